/*
 * Binds tutorial image rows. Glide loads each item's image as a bitmap, which is then scaled to
 * the full width of the row's image view while keeping its aspect ratio. A weak map from each row
 * binding to its latest Glide target serves two purposes: a rebound row can cancel its old load,
 * and late callbacks can check that they are still current.
 */
package com.ixvodor.house_print.ui.tutorial.adapter;

import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixvodor.house_print.GlideApp;
import com.ixvodor.house_print.databinding.ItemTutoImageLayoutBinding;
import com.ixvodor.house_print.ui.tutorial.model.TutorialDesItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.ImageSource;

import java.util.Map;
import java.util.WeakHashMap;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TutorialMachineDesAdapter extends BindingRecyclerViewAdapter {
    /**
     * Holds the last target started for each row binding; weak keys let bindings that are no
     * longer used be collected without removing them by hand.
     */
    private final Map<ItemTutoImageLayoutBinding, SimpleTarget<Bitmap>> targets = new WeakHashMap<>();
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        ItemTutoImageLayoutBinding itemTutoImageLayoutBinding = (ItemTutoImageLayoutBinding) binding;
        TutorialDesItemModel tutorialDesItemModel = (TutorialDesItemModel) item;
        // Recycled rows are rebound to new items, so the earlier load is cleared first; otherwise
        // it could finish later and show the previous item's image.
        SimpleTarget<Bitmap> previous = targets.get(itemTutoImageLayoutBinding);
        if (previous != null) {
            GlideApp.with(itemTutoImageLayoutBinding.getRoot()).clear(previous);
        }
        SimpleTarget<Bitmap> target = GlideApp.with(itemTutoImageLayoutBinding.getRoot())
                .asBitmap()
                .load(tutorialDesItemModel.observableField.get().getImages()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
               // Before layout the view has width 0, so scaling is retried in a post. Inside the
               // lambda, this still refers to the target. The retry runs only if the row has not
               // been rebound in the meantime and now has a width; otherwise the result is
               // dropped.
               if (itemTutoImageLayoutBinding.imageShow.getWidth() == 0) {
                   itemTutoImageLayoutBinding.imageShow.post(() -> {
                       if (targets.get(itemTutoImageLayoutBinding) == this
                               && itemTutoImageLayoutBinding.imageShow.getWidth() > 0) {
                           onResourceReady(resource, transition);
                       }
                   });
                   return;
               }
               // Height follows the aspect ratio: a 2000x1000 bitmap in a 1080-wide view gives a
               // ratio of 2.0 and a height of 540, truncated by the int cast.
               Bitmap bitmap = Bitmap.createScaledBitmap(resource,  itemTutoImageLayoutBinding.imageShow.getWidth(),
                       (int) (itemTutoImageLayoutBinding.imageShow.getWidth() / ((float) resource.getWidth() / resource.getHeight())),true);
               int height = bitmap.getHeight();
               itemTutoImageLayoutBinding.imageShow.setImage(ImageSource.bitmap(bitmap));
               // Resizes the view to the scaled height, centred horizontally; the new params
               // replace the existing ones and assume a RelativeLayout parent.
               itemTutoImageLayoutBinding.imageShow.post(() -> {
                   RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemTutoImageLayoutBinding.imageShow.getWidth(), height);
                   layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                   itemTutoImageLayoutBinding.imageShow.setLayoutParams(layoutParams);
               });
            }
        });
        targets.put(itemTutoImageLayoutBinding, target);
    }
}
