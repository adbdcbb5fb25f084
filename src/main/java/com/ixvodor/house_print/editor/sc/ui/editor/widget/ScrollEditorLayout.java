/*
 * An editor layout that holds its label content inside a two-axis scroll view taken from the
 * inflated binding. It sizes the edit text, its wrapping relative layout and the border background
 * to a given width. It also works out the layout height from the lowest child view and the edit
 * text bottom. checkLayoutViewHeight calls setLayoutViewHeight, which sizes the edit text through
 * setEditTextHeight, grows the relative layout and posts a callback that can scroll to the cursor
 * line or to the selected rotation view. createPrintView rescales text, padding and child views by
 * the ratio of printer width to the current border width. initView reads the binding that
 * getContentLayoutId stores, so it depends on that call coming first.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutScrollEditorBinding;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;

import timber.log.Timber;

public class ScrollEditorLayout extends BaseEditorLayout {


    /**
     * Looked up by id in initView and null before that, which is why updateBorder checks it.
     */
    private LabelBorderBg labelBorderBg;
    private LayoutScrollEditorBinding layoutScrollEditorBinding;

    public ScrollEditorLayout(Context context) {
        super(context);
    }

    public ScrollEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**************************************************************************************************************
     * ***************************************************************************************************************
     * 公开方法
     * ***************************************************************************************************************
     * *************************************************************************************************************
     */

    @Override
    public LabelBorderBg getLabelBorderBg() {
        return labelBorderBg;
    }


    /**
     * 获取标签滚动控件
     */
    public HVScrollView getLabelScrollView() {
        return layoutScrollEditorBinding.scrollView;
    }


    /**
     * 设置边框
     *
     * @param labelBorderBean 边框对象
     */


    public void updateBorder(EditorElementBorder labelBorderBean) {
        // The bean is stored even when the background view has not been found yet, so it is not
        // lost.
        setLabelBorderBean(labelBorderBean);
        if (labelBorderBg != null) {
            labelBorderBg.initData(labelBorderBean);
        }
    }

    /**
     * 加载完元素后滚动到顶部
     */
    @Override
    public void afterLoadEntities() {
        super.afterLoadEntities();
        getLabelScrollView().fullScrollVertically(View.FOCUS_UP);

    }

    public void changeDeviceConnect(EditorEntity entity, boolean isDeviceConnect) {
        // Re-applies the current width. The font size is restored from the entity's editor only
        // when that editor has non-empty data. Child views are then reset to scale 1.
        changeLayoutWidth(getWidth());
        if (entity.getEditor() != null && !TextUtils.isEmpty(entity.getEditor().getData()))
            setTextSize(entity.getEditor().getFontSize());
        getEditText().setTextSize(getTextSize());
        changeRotationViewSize(1.0f, 1.0f, 1.0f, 1.0f, isDeviceConnect);
    }

    public void changeLayoutWidth(int width) {
        // The first two margin entries are fractions of the width. With width 400 and margins 0.05
        // and 0.05, the edit text gets 400 - 40 = 360. With no border bean the ratio stays 0 and
        // the edit text takes the full width.
        float marginRatio = 0;
        RelativeLayout.LayoutParams editTextParams = (RelativeLayout.LayoutParams) getEditText().getLayoutParams();
        if (getLabelBorderBg().getLabelBorderBean() != null)
            marginRatio = getLabelBorderBg().getLabelBorderBean().getMargin()[0] + getLabelBorderBg().getLabelBorderBean().getMargin()[1];
        editTextParams.width = (int) (width - width * marginRatio);
        getEditText().setLayoutParams(editTextParams);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getRelativeLayout().getLayoutParams();
        // The relative layout matches the edit text width, while the border background below keeps
        // the full width.
        layoutParams.width = editTextParams.width;
        getRelativeLayout().setLayoutParams(layoutParams);
        ViewGroup.LayoutParams paramsBg = getLabelBorderBg().getLayoutParams();
        paramsBg.width = width;
        getLabelBorderBg().setLayoutParams(paramsBg);
        if (getLabelBorderBg().getLabelBorderBean() != null) {
            // The border bitmap is redrawn only when a border bean exists.
            getLabelBorderBg().updateBitmap(width);
        }
    }

    /**
     * 矫正布局的高度，用于当子控件在平移、缩放、旋转或者删除时候的高度调整。
     */
    @Override
    public void checkLayoutViewHeight(RotationView focusView, boolean scrollToView) {
        RotationView lastView = getLastView();
        // With no focused view, no child views and empty text, the layout falls back to its
        // initial edit text height.
        if (focusView == null && lastView == null && getEditText().getText().toString().isEmpty()) {
            setLayoutViewHeight(getInitEditTextViewHeight(), true, null);
        } else {
            // Bottom of the lowest child view, raised to at least the initial edit text height.
            int maxYFromLastView = Math.max(getMaxYFromLastView(), getInitEditTextViewHeight());
            int maxYFromEditText = getEditText().getBottom() - layoutScrollEditorBinding.scrollView.getPaddingBottom();
            // The current relative layout height is shifted by the gap between the lowest child
            // and the edit text bottom. For example, a lowest child at 800 and an edit text bottom
            // at 700 with no padding, on a 750 layout, give 850.
            int newHeight = maxYFromLastView - maxYFromEditText;
            newHeight += getRelativeLayout().getHeight();
            // Extra bottom space is added when less than mBottomHeight would remain between this
            // view's height and the new height.
            if ((getHeight() - newHeight) < mBottomHeight) {
                newHeight += mBottomHeight;
            }
            Timber.e("--------->layoutHeight = %s", newHeight);
            // The callback runs after the new height is posted. It scrolls only when scrollToView
            // is set: to the cursor line if the edit text has focus, otherwise to focusView.
            setLayoutViewHeight(newHeight, true, () -> {
                if (!scrollToView) {
                    return;
                }
                if (getEditText().hasFocus()) {
                    setScrollToEditTextLine();
                } else {
                    setScrollToSelectedView(focusView);
                }
            });
        }
    }

    public void createPrintView() {
        int totalW = TwoInchUtils.getPrinterWidth();
        // The border background's current width is the divisor, so it must already be laid out. A
        // printer width of 576 on a 384 border gives a ratio of 1.5.
        float ratio = totalW / (float) getLabelBorderBg().getWidth();
        //修改布局位置
        changeLayoutWidth(totalW);
        // The cast requires this view's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.width = totalW;
        setLayoutParams(layoutParams);

        // 修改文字大小
        getEditText().setTextSize(getTextSize() * ratio);
        //修改文字的padding
        float paddingRatio = ratio < 1 ? ratio : 1;
        // Padding is 10dp scaled down by ratios below 1 and never scaled up: a ratio of 0.5 gives
        // 5dp, and a ratio of 1.5 keeps 10dp.
        int padding = (int) (DensityUtils.dip2px(mContext, 10) * paddingRatio);
        getEditText().setPadding(padding, padding, padding, padding);
        //修改span的文字大小
        changeHintTextSpanSize(ratio);
        //修改其他子控件大小
        changeRotationViewSize(ratio, ratio, ratio, ratio, true);
    }

    /**
     * 获取布局文件view
     *
     * @return
     */
    @Override
    public View getContentLayoutId() {
        // Inflated without a parent, and the root is returned to the base class. The binding is
        // kept so the scroll view can be reached later.
        layoutScrollEditorBinding = LayoutScrollEditorBinding.inflate(LayoutInflater.from(getContext()));
        return layoutScrollEditorBinding.getRoot();
    }


    @Override
    public void initView(Context context) {
        super.initView(context);
        labelBorderBg = findViewById(R.id.layout_border_bg);
        // Any touch on the scroll view asks the listener to focus the edit text. Returning false
        // lets the scroll view still handle the touch itself.
        layoutScrollEditorBinding.scrollView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIChildrenViewCallListener != null) {
                    mIChildrenViewCallListener.onEditTextRequestFocus();
                }
                return false;
            }
        });
    }

    @Override
    public int getEditorBaseType() {
        return 0;
    }

    /**
     * 获取标签滚动控件
     *
     * @return
     */
    @Override
    public HVScrollView getScrollView() {
        // The label scroll view is reached through getLabelScrollView instead.
        return null;
    }

    public void setEditTextHeight(int layoutHeight, boolean isCheck) {
        if (isCheck) {
            // With isCheck, the height is raised to at least the text content height and the
            // initial edit text height.
            int editTextHeight = getEditTextContentHeight();
            layoutHeight = Math.max(editTextHeight, layoutHeight);
            layoutHeight = Math.max(getInitEditTextViewHeight(), layoutHeight);
        }
        RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) getEditText().getLayoutParams();
        int pd = getRelativeLayout().getPaddingTop() + getRelativeLayout().getPaddingBottom();
        int maxY = getMaxYFromLastView();
        // The relative layout's vertical padding is taken off. For example, 600 with 20 of padding
        // gives 580.
        int editTextHeight = layoutHeight - pd;
        // Bottom space is added only when the text is non-empty and the lowest child reaches
        // within mBottomHeight of the edit text bottom. With mBottomHeight 100 and maxY 500, 580 -
        // 100 = 480 <= 500, so the height becomes 680.
        if (editTextHeight - mBottomHeight <= maxY && !TextUtils.isEmpty(getEditText().getText())) {
            editTextHeight += mBottomHeight;
        }
        editTextLayoutParams.height = editTextHeight;
        Timber.e("-----------------height = " + editTextLayoutParams.height);
        getEditText().setLayoutParams(editTextLayoutParams);
    }


    /**
     * 设置布局View的高度。用于计算外框高度。
     */
    @Override
    public void setLayoutViewHeight(int layoutHeight, boolean isCheck, Runnable r) {
        // The edit text loses focus whenever some child view holds focus.
        if (getFocusView() != null) {
            getEditText().clearFocus();
        }
        if (isCheck) {
            // With isCheck, the height is never below the initial layout height.
            layoutHeight = Math.max(getInitLayoutViewHeight(), layoutHeight);
        }
        setEditTextHeight(layoutHeight, isCheck);
        ViewGroup.LayoutParams layoutParams = getRelativeLayout().getLayoutParams();
        // Compared against the old height before it is overwritten. When equal, the runnable is
        // also posted to a Handler on the current thread's looper, so the callback can run twice.
        boolean same = layoutParams.height == layoutHeight;
        // The relative layout gets 15dp more than the requested height.
        layoutParams.height = (int) (layoutHeight + DensityUtils.dip2px(getContext(), 15));
        getRelativeLayout().setLayoutParams(layoutParams);
        getRelativeLayout().invalidate();
        Runnable runnable = () -> {
            // Below API 28, each RotationView child recomputes its center point after the resize.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                for (int i = 0; i < getRelativeLayout().getChildCount(); i++) {
                    View childView = getRelativeLayout().getChildAt(i);
                    if (childView instanceof RotationView) {
                        ((RotationView) childView).reSetViewCenterPoint();
                    }
                }
            }
            if (r != null) {
                r.run();
            }
        };
        // Posted so the work runs on a later UI message, not inside this call.
        getRelativeLayout().post(runnable);
        if (same) {
            new Handler().post(runnable);
        }
    }

    public void setScrollToEditTextLine() {
        // The result is a 1-based line, or -1 when there is no selection or no text layout yet.
        int cursorLine = getEditTextCursorLine(getEditText());
        // Any non-positive result scrolls to the top.
        if (cursorLine <= 0) {
            layoutScrollEditorBinding.scrollView.fullScrollVertically(View.FOCUS_UP);
            return;
        }
        int offsetHeight = 0;
        // Sums the heights of every line up to and including the cursor line. A cursor on line
        // index 2 returns 3, so three line heights are added.
        for (int i = 0; i < cursorLine; i++) {
            Rect r = new Rect();
            getEditText().getLineBounds(i, r);
            offsetHeight += r.height();
        }
        int y = 0;
        if (mIChildrenViewCallListener != null) {
            // The listener turns the pixel offset into a scroll delta. Without a listener, y stays
            // 0 and nothing scrolls.
            y = mIChildrenViewCallListener.getEditTextScrollOffsetY(offsetHeight);
        }
        layoutScrollEditorBinding.scrollView.smoothScrollBy(0, y);
    }

    public void setScrollToSelectedView(RotationView view) {
        // Skips null views and views whose isShowLine is false.
        if (view == null || !view.isShowLine()) {
            return;
        }
        int y = 0;
        if (mIChildrenViewCallListener != null) {
            y = mIChildrenViewCallListener.getRotationViewScrollOffsetY(view);
        }
        layoutScrollEditorBinding.scrollView.smoothScrollBy(0, y);
    }

    /**
     * 获取EditText在哪一行
     *
     * @param editText
     * @return
     */
    private int getEditTextCursorLine(EditText editText) {
        int cursorPos = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();
        int line = -1;
        if (cursorPos != -1 && layout != null) {
            line = layout.getLineForOffset(cursorPos);
            // Made 1-based so the caller can use it as a count of lines to sum.
            line = line + 1;
        }
        return line;
    }
}
