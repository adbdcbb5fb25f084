/*
 * Empty subclass of the binding-collection RecyclerView adapter that adds no behavior.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class WordsBatchAddAdapter extends BindingRecyclerViewAdapter {


}
