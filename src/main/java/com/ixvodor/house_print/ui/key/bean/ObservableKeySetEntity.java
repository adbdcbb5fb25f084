/*
 * Wraps a KeySetEntity for data binding. The unit and word getters are bindable, and their setters
 * write to the entity and then notify binding of the change. The date flag is exposed as a boolean
 * over the entity's integer flag.
 */
package com.ixvodor.house_print.ui.key.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixvodor.base_room.entity.KeySetEntity;

import java.io.Serializable;

public class ObservableKeySetEntity extends BaseObservable implements Serializable {
    private final KeySetEntity entity;
    public ObservableKeySetEntity(KeySetEntity entity) {
        this.entity = entity;
    }

    /**
     * Only a flag of exactly 1 reads as true; setDate writes 1 or 0.
     */
    public boolean isDate(){
        return getEntity().getPrintDateFlag() == 1;
    }


    public void setDate(boolean isDate) {
        getEntity().setPrintDateFlag(isDate ? 1 : 0);
    }

    public boolean checkTimeItemEmpty(){
        return getEntity().checkTimeItemEmpty();
    }

    public KeySetEntity getEntity() {
        return entity;
    }

    @Bindable
    public int getUnit() {
        return entity.getUnit();
    }

    @Bindable
    public String getWord() {
        return entity.getWord();
    }

    public void setUnit(int unit) {
        entity.setUnit(unit);
        // 绑定属性 unit 的编号
        notifyPropertyChanged(126);
    }

    public void setWord(String word) {
        entity.setWord(word);
        // 绑定属性 word 的编号
        notifyPropertyChanged(130);
    }

}
