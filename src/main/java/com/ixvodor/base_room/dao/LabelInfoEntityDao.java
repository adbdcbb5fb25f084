package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.LabelInfoEntity;

import java.util.List;

/**
 * 标签操作
 */
@Dao
public interface LabelInfoEntityDao {

    //查询标签
    @Query("SELECT * FROM table_label WHERE name  like :shortName")
    List<LabelInfoEntity> getLabelByShortName(String shortName);

    //插入标签
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertLabel(LabelInfoEntity infoEntities);
    //查询标签
    @Query("SELECT * FROM table_label WHERE name =:name")
    LabelInfoEntity queryLabelForName(String name);
}
