/*
 * Shows a swipeable, full-screen gallery of images passed in the launching intent, opening at a
 * chosen page. onCreate makes the window immersive and fullscreen before the base activity's setup
 * runs. initData then fills an XBanner from KEY_IMAGE_LIST, loads each page with Glide and jumps
 * to KEY_IMAGE_INDEX. A tap on an image, on the banner or on a banner item closes the screen.
 */
package com.ixvodor.house_print.widget.base_widget.ui.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityShowFullImageBinding;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open it by route instead of by
 * class.
 */
@Route(path = "/base_widget/showBitImage")
public class ShowFullImageActivity extends BaseBindingActivity<ActivityShowFullImageBinding, BaseViewModel> {

    /**
     * Extra holding a Serializable list of image path strings, each handed to Glide as it stands.
     */
    public static final String KEY_IMAGE_LIST = "KEY_IMAGE_LIST";
    /**
     * Extra for the starting page; when it is missing, getIntExtra returns 0, the first image.
     */
    public static final String KEY_IMAGE_INDEX = "KEY_IMAGE_INDEX";

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_full_image;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast is unchecked, so the extra must really be a List of String or reading an
            // element fails.
            List<String> imageList = (List<String>) intent.getSerializableExtra(KEY_IMAGE_LIST);
            int imageIndex = intent.getIntExtra(KEY_IMAGE_INDEX, 0);
            binding.layoutBanner.setBannerData(R.layout.item_dialog_image, imageList);
            binding.layoutBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Pages are read by position from the captured imageList rather than from
                    // model, so this list and the banner data must be the same list in the same
                    // order.
                    String path = imageList.get(position);
                    ImageView imageView = view.findViewById(R.id.image);
                    Glide.with(ShowFullImageActivity.this).load(path).into(imageView);
                    // A clickable child consumes its own taps, so each page needs its own finish
                    // listener besides the banner-level ones.
                    imageView.setOnClickListener(clickedView -> finish());
                }
            });
            binding.layoutBanner.setOnClickListener(view -> finish());
            binding.layoutBanner.setOnItemClickListener((banner, model, view, position) -> finish());
            // For example, three paths with index 2 open on the third image.
            binding.layoutBanner.setBannerCurrentItem(imageIndex);
        } else {
            // With no intent there is nothing to show, so the screen closes at once.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both window settings are applied before super.onCreate, so the window is configured
        // before the base class setup runs.
        setUpImmersiveFullScreenWithCutout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
