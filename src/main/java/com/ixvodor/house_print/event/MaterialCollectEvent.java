/*
 * Mutable holder of one ElementReqTypeEntity: the constructor sets it, and the setter may replace
 * it later, so a receiver reads whatever value is current.
 */
package com.ixvodor.house_print.event;

import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;

public class MaterialCollectEvent{
    //素放收藏的实体类
    private ElementReqTypeEntity entity;

    public MaterialCollectEvent(ElementReqTypeEntity entity) {
        this.entity = entity;
    }

    public ElementReqTypeEntity getEntity() {
        return entity;
    }

    public void setEntity(ElementReqTypeEntity entity) {
        this.entity = entity;
    }
}
