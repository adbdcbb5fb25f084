/*
 * Binds each image cell of a RecyclerView. It loads the item's drawable resource with Glide and
 * forwards taps to the item model with the cell's position. A delete icon shows only while delete
 * mode is on and the item has no resource. Changing delete mode through setShowDelete rebinds
 * every row so the icons follow the new mode.
 */
package com.ixvodor.house_print.ui.problem.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.FillImageBean;
import com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FillImageAdapter extends BindingRecyclerViewAdapter {

    /**
     * Read only in onBindBinding, so a change is seen only when rows rebind.
     */
    private boolean isShowDelete = false;

    public boolean isShowDelete() {
        return isShowDelete;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        FillReportProblmeItemModel itemModel = (FillReportProblmeItemModel) item;
        FillImageBean imageBean = itemModel.mImageBean.get();

        ImageView imageView = binding.getRoot().findViewById(R.id.image_load);
        // A resource id of 0 marks an item with no image, so nothing is loaded for it, and only
        // such items can show the delete icon below.
        if (imageBean.getLastRes() != 0)
            Glide.with(binding.getRoot().getContext())
                    .load(imageBean.getLastRes())
                    .into(imageView);
        imageView.setOnClickListener(v -> {
            // The position is captured at bind time and passed back to the item model unchanged.
            itemModel.onItemClick(position);
        });

        ImageView deleteView = binding.getRoot().findViewById(R.id.image_delete);
        if (isShowDelete && imageBean.getLastRes() == 0) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }

    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
        // The delete icon is set only while binding, so every row must be rebound for the new mode
        // to appear.
        notifyDataSetChanged();
    }
}
