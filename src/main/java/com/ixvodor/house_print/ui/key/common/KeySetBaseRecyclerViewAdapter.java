/*
 * Uses the binding library's RecyclerView adapter unchanged under a local name.
 */
package com.ixvodor.house_print.ui.key.common;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class KeySetBaseRecyclerViewAdapter extends BindingRecyclerViewAdapter {
}
