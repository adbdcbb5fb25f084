/*
 * Lazily created process-wide singleton that holds one KeySetEntity list. Callers set the list,
 * read it back, and clear it.
 */
package com.ixvodor.house_print.ui.key.factory;

import com.ixvodor.base_room.entity.KeySetEntity;

import java.util.List;

public class S2CPackDataRepository {
    /**
     * volatile lets the double-checked lock in get() publish the fully built instance to other
     * threads.
     */
    private volatile static S2CPackDataRepository instance;
    private List<KeySetEntity> keySetEntityList;

    private S2CPackDataRepository(){}

    public static S2CPackDataRepository get(){
        if (instance == null){
            synchronized (S2CPackDataRepository.class){
                if (instance == null){
                    instance = new S2CPackDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The list object itself is emptied before the reference is dropped, so any caller still
     * holding the same list sees it empty.
     */
    public void clear(){
        if (keySetEntityList != null){
            keySetEntityList.clear();
            keySetEntityList = null;
        }
    }

    public List<KeySetEntity> getKeySetEntityList() {
        return keySetEntityList;
    }

    public void setKeySetEntityList(List<KeySetEntity> keySetEntityList) {
        this.keySetEntityList = keySetEntityList;
    }
}
