/*
 * Adapter for language rows with no behaviour beyond the generic binding adapter.
 */
package com.ixvodor.house_print.ui.language;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LanguageAdapter extends BindingRecyclerViewAdapter<LanguageItemModel> {

}
