/*
 * Binds note-list cards in a RecyclerView driven by a binding collection adapter and sizes each
 * card's picture to its real aspect ratio. After the library binds the item, onBindBinding tags
 * the image view with its model, waits until layout so the view has a width, and loads the head
 * image as a bitmap with rounded corners through Glide. When the bitmap arrives, it is scaled to
 * the view's width and the view's height is set to match. onViewAttachedToWindow makes the last
 * item span every column of the staggered grid.
 */
package com.ixvodor.house_print.ui.note.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.databinding.ItemNoteListBinding;
import com.ixvodor.house_print.ui.note.model.NoteListItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.ImageSource;
import com.ixvodor.utils_lib.ActivityUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NoteListAdapter extends BindingRecyclerViewAdapter {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The library sets the layout's binding variable first; the extra image work below applies
        // only to note-list rows.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        if (binding instanceof ItemNoteListBinding) {
            ItemNoteListBinding itemBinding = (ItemNoteListBinding) binding;
            NoteListItemModel model = (NoteListItemModel) item;
            // The tag records which model the view currently shows, so a late image result for a
            // recycled view can be recognised and dropped.
            itemBinding.imageItem.setTag(model);
            // Posting defers the work until after layout, when getWidth returns the view's
            // measured width and not zero.
            itemBinding.imageItem.post(() -> {
                int radius = (int) DensityUtils.dip2px(itemBinding.imageItem.getContext(), 10);
                // Glide takes the corners in the order top-left, top-right, bottom-right,
                // bottom-left, so with a 10dp radius the top corners are always rounded and the
                // bottom ones only when the type is 4.
                RequestOptions requestOptions =
                        RequestOptions.bitmapTransform(new GranularRoundedCorners(radius, radius, model.observableField.get()
                                .getType() == 4 ? radius : 0, model.observableField.get().getType() == 4 ? radius : 0));
                if (itemBinding.imageItem.getContext() != null) {
                    try {
                        // A context that is not an Activity throws ClassCastException, which the
                        // catch below swallows, and a destroyed Activity is skipped because Glide
                        // does not load into one.
                        Activity activity = (Activity) itemBinding.imageItem.getContext();
                        if (activity != null && !ActivityUtils.isDestroy(activity)) {

                            Glide.with(itemBinding.imageItem.getContext())
                                    .asBitmap()//强制Glide返回一个Bitmap对象
                                    .apply(requestOptions)
                                    .load(model.observableField.get().getHeadUrl())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            // The view was rebound to another model while loading,
                                            // so this bitmap belongs to another card and is
                                            // discarded.
                                            if (itemBinding.imageItem.getTag() != model) {
                                                return;
                                            }
                                            //计算宽高比例，重新设置长度
                                            float scale = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                                            // Keeps the view's width and derives the height from
                                            // the bitmap's aspect ratio; for example, an 800x1200
                                            // bitmap has scale 0.667, so a 300px-wide view gets
                                            // 300 / 0.667 = 450px.
                                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, itemBinding.imageItem.getWidth(), (int) ((float) itemBinding.imageItem.getWidth() / scale), true);
                                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemBinding.imageItem.getLayoutParams();
                                            // The view's height is set to the scaled bitmap's
                                            // height so the card shows the whole picture without
                                            // cropping.
                                            layoutParams.height = scaledBitmap.getHeight();
                                            itemBinding.imageItem.setImage(ImageSource.bitmap(scaledBitmap));
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int viewLayoutPosition = holder.getLayoutPosition();//获取布局位置
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams lp =
                (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // With 10 items, only position 9 spans the full row; every other item takes one column,
        // and the flag is reset for each item because holders are reused.
        if (viewLayoutPosition == getItemCount() - 1) {//判断是否是最后一个位置，是则占满整行，否则占1列。
            lp.setFullSpan(true);
        } else {
            lp.setFullSpan(false);
        }
    }
}
