/*
 * Fills a sticker grid in which each cell loads one sticker image with Glide, keeps its progress
 * bar showing until the image arrives, and reports taps on the cell to OnPasterItemClickListener
 * with the tapped PasterEntity. The list is meant to be supplied once through setData after the
 * adapter is created with a null list, as PasterAdapter does; later calls are dropped.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.SvgSoftwareLayerSetter;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnPasterItemClickListener;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class PasterItemAdapter extends RecyclerView.Adapter<PasterItemAdapter.PasterViewHolder> {

    private OnPasterItemClickListener onPasterItemClickListener;

    /**
     * Starts as null when the adapter is built by PasterAdapter; getItemCount treats null as zero
     * cells.
     */
    private List<PasterEntity> pasterEntityList;

    private Context context;

    public PasterItemAdapter(OnPasterItemClickListener onPasterItemClickListener, List<PasterEntity> pasterEntityList, Context context) {
        this.onPasterItemClickListener = onPasterItemClickListener;
        this.pasterEntityList = pasterEntityList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pasterEntityList == null ? 0 : pasterEntityList.size();
    }

    /**
     * Accepts the first non-null list only. Once a list is held, further calls log its current
     * size and return without replacing it or notifying. A call with null while still empty leaves
     * the list empty and still notifies.
     */
    public void setData(List<PasterEntity> pasterEntityList) {
        if (this.pasterEntityList != null) {
            Timber.e("--------------->setData = " + this.pasterEntityList.size());
            return;
        }
        this.pasterEntityList = pasterEntityList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PasterViewHolder holder, int position) {
        PasterEntity bean = pasterEntityList.get(position);
        // The image source defaults to the icon URL, and a non-empty bitmap path replaces it only
        // when that file exists on the device. For example, a bitmap path whose file has been
        // deleted falls back to the icon URL.
        String url = bean.getIcon();
        if (!TextUtils.isEmpty(bean.getBitmap())) {
            if (new File(bean.getBitmap()).exists()) {
                url = bean.getBitmap();
            } else if (url != null) {
                bean.getIcon().substring(url.lastIndexOf("/") + 1);
            }
        }
        // SVG sources are decoded to PictureDrawable through SvgSoftwareLayerSetter. The override
        // shows the icon and hides the progress bar, then defers to the superclass so its handling
        // of the loaded picture still runs.
        if (url != null && url.endsWith(".svg")) {
            Glide.with(BaseApplication.get())
                    .as(PictureDrawable.class)
                    .listener(new SvgSoftwareLayerSetter() {
                        @Override
                        public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.progressBar.setVisibility(View.GONE);
                            return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                        }
                    })
                    .load(url)
                    .into(holder.icon);
        } else {
            Glide.with(BaseApplication.get())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Returning false lets Glide carry on with its normal failure
                            // handling; the icon and progress bar visibility are left unchanged.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide set the drawable on the icon after the
                            // cell's visibility has been switched.
                            return false;
                        }
                    }).into(holder.icon);
        }

        // The entity is captured at bind time, and the null check lets the adapter be built
        // without a listener.
        holder.item.setOnClickListener(v -> {
            if (null != onPasterItemClickListener) {
                onPasterItemClickListener.onItemClick(bean);
            }
        });
    }

    @NonNull
    @Override
    public PasterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PasterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_paster, parent, false));
    }

    public class PasterViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        LinearLayout item;

        ProgressBar progressBar;

        public PasterViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image_paster);
            item = itemView.findViewById(R.id.layout_item);
            progressBar = itemView.findViewById(R.id.image_progress);
        }
    }

}
