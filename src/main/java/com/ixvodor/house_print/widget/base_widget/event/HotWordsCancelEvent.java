/*
 * Wraps one HotListBean reference that is given at construction and swappable via setBean; getBean
 * returns that same object.
 */
package com.ixvodor.house_print.widget.base_widget.event;

import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

public class HotWordsCancelEvent {

    private HotListBean bean;

    public HotWordsCancelEvent(HotListBean bean) {
        this.bean = bean;
    }

    public HotListBean getBean() {
        return bean;
    }

    public void setBean(HotListBean bean) {
        this.bean = bean;
    }
}
