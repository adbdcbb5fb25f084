package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 本地缝隙搜索适配
 */
public class GapLocalSearchAdapter extends BindingRecyclerViewAdapter {
}
