/*
 * Binds each template list row to a TemplatesListItemModel: it applies the row's typeface, an
 * optional background image loaded with Glide, and margins and image sizes scaled from the parent
 * width. setMargin stores the width and bold flag that every later bind uses, so it has to run
 * before rows are bound, or all scaled sizes come out as zero. Taps and long presses on a row go
 * to the item model together with the row position.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvodor.house_print.databinding.ListEditItemBinding;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TemplatesListAdapter extends BindingRecyclerViewAdapter {
    private float[]margin;
    /**
     * Width in pixels by which the fractional sizes and margins from the image beans are
     * multiplied.
     */
    private int parentWidth;
    private boolean bold = false;
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ListEditItemBinding listEditItemBinding = (ListEditItemBinding) binding;
        TemplatesListItemModel templatesListItemModel = (TemplatesListItemModel) item;
        listEditItemBinding.textInput.setTypeface(templatesListItemModel.getTypeface());
        // Fake bold comes from the one adapter-wide flag, not from each item.
        listEditItemBinding.textInput.getPaint().setFakeBoldText(bold);
        // Cancels any image load still pending for this recycled row and clears its background
        // first. Without this, a row whose item has no image could keep, or later receive, the
        // previous item's picture.
        Glide.with(listEditItemBinding.layoutParent).clear(listEditItemBinding.layoutParent);
        listEditItemBinding.layoutParent.setBackground(null);
        // Only a non-empty image path starts a load; otherwise the background stays cleared.
        if (templatesListItemModel.imageItem != null && templatesListItemModel.imageItem.get() != null) {
            if (!TextUtils.isEmpty(templatesListItemModel.imageItem.get().getImagePath())) {
                Glide.with(listEditItemBinding.layoutParent).asBitmap().load(templatesListItemModel.imageItem.get().getImagePath())
                        .into(new CustomViewTarget<View, Bitmap>(listEditItemBinding.layoutParent) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                getView().setBackground(new BitmapDrawable(resource));
                            }

                            // On failure nothing is set, so the background cleared above stays
                            // empty.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            }

                            // Glide calls this when the target is cleared, for example by the
                            // clear call at the start of a rebind, so the view stops showing a
                            // bitmap Glide has released.
                            @Override
                            protected void onResourceCleared(@Nullable Drawable placeholder) {
                                getView().setBackground(null);
                            }
                        });
            }
        }
        if (templatesListItemModel.imageBottom != null && templatesListItemModel.imageBottom.get() != null) {
            // The cast requires the text block to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listEditItemBinding.layoutText.getLayoutParams();
            // Margin entries 2 and 3 are fractions of the parent width, truncated to whole pixels.
            // With parentWidth 720 and an entry of 0.05, the margin is 36 px.
            layoutParams.leftMargin = (int) (parentWidth * templatesListItemModel.imageBottom.get().getMargin()[2]);
            layoutParams.rightMargin = (int) (parentWidth * templatesListItemModel.imageBottom.get().getMargin()[3]);
            listEditItemBinding.layoutText.setLayoutParams(layoutParams);
        }
        if (templatesListItemModel.imageLeft != null && templatesListItemModel.imageLeft.get() != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listEditItemBinding.imageLeft.getLayoutParams();
            // Width and height both scale by parentWidth, so an image width of 0.1 at parentWidth
            // 720 gives 72 px.
            layoutParams.width = (int) (parentWidth * templatesListItemModel.imageLeft.get().getImageWidth());
            layoutParams.height = (int) (parentWidth * templatesListItemModel.imageLeft.get().getImageHeight());
            layoutParams.leftMargin = (int) (parentWidth * templatesListItemModel.imageLeft.get().getMargin()[2]);
            listEditItemBinding.imageLeft.setLayoutParams(layoutParams);
        }
        // The lambdas capture the position as it was when the row was bound.
        listEditItemBinding.layoutParent.setOnClickListener(v -> templatesListItemModel.onClick(position));
        listEditItemBinding.layoutParent.setOnLongClickListener(v -> {
            templatesListItemModel.onLongClick(position);
            // Returning true consumes the long press.
            return true;
        });
    }

    /**
     * Rows already on screen keep their old sizes and bold setting until they are bound again.
     */
    public void setMargin(float[] margin,int parentWidth,boolean bold) {
        this.margin = margin;
        this.parentWidth = parentWidth;
        this.bold = bold;
    }
}
