/*
 * Holds the image-adjust panel for a selected element, with a brightness slider, a filter picker
 * and an align tab. openDialogView stores the target, restores the slider from the saved progress
 * and shows the panel at once. It then loads the image through RxUtils and, in the callback,
 * builds seven filter previews for the list. User slider moves become a ColorMatrixColorFilter
 * sent to IImageChangeListener. closeDialogView resets the matrix values, ends editing on a
 * RotationView target and posts the close callback. openGeneration makes sure an open callback
 * that arrives after a close or reopen is dropped.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogSettingImageBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.editor.sc.ui.image.adapter.ImageFilterListAdapter;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ConversionUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class ImageSettingDialog extends LinearLayout implements ImageFilterListAdapter.IImageFilterListener {
    private Context mContext;

    private DialogSettingImageBinding binding;

    //滤镜工具类
    private ImageFilterUtils imageFilterUtils;
    //滤镜列表
    private ImageFilterListAdapter imageFilterListAdapter;
    //选中的滤镜监听
    private OnFilterChooseListener onFilterChooseListener;
    /**
     * Element being edited; it is passed back in each IImageChangeListener callback and set to
     * null on close.
     */
    private Object mObject;
    /**
     * Counts opens and closes, so a late open callback from an earlier open can be recognised.
     */
    private int openGeneration = 0;
    /**
     * Offset added to the red, green and blue channels by the color matrix; 0 leaves them
     * unchanged.
     */
    private float brightnessValue = 0;

    /**
     * Slider position as the caller stores it; it is written back into the slider on open and on
     * close and reported with every matrix change.
     */
    private float brightnessProgress = 0;

    /**
     * Scale applied to all four channels; 1 leaves the image unchanged. Only closeDialogView
     * assigns it, resetting it to 1.
     */
    private float contrastValue = 1;
    /**
     * Only set from openDialogView and echoed back to the listener unchanged.
     */
    private float contrastProgress = 0;
    //图片改变监听
    private IImageChangeListener mIImageChangeListener;

    public ImageSettingDialog(Context context) {
        this(context, null);
    }

    public ImageSettingDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSettingDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    //明亮滚动视图改变监听
    ShowTipsSeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new ShowTipsSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
            Timber.e("-----------------progress = " + progress);
            // Changes not flagged as coming from the user are ignored, so only drags produce a
            // matrix update.
            if (!fromUser) {
                return;
            }
            // Only the light slider updates brightness; any other slider using this listener would
            // resend the current values unchanged.
            if (seekBar.getId() == R.id.seek_light) {
                brightnessProgress = progress;
                brightnessValue = progress2brightness(progress);
            }
            if (mIImageChangeListener == null) {
                return;
            }
            // The filter is rebuilt from scratch on each step, so the listener always receives
            // absolute values, not deltas.
            ColorMatrixColorFilter colorMatrixColorFilter = getImageColorMatrixFilter(brightnessValue, contrastValue);
            mIImageChangeListener.onColorMatrixChanged(mObject, colorMatrixColorFilter, brightnessProgress, contrastProgress);
        }

        @Override
        public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {

        }
    };


    /**
     * 明暗转进度
     */
    private int brightness2progress(float val) {
        // Inverse of progress2brightness: half the slider span corresponds to an offset of 128.
        // With a span of 200, max is 100 and the divisor is 1.28, so an offset of 64 gives 50
        // before ConversionUtils.MathFloat converts it to an int.
        float maxVal = 128;
        float max = (binding.seekLight.getMaxProgress() - binding.seekLight.getMinProgress()) / 2;
        val /= (maxVal / max);
        return ConversionUtils.MathFloat(val);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        imageFilterUtils = new ImageFilterUtils(mContext);
        // Inflated without a parent and then added as this layout's only child.
        binding = DialogSettingImageBinding.inflate(LayoutInflater.from(getContext()), null, false);
        addView(binding.getRoot());
        //点击事件
        binding.groupChoose.setOnCheckedChangeListener(mOnCheckedChangeListener);
        binding.seekLight.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        binding.seekLight.setProgressDrawable(mContext.getDrawable(R.drawable.shape_dialog_text_progress));
        binding.seekLight.setThumb(mContext.getDrawable(R.drawable.shape_dialog_text_progress_seek));
        binding.seekLight.setThumbOffset(0);
        // Close and confirm both call closeDialogView, so this class handles them the same way;
        // the values already sent to the listener stay in place.
        binding.imageClose.setOnClickListener(v -> closeDialogView());
        binding.imageOk.setOnClickListener(v -> closeDialogView());
    }

    /**
     * 进度转明亮
     */
    private float progress2brightness(int val) {
        // Scales progress so that half the slider span equals an offset of 128. With a span of 200
        // the ratio is 1.28, so progress 50 gives 64 and progress -100 gives -128.
        float maxVal = 128;
        float max = (binding.seekLight.getMaxProgress() - binding.seekLight.getMinProgress()) / 2;
        float ratio = maxVal / max;
        return val * ratio;
    }

    //各个tab选中监听
    RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // The filter tab shows the filter list; any other checked id shows the align controls.
            if (i == R.id.radio_filter) {
                binding.layoutFilter.setVisibility(VISIBLE);
                binding.layoutAlign.setVisibility(GONE);
            } else {
                binding.layoutFilter.setVisibility(GONE);
                binding.layoutAlign.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * 隐藏弹窗
     */
    public void closeDialogView() {
        // Returning early when the panel is already hidden stops a second close from bumping the
        // generation again or posting a second close callback.
        if (getVisibility() == GONE) {
            return;
        }
        // Bumping the generation invalidates any open callback still pending from openDialogView.
        openGeneration++;
        // Only the matrix values are reset. brightnessProgress is kept, so the slider below snaps
        // back to the progress given at the last open.
        brightnessValue = 0f;
        contrastValue = 1f;
        if (this.mObject != null && this.mObject instanceof RotationView) {
            ((RotationView) mObject).setEditing(false);
        }
        mObject = null;
        binding.seekLight.setProgress((int) brightnessProgress);
        setVisibility(GONE);
        // Posting lets the listener run after the current click or layout pass instead of inside
        // it.
        post(() -> {
            if (mIImageChangeListener != null) {
                mIImageChangeListener.onCloseImageSettingDialog();
            }
        });
    }


    /**
     * Each of R, G and B becomes contrast times the input plus brightness, and alpha is scaled by
     * contrast with no offset. For example, with contrast 1 and brightness 64, a red value of 100
     * becomes 164, and Android's ColorMatrix clamps results to 0..255.
     */
    public ColorMatrixColorFilter getImageColorMatrixFilter(float brightness, float contrast) {

        ColorMatrix imageColorMatrix = new ColorMatrix();
        imageColorMatrix.set(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, contrast, 0});
        return new ColorMatrixColorFilter(imageColorMatrix);
    }

    public void openDialogView(Object object, float brightnessProgress, float contrastProgress, String imageUrl, int chooseFiller, OnFilterChooseListener listener) {
        this.mObject = object;
        // The id of this open is captured, so the posted callback below can tell whether a close
        // or another open happened while the image loaded.
        final int openId = ++openGeneration;
        this.brightnessProgress = brightnessProgress;
        this.contrastProgress = contrastProgress;
        binding.seekLight.setProgress((int) brightnessProgress);
        // The panel is shown before the image loads, so the filter list fills in only when the
        // callback runs.
        setVisibility(VISIBLE);
        RxUtils.createUseTimeThread(new RxListener() {
            private Bitmap originalBitmap;

            @Override
            public void doInThread() {
                //加载原始大小的原图
                originalBitmap = ResLoadUtils.loadNetOrLocaleBitmap(imageUrl);
                // The bitmap is replaced with the result of BitmapUtils.coverToWhite before any
                // filter is applied.
                originalBitmap = BitmapUtils.coverToWhite(originalBitmap, true);
            }

            @Override
            public void doCallBack() {
                // Each entry's id is its position in the list (0 to 6). The second argument to
                // getFilterBitmap is a separate ImageFilterUtils filter code, so ids and codes do
                // not match; for example, id 1 uses code 3.
                ArrayList<ImageFilterListAdapter.FilterImage> imageFilterList = new ArrayList<>();
                Bitmap originalFilterBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 0);
                ImageFilterListAdapter.FilterImage originalFilterImage = new ImageFilterListAdapter.FilterImage();
                originalFilterImage.setBitmap(originalFilterBitmap);
                originalFilterImage.setTitle(mContext.getString(R.string.image_original_drawing));
                originalFilterImage.setId(0);
                imageFilterList.add(originalFilterImage);

                Bitmap sharpenBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 3);
                ImageFilterListAdapter.FilterImage sharpenFilterImage = new ImageFilterListAdapter.FilterImage();
                sharpenFilterImage.setBitmap(sharpenBitmap);
                sharpenFilterImage.setTitle(mContext.getString(R.string.image_deepen));
                sharpenFilterImage.setId(1);
                imageFilterList.add(sharpenFilterImage);


                Bitmap grayBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 4);
                ImageFilterListAdapter.FilterImage grayFilterImage = new ImageFilterListAdapter.FilterImage();
                grayFilterImage.setBitmap(grayBitmap);
                grayFilterImage.setTitle(mContext.getString(R.string.image_black_white));
                grayFilterImage.setId(2);
                imageFilterList.add(grayFilterImage);

                Bitmap sketchBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 11);
                ImageFilterListAdapter.FilterImage sketchFilterImage = new ImageFilterListAdapter.FilterImage();
                sketchFilterImage.setBitmap(sketchBitmap);
                sketchFilterImage.setTitle(mContext.getString(R.string.image_sketch));
                sketchFilterImage.setId(3);
                imageFilterList.add(sketchFilterImage);

                Bitmap enhanceBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 2);
                ImageFilterListAdapter.FilterImage enhanceFilterImage = new ImageFilterListAdapter.FilterImage();
                enhanceFilterImage.setBitmap(enhanceBitmap);
                enhanceFilterImage.setTitle(mContext.getString(R.string.image_text_enhance));
                enhanceFilterImage.setId(4);
                imageFilterList.add(enhanceFilterImage);

                Bitmap oilBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 8);
                ImageFilterListAdapter.FilterImage oilFilterImage = new ImageFilterListAdapter.FilterImage();
                oilFilterImage.setBitmap(oilBitmap);
                oilFilterImage.setTitle(mContext.getString(R.string.image_oil_painting));
                oilFilterImage.setId(5);
                imageFilterList.add(oilFilterImage);

                Bitmap lineBitmap = imageFilterUtils.getFilterBitmap(originalBitmap, 10);
                ImageFilterListAdapter.FilterImage lineFilterImage = new ImageFilterListAdapter.FilterImage();
                lineFilterImage.setBitmap(lineBitmap);
                lineFilterImage.setTitle(mContext.getString(R.string.image_line));
                lineFilterImage.setId(6);
                imageFilterList.add(lineFilterImage);

                // chooseFiller is handed to the adapter as the initial selection, and a new
                // adapter replaces any earlier one on each open.
                imageFilterListAdapter = new ImageFilterListAdapter(mContext, imageFilterList, chooseFiller);
                imageFilterListAdapter.setIImageFilterListener(ImageSettingDialog.this);
                binding.imageChooseList.setAdapter(imageFilterListAdapter);
                // The choose listener is stored only here, so picks are forwarded only once the
                // list for this open exists.
                onFilterChooseListener = listener;

                // Sent after the list is built, which can be well after the panel became visible.
                // If the panel was closed or reopened in between, the callback is not sent.
                post(() -> {
                    if (mIImageChangeListener != null && openId == openGeneration) {
                        mIImageChangeListener.onOpenImageSettingDialog(mObject);
                    }
                });
            }
        });
    }

    /**
     * 设置图片改变监听
     */
    public void setIImageChangeListener(IImageChangeListener mITextChangeListener) {
        this.mIImageChangeListener = mITextChangeListener;
    }

    /**
     * 设置对齐操作监听
     */
    public void setiAlignOperationListener(IAlignOperationListener listener) {
        // The align controls are part of the inflated layout, so this works as soon as the
        // constructor has run.
        binding.layoutAlign.setiAlignOperationListener(listener);
    }

    @Override
    public void onChosenImage(Bitmap bitmap, int selectFilter) {
        // Picks are dropped until an open has built the list and stored its choose listener.
        if (imageFilterListAdapter == null) {
            return;
        }
        if (onFilterChooseListener == null) {
            return;
        }
        onFilterChooseListener.choose(bitmap, selectFilter);
    }

    /**
     * Receives the filtered bitmap and selection value exactly as the adapter reports them.
     */
    public interface OnFilterChooseListener {
        void choose(Bitmap bitmap, int selectFilterId);
    }

    /**
     * Receives the panel's lifecycle events: a close callback posted by closeDialogView, an open
     * callback sent once the filter list is built, and a new color filter with both progress
     * values on every user drag.
     */
    public interface IImageChangeListener {
        void onCloseImageSettingDialog();

        void onOpenImageSettingDialog(Object object);

        void onColorMatrixChanged(Object object, ColorMatrixColorFilter colorMatrixColorFilter, float brightnessProgress, float contrastProgress);
    }
}
