/*
 * Supplies list rows for a note's tag entries, each showing a network-loaded image and a name,
 * where a tap may open a link. getView reuses a recycled row through the ViewHolder kept in the
 * root view's tag, rebinds the image and text, and sets a new click listener that captures the
 * current entry, so a recycled row never acts on the entry it showed before. A link opens only
 * when jumpFlag is 1: jumpType 1 opens the in-app WebActivity, and jumpType 2 sends the URL out as
 * a VIEW intent.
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
import com.ixvodor.house_print.databinding.ItemAcceptShowLabelBinding;
import com.ixvodor.house_print.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteContentLabelAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this default and may pass null; getCount reports 0 for null, so
     * getView is never asked for a row then.
     */
    private List<NoteDetailsBean.TagsListDTO> list = new ArrayList<>();

    public NoteContentLabelAdapter(Context context, List<NoteDetailsBean.TagsListDTO> list) {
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
        NoteDetailsBean.TagsListDTO bean = list.get(i);

        // A null view means there is no row to recycle, so a new binding is inflated and its
        // holder is stored as the root's tag for later reuse.
        if (view == null) {
            ItemAcceptShowLabelBinding binding = ItemAcceptShowLabelBinding.inflate(LayoutInflater.from(context));
            mViewHolder = new ViewHolder(binding);
            view = binding.getRoot();
            binding.getRoot().setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        LoaderFactory.getLoader().loadNet(mViewHolder.binding.imageView, bean.getImageUrl());
        mViewHolder.binding.textName.setText(bean.getName());

        // Any jumpFlag other than 1, or any jumpType other than 1 or 2, makes the tap do nothing.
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
                    // An implicit VIEW intent lets the system choose an app that can open the
                    // parsed URL.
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
        ItemAcceptShowLabelBinding binding;

        public ViewHolder(ItemAcceptShowLabelBinding binding) {
            this.binding = binding;
        }
    }
}
