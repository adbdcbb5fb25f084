package com.ixvodor.house_print;

import android.text.Spanned;
import android.text.style.ClickableSpan;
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
}
