/*
 * Base event holding one PointBean, which DeletePointEvent and ModifyPointEvent fill through this
 * constructor; the setter lets a holder swap the bean afterwards.
 */
package com.ixvodor.house_print.event;

import com.ixvodor.house_print.bean.PointBean;

public class UpdatePointEvent {

    private PointBean pointBean;
    public UpdatePointEvent(PointBean pointBean){
        this.pointBean = pointBean;
    }

    public PointBean getPointBean() {
        return pointBean;
    }

    public void setPointBean(PointBean pointBean) {
        this.pointBean = pointBean;
    }
}
