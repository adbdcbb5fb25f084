package com.ixvodor.house_print;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Predicate;

/** Finding and touching views on a screen as a person does: only what is shown counts. */
public final class Views {

    private Views() {
    }

    /** The first shown view, depth first, that matches, or null. */
    public static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view whose text is the given word, or null. */
    public static View findText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** A touch on the view: the first clickable view from it up takes the click. */
    public static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** A touch on the link that reads the given word in a shown text. */
    public static void tapLink(View view, String word) {
        View text = find(view, v -> v instanceof TextView && link(((TextView) v).getText(), word) != null);
        link(((TextView) text).getText(), word).onClick(text);
    }

    private static ClickableSpan link(CharSequence text, String word) {
        if (!(text instanceof Spanned)) return null;
        Spanned spanned = (Spanned) text;
        for (ClickableSpan span : spanned.getSpans(0, text.length(), ClickableSpan.class)) {
            if (word.contentEquals(text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) return span;
        }
        return null;
    }

    /**
     * A finger put down and lifted on the view's middle, once it is scrolled into sight: whatever
     * lies there on top takes the touch.
     */
    public static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
