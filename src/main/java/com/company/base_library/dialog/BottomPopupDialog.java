/*
 * Dialog anchored to the bottom of the screen, built on PopupDialog. Every constructor calls the
 * parent first, then initView, which pins the window bottom-center at full width and wrapped
 * height and applies the bottom animation style. Some constructors then dim the background to 0.3
 * or call setCanClick.
 */
package com.company.base_library.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.company.base_library.R;

/**
 * 屏幕底下的弹出式dialog
 */
public class BottomPopupDialog extends PopupDialog {

    /**
     * @param view    dialog布局
     * @param cancelable 是，设置灰度
     */
    public BottomPopupDialog(Context context, View view, boolean cancelable) {
        super(context, view, cancelable);
        initView();
        if (cancelable) {
            setDimAmount(0.3f);
        }
    }

    private void initView() {
        // mWindow is set up by PopupDialog, which is why initView must run after super.
        mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//底部居中
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * 构造器
     * @param viewID  dialog布局
     * @param cancelable 是，使用灰色背景主题并设置灰度
     */
    public BottomPopupDialog(Context context, int viewID, boolean cancelable) {
        // cancelable selects both the theme and the dim: true gives FullScreenDialog with dim 0.3,
        // false gives FullScreenDialogTrans and no dim call.
        super(context, viewID, cancelable ? R.style.FullScreenDialog : R.style.FullScreenDialogTrans);
        initView();
        if (cancelable) {
            setDimAmount(0.3f);
        }
    }

    public BottomPopupDialog(Context context, int viewID, boolean cancelable, boolean canClick) {
        super(context, viewID, cancelable ? R.style.FullScreenDialog : R.style.FullScreenDialogTrans);
        initView();
        if (cancelable) {
            setDimAmount(0.3f);
        }
        if (canClick) {
            // Called only when canClick is set, after any dimming.
            setCanClick();
        }
    }

    /**
     * @param viewID   dialog布局
     * @param theme  Theme
     * @param cancelable 是，设置灰度
     */
    public BottomPopupDialog(Context context, int viewID, int theme, boolean cancelable) {
        // The theme is supplied by the caller, but dimming still follows cancelable.
        super(context, viewID, theme);
        initView();
        if (cancelable) {
            setDimAmount(0.3f);
        }
    }

    /**
     * 带灰色背景
     */
    public BottomPopupDialog(Context context, int viewID, int theme) {
        super(context, viewID, theme);
        initView();
        // Dims unconditionally, whatever theme is passed.
        setDimAmount(0.3f);
    }
}
