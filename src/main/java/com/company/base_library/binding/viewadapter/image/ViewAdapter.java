/*
 * Binding adapters load images into an ImageView, mostly through Glide, from URLs, drawable
 * resources or assets. Each adapter picks a transformation from its attributes: a circle crop,
 * rounded corners on all four or only the top corners, or a center crop followed by rounding. The
 * placeholderRes value is used as the placeholder and usually as the error image as well. Corner
 * radii arrive in dp and pass through DensityUtils.dip2px before reaching Glide. Several adapters
 * share the placeholderRes and rectValue attribute names, and missing optional attributes arrive
 * as 0 or false. Two adapters also resize the view's layout height once its width is known.
 */
package com.company.base_library.binding.viewadapter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.loader.GlideRoundTransform;
import com.company.base_library.utils.loader.LoaderFactory;
import com.ixvodor.house_print.SvgSoftwareLayerSetter;

/**
 * Binding Adapter.
 */
public final class ViewAdapter {
    @BindingAdapter({"bindImageUrl"})
    public static void bindImageUrl(ImageView imageView, String url) {
        // An empty or null URL returns at once and leaves whatever image the view already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 加载居中裁剪并带圆角的占位图
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int placeholderResId
            , int roundRadius) {
        // Builds the placeholder request used as a thumbnail: a center crop first, then
        // GlideRoundTransform with the radius exactly as passed in, without dp conversion.
        return Glide.with(context)
                .load(placeholderResId)
                .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, roundRadius)));
    }


    /**
     * @param imageView need set icon's Imageview
     * @param assetsUrl icon in asset dir
     */
    @BindingAdapter(value = {"assetsUrl"}, requireAll = false)
    public static void setImageAssets(ImageView imageView, String assetsUrl) {
        // Only non-empty names are loaded, through whichever loader LoaderFactory supplies.
        if (!TextUtils.isEmpty(assetsUrl)) {
            LoaderFactory.getLoader().loadAssets(imageView, assetsUrl);
        }
    }

    /**
     * 根据宽度和(高:宽)比例算高度
     *
     * @param heightRatio (高:宽)的比例值
     *                    <imageview
     *                    android:layout_width="match_parent"
     *                    android:layout_height="wrap_content"
     *                    app:widthAndHeightRatio="@{1f}"
     *                    />
     */
    @BindingAdapter("widthAndHeightRatio")
    public static void setImageHeight(ImageView imageView, float heightRatio) {
        // The code is posted so it runs after layout, when getWidth returns the measured width.
        // For example, a width of 1080 and a ratio of 0.5625 give 607.5, which ceil rounds up to
        // 608 px.
        imageView.post(() -> {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = (int) Math.ceil(imageView.getWidth() * heightRatio);
            imageView.setLayoutParams(layoutParams);
        });
    }

    /**
     * @param imageView need set icon's Imageview
     * @param resId     icon resource ID
     */
    @BindingAdapter({"resId"})
    public static void setImageResId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 加载网络图片通用方法
     *
     * @param imageView      need set icon's Imageview
     * @param url            icon url
     * @param placeholderRes placeholder pic resourceId
     * @param roundedCircle  是否裁剪为圆形
     */
    @BindingAdapter(value = {"url", "placeholderRes", "oval"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, boolean roundedCircle) {
        if (!TextUtils.isEmpty(url)) {
            //通过占位图设置
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);
            // With oval set, the options are rebuilt around CircleCrop, so the placeholder has to
            // be set again on the new object.
            if (roundedCircle) {
                requestOptions = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(placeholderRes);
            }
            // The suffix test and loading both use the trimmed url.
            if (url.trim().endsWith(".svg")) {
                // SVG URLs are decoded as PictureDrawable, with SvgSoftwareLayerSetter as the
                // request listener. A name such as "logo.svg " with a trailing space still matches
                // after trim.
                Glide.with(imageView.getContext())
                        .as(PictureDrawable.class)
                        .listener(new SvgSoftwareLayerSetter())
                        .load(url.trim()).apply(requestOptions).into(imageView);
            } else {
                // Any other URL uses Glide's default Drawable load with the same options.
                Glide.with(imageView.getContext()).load(url.trim()).apply(requestOptions).into(imageView);
            }
        } else {
            // Without a URL the placeholder is shown directly. A value of 0 means none was given,
            // and the current image stays.
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
        }
    }

    /**
     * 圆角 + 中心切图
     */
    @BindingAdapter(value = {"centerCropUrl", "placeholderRes", "rectValue"}, requireAll = false)
    public static void setRoundRecAndCenterCropImageUri(ImageView imageView, String url, int placeholderRes, int roundedCornersValue) {
        if (!TextUtils.isEmpty(url)) {
            // A rectValue of 0, which is also what a missing attribute gives, falls back to a 10
            // dp radius.
            if (roundedCornersValue == 0) {
                roundedCornersValue = 10;
            }
            RoundedCorners roundedCorners = new RoundedCorners((int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue));
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap and stay inside the view's frame.
            RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), roundedCorners);
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            // asBitmap decodes the source to a single Bitmap, so an animated source shows only one
            // frame.
            Glide.with(imageView.getContext()).asBitmap().load(url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param imageView           need set icon's Imageview
     * @param url                 icon url
     * @param placeholderRes      placeholder pic resourceId
     * @param roundedCornersValue 圆角的值
     */
    @BindingAdapter(value = {"roundRecUrl", "placeholderRes", "rectValue"}, requireAll = false)
    public static void setRoundRecImageUri(ImageView imageView, String url, int placeholderRes, int roundedCornersValue) {
        if (!TextUtils.isEmpty(url)) {
            // Here 0 means no rounding at all: the URL loads with only placeholder and error
            // images, unlike the 10 dp fallback of the center-crop adapters.
            if (roundedCornersValue == 0) {
                //通过占位图设置
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(placeholderRes);
                requestOptions.placeholder(placeholderRes);
                Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
            } else {
                // A non-zero radius is converted from dp with dip2px and applied as
                // RoundedCorners, with the same placeholder and error images.
                int roundedCorners = (int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(roundedCorners));
                requestOptions.error(placeholderRes);
                requestOptions.placeholder(placeholderRes);
                Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * 圆角，并且占位图为圆角
     *
     * @param imageView             需要加载到的 ImageView
     * @param url                   icon 路径
     * @param placeholderRes        占位图ID
     * @param roundedCornersValue   圆角值
     * @param isPlaceholderRoundRec 占位图是否需要圆角
     */
    @BindingAdapter(value = {"roundRecUrl", "placeholderRes", "rectValue", "isPlaceholderRound"}, requireAll = false)
    public static void setRoundRecImageUriAndPlaceholder(ImageView imageView, String url, int placeholderRes
            , int roundedCornersValue, boolean isPlaceholderRoundRec) {
        if (!TextUtils.isEmpty(url)) {
            // Branches the same way as setRoundRecImageUri, and isPlaceholderRound only matters
            // when rectValue is non-zero.
            if (roundedCornersValue == 0) {
                //通过占位图设置
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(placeholderRes);
                requestOptions.placeholder(placeholderRes);
                Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
            } else {
                int roundedCorners = (int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(roundedCorners));
                requestOptions.error(placeholderRes);
                requestOptions.placeholder(placeholderRes);
                // The thumbnail loads the placeholder resource through loadTransform, so the image
                // shown while the URL loads is rounded too. The thumbnail receives rectValue in
                // dp, not the converted pixel value.
                if (isPlaceholderRoundRec) {
                    Glide.with(imageView.getContext()).load(url).apply(requestOptions)
                            .thumbnail(loadTransform(imageView.getContext(), placeholderRes, roundedCornersValue))
                            .thumbnail(loadTransform(imageView.getContext(), placeholderRes, roundedCornersValue)).into(imageView);
                } else {
                    Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
                }
            }
        }
    }

    /**
     * 加载上下圆角的图片
     */
    @BindingAdapter(value = {"topAndBottomRecUrl", "placeholderRes", "rectValue"}, requireAll = false)
    public static void setTopAndBottomRoundRecImageUri(ImageView imageView, String url, int placeholderRes, int roundedCornersValue) {
        if (!TextUtils.isEmpty(url)) {
            // There is no zero fallback here, so a rectValue of 0 gives square corners.
            // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so only
            // the two top corners are rounded.
            int roundedCorners = (int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new GranularRoundedCorners(roundedCorners
                    , roundedCorners, 0, 0));
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            // asBitmap keeps the result a Bitmap so that the BitmapImageViewTarget below can
            // receive it and set it on the view directly.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * 加载全部的圆角和特殊圆角
     */
    @BindingAdapter(value = {"topOrAllRecUrl", "placeholderRes", "all"}, requireAll = false)
    public static void setTopOrAllRoundRecImageUri(ImageView imageView, String url, int placeholderRes, boolean isAll) {
        if (!TextUtils.isEmpty(url)) {
            // The radius is fixed at 10 dp, and the int cast drops any fraction before the value
            // is stored as a float. With isAll true all four corners are rounded; with false only
            // the top two are.
            float roundedCornersValue = (int) DensityUtils.dip2px(imageView.getContext(), 10);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new GranularRoundedCorners(roundedCornersValue
                    , roundedCornersValue, isAll ? roundedCornersValue : 0, isAll ? roundedCornersValue : 0));
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * 顶部圆角 + 中心切图
     */
    @BindingAdapter(value = {"topCenterCropUrl", "placeholderRes", "rectValue"}, requireAll = false)
    public static void setTopRoundRecAndCenterCropImageUri(ImageView imageView, String url, int placeholderRes, int roundedCornersValue) {
        if (!TextUtils.isEmpty(url)) {
            // A zero or missing rectValue falls back to 10 dp, as in the center-crop adapter.
            if (roundedCornersValue == 0) {
                roundedCornersValue = 10;
            }
            float roundedCorners = (int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue);
            // Only the top-left and top-right corners get the radius.
            GranularRoundedCorners roundedCorner = new GranularRoundedCorners(roundedCorners, roundedCorners, 0
                    , 0);
            //通过占位图设置
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorner);
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The code is posted so the view width is measured, and the layout
                            // height becomes the width times the bitmap's height-to-width ratio,
                            // rounded up. For example, a 400x300 bitmap in a 1080 px wide view
                            // gives 1080 × 0.75 = 810 px. The bitmap is set after the new layout
                            // params are applied.
                            imageView.post(() -> {
                                float bitmapMultiple = (float) resource.getHeight() / resource.getWidth();
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = (int) Math.ceil(imageView.getWidth() * bitmapMultiple);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageBitmap(resource);
                            });
                        }
                    });
        }
    }

    /**
     * 圆角赋值
     */
    @BindingAdapter(value = {"roundRecRes", "placeholderRes", "rectValue"}, requireAll = false)
    public static void setRoundRecImageRes(ImageView imageView, int imageRes, int placeholderRes, int roundedCornersValue) {
        // There is no empty check, so the resource id is loaded in every case. A rectValue of 0
        // means no rounding, and any other value rounds the corners by that many dp.
        if (roundedCornersValue == 0) {
            //通过占位图设置
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            Glide.with(imageView.getContext()).load(imageRes).apply(requestOptions).into(imageView);
        } else {
            int roundedCorners = (int) DensityUtils.dip2px(imageView.getContext(), roundedCornersValue);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(roundedCorners));
            requestOptions.error(placeholderRes);
            requestOptions.placeholder(placeholderRes);
            Glide.with(imageView.getContext()).load(imageRes).apply(requestOptions).into(imageView);
        }
    }

    /**
     * This overload is keyed by resID. An id of 0 loads nothing and keeps the current image, and
     * any other id loads with the placeholder set.
     */
    @BindingAdapter(value = {"resID", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, int httpUrl, int placeholderRes) {
        if (httpUrl != 0) {
            RequestOptions requestOptions = new RequestOptions().placeholder(placeholderRes);
            Glide.with(imageView.getContext()).load(httpUrl).apply(requestOptions).into(imageView);
        }
    }

}
