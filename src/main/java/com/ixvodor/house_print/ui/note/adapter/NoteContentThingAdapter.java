/*
 * Supplies image-only list rows for a note's item entries, where a tap may open a linked page.
 * getView recycles rows through a ViewHolder kept in the root view's tag and sets the cover image
 * on every bind. It also sets a new click listener holding the current entry, so recycled rows
 * never open a stale link. The entry's name is not shown on the row and is used only as the web
 * page title. A link opens only when jumpFlag is 1, through WebActivity for jumpType 1 or an
 * external VIEW intent for jumpType 2.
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
import com.ixvodor.house_print.databinding.ItemAcceptShowThingBinding;
import com.ixvodor.house_print.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class NoteContentThingAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor overwrites this empty list, possibly with null, which getCount turns into
     * zero rows.
     */
    private List<NoteDetailsBean.ThingsListDTO> list = new ArrayList<>();

    public NoteContentThingAdapter(Context context, List<NoteDetailsBean.ThingsListDTO> list) {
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
        NoteDetailsBean.ThingsListDTO bean = list.get(i);

        // A fresh binding is inflated only when no view is recycled; its holder is stored in the
        // tag for later binds.
        if (view == null) {
            ItemAcceptShowThingBinding binding = ItemAcceptShowThingBinding.inflate(LayoutInflater.from(context));
            mViewHolder = new ViewHolder(binding);
            view = binding.getRoot();
            binding.getRoot().setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        LoaderFactory.getLoader().loadNet(mViewHolder.binding.imageShow, bean.getImageUrl());

        // Other jumpFlag or jumpType values leave the tap without effect.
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
        ItemAcceptShowThingBinding binding;

        public ViewHolder(ItemAcceptShowThingBinding binding) {
            this.binding = binding;
        }
    }
}
