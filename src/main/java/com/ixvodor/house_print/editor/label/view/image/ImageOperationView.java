/*
 * Hosts the image editing panel, which contains the filter view (viewOperationFilter) and an align
 * view (viewOperationTextAlign). An activity-scoped ImageOperationViewModel switches between the
 * two through its filterField and alignField flags. The bind methods load an element's filter
 * type, alignment target and brightness/contrast into the child views. The listener setters and
 * setSrcBitmap forward straight to the filter view. Exit, OK and the view model's close callback
 * all simply hide the panel.
 */
package com.ixvodor.house_print.editor.label.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationImageBinding;
import com.ixvodor.house_print.editor.label.element.FreeDoodleElement;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;

public class ImageOperationView extends RelativeLayout {
    private ViewOperationImageBinding mBinding;
    private ImageOperationViewModel viewModel;

    public ImageOperationView(Context context) {
        this(context, null);
    }

    public ImageOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // The context must be a FragmentActivity, both for this cast and for scoping the view
        // model.
        FragmentActivity activity = (FragmentActivity)context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_image,this,true);

        viewModel = ViewModelProviders.of(activity).get(ImageOperationViewModel.class);
        // setOnImageCloseListener replaces any earlier listener. If two panels share one activity,
        // closeClick hides only the panel created last.
        viewModel.setOnImageCloseListener(() -> {
            setVisibility(GONE);
        });
        mBinding.setLifecycleOwner(activity);
        mBinding.setImageViewModel(viewModel);
        mBinding.imageOperationExit.setOnClickListener(view -> setVisibility(GONE));
        // OK hides the panel without applying anything extra. Filter and brightness changes have
        // already reached the listeners while the user made them.
        mBinding.imageOperationOk.setOnClickListener(view -> setVisibility(GONE));
        mBinding.imageOperationTextStyleBtn.setOnClickListener(view -> viewModel.filterClick());
        mBinding.imageOperationTextAlignBtn.setOnClickListener(view -> viewModel.alignClick());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setIImageChangeListener(ImageOperationFilterView.IImageChangeListener iImageChangeListener) {
        mBinding.viewOperationFilter.setIImageChangeListener(iImageChangeListener);
    }

    public void setOnOperationFilterListener(ImageOperationFilterView.OnOperationFilterListener onOperationFilterListener) {
        mBinding.viewOperationFilter.setOnOperationFilterListener(onOperationFilterListener);
    }

    /**
     * The steps run in a fixed order: the filter selection is set, then the align view is bound to
     * the given layout, then the saved brightness is moved onto the slider.
     */
    public void bindAlignMove(FreeElementLayout elementLayout, FreeDoodleElement element){
        mBinding.viewOperationFilter.selectFilterType(element.getFilterType());
        mBinding.viewOperationTextAlign.bindAlignMove(elementLayout,element,false);
        mBinding.viewOperationFilter.selectBrightAndContrast(element.getBrightnessValue(),element.getContrastValue());
    }
    /**
     * The gap variant takes its layout from element.getGapElementLayout() instead of a layout
     * passed in, and is otherwise identical.
     */
    public void bindGapAlignMove(FreeDoodleElement element){
        mBinding.viewOperationFilter.selectFilterType(element.getFilterType());
        mBinding.viewOperationTextAlign.bindAlignMove(element.getGapElementLayout(),element,false);
        mBinding.viewOperationFilter.selectBrightAndContrast(element.getBrightnessValue(),element.getContrastValue());
    }
    /**
     * This overload does the same steps for a FreeImageElement, reading the same getters.
     */
    public void bindAlignMove(FreeElementLayout elementLayout, FreeImageElement element){
        mBinding.viewOperationFilter.selectFilterType(element.getFilterType());
        mBinding.viewOperationTextAlign.bindAlignMove(elementLayout,element,false);
        mBinding.viewOperationFilter.selectBrightAndContrast(element.getBrightnessValue(),element.getContrastValue());
    }
    public void bindGapAlignMove(FreeImageElement element){
        mBinding.viewOperationFilter.selectFilterType(element.getFilterType());
        mBinding.viewOperationTextAlign.bindAlignMove(element.getGapElementLayout(),element,false);
        mBinding.viewOperationFilter.selectBrightAndContrast(element.getBrightnessValue(),element.getContrastValue());
    }

    /**
     * Only switches back to the filter tab. The chosen filter and the brightness stay as they are.
     */
    public void resetSelect(){
        viewModel.filterClick();
    }

    /**
     * The filter view skips the rebuild when the bitmap equals the one it already holds.
     */
    public void setSrcBitmap(Bitmap bitmap){
        mBinding.viewOperationFilter.setSrcBitmap(bitmap);
    }
}
