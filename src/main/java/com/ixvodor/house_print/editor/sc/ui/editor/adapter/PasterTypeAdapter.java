/*
 * Supplies the rows of a sticker category list for an AdapterView. Each row is inflated from
 * ItemPasterTypeBinding and keeps a ViewHolder in the row view's tag, so recycled rows skip
 * inflation. Every bind picks the row's image source, loads it with Glide, and marks the row at
 * mCurrentIndex as selected with a left marker and a lighter background. Changing the selection
 * through setmCurrentIndex redraws all rows, so the previous selection loses its marker.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.SvgSoftwareLayerSetter;
import com.ixvodor.house_print.databinding.ItemPasterTypeBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.entity.PasterTypeEntity;

import java.io.File;
import java.util.List;

public class PasterTypeAdapter extends BaseAdapter {


    static class ViewHolder {

        ItemPasterTypeBinding itemPasterTypeBinding;

        ViewHolder(ItemPasterTypeBinding itemPasterTypeBinding) {
            this.itemPasterTypeBinding = itemPasterTypeBinding;
        }
    }

    /**
     * Index of the selected row. It starts at 0, so the first category is highlighted before any
     * selection is made. No range check is applied, so a value outside the list highlights no row.
     */
    private int mCurrentIndex = 0;
    private final List<PasterTypeEntity> list;
    private final Context context;

    public PasterTypeAdapter(List<PasterTypeEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is exposed: getItem returns null and getItemId returns 0 for
        // every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PasterTypeEntity bean = list.get(position);

        ViewHolder holder;
        if (convertView == null) {
            ItemPasterTypeBinding itemPasterTypeBinding = ItemPasterTypeBinding.inflate(LayoutInflater.from(context));
            convertView = itemPasterTypeBinding.getRoot();
            holder = new ViewHolder(itemPasterTypeBinding);
            // The holder is stored in the view's tag, and the else branch relies on every recycled
            // view having been created by this branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The bitmap path takes precedence over the icon URL only if it is non-empty and the file
        // exists.
        String url = bean.getIcon();
        if (!TextUtils.isEmpty(bean.getBitmap()) && new File(bean.getBitmap()).exists()) {
            url = bean.getBitmap();
        }
        // With no URL no load starts, and the image view is cleared of whatever it already showed.
        if (TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.get()).clear(holder.itemPasterTypeBinding.imageType);
            holder.itemPasterTypeBinding.imageType.setImageDrawable(null);
            holder.itemPasterTypeBinding.layoutType.setVisibility(View.VISIBLE);
            holder.itemPasterTypeBinding.imageProgress.setVisibility(View.GONE);
        } else {
            // An .svg suffix selects the PictureDrawable pipeline with SvgSoftwareLayerSetter. The
            // override shows the row content and hides the progress indicator before handing back
            // to the superclass.
            if (url.endsWith(".svg")) {
                Glide.with(BaseApplication.get())
                        .as(PictureDrawable.class)
                        .listener(new SvgSoftwareLayerSetter() {
                            @Override
                            public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.itemPasterTypeBinding.layoutType.setVisibility(View.VISIBLE);
                                holder.itemPasterTypeBinding.imageProgress.setVisibility(View.GONE);
                                return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                            }
                        })
                        .load(url)
                        .into(holder.itemPasterTypeBinding.imageType);
            } else {
                Glide.with(BaseApplication.get())
                        .load(url)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                // Returning false keeps Glide's default failure handling, and the
                                // progress indicator stays as it was.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.itemPasterTypeBinding.layoutType.setVisibility(View.VISIBLE);
                                holder.itemPasterTypeBinding.imageProgress.setVisibility(View.GONE);
                                // Returning false lets Glide put the drawable into imageType after
                                // the visibility switch.
                                return false;
                            }
                        }).into(holder.itemPasterTypeBinding.imageType);
            }
        }


        // Every bind resets the row to either the selected or the unselected look, which matters
        // because recycled views keep the previous row's marker and background.
        if (mCurrentIndex == position) {
            holder.itemPasterTypeBinding.imageLeft.setVisibility(View.VISIBLE);
            holder.itemPasterTypeBinding.layoutItem.setBackgroundColor(context.getColor(R.color.color_f8f8f8));
        } else {
            holder.itemPasterTypeBinding.imageLeft.setVisibility(View.GONE);
            holder.itemPasterTypeBinding.layoutItem.setBackgroundColor(context.getColor(R.color.color_ececec));
        }

        return convertView;
    }

    public int getmCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Setting the index redraws every row. For example, moving from 0 to 2 clears the marker on
     * row 0 and shows it on row 2.
     */
    public void setmCurrentIndex(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
        this.notifyDataSetChanged();
    }
}
