/*
 * Two detectors, the global-layout listener and the window-insets listener, feed one dispatch
 * method. That method holds the shared open state and last height and calls the listener only when
 * the state flips. If both detectors are attached to one manager, they update the same fields. The
 * layout listener stays registered on the decor view until removeKeyboardHeightListener runs, and
 * adding another one removes the previous one first. The static helpers ask InputMethodManager to
 * show or hide the keyboard directly and touch no state.
 */
package com.ixvodor.utils_lib.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shows and hides the soft keyboard, and tells one KeyboardListener when it opens or closes,
 * keeping its height (-1 until it has been seen open).
 */
public class KeyboardManager {
    private boolean isShowKeyboard;
    /**
     * Set on every visible dispatch and not reset on hide, so after the first open it holds the
     * last height seen.
     */
    private int keyboardHeight = -1;
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Watches the window's visible frame: when more than a quarter of the screen is covered the
     * keyboard counts as open. The context must be an Activity.
     */
    public void addKeyboardHeightListener(Context context, KeyboardListener listener) {
        // Keeps at most one layout listener per manager, even when this is called repeatedly.
        removeKeyboardHeightListener();
        decorView = ((Activity) context).getWindow().getDecorView();
        globalLayoutListener = () -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = decorView.getRootView().getHeight();
            // For example, with a screen of 2400 and a visible frame ending at 1500, the covered
            // height is 900, which is more than 2400/4 = 600, so the keyboard counts as open with
            // height 900. A 100 px navigation bar alone gives 100, which counts as closed.
            int coveredHeight = screenHeight - rect.bottom;
            dispatch(coveredHeight > screenHeight / 4, coveredHeight, listener);
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Safe to call when nothing is registered. decorView is kept, but a later add replaces it.
     */
    public void removeKeyboardHeightListener() {
        if (decorView != null && globalLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        globalLayoutListener = null;
    }

    /**
     * Follows the IME window insets of the activity instead of the visible frame. The window
     * keeps only this one insets listener; the insets are passed on unchanged.
     */
    public void onlyOneResetInsetAndKeyboardCallback(Activity activity, KeyboardListener listener) {
        View view = activity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
            // The height is measured above the system bars. For example, an IME bottom inset of
            // 1000 and a navigation bar of 120 give 880.
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            dispatch(visible, height, listener);
            // Passing the insets on lets the decor view still apply them to its children.
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }

    /**
     * The height updates on every visible event, so a keyboard that changes size while open keeps
     * the height current without a second onShowKeyboard call.
     */
    private void dispatch(boolean visible, int height, KeyboardListener listener) {
        if (visible) {
            keyboardHeight = height;
            if (!isShowKeyboard) {
                isShowKeyboard = true;
                listener.onShowKeyboard();
            }
        } else if (isShowKeyboard) {
            isShowKeyboard = false;
            listener.onHideKeyboard();
        }
    }

    public static void hideSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view supplies a window token so the hide request
            // still has a window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request the input method may ignore, for example when the view is not
        // the one taking input.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyBoard(Activity activity, EditText editText) {
        // Focus is requested first so the edit text is the view the input method attaches to.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboardFrom(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
