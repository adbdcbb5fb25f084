/*
 * Builds a map from each bean's id to the bean at construction. When ids repeat, the later bean in
 * the list replaces the earlier one, and a null list throws NullPointerException.
 */
package com.ixvodor.house_print.widget.base_widget.event;

import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotWordsRefreshEvent {

    private Map<String, HotListBean> map;

    public HotWordsRefreshEvent(List<HotListBean> beans) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        for (HotListBean bean : beans) {
            map.put(bean.getId(), bean);
        }
    }

    /**
     * Returns the event's own map rather than a copy, so changes made by one receiver are seen by
     * any other holder of this event.
     */
    public Map<String, HotListBean> getMaps() {
        return map;
    }
}
