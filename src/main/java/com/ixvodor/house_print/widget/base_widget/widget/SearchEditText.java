/*
 * A search box built on AppCompatEditText that keeps a search icon on the left and shows a delete
 * icon on the right only while there is text. Both icons are read once from the view's left and
 * right compound drawables, then swapped in and out as the text and focus change. A soft-keyboard
 * search action, a tap on the delete icon, or the keyboard closing on an empty box all report to
 * the registered EditClickListener. The last two also drop focus, and the focus listener then puts
 * back the search-only icon state.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

@SuppressLint("AppCompatCustomView")
public class SearchEditText extends AppCompatEditText implements KeyboardListener {
    /**
     * Set from index 2 of getCompoundDrawables(), the right compound drawable. It is shown next to
     * the text only while the box is not empty.
     */
    private Drawable mDrawableDelete;
    private Drawable searchDrawable;
    private int searchWidth;
    private String hintString;
    private int offset;
    private int w;
    /**
     * Counts onLayout passes so that the initial search-icon setup runs only on the first pass
     * when the text is empty.
     */
    private int flag = 0;
    private KeyboardManager keyboardManager;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reads the icons in the fixed order that getCompoundDrawables() returns (left, top, right,
     * bottom), so the XML must define both a left and a right drawable for the later setBounds
     * calls to have something to work on.
     */
    private void getDrawable() {
        Drawable[] drawables = this.getCompoundDrawables();
        searchDrawable = drawables[0];
        mDrawableDelete = drawables[2];//取出DrawableRight
    }

    private void init() {
        // Registers this view with KeyboardManager so that onShowKeyboard and onHideKeyboard are
        // called as the soft keyboard opens and closes.
        keyboardManager = new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(getContext(), this);
        //监听焦点变化
        this.setOnFocusChangeListener((v, hasFocus) -> {
            // On gaining focus the search icon gets its intrinsic bounds, because
            // setCompoundDrawables (unlike the XML attributes) draws nothing for a drawable with
            // empty bounds.
            if (hasFocus) {
                setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
                // The icon choice is posted to run after the current focus-change handling, and it
                // reads the text at that later moment.
                post(() -> {
                    if (!TextUtils.isEmpty(getText())) {
                        //设置删除图标
                        setCompoundDrawables(searchDrawable, null, mDrawableDelete, null);
                    } else {
                        //只显示搜索图标
                        setCompoundDrawables(searchDrawable, null, null, null);
                    }
                });
            } else {
                // Losing focus with text keeps the current icons; only an empty box falls back to
                // the search icon alone.
                if (TextUtils.isEmpty(getText())) {
                    setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    //设置搜索图标
                    setTextDrawable();
                }
            }
        });
        //监听点击键盘搜索
        this.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search is reported only when a listener is set and the text is not
                    // empty; in that case the keyboard is hidden, focus is cleared and true
                    // consumes the action.
                    if (mEditClickListener != null && !TextUtils.isEmpty(getText())) {
                        mEditClickListener.searchData(getText().toString());
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //失去焦点
                        clearFocus();
                        return true;
                    }
                }
                // Returning false leaves any other IME action, or an empty search, to the default
                // TextView handling.
                return false;
            }
        });
    }

    /**
     * 设置搜索图标
     */
    private void setTextDrawable() {
        //设置搜索图标
        setCompoundDrawables(searchDrawable, null, null, null);
    }

    /**
     * Rounds dp to the nearest pixel, e.g. 30dp at density 2.0 gives (int)(60 + 0.5) = 60 px.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        searchWidth = getMeasuredWidth();
        hintString = getHint().toString();
        Paint paint = new Paint();
        Rect rect = new Rect();
        paint.getTextBounds(hintString, 0, hintString.length(), rect);
        w = dip2px(getContext(), rect.width());
        offset = searchWidth / 2 - w / 2 - dip2px(getContext(), 30);
        // Adds the search icon on the first layout pass only; flag stays above zero afterwards, so
        // later relayouts leave the current icons alone.
        if (flag == 0 && TextUtils.isEmpty(getText())) {
            //设置搜索图标
            setTextDrawable();
        }
        flag++;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The drawables are fetched the first time the text changes and are reused after that.
        if (searchDrawable == null) {
            getDrawable();
        }
        // Any text brings back both icons with their bounds reset and forces left, vertically
        // centred gravity.
        if (length() > 0) {
            //设置删除图标
            mDrawableDelete.setBounds(0, 0, mDrawableDelete.getMinimumWidth(), mDrawableDelete.getMinimumHeight());
            searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
            setCompoundDrawables(searchDrawable, null, mDrawableDelete, null);
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        } else if (length() == 0 && !hasFocus()) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            //设置搜索图标
            setTextDrawable();
            //去掉删除图标
            setCompoundDrawables(searchDrawable, null, null, null);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //获取X轴点击的坐标
            float eventX = event.getX();
            // The right drawable area runs from getTotalPaddingRight() to getPaddingRight() in
            // from the right edge, e.g. width 300, padding 10, icon 24 and drawable padding 6 give
            // a hit range of 260 to 290. With no right icon both edges are the same, so the strict
            // comparisons can never match.
            float iconLeft = getWidth() - getTotalPaddingRight();
            float iconRight = getWidth() - getPaddingRight();
            //判断是否点击了删除图标
            if (eventX > iconLeft && eventX < iconRight) {
                //清除内容
                setText("");
                //失去焦点
                clearFocus();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // clearInput is reported after the text, focus and keyboard have already been
                // reset.
                if (mEditClickListener != null) {
                    mEditClickListener.clearInput();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onShowKeyboard() {
    }

    @Override
    public void onHideKeyboard() {
        // The keyboard closing on an empty box counts as clearing the input; with text present,
        // both the text and the focus are kept.
        if (TextUtils.isEmpty(getText())) {
            if (mEditClickListener != null) {
                mEditClickListener.clearInput();
            }
            clearFocus();
        }
    }

    private EditClickListener mEditClickListener;

    public void setEditClickListener(EditClickListener editClickListener) {
        mEditClickListener = editClickListener;
    }

    public interface EditClickListener {
        void searchData(String string);

        void clearInput();
    }
}
