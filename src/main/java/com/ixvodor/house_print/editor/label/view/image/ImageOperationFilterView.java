/*
 * Drives the image-filter panel, which has seven filter thumbnails and a brightness slider for the
 * image element being edited. A slider drag turns the seek-bar progress into a brightness value
 * and sends a ColorMatrixColorFilter to the IImageChangeListener. A thumbnail click goes through
 * the activity-scoped ImageOperationFilterViewModel, which marks that thumbnail as selected and
 * reports an index from 0 to 6 to the OnOperationFilterListener. setSrcBitmap renders the
 * thumbnails on a worker thread. selectFilterType and selectBrightAndContrast load an element's
 * saved state back into the controls. Set the filter listener before any thumbnail can be clicked,
 * because the view model calls it directly.
 */
package com.ixvodor.house_print.editor.label.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationFilterImageBinding;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.ImageFilterUtils;

public class ImageOperationFilterView extends RelativeLayout {
    private ViewOperationFilterImageBinding mBinding;
    private ImageOperationFilterViewModel viewModel;
    private OnOperationFilterListener onOperationFilterListener;
    private IImageChangeListener mIImageChangeListener;
    private FreeBaseElement mObject;
    private ImageFilterUtils utils;
    private Bitmap srcBitmap;
    private float brightnessValue = 0.0f;
    private float brightnessProgress = 0.0f;
    private float contrastValue = 0;

    public ImageOperationFilterView(Context context) {
        this(context, null);
    }

    public ImageOperationFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageOperationFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The context must be a FragmentActivity, or this cast throws ClassCastException. Because
        // the view model below is scoped to that activity, every instance of this view in one
        // activity shares the same selection flags.
        FragmentActivity activity = (FragmentActivity) context;
        utils = new ImageFilterUtils(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_filter_image, this, true);
        mBinding.viewOperationFilterSeekLight.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        mBinding.viewOperationFilterSeekLight.setProgressDrawable(context.getDrawable(R.drawable.shape_dialog_text_progress));
        mBinding.viewOperationFilterSeekLight.setThumb(context.getDrawable(R.drawable.shape_dialog_text_progress_seek));
        mBinding.viewOperationFilterSeekLight.setThumbOffset(0);

        viewModel = ViewModelProviders.of(activity).get(ImageOperationFilterViewModel.class);
        // The lambda reads onOperationFilterListener when the callback fires, not at init, so a
        // listener set later through setOnOperationFilterListener is still the one notified.
        viewModel.setOnFilterImageListener(type -> {
            if (onOperationFilterListener != null) {
                onOperationFilterListener.onFilter(type);
            }
        });
        mBinding.setLifecycleOwner(activity);
        mBinding.setFilterImageModel(viewModel);

