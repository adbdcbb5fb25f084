/*
 * Supplies list rows for a note's reading entries, each with a network-loaded picture and a name,
 * where a tap may open a link. Rows are recycled through a ViewHolder stored as the root view's
 * tag. Each bind sets a new click listener that holds the entry at that position, so a reused row
 * opens the link of its current entry only. Links follow two fields: jumpFlag must be 1; then
 * jumpType 1 starts WebActivity with title and url extras, and jumpType 2 fires an external VIEW
 * intent.
 */
package com.ixvodor.house_print.ui.note.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.databinding.ItemAcceptShowReadBinding;
import com.ixvodor.house_print.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteContentReadAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list and may set it to null; getCount maps null to zero
     * rows.
     */
    private List<NoteDetailsBean.ReadsListDTO> list = new ArrayList<>();

    public NoteContentReadAdapter(Context context, List<NoteDetailsBean.ReadsListDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder = null;
        NoteDetailsBean.ReadsListDTO bean = list.get(i);

        // Inflates only when there is no recycled view, and tags the root with the holder so the
        // else branch can recover it.
        if (view == null) {
            ItemAcceptShowReadBinding binding = ItemAcceptShowReadBinding.inflate(LayoutInflater.from(context));
            mViewHolder = new ViewHolder(binding);
            view = binding.getRoot();
            binding.getRoot().setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        LoaderFactory.getLoader().loadNet(mViewHolder.binding.imageShow, bean.getImageUrl());
        mViewHolder.binding.textName.setText(bean.getName());

        // Taps whose jumpFlag is not 1, or whose jumpType is neither 1 nor 2, start nothing.
        mViewHolder.binding.getRoot().setOnClickListener(v -> {
            if (bean.getJumpFlag() == 1) {
                if (bean.getJumpType() == 1) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("url", bean.getJumpUrl());
                    context.startActivity(intent);
                }
                if (bean.getJumpType() == 2) {
                    Intent intent = new Intent();
                    // With no target class set, the system resolves which app opens the URL.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getJumpUrl());
                    intent.setData(content_url);
                    context.startActivity(intent);
                }

            }
        });

        return view;
    }

    static class ViewHolder {
        ItemAcceptShowReadBinding binding;

        public ViewHolder(ItemAcceptShowReadBinding binding) {
            this.binding = binding;
        }
    }
}
