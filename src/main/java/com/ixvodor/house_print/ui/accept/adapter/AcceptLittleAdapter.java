/*
 * Subclass of BindingRecyclerViewAdapter that adds nothing to the library adapter.
 */
package com.ixvodor.house_print.ui.accept.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AcceptLittleAdapter extends BindingRecyclerViewAdapter {
}
