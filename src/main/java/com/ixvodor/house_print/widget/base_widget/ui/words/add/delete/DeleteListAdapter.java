/*
 * Subclasses the library's BindingRecyclerViewAdapter without adding or overriding anything.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add.delete;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DeleteListAdapter extends BindingRecyclerViewAdapter {
}
