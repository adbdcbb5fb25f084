package com.ixvodor.house_print.widget.base_widget.bean;

/**
 * Holds one int favoriteFlag with a getter and setter; if it is never set, it reads 0.
 */
public class StorageCollectResponseBean {

    private int favoriteFlag;

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }
}
