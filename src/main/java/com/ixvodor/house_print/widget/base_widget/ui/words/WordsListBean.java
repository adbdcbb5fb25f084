/*
 * Gson-stored holder of a word item list plus a timestamp. Fields missing from the JSON stay null
 * or 0.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import com.ixvodor.base_room.entity.ItemWordsListSetBean;

import java.io.Serializable;
import java.util.List;

public class WordsListBean implements Serializable{
    private List<ItemWordsListSetBean> list;
    private long timestamp;

    public List<ItemWordsListSetBean> getList() {
        return list;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setList(List<ItemWordsListSetBean> list) {
        this.list = list;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
