package com.ixvodor.house_print.editor.sc.ui.templates.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 模板模式列表通用适配器
 */
public class TemplatesListShowAdapter extends BindingRecyclerViewAdapter {

}
