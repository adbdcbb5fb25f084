/*
 * A full-screen image viewer dialog that pages through remote URLs or local file paths in an
 * XBanner and shows itself as soon as it is constructed. For each bound page, Glide decodes an
 * RGB_565 bitmap on a background thread. The result goes back to the UI thread, where it is scaled
 * to the container width and cached in imageMap by position. The page-change listener keeps
 * mCurrentIndex on the visible page, so the rotate button can rotate that page's cached bitmap and
 * resize its scroll container. An optional bottom bar holds the save and rotate buttons.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.FutureTarget;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ImageFullScreenBean;
import com.ixvodor.utils_lib.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowImageDialog extends PopupDialog {

    private Context mContext;
    private List<String> mImageUrls = new ArrayList<>();
    private boolean isShowBottomLayout = false;
    private int mCurrentIndex = 0;
    private IntoType intoType = IntoType.TYPE_NO;
    /**
     * Maps a page position to its image view, scroll view and latest bitmap. The bitmap is null
     * until the decode for that page finishes.
     */
    private HashMap<Integer, ImageFullScreenBean> imageMap = new HashMap<>();
    /**
     * When true, each loaded bitmap is turned by -90 degrees before scaling; only the first
     * constructor sets it.
     */
    private boolean isInitRotation = false;

    public ShowImageDialog(Context context, String url, boolean isShowBottomLayout, IntoType intoType, boolean isInitRotation) {
        super(context, R.layout.dialog_search_image, true);
        this.mContext = context;
        this.mImageUrls.add(url);
        this.intoType = intoType;
        this.isShowBottomLayout = isShowBottomLayout;
        this.isInitRotation = isInitRotation;
        init();
    }

    public ShowImageDialog(Context context, String url, boolean isShowBottomLayout, IntoType intoType) {
        super(context, R.layout.dialog_search_image, true);
        this.mContext = context;
        this.mImageUrls.add(url);
        this.intoType = intoType;
        this.isShowBottomLayout = isShowBottomLayout;
        init();
    }

    public ShowImageDialog(@NonNull Context context, List<String> imageUrls, int position, boolean isShowBottomLayout) {
        super(context, R.layout.dialog_search_image, true);
        this.mContext = context;
        this.mImageUrls = imageUrls;
        this.mCurrentIndex = position;
        this.isShowBottomLayout = isShowBottomLayout;
        init();
    }

    /**
     * Scales the bitmap to the layout's current width while keeping its aspect ratio, e.g. a
     * 2000x1500 bitmap in a 1080-wide layout has ratio 1.333 and becomes 1080x810.
     */
    private Bitmap changeBitmap(LinearLayout layImage, Bitmap bitmap) {
        int window_width = layImage.getWidth();
        float temp = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        int window_height = (int) (((float) window_width) / temp);
        bitmap = Bitmap.createScaledBitmap(bitmap, window_width, window_height, true);
        return bitmap;
    }

    /**
     * Runs from every constructor after the fields are set, because the banner data, the starting
     * page and the bottom-bar visibility all read them, and it ends by showing the dialog.
     */
    private void init() {
        XBanner xBanner = findViewById(R.id.banner);
        xBanner.setBannerData(R.layout.item_dialog_image, mImageUrls);

        xBanner.loadImage((banner, model, view, position) -> {
            String url = mImageUrls.get(position);
            ImageView imageView = view.findViewById(R.id.image);
            JudgeNestedScrollView judgeNestedScrollView = view.findViewById(R.id.layout_scroll);
            LinearLayout layImage = view.findViewById(R.id.layout_image);

            RelativeLayout rlBack = view.findViewById(R.id.layout_back);
            rlBack.setOnClickListener(v -> dismiss());
            imageView.setOnClickListener(v -> dismiss());

            // Only the first bind of a position registers its views. A later bind of the same
            // position keeps the earlier entry and its bitmap.
            if (!imageMap.containsKey(position)) {
                imageMap.put(position, new ImageFullScreenBean(imageView, judgeNestedScrollView, null));
            }

            try {
                FutureTarget<Bitmap> target;
                // Strings with an http or https prefix are loaded as URLs; any other string is
                // treated as a file path.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    target = Glide.with(getContext()).asBitmap()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .load(url).submit();
                } else {
                    target = Glide.with(getContext()).asBitmap()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .load(new File(url)).submit();
                }
                // FutureTarget.get() blocks until the decode finishes, so it waits on a separate
                // thread. Touching the views is posted back to the UI thread through layImage.
                new Thread(() -> {
                    try {
                        Bitmap bitmap = target.get();
                        layImage.post(() -> {
                            // Any initial rotation is applied before scaling, so the width-fit
                            // uses the rotated proportions.
                            Bitmap map = changeBitmap(layImage, isInitRotation ? BitmapUtils.rotateBitmap(bitmap, -90) : bitmap);
                            imageView.setImageBitmap(map);

                            // The scroll view is sized to the scaled bitmap and centred, so a
                            // bitmap taller than the screen can be scrolled inside it.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(map.getWidth(), map.getHeight());
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            judgeNestedScrollView.setLayoutParams(params);
                            // The scaled bitmap is cached so that rotateImage starts from what is
                            // shown on screen.
                            if (imageMap.containsKey(position)) {
                                ImageFullScreenBean temp = imageMap.get(position);
                                if (temp != null) {
                                    temp.setBitmap(map);
                                    imageMap.put(position, temp);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        xBanner.setOnItemClickListener((banner, model, view, position) -> dismiss());
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the rotate button aimed at the page currently in view.
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        xBanner.setBannerCurrentItem(mCurrentIndex);
        // The save button dismisses the dialog and then shows the success toast. The catch stops
        // an exception from the toast call from leaving the click handler.
        setViewClickListener(R.id.layout_save, (view) -> {
            dismiss();
            try {
                ToastUtils.showShortSafe(R.string.custom_save_success);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        setViewClickListener(R.id.layout_rotation, (view) -> rotateImage());
        setVisibility(R.id.layout_bottom, isShowBottomLayout ? View.VISIBLE : View.GONE);
        setCanceledOnTouchOutside(true);
        show();
    }

    /**
     * Does nothing until the current page's bitmap has loaded. Each press turns the cached bitmap
     * a further 90 degrees and stores the result, so four presses bring it back to its starting
     * orientation. The container is then resized to the rotated dimensions.
     */
    private void rotateImage() {
        if (imageMap.containsKey(mCurrentIndex)) {
            ImageFullScreenBean temp = imageMap.get(mCurrentIndex);
            if (temp != null && temp.getBitmap() != null) {
                Bitmap bitmap = BitmapUtils.rotateBitmap(temp.getBitmap(), 90);
                temp.setBitmap(bitmap);
                temp.getResizableImageView().setImageBitmap(bitmap);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                temp.getJudgeNestedScrollView().setLayoutParams(params);
                imageMap.put(mCurrentIndex, temp);
            }
        }
    }

    public enum IntoType {
        TYPE_NO,
        TYPE_DETAILS,
        TYPE_RESULT
    }
}
