/*
 * A RecyclerView adapter that adds nothing of its own to the data-binding base class.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TempAndBorderItemAdapter extends BindingRecyclerViewAdapter {
}
