/*
 * Adds nothing to BindingRecyclerViewAdapter; it inherits all of that adapter's behaviour.
 */
package com.ixvodor.house_print.widget.base_widget.ui.label.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FreeChooseLabelAdapter extends BindingRecyclerViewAdapter {
}
