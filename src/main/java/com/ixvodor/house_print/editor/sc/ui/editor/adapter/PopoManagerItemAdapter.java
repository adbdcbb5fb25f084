/*
 * Inherits all behaviour from BindingRecyclerViewAdapter unchanged, adding and overriding nothing.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PopoManagerItemAdapter extends BindingRecyclerViewAdapter {
}
