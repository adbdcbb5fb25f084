/*
 * Backs a list widget with the given group list, held by reference and not copied. Each row shows
 * one group's name, and convertView's tag keeps the row's binding.
 */
package com.ixvodor.house_print.editor.sc.ui.webPrint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemFileIndexLayoutBinding;
import com.ixvodor.house_print.widget.base_widget.bean.WebGroupBean;

import java.util.List;

/**
 * Group names of the saved web pages, for the drop-down list of the collect dialog. Uses the
 * same one-line item as the page number list.
 */
public class WebGroupAdapter extends BaseAdapter {
    private final Context context;
    private final List<WebGroupBean> groups;

    public WebGroupAdapter(Context context, List<WebGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemFileIndexLayoutBinding itemBinding;
        // A new row is inflated only when there is none to reuse. Its binding is stored as the
        // view's tag, so recycled rows skip both inflating and finding views.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file_index_layout, parent, false);
            convertView = itemBinding.getRoot();
            convertView.setTag(itemBinding);
        } else {
            itemBinding = (ItemFileIndexLayoutBinding) convertView.getTag();
        }
        // Every call sets the text again, because a recycled row still shows the name of its
        // previous group.
        itemBinding.textIndex.setText(groups.get(position).getGroupName());
        return convertView;
    }
}
