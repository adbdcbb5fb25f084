/*
 * Binds a list of tag entries into a BaseAdapter, with one item layout showing an image and a
 * name. getView reuses row views through a holder kept in the view tag. Each row's click can open
 * the entry's link: jump type 1 opens it inside the app's web screen, and jump type 2 hands it to
 * any app that accepts ACTION_VIEW.
 */
package com.ixvodor.house_print.ui.accept.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemAcceptShowLabelBinding;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean;

import java.util.ArrayList;
import java.util.List;

public class AcceptContentLabelAdapter extends BaseAdapter  {
    private Context context;
    /**
     * Replaced by the constructor argument, which may be null; getCount then reports 0 rows.
     */
    private List<AcceptContentShowBean.TagsListDTO> list = new ArrayList<>();

    public AcceptContentLabelAdapter(Context context, List<AcceptContentShowBean.TagsListDTO> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item and id 0 for every position, so callers have to read data from the list
        // itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        AcceptContentShowBean.TagsListDTO dto = list.get(position);
        // A new view is inflated only when none is offered for reuse. Its holder is stored as the
        // tag, and a reused view gets its holder back from that tag.
        if (null == convertView) {
            ItemAcceptShowLabelBinding binding = ItemAcceptShowLabelBinding.inflate(LayoutInflater.from(context));
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Corner radius 0 gives a square crop; the launcher icon is the placeholder.
        LoaderFactory.getLoader().loadCenterCropAndRectImage(holder.binding.imageView,dto.getImageUrl(),0,R.mipmap.ic_launcher);
        holder.binding.textName.setText(dto.getName());
        // The listener is set again on every bind, so a recycled row always refers to the dto at
        // its current position.
        holder.binding.getRoot().setOnClickListener(v -> {
            // Nothing happens unless jumpFlag is 1, and jump types other than 1 or 2 are ignored.
            // For example, flag 1 with type 2 builds an ACTION_VIEW intent from jumpUrl.
            if (dto.getJumpFlag() == 1) {
                if (dto.getJumpType() == 1) {
                    Intent webIntent = new Intent(context, WebActivity.class);
                    webIntent.putExtra("title", dto.getName());
                    webIntent.putExtra("url", dto.getJumpUrl());
                    context.startActivity(webIntent);
                }
                if (dto.getJumpType() == 2) {
                    Intent action = new Intent();
                    action.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(dto.getJumpUrl());
                    action.setData(content_url);
                    try {
                        context.startActivity(action);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return convertView;
    }

    static class ViewHolder  {
        ItemAcceptShowLabelBinding  binding;
        public ViewHolder(ItemAcceptShowLabelBinding binding) {
            this.binding = binding;
        }
    }
}
