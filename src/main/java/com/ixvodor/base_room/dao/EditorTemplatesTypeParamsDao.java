/*
 * Declares Room access to table_editor_templates_type, whose rows are listed per device and
 * gapModel pair in ascending dataId order, either once or as observable LiveData. Single rows are
 * fetched by id together with only one of the two scoping columns. Deletes work by id, by pair,
 * over the whole table, or by entity.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;

import java.util.List;

@Dao
public interface EditorTemplatesTypeParamsDao {

    /**
     * Sorts by dataId ascending, and the LiveData variant below uses the identical filter and
     * order.
     */
    @Query("SELECT * FROM table_editor_templates_type  WHERE  device = :device  AND gapModel =:gapModel ORDER BY dataId")
    List<EditorTemplatesTypeEntity> queryEditorTemplatesTypeList(int device, int gapModel);

    @Query("SELECT COUNT(*) FROM table_editor_templates_type")
    int queryEditorTemplatesTypeCount();

    @Query("DELETE FROM table_editor_templates_type  WHERE  device = :device  AND gapModel =:gapModel")
    void deleteAllData(int device, int gapModel);

    @Query("DELETE FROM table_editor_templates_type")
    void deleteAllDataByUser();

    /**
     * Returns the count of rows with that id that were removed, which is 0 when none existed.
     */
    @Query("DELETE FROM table_editor_templates_type  WHERE id =:id")
    int deleteEditorTemplatesType(int id);

    /**
     * Filters on device but not gapModel, so when one id exists under several gapModel values the
     * first matching row is returned.
     */
    @Query("SELECT * FROM table_editor_templates_type WHERE id = :id AND device = :device ")
    EditorTemplatesTypeEntity queryEditorTemplatesTypeByIdAndUser(int id,int device);

    /**
     * Filters on gapModel but not device, which is the mirror image of the lookup above.
     */
    @Query("SELECT * FROM table_editor_templates_type WHERE id = :id AND  gapModel =:gapModel")
    EditorTemplatesTypeEntity queryEditorTemplatesTypeByIdAndUserAndGap(int id,int gapModel);

    /**
     * Accepts any number of entities and updates each one by its primary key, while rows that are
     * not found are left alone.
     */
    @Update
    void updateEditorTemplatesType(EditorTemplatesTypeEntity ... editorTemplateEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addEditorTemplatesType(EditorTemplatesTypeEntity editorTemplatesType);

    /**
     * Returns the number of rows actually deleted among those passed.
     */
    @Delete
    int deleteEditorTemplatesType(EditorTemplatesTypeEntity... newsItemEntity);

    @Query("SELECT * FROM table_editor_templates_type  WHERE device = :device  AND gapModel =:gapModel ORDER BY dataId")
    LiveData<List<EditorTemplatesTypeEntity>> queryEditorTemplatesType(int device, int gapModel);

    /**
     * Deletes each list element by its primary key.
     */
    @Delete
    void deleteEditorTemplatesType(List<EditorTemplatesTypeEntity> newsItemList);
}
