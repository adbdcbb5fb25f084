package com.company.base_library.utils.loader;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews through Glide.
 */
public class GlideLoader {

    public void loadNet(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Centre-cropped, corners rounded by radiusDp (none for 0); placeholder shows while loading
     * and on failure.
     */
    public void loadCenterCropAndRectImage(ImageView imageView, String url, int radiusDp, @DrawableRes int placeholder) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (radiusDp > 0) {
            options = options.transform(new CenterCrop(), new GlideRoundTransform(imageView.getContext(), radiusDp));
        } else {
            options = options.centerCrop();
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * path is relative to the app's assets folder.
     */
    public void loadAssets(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load("file:///android_asset/" + path).into(imageView);
    }
}
