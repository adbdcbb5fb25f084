/*
 * Words category row that is also parsed from JSON, where it carries its word entries in wordList.
 * Room stores the scalar fields and generates localId, but never stores wordList, so it is null on
 * objects Room loads.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "table_words_type")
public class WordsTypeEntity {

    private int id;
    @PrimaryKey(autoGenerate = true)
    private int localId;

    /**
     * machineType and modeId are boxed and may be null. Unboxing either to int, for example to
     * compare with ItemWordsListSetBean.getModeId, needs a null check first.
     */
    private Integer machineType;
    private String name;
    private Integer modeId;
    private String buttonType;

    // 不入库，仅用于 json 解析
    @Ignore
    @SerializedName(value = "qiuladyFoodList",alternate = "wordList")
    private List<ItemWordsListSetBean> wordList;

    /**
     * Gson fills this list from either the key qiuladyFoodList or wordList, and writes it back
     * under qiuladyFoodList.
     */
    public List<ItemWordsListSetBean> getWordList() {
        return wordList;
    }

    public void setWordList(List<ItemWordsListSetBean> wordList) {
        this.wordList = wordList;
    }

    public String getButtonType() {
        return buttonType;
    }

    public int getId() {
        return id;
    }

    public int getLocalId() {
        return localId;
    }

    public Integer getMachineType() {
        return machineType;
    }

    public Integer getModeId() {
        return modeId;
    }

    public String getName() {
        return name;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public void setModeId(Integer modeId) {
        this.modeId = modeId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
