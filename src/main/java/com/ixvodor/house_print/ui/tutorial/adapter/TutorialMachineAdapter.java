/*
 * Recycler adapter that adds no behaviour to BindingRecyclerViewAdapter.
 */
package com.ixvodor.house_print.ui.tutorial.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TutorialMachineAdapter extends BindingRecyclerViewAdapter {

}
