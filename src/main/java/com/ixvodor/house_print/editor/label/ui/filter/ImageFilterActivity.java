/*
 * Lets the user pick one of seven filtered versions of an image, adjust its brightness and choose
 * a crop frame, then saves the crop and returns it to the caller. loadBitmap decodes the image at
 * EXTRA_PATH off the main thread and posts a message to handler, which builds every filtered
 * bitmap on the main thread and fills the crop view and the previews. The view model's bitmap
 * listener swaps the shown bitmap and records filterType, which the brightness slider and both
 * confirm actions read back. The confirm actions crop a bitmap by the crop view's rectangle, save
 * it through FileUtils and put the file path, filterType and brightness into the result intent.
 */
package com.ixvodor.house_print.editor.label.ui.filter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityImageFilterBinding;
import com.ixvodor.house_print.databinding.LayoutImageFilterRightBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.widget.base_widget.widget.CommonRadioGroup;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;

import java.util.concurrent.ExecutionException;

@Route(path = "/markeditor/imageFilter")
public class ImageFilterActivity extends BaseBindingActivity<ActivityImageFilterBinding, ImageFilterViewModel> {

    /**
     * Key under which the caller passes the path of the image to load; read once in initData.
     */
    public static final String EXTRA_PATH = "EXTRA_PATH";
    /**
     * Result keys for the filter index, saved crop path, brightness and contrast, written by the
     * confirm handlers.
     */
    public static final String EXTRA_FILTER = "EXTRA_FILTER";
    public static final String EXTRA_SRC_PATH = "EXTRA_SRC_PATH";
    public static final String EXTRA_BRIGHTNESS = "EXTRA_BRIGHTNESS";
    public static final String EXTRA_CONTRAST = "EXTRA_CONTRAST";

    /**
     * Decoded, whitened source image from loadBitmap; every filtered bitmap below is derived from
     * it in the handler, and the title bar confirm crops it directly.
     */
    private Bitmap srcBitmap;
    /**
     * Filtered variants, one for each filterType from 0 to 6, built when message 100 arrives; they
     * stay null until then, so selections and slider moves before loading do nothing.
     */
    private Bitmap originalBitmap;
    private Bitmap deepenBitmap;
    private Bitmap blackWhiteBitmap;
    private Bitmap sketchBitmap;
    private Bitmap enhanceBitmap;
    private Bitmap oilsBitmap;
    private Bitmap lineBitmap;
    /**
     * Reused paint whose color filter is replaced on every slider move; created lazily on the
     * first one.
     */
    private Paint brightPaint;

    private ImageFilterUtils utils;

    /**
     * Index of the shown filter, 0 to 6, matching the listener positions and
     * getBitmapForFilterType; returned as EXTRA_FILTER.
     */
    private int filterType = 0;

    /**
     * Brightness offset added to each color channel; 0 leaves colors unchanged.
     */
    private float brightnessValue = 0;
    /**
     * Contrast multiplier for every channel and alpha; 1 leaves pixels as they are, and nothing in
     * this class assigns it again.
     */
    private float contrastValue = 1;

