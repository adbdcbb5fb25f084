/*
 * Data-bound recycler adapter that adds nothing to the library's BindingRecyclerViewAdapter.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PasterPackageAdapter extends BindingRecyclerViewAdapter {
}
