package com.company.base_library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.company.base_library.R;

/**
 * A dialog showing one layout, with helpers that reach its views by id.
 */
public class PopupDialog extends Dialog {
    protected Window mWindow;
    private final View mRootView;

    /**
     * Full-screen dimmed theme; cancelable decides whether back and outside touches close it.
     */
    public PopupDialog(Context context, @LayoutRes int viewID, boolean cancelable) {
        this(context, LayoutInflater.from(context).inflate(viewID, null), cancelable);
    }

    public PopupDialog(Context context, View view, boolean cancelable) {
        super(context, R.style.FullScreenDialog);
        mRootView = view;
        setContentView(view);
        mWindow = getWindow();
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    public PopupDialog(Context context, @LayoutRes int viewID, @StyleRes int theme) {
        super(context, theme);
        mRootView = LayoutInflater.from(context).inflate(viewID, null);
        setContentView(mRootView);
        mWindow = getWindow();
    }

    public View getmRootView() {
        return mRootView;
    }

    public void setDimAmount(float amount) {
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setDimAmount(amount);
    }

    public void setWindowAnimations(@StyleRes int style) {
        mWindow.setWindowAnimations(style);
    }

    /**
     * Touches outside the dialog reach the window behind it.
     */
    public void setCanClick() {
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public void setGravity(int gravity) {
        mWindow.setGravity(gravity);
    }

    /**
     * Window size in pixels; a size of 0 takes that fraction of the screen instead (ratio 1 is
     * the full width or height).
     */
    public void setWindowRatio(int width, int height, float widthRatio, float heightRatio) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        mWindow.setLayout(width > 0 ? width : (int) (metrics.widthPixels * widthRatio),
                height > 0 ? height : (int) (metrics.heightPixels * heightRatio));
    }

    public PopupDialog setViewClickListener(@IdRes int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }

    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setTextColor(@IdRes int id, @ColorInt int color) {
        ((TextView) findViewById(id)).setTextColor(color);
    }

    public void setVisibility(@IdRes int id, int visibility) {
        findViewById(id).setVisibility(visibility);
    }

    public boolean isVisible(@IdRes int id) {
        return findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * The text of the layout's text_content view (the message of an AppDialogBuilder dialog).
     */
    public void setContent(CharSequence content) {
        setText(R.id.text_content, content);
    }
}
