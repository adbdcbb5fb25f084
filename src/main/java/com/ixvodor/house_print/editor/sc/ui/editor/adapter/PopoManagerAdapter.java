/*
 * Inherits all behaviour from BindingViewPagerAdapter unchanged, adding and overriding nothing.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class PopoManagerAdapter extends BindingViewPagerAdapter {
}
