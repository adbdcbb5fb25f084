/*
 * Subclass of UpdatePointEvent that adds no state; only its class tells it apart from
 * ModifyPointEvent.
 */
package com.ixvodor.house_print.event;

import com.ixvodor.house_print.bean.PointBean;

public class DeletePointEvent extends UpdatePointEvent {
    public DeletePointEvent(PointBean bean) {
        super(bean);
    }
}