    @Override
    public int getTitleRes() {
        return R.string.empty;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_filter;
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    @Override
    public void initData() {
        // Created before loadBitmap runs, because the handler uses it to build the filtered
        // bitmaps.
        utils = new ImageFilterUtils(this);
        LayoutImageFilterRightBinding rightBinding = LayoutImageFilterRightBinding.inflate(LayoutInflater.from(this));
        getSimpleTitleBarBuilder().addRightView(rightBinding.getRoot());
        getSimpleTitleBarBuilder().setRightVisible(true);
        // Leaving by the back arrow still reports RESULT_OK but with no data intent, so the caller
        // receives no path.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        rightBinding.textRight.setOnClickListener(v -> {
            // Only the width is checked; a zero width means no crop area and shows the failure
            // toast.
            RectF actualCropRect = binding.cropImageView.getActualCropRect();
            if (actualCropRect.width() > 0) {
                // Crops the unfiltered source; float edges are truncated, so left 10.7 and right
                // 110.2 give x 10 and width 99.
                Bitmap cropBitmap = Bitmap.createBitmap(srcBitmap, (int) actualCropRect.left, (int) actualCropRect.top, (int) (actualCropRect.right - actualCropRect.left), (int) (actualCropRect.bottom - actualCropRect.top));
                //保存
                String mPath = FileUtils.saveFilterImage(this, cropBitmap);
                // An empty path means the save failed; no toast is shown here and the screen stays
                // open.
                if (!mPath.isEmpty()) {
                    // Reuses the launching intent, so its extras such as EXTRA_PATH go back along
                    // with the new ones.
                    Intent intent = getIntent() != null ? getIntent() : new Intent();
                    intent.putExtra(EXTRA_FILTER, filterType);
                    intent.putExtra(EXTRA_SRC_PATH, mPath);
                    intent.putExtra(EXTRA_BRIGHTNESS, brightnessValue);
                    intent.putExtra(EXTRA_CONTRAST, contrastValue);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                Toast.makeText(this, R.string.custom_save_filter_image_failed, Toast.LENGTH_SHORT).show();
            }
        });
        Intent intent = getIntent();
        // Without an intent or a non-empty path nothing loads, and all filtered bitmaps stay null.
        if (intent != null) {
            String path = intent.getStringExtra(EXTRA_PATH);
            if (path != null && !path.isEmpty()) {
                loadBitmap(path);
            }
        }
        // Positions 0 to 6 map to the seven filtered bitmaps; filterType changes only when that
        // bitmap exists, and any brightness adjustment on screen is replaced by the unadjusted
        // filter image.
        viewModel.setOnBitmapListener(position -> {
            switch (position) {
                case 0:
                    if (originalBitmap != null) {
                        binding.cropImageView.setImageBitmap(originalBitmap);
                        filterType = 0;
                    }
                    break;
                case 1:
                    if (deepenBitmap != null) {
                        binding.cropImageView.setImageBitmap(deepenBitmap);
                        filterType = 1;
                    }
                    break;
                case 2:
                    if (blackWhiteBitmap != null) {
                        binding.cropImageView.setImageBitmap(blackWhiteBitmap);
                        filterType = 2;
                    }
                    break;
                case 3:
                    if (sketchBitmap != null) {
                        binding.cropImageView.setImageBitmap(sketchBitmap);
                        filterType = 3;
                    }
                    break;
                case 4:
                    if (enhanceBitmap != null) {
                        binding.cropImageView.setImageBitmap(enhanceBitmap);
                        filterType = 4;
                    }
                    break;
                case 5:
                    if (oilsBitmap != null) {
                        binding.cropImageView.setImageBitmap(oilsBitmap);
                        filterType = 5;
                    }
                    break;
                case 6:
                    if (lineBitmap != null) {
                        binding.cropImageView.setImageBitmap(lineBitmap);
                        filterType = 6;
                    }
                    break;
                default:
                    break;
            }
        });
        binding.layoutGroup.setOnCheckedChangeListener(new CommonRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CommonRadioGroup group, int checkedId) {
                // Free mode turns the fixed ratio off before setting 1:1, so that ratio is not
                // enforced.
                if (checkedId == R.id.radio_free) {
                    //自定义裁剪
                    binding.cropImageView.setFixedAspectRatio(false);
                    binding.cropImageView.setAspectRatio(1, 1);
                } else if (checkedId == R.id.radio_1to1) {
                    //一比一裁剪
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(1, 1);
                } else if (checkedId == R.id.radio_3to4) {
                    //三比四裁剪
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(3, 4);
                } else if (checkedId == R.id.radio_4to3) {
                    //四比三裁剪
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(4, 3);
                } else if (checkedId == R.id.radio_9to16) {
                    //九比十六裁剪
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(9, 16);
                } else if (checkedId == R.id.radio_16to9) {
                    //十六比九裁剪
                    binding.cropImageView.setFixedAspectRatio(true);
                    binding.cropImageView.setAspectRatio(16, 9);
                }
            }
        });
        binding.viewOperationFilterSeekLight.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
                // Recomputed from the progress on each move, so brightness never accumulates
                // across moves.
                brightnessValue = progress2brightness(progress);
                //设置画笔,把画笔设置给Bitmap,展示在Imageview中
                ColorMatrixColorFilter colorFilter = getImageColorMatrixFilter(brightnessValue, contrastValue);
                if (brightPaint == null) {
                    brightPaint = new Paint();
                }
                brightPaint.setColorFilter(colorFilter);
                // Starts from the selected filter's unadjusted bitmap each time, not from what is
                // currently on screen.
                Bitmap bitmap = getBitmapForFilterType();
                if (bitmap != null) {
                    // Draws into a new ARGB_8888 bitmap of the same size; the preview shows it but
                    // it is not stored, and the confirm actions crop other bitmaps.
                    Bitmap brightnessBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(brightnessBitmap);
                    // Matching the source density keeps drawBitmap from scaling the image while
                    // drawing it.
                    canvas.setDensity(bitmap.getDensity());
                    canvas.drawBitmap(bitmap, 0, 0, brightPaint);
                    if (null != brightnessBitmap) {
                        binding.cropImageView.setImageBitmap(brightnessBitmap);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {

            }
        });
        // Like the title bar back arrow, closes with RESULT_OK and no data.
        binding.imageClose.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        binding.imageOk.setOnClickListener(v -> {
            RectF actualCropRect = binding.cropImageView.getActualCropRect();
            // Stops with a toast before the image has loaded or when the crop area has no width.
            if (originalBitmap == null || actualCropRect.width() <= 0) {
                Toast.makeText(ImageFilterActivity.this, R.string.custom_save_filter_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // Crops originalBitmap, the filter 0 variant, with the same truncated rectangle as the
            // title bar action.
            Bitmap cropBitmap = Bitmap.createBitmap(originalBitmap, (int) actualCropRect.left, (int) actualCropRect.top, (int) (actualCropRect.right - actualCropRect.left), (int) (actualCropRect.bottom - actualCropRect.top));
            //保存
            String mPath = FileUtils.saveFilterImage(ImageFilterActivity.this, cropBitmap);
            if (mPath != null && !mPath.isEmpty()) {
                // The result carries filter, path and brightness but no EXTRA_CONTRAST, unlike the
                // title bar action.
                Intent resultIntent = getIntent() != null ? getIntent() : new Intent();
                resultIntent.putExtra(EXTRA_FILTER, filterType);
                resultIntent.putExtra(EXTRA_SRC_PATH, mPath);
                resultIntent.putExtra(EXTRA_BRIGHTNESS, brightnessValue);
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                Toast.makeText(ImageFilterActivity.this, R.string.custom_save_filter_image_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only true values switch tabs: filter mode shows the filter panel and highlights its
        // label.
        viewModel.filterField.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.textFilter.setTextColor(getColor(R.color.white));
                binding.textCrop.setTextColor(getColor(R.color.color_a4a9b6));
                binding.cropContainer.setVisibility(View.GONE);
                binding.filterContainer.setVisibility(View.VISIBLE);
            }
        });
        // Crop mode does the reverse, showing the crop panel and dimming the filter label; false
        // values are ignored by both observers.
        viewModel.cutField.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.textFilter.setTextColor(getColor(R.color.color_a4a9b6));
                binding.textCrop.setTextColor(getColor(R.color.white));
                binding.cropContainer.setVisibility(View.VISIBLE);
                binding.filterContainer.setVisibility(View.GONE);
            }
        });
    }

    public void loadBitmap(String path) {
        // Glide's blocking get must not run on the main thread, so decoding happens on a new
        // thread and the outcome comes back through handler as message 100, or 101 on failure.
        new Thread(() -> {
            try {
                // into(500, 500) asks Glide for a bitmap sized for a 500 by 500 target and blocks
                // until it is ready.
                srcBitmap = Glide.with(getApplication()).asBitmap().load(path).into(500, 500).get();
                // Replaces srcBitmap with coverToWhite's result before the handler reads it.
                srcBitmap = BitmapUtils.coverToWhite(srcBitmap, false);
                handler.obtainMessage(100).sendToTarget();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                handler.obtainMessage(101).sendToTarget();
            }

        }).start();
    }

    /**
     * Created along with the activity, so its callback runs on the main thread, where the views
     * can be touched.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                // All seven variants are built here on the main thread, one call each, in the
                // order the filterType values use.
                originalBitmap = utils.getFilterBitmap(srcBitmap, 0);
                deepenBitmap = BitmapUtils.convertToBMW(srcBitmap, 127);
                blackWhiteBitmap = utils.getFilterBitmap(srcBitmap, 4);
                sketchBitmap = utils.getFilterBitmap(srcBitmap, 11);
                enhanceBitmap = utils.getFilterBitmap(srcBitmap, 2);
                oilsBitmap = utils.getFilterBitmap(srcBitmap, 8);
                lineBitmap = utils.getFilterBitmap(srcBitmap, 10);
                // The crop view shows the filter 0 variant first, matching filterType's initial 0.
                binding.cropImageView.setImageBitmap(originalBitmap);
                // Each preview thumbnail is set only if its variant was produced.
                if (originalBitmap != null) {
                    binding.filterOriginal.setImageBitmap(originalBitmap);
                }
                if (deepenBitmap != null) {
                    binding.filterDeepen.setImageBitmap(deepenBitmap);
                }
                if (blackWhiteBitmap != null) {
                    binding.filterBlackWhite.setImageBitmap(blackWhiteBitmap);
                }
                if (sketchBitmap != null) {
                    binding.filterSketch.setImageBitmap(sketchBitmap);
                }
                if (enhanceBitmap != null) {
                    binding.filterEnhance.setImageBitmap(enhanceBitmap);
                }
                if (oilsBitmap != null) {
                    binding.filterOils.setImageBitmap(oilsBitmap);
                }
                if (lineBitmap != null) {
                    binding.filterLine.setImageBitmap(lineBitmap);
                }
            } else if (msg.what == 101) {
                Toast.makeText(ImageFilterActivity.this, R.string.image_read_error, Toast.LENGTH_SHORT).show();
            }
            // Returning false lets Handler.handleMessage run too, which the base Handler leaves
            // empty.
            return false;
        }
    });

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.black);
    }

    @Override
    public ImageFilterViewModel initViewModel() {
        //使用工厂创建带参数的ViewModel
        ViewModelProvider.Factory factory = EditMarkFactory.get();
        //使用ViewModelProvider获得viewModel
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        return provider.get(ImageFilterViewModel.class);
    }

    /**
     * 设置亮度以及对比度
     *
     * @param brightness 亮度值
     * @param contrast   对比度值
     * @return 过滤器
     */
    public ColorMatrixColorFilter getImageColorMatrixFilter(float brightness, float contrast) {
        // Fills a 4x5 matrix row by row: each color channel is scaled by contrast and offset by
        // brightness, and alpha is scaled by contrast with no offset. With contrast 1 and
        // brightness 50, a red value of 100 becomes 150, and 230 is clamped to 255.
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.set(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, contrast, 0
        });

        return new ColorMatrixColorFilter(cMatrix);
    }

    /**
     * 根据类型获取不同的滤镜
     *
     * @return 当前选择
     */
    private Bitmap getBitmapForFilterType() {
        // Index order must match the listener positions and the handler's fields; values outside 0
        // to 6 yield null, which the slider treats as nothing to draw.
        if (filterType == 0) {
            return originalBitmap;
        } else if (filterType == 1) {
            return deepenBitmap;
        } else if (filterType == 2) {
            return blackWhiteBitmap;
        } else if (filterType == 3) {
            return sketchBitmap;
        } else if (filterType == 4) {
            return enhanceBitmap;
        } else if (filterType == 5) {
            return oilsBitmap;
        } else if (filterType == 6) {
            return lineBitmap;
        }
        return null;
    }

    /**
     * 将滑动条进度转换成亮度
     *
     * @param progress 进度
     * @return 亮度
     */
    private float progress2brightness(int progress) {
        // Half the slider range maps to 128: with min 0 and max 100 the factor is 128 / 50 = 2.56,
        // so progress 25 gives 64 and progress 100 gives 256; with min -100 and max 100 the ends
        // give -128 and 128.
        return progress * (128.0F / ((binding.viewOperationFilterSeekLight.getMaxProgress() - binding.viewOperationFilterSeekLight.getMinProgress()) / 2));
    }
}
