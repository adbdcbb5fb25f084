/*
 * An empty subclass that uses the library adapter's behaviour unchanged.
 */
package com.ixvodor.house_print.ui.material.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MaterialModelAdapter extends BindingRecyclerViewAdapter {

}
