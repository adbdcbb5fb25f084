/*
 * Subclass of UpdatePointEvent that adds no state; only its class tells it apart from
 * DeletePointEvent.
 */
package com.ixvodor.house_print.event;

import com.ixvodor.house_print.bean.PointBean;

public class ModifyPointEvent extends UpdatePointEvent {
    public ModifyPointEvent(PointBean bean) {
        super(bean);
    }
}
