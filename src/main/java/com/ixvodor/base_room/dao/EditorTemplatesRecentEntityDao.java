/*
 * Declares Room access to table_editor_templates_recent. The whole table can be read as LiveData,
 * or one device and gapModel pair can be read as a plain list ordered by insertTime. Writes
 * replace conflicting rows, and rows can be removed by name, by device and gapModel pair, or by
 * entity.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;

import java.util.List;

@Dao
public interface EditorTemplatesRecentEntityDao {
    @Query("SELECT * FROM table_editor_templates_recent WHERE name = :name")
    List<EditorTemplateRecentEntity> queryEditorTemplateEntities(String name);

    /**
     * Returns LiveData in no set order, and Room re-emits the list after every change to the
     * table.
     */
    @Query("SELECT * FROM table_editor_templates_recent")
    LiveData<List<EditorTemplateRecentEntity>> queryEditorTemplateEntities();

    /**
     * Returns the same rows as the query above, but with higher id values first.
     */
    @Query("SELECT * FROM table_editor_templates_recent ORDER BY id DESC")
    LiveData<List<EditorTemplateRecentEntity>> queryBorderEntities();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEditorTemplate(EditorTemplateRecentEntity editorTemplateEntity);

    @Update
    void updateEditorTemplate(EditorTemplateRecentEntity editorTemplateEntity);

    /**
     * Returns the number of rows removed for the pair.
     */
    @Query("DELETE FROM table_editor_templates_recent  WHERE  device = :device  AND gapModel =:gapModel")
    int deleteAllEditorTemplate(int device, int gapModel);

    @Query("DELETE FROM table_editor_templates_recent WHERE name= :name")
    int deleteEditorTemplate(String name);

    @Delete
    void deleteEditorTemplate(EditorTemplateRecentEntity newsItemEntity);

    /**
     * Lists the newest insertTime first, so callers can take the head of the list as the most
     * recent use.
     */
    @Query("SELECT * FROM table_editor_templates_recent WHERE  device = :device  AND gapModel =:gapModel ORDER BY insertTime DESC")
    List<EditorTemplateRecentEntity> queryEditorTemplateRecentEntityByType(int device, int gapModel);

    /**
     * Returns null when no row matches, and the first row when several do.
     */
    @Query("SELECT * FROM table_editor_templates_recent WHERE device = :device AND id = :id   AND gapModel =:gapModel")
    EditorTemplateRecentEntity queryEditorTemplateRecentEntity(int device, int id, int gapModel);
}
