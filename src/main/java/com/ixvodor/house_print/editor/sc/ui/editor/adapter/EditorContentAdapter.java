/*
 * Adds nothing to BindingViewPagerAdapter, so it behaves exactly like the library adapter.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class EditorContentAdapter extends BindingViewPagerAdapter {
}
