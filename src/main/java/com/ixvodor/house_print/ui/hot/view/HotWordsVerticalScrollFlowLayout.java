/*
 * A vertical ScrollView that hosts a HotWordsFlowLayout from an inflated layout and forwards item
 * calls to it, so a long set of items can scroll. Besides the flow layout's list, it keeps a map
 * from each bean's id to the bean, updated in addItem, removeItem and resetItem.
 */
package com.ixvodor.house_print.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import com.ixvodor.house_print.databinding.LayoutHotWordsVerticalScrollFlowBinding;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotWordsVerticalScrollFlowLayout extends ScrollView {

    private HotWordsFlowLayout flowLayout;
    /**
     * Holds one entry per id, so adding two beans with the same id leaves only the later one here.
     */
    private Map<String, HotListBean> selectMap;

    public HotWordsVerticalScrollFlowLayout(Context context) {
        super(context);
        init();
    }

    public HotWordsVerticalScrollFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HotWordsVerticalScrollFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        LayoutHotWordsVerticalScrollFlowBinding viewBinding = LayoutHotWordsVerticalScrollFlowBinding.inflate(LayoutInflater.from(getContext()));
        // A ScrollView throws if given a second direct child, so this root is its only child.
        addView(viewBinding.getRoot());
        flowLayout = viewBinding.hotWordsFlowLayout;
        selectMap = new HashMap<>();
    }


    public void addItem(HotListBean text) {
        flowLayout.addItem(text);
        selectMap.put(text.getId(),text);
    }

    public List<String> getItems() {
        return flowLayout.getItems();
    }

    public List<HotListBean> getSelectList() {
        return flowLayout.getSelectList();
    }

    public Map<String,HotListBean> getSelectMap() {
        return selectMap;
    }

    public void removeItem(HotListBean text, Runnable runnable) {
        flowLayout.removeItem(text,runnable);
        // The two-argument remove drops the entry only if the id still maps to an equal bean.
        selectMap.remove(text.getId(),text);
    }

    /**
     * Clears the views, bean list and map, then re-adds each bean.
     */
    public void resetItem(List<HotListBean> beans) {
        flowLayout.clearItems();
        selectMap.clear();
        for (HotListBean bean : beans) {
            flowLayout.addItem(bean);
            selectMap.put(bean.getId(),bean);
        }
    }

    public void setOnItemClickListener(HotWordsFlowLayout.OnItemClickListener listener) {
        flowLayout.setOnItemClickListener(listener);
    }

}
