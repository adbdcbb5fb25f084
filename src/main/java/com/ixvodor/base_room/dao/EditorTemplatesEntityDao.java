/*
 * Declares Room queries over table_editor_templates, whose rows are mostly filtered by the pair
 * device and gapModel and sometimes narrowed further by id or parentId. Lookups return plain
 * objects or lists on the caller's thread. The one exception is the parentId query, which returns
 * LiveData so that observers receive a fresh list after the table changes. Inserts replace
 * conflicting rows, and deletes exist both scoped to one device and gapModel pair and for the
 * whole table.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.EditorTemplateEntity;

import java.util.List;

@Dao
public interface EditorTemplatesEntityDao {
    /**
     * Looks up one row by localId, and Room returns null when no row matches.
     */
    @Query("SELECT * FROM table_editor_templates WHERE localId = :localId")
    EditorTemplateEntity queryEditorTemplateEntity(long localId);

    /**
     * Uses the same filter as queryEditorTemplateEntityByIdAndUser but returns every matching row,
     * so callers can see repeated ids within one device and gapModel pair.
     */
    @Query("SELECT * FROM table_editor_templates WHERE device = :device AND id = :id  AND gapModel =:gapModel")
    List<EditorTemplateEntity> queryEditorTemplateEntity(int device, int id, int gapModel);

    @Query("SELECT * FROM table_editor_templates WHERE  device =:device AND gapModel =:gapModel")
    List<EditorTemplateEntity> queryEditorTemplateEntityAllData(int device, int gapModel);

    /**
     * Returns a single entity: the first row when several match, or null when none do.
     */
    @Query("SELECT * FROM table_editor_templates WHERE device = :device AND id = :id  AND gapModel =:gapModel")
    EditorTemplateEntity queryEditorTemplateEntityByIdAndUser(int device, int id, int gapModel);

    @Query("SELECT * FROM table_editor_templates WHERE id = :id")
    EditorTemplateEntity queryEditorTemplateEntityById(long id);

    /**
     * Room reruns this query and posts a new list whenever table_editor_templates changes, so the
     * table can be observed without polling.
     */
    @Query("SELECT * FROM table_editor_templates WHERE  parentId = :parentId AND device =:device AND gapModel =:gapModel")
    LiveData<List<EditorTemplateEntity>> queryEditorTemplateEntityByParentId(int parentId, int device, int gapModel);

    @Query("SELECT * FROM table_editor_templates WHERE  parentId = :parentId AND device =:device AND gapModel =:gapModel")
    List<EditorTemplateEntity> queryEditorTemplateEntityByType(int parentId, int device, int gapModel);

    /**
     * Uses the same filter as queryEditorTemplateEntityByType, but rows with higher localId values
     * come first.
     */
    @Query("SELECT * FROM table_editor_templates WHERE  parentId = :parentId AND device =:device AND gapModel =:gapModel order by localId desc")
    List<EditorTemplateEntity> queryEditorTemplateEntities(int parentId, int device, int gapModel);

    @Query("SELECT * FROM table_editor_templates")
    List<EditorTemplateEntity> queryEditorTemplateEntities();

    @Query("SELECT COUNT(*) FROM table_editor_templates")
    int queryTemplateCount();

    /**
     * On a key conflict the existing row is replaced, and the returned value is the SQLite row id
     * of the row just written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEditorTemplate(EditorTemplateEntity editorTemplateEntity);

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertEditorTemplateList(List<EditorTemplateEntity> editorTemplateEntity);

    @Update
    void updateEditorTemplate(EditorTemplateEntity editorTemplateEntity);

    /**
     * Returns how many rows were deleted for that device and gapModel pair.
     */
    @Query("DELETE FROM table_editor_templates  WHERE  device = :device  AND gapModel =:gapModel")
    int deleteAllEditorTemplate(int device, int gapModel);

    /**
     * Clears the whole table regardless of device or gapModel and returns the number of rows
     * removed.
     */
    @Query("DELETE FROM table_editor_templates")
    int deleteAllEditorTemplateByUser();

    @Query("DELETE FROM table_editor_templates WHERE name= :name")
    int deleteEditorTemplate(String name);

    @Query("DELETE FROM table_editor_templates  WHERE id =:id ")
    void deleteEditorTemplateEntityById(int id);

    /**
     * Matches the row by the entity's primary key, so the other field values play no part.
     */
    @Delete
    void deleteEditorTemplate(EditorTemplateEntity newsItemEntity);
}
