/*
 * Holds the editor layout for one gap label and can rescale it to the printer's width for
 * printing. createPrintView computes a shrink factor from the printer width in gap units and the
 * current view width. It then applies that factor through changeLayoutWidthScale, line spacing,
 * text size and the rotation views. Height changes come from checkLayoutViewHeight, which sizes
 * the content to the lowest rotation view. The label bean, scroll view and click listener are
 * supplied from outside through setters.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;
import com.ixvodor.utils_lib.ConversionUtils;

public class GapLabelEditorLayout extends BaseEditorLayout {

    private GapLabelItemView.OnClickOrToucheListener onClickOrToucheListener;
    private HVScrollView scrollView;
    private GapChooseLabelNewBean.GapLabelListEntityListDTO labelEditorBean;

    public GapLabelEditorLayout(Context context) {
        super(context);
    }

    @Override
    public int getEditorBaseType() {
        return 1;
    }

    @Override
    public GapChooseLabelNewBean.GapLabelListEntityListDTO getGapChooseContentBean(){
        return labelEditorBean == null ? null:labelEditorBean;
    }

    /**
     * Sets the outer width to maxW and derives the height from the current aspect ratio, then
     * scales the content area's size and margins by scale, rounding up. The edit text gets the
     * same size as the content area. The view must already be laid out: a zero height gives an
     * infinite or NaN ratio. Example: an outer view of 400x200 with maxW 300 becomes 300x150; a
     * content area of 360x180 with scale 0.75 becomes 270 wide and ceil(270/2)=135 high.
     */
    public void changeLayoutWidthScale(int maxW,float scale) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        float ratio = (float)getWidth()/getHeight();
        layoutParams.width = maxW;
        layoutParams.height = (int) (maxW/ratio);
        setLayoutParams(layoutParams);

        //修改内容区域尺寸
        LinearLayout.LayoutParams relativeLayoutLayoutParams = (LinearLayout.LayoutParams) getRelativeLayout().getLayoutParams();
        float relativeRatio = (float) getRelativeLayout().getWidth()/getRelativeLayout().getHeight();
        float relaximate = getRelativeLayout().getWidth() * scale;
        relativeLayoutLayoutParams.width = (int) Math.ceil(relaximate);
        relativeLayoutLayoutParams.height = (int) Math.ceil(relaximate/relativeRatio);
        relativeLayoutLayoutParams.topMargin = (int) Math.ceil(relativeLayoutLayoutParams.topMargin*scale);
        relativeLayoutLayoutParams.leftMargin = (int) Math.ceil(relativeLayoutLayoutParams.leftMargin*scale);
        relativeLayoutLayoutParams.rightMargin = (int) Math.ceil(relativeLayoutLayoutParams.rightMargin*scale);
        relativeLayoutLayoutParams.bottomMargin = (int) Math.ceil(relativeLayoutLayoutParams.bottomMargin*scale);
        getRelativeLayout().setLayoutParams(relativeLayoutLayoutParams);

        //修改输入框尺寸
        RelativeLayout.LayoutParams layoutParamsLayoutParams = (RelativeLayout.LayoutParams) getEditText().getLayoutParams();
        layoutParamsLayoutParams.width = (int) Math.ceil(relaximate);
        layoutParamsLayoutParams.height = (int) Math.ceil(relaximate/relativeRatio);
        getEditText().setLayoutParams(layoutParamsLayoutParams);
    }

    //文字高度变化后 布局适配高度
    @Override
    public void checkLayoutViewHeight(RotationView focusView, boolean scrollToView) {
        RotationView lastView = getLastView();
        // With no focus view, no rotation views and empty text, the layout resets to its initial
        // height.
        if (focusView == null && lastView == null && getEditText().getText().toString().isEmpty()) {
            setLayoutViewHeight(getInitLayoutViewHeight(), true,null);
        }else {
            // Otherwise the content grows or shrinks by the gap between the lowest rotation view
            // and the edit text's bottom. Example: content height 500, edit bottom 400 and a
            // lowest view at 460 give offset 60 and height 560.
            int offset = getMaxYFromLastView() - getEditText().getBottom();
            int height = getRelativeLayout().getHeight() + offset;
            setLayoutViewHeight(height, true,()->{
                if (!scrollToView){
                    return;
                }
                getEditText().requestFocus();
            });
        }
    }

    public void setLabelEditorBean(GapChooseLabelNewBean.GapLabelListEntityListDTO labelEditorBean){
        this.labelEditorBean = labelEditorBean;
    }

    @Override
    public void setLayoutViewHeight(int height, boolean isAnimal,Runnable finishRun) {
        // Only clears the edit text's focus when a focus view exists; the height is not applied
        // here.
        if (getFocusView() != null){
            getEditText().clearFocus();
        }
    }

    public void createPrintView(){
        int printerWidthInGap = TwoInchUtils.getPrinterWidthInGap();
        // The ratio of printer width to on-screen width, for example 576/720 = 0.8. It is computed
        // before changeLayoutWidthScale changes the width, and it scales every later step.
        float reduce = (float)printerWidthInGap/getWidth();
        changeLayoutWidthScale(printerWidthInGap,reduce);

        //行间距
        getEditText().setLineSpacing(getEditText().getLineSpacingExtra() * reduce,1.f);

        //修改文字尺寸
        float newFondSize = ConversionUtils.px2sp(mContext, getEditText().getTextSize() * reduce);
        getEditText().setTextSize(newFondSize);

        changeRotationViewSize(reduce,reduce,reduce,reduce,true);
    }

    public void setScrollView(HVScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public HVScrollView getScrollView() {
        return scrollView;
    }

    @Override
    public View getContentLayoutId() {
        // Inflates with a null root, so the returned view carries no parent layout params until it
        // is added.
        return LayoutInflater.from(getContext()).inflate(R.layout.gap_label_edit_layout, null, false);
    }

    /**
     * @param height    文本框高度
     * @param isContent 内容适配
     */
    public void setEditTextHeight(int height, boolean isContent) {
        // In content mode the requested height is raised to at least the text content height and
        // the initial height. For example, a request of 80 with content 120 and initial 100 yields
        // 120.
        if (isContent) {
            height = Math.max(getEditTextContentHeight(), height);
            height = Math.max(getInitEditTextViewHeight(), height);
        }
        RelativeLayout.LayoutParams relativeLayoutLayoutParams = (RelativeLayout.LayoutParams) getEditText().getLayoutParams();
        relativeLayoutLayoutParams.height = height;
        getEditText().setLayoutParams(relativeLayoutLayoutParams);
    }

    public void setOnClickOrToucheListener(GapLabelItemView.OnClickOrToucheListener onClickOrToucheListener) {
        this.onClickOrToucheListener = onClickOrToucheListener;
    }

    @Override
    public void onItemClick() {
        // The base handling runs first, then the optional external listener.
        super.onItemClick();
        if (onClickOrToucheListener != null) {
            onClickOrToucheListener.onClick();
        }
    }

    public GapLabelEditorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GapLabelEditorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
