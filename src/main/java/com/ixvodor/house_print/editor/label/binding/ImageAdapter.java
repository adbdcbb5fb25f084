/*
 * Static data-binding adapters for ImageView attributes. They load images through Glide from a web
 * URL, a local file path or a drawable resource. They also toggle visibility and tint the current
 * drawable by enabled state.
 */
package com.ixvodor.house_print.editor.label.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;

import java.io.File;

public class ImageAdapter {


    /**
     * requireAll false lets a layout set either attribute, and an unset int arrives as 0. The url
     * wins. res is used only when url is empty and res is neither -1 nor 0. For example, imageUrl
     * "" with a valid imageRes loads the resource. With neither set, the image is left unchanged.
     */
    @BindingAdapter(value = {"imageUrl","imageRes"},requireAll = false)
    public static void bindImage(ImageView imageView,String url,int res){
        if (!TextUtils.isEmpty(url)) {
            // The case-insensitive "http" prefix also matches https. Any other string is treated
            // as a local file path.
            if (url.toLowerCase().startsWith("http")){
                Glide.with(imageView.getContext())
                        .load(url)
                        .into(imageView);
            }else {
                Glide.with(imageView.getContext())
                        .load(new File(url))
                        .into(imageView);
            }
        }else if (res != -1 && res!=0){
            Glide.with(imageView.getContext())
                    .load(res)
                    .into(imageView);
        }
    }

    @BindingAdapter("bindImageRes")
    public static void bindImageRes(ImageView imageView,int imageRes){
        if (imageRes == -1 || imageRes == 0)
            return;
        Glide.with(imageView.getContext())
                .load(imageRes)
                .into(imageView);
    }

    @BindingAdapter("bindImageUrl")
    public static void bindImageUrl(ImageView imageView,String url){
        // Unlike bindImage and loadImage, the url goes to Glide as given, with no File fallback.
        if (TextUtils.isEmpty(url))
            return;
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String path) {
        if (TextUtils.isEmpty(path))
            return;
        if (path.toLowerCase().startsWith("http")){
            Glide.with(imageView.getContext())
                    .load(path)
                    .into(imageView);
        }else {
            Glide.with(imageView.getContext())
                    .load(new File(path))
                    .into(imageView);
        }
    }

    @BindingAdapter("bindVisibility")
    public static void bindVisibility(ImageView imageView, boolean isShow){
        System.out.println("显示状态:"+isShow);
        // INVISIBLE keeps the view's space, so the layout does not shift when it hides.
        imageView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("alignTint")
    public static void alignTint(ImageView imageView, boolean isEnable){
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same drawable.
        Drawable drawable = imageView.getDrawable().mutate();
        // Picks a color resource id, which the next line resolves to an actual color.
        int color = isEnable ? R.color.free_printer_color : R.color.align_common_disable;
        DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), color));
        imageView.setImageDrawable(drawable);
    }

}
