/*
 * Room DAO over table_state: rows are written with replace-on-conflict and read back one at a time
 * by their keyWords value.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.constants.TableName;
import com.ixvodor.base_room.entity.AppStateEntity;

@Dao
public interface AppStateEntityDao {


    /**
     * 添加数据
     *
     * @param stateEntity 实体
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addState(AppStateEntity stateEntity);


    /**
     * Behaves exactly like addState.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertState(AppStateEntity stateEntity);


    /**
     * Yields the first matching row, or null when the key is absent.
     */
    @Query("SELECT * FROM "+ TableName.TABLE_STATE+" WHERE `keyWords` =:keyWord")
    AppStateEntity queryStateByKey(String keyWord);





}