        // Each click lambda also reads the listener field at click time. The listener is null
        // until setOnOperationFilterListener runs, and the view model's click methods call it
        // without checking.
        mBinding.btnSrcLayout.setOnClickListener(view -> viewModel.onSrcClick(onOperationFilterListener));
        mBinding.btnDeepLayout.setOnClickListener(view -> viewModel.onDeepClick(onOperationFilterListener));
        mBinding.btnBlackLayout.setOnClickListener(view -> viewModel.onBlackClick(onOperationFilterListener));
        mBinding.btnSketchLayout.setOnClickListener(view -> viewModel.onSketchClick(onOperationFilterListener));
        mBinding.btnEnhanceLayout.setOnClickListener(view -> viewModel.onEnhanceClick(onOperationFilterListener));
        mBinding.btnOilsLayout.setOnClickListener(view -> viewModel.onOilsClick(onOperationFilterListener));
        mBinding.btnLineLayout.setOnClickListener(view -> viewModel.onLineClick(onOperationFilterListener));
    }

    ShowTipsSeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new ShowTipsSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
            // Progress changes that the seek bar reports with fromUser false are ignored, so only
            // user drags update brightness or notify the listener.
            if (!fromUser)
                return;
            // The progress and brightness are stored before the listener check, so a drag is still
            // remembered when no listener is attached.
            brightnessProgress = progress;
            brightnessValue = progress2brightness(progress);
            if (null == mIImageChangeListener)
                return;
            // Contrast is passed as 1f here and in the callback, so the slider only ever changes
            // brightness.
            ColorMatrixColorFilter addColorFilter = BitmapUtils.getImageColorMatrixFilter(brightnessValue, 1f);
            mIImageChangeListener.onColorMatrixChanged(mObject, addColorFilter, brightnessValue, 1f);
        }

        @Override
        public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {
            if (mIImageChangeListener != null)
                mIImageChangeListener.onStartTrackingTouch();
        }

        @Override
        public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {
            if (mIImageChangeListener != null)
                mIImageChangeListener.onStopTrackingTouch();
        }
    };

    /**
     * Exactly one of the seven flags becomes true for filterType 0 to 6. Any other value, such as
     * 7 or -1, clears all seven. The index order matches the view model's click methods, for
     * example 3 selects sketch.
     */
    public void selectFilterType(int filterType) {
        viewModel.srcField.set(filterType == 0);
        viewModel.deepField.set(filterType == 1);
        viewModel.blackField.set(filterType == 2);
        viewModel.sketchField.set(filterType == 3);
        viewModel.enhanceField.set(filterType == 4);
        viewModel.oilsField.set(filterType == 5);
        viewModel.lineField.set(filterType == 6);
    }

    public void selectBrightAndContrast(float brightnessValue, float contrastValue) {
        this.brightnessValue = brightnessValue;
        this.contrastValue = contrastValue;
        // This is the inverse of progress2brightness, so a brightness saved from a drag maps back
        // to the same slider position. The int cast on the next line drops any fraction, for
        // example 50.6 becomes 50.
        brightnessProgress = brightness2Progress(brightnessValue);
        mBinding.viewOperationFilterSeekLight.setProgress((int) brightnessProgress);
    }

    // Half of the seek bar's range maps onto a brightness span of 128
    private float brightness2Progress(float brightnessValue) {
        // Brightness is divided by 128 over half the range. With min 0 and max 200 the factor is
        // 128 / 100 = 1.28, so brightness 64 gives progress 50.
        return brightnessValue / (128f / ((mBinding.viewOperationFilterSeekLight.getMaxProgress() - mBinding.viewOperationFilterSeekLight.getMinProgress()) / 2));
    }

    private float progress2brightness(int progress) {
        // Progress is multiplied by the same factor. With a 0 to 200 range, progress 100 gives
        // brightness 128 and progress 25 gives 32.
        return progress * (128f / ((mBinding.viewOperationFilterSeekLight.getMaxProgress() - mBinding.viewOperationFilterSeekLight.getMinProgress()) / 2));
    }

    public void setIImageChangeListener(IImageChangeListener iImageChangeListener) {
        this.mIImageChangeListener = iImageChangeListener;
    }

    public void setOnOperationFilterListener(OnOperationFilterListener onOperationFilterListener) {
        this.onOperationFilterListener = onOperationFilterListener;
    }

    public void setSrcBitmap(Bitmap bitmap) {
        // Passing the same bitmap again skips the whole rebuild. A null bitmap is not skipped: it
        // is stored and handed to the worker.
        if (bitmap!=null&&bitmap.equals(srcBitmap)){
            return;
        }
        this.srcBitmap = bitmap;
        // The seven filtered thumbnails are built in doInThread and only assigned to the image
        // views in doCallBack; the progress layout is shown here, on the calling (main) thread.
        mBinding.filterImageOperationLayout.setVisibility(VISIBLE);
        RxUtils.createUseTimeThread(new RxListener() {
            // These fields carry the seven results from doInThread to doCallBack, and they stay
            // null until the worker assigns them.
            Bitmap originalBitmap;
            Bitmap deepenBitmap;
            Bitmap blackWhiteBitmap;
            Bitmap sketchBitmap;
            Bitmap enhanceBitmap;
            Bitmap oilsBitmap;
            Bitmap lineBitmap;

            @Override
            public void doCallBack() {
                mBinding.iconSrcBitmap.setImageBitmap(originalBitmap);
                mBinding.iconDeepBitmap.setImageBitmap(deepenBitmap);
                mBinding.iconBlackBitmap.setImageBitmap(blackWhiteBitmap);
                mBinding.iconSketchBitmap.setImageBitmap(sketchBitmap);
                mBinding.iconEnhanceBitmap.setImageBitmap(enhanceBitmap);
                mBinding.iconOilsBitmap.setImageBitmap(oilsBitmap);
                mBinding.iconLineBitmap.setImageBitmap(lineBitmap);
                // The progress layout is hidden only after all seven thumbnails are assigned.
                mBinding.filterImageOperationLayout.setVisibility(GONE);
            }

            @Override
            public void doInThread() {
                // The worker uses the captured bitmap parameter, not the srcBitmap field. A later
                // setSrcBitmap call therefore starts a separate job and does not change the input
                // of this one. All seven filters start from the same converted copy.
                Bitmap charBitmap = com.ixvodor.house_print.editor.label.utils.BitmapUtils.coverToWhite(bitmap, false);
                // The second argument is ImageFilterUtils' own filter code (0, 3, 4, 11, 2, 8,
                // 10). It is a different numbering from the 0 to 6 selection index used by
                // selectFilterType and onFilter.
                originalBitmap = utils.getFilterBitmap(charBitmap, 0);
                deepenBitmap = utils.getFilterBitmap(charBitmap, 3);
                blackWhiteBitmap = utils.getFilterBitmap(charBitmap, 4);
                sketchBitmap = utils.getFilterBitmap(charBitmap, 11);
                enhanceBitmap = utils.getFilterBitmap(charBitmap, 2);
                oilsBitmap = utils.getFilterBitmap(charBitmap, 8);
                lineBitmap = utils.getFilterBitmap(charBitmap, 10);
            }
        });

    }

    /**
     * Receives the slider events. onStartTrackingTouch and onStopTrackingTouch bracket a drag, and
     * onColorMatrixChanged arrives with mObject, the filter, the brightness and a contrast of 1f
     * on each user progress change in between.
     */
    public interface IImageChangeListener {
        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onColorMatrixChanged(Object element, ColorMatrixColorFilter colorFilter, float color, float contrast);

    }

    /**
     * Receives the 0 to 6 selection index of the thumbnail the user clicked.
     */
    public interface OnOperationFilterListener {
        void onFilter(int filterType);
    }
}
