/*
 * A builder wraps views found under one root. The constructor looks up the background, the three
 * slots, the left icon, the title and the right text once. Every setter then changes those views
 * directly, so results show at once and there is no build step. The shared DEFAULT_OPTIONS is read
 * only in the constructor, so changing it affects bars attached later, not existing ones. Custom
 * content goes through replace, which empties a slot before adding one view.
 */
package com.company.base_library.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.company.base_library.R;

/**
 * Drives the simple_title_bar included at the top of activity_base_title: title text, the left
 * (back) and right slots, and custom views put into the left, centre or right slot. Every setter
 * returns the builder so calls can be chained.
 */
public class SimpleTitleBarBuilder {

    /**
     * Values applied to every title bar attached from then on.
     */
    public static class Options {
        /**
         * 0, the unset value, is a fully transparent colour.
         */
        @ColorInt
        public int backgroundColor;
    }

    private static final Options DEFAULT_OPTIONS = new Options();

    /**
     * Used only for the back action.
     */
    private final Activity activity;
    private final View root;
    private final View background;
    private final ViewGroup leftLayout;
    private final ViewGroup rightLayout;
    private final ViewGroup centerLayout;
    private final ImageView leftImage;
    private final TextView titleText;
    private final TextView rightText;

    private SimpleTitleBarBuilder(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
        // Lookups search only inside root; if the title bar layout is not under root they return
        // null, and the setBackgroundColor call below throws.
        background = root.findViewById(R.id.rellay_simple_title_bar_background);
        leftLayout = root.findViewById(R.id.fralay_simple_title_bar_left);
        rightLayout = root.findViewById(R.id.fralay_simple_title_bar_right);
        centerLayout = root.findViewById(R.id.fralay_simple_title_bar_center);
        leftImage = root.findViewById(R.id.iv_simple_title_bar_left_text);
        titleText = root.findViewById(R.id.tv_simple_title_bar_title);
        rightText = root.findViewById(R.id.tv_simple_title_bar_right_text);
        setBackgroundColor(DEFAULT_OPTIONS.backgroundColor);
    }

    /**
     * Returns the shared instance itself, so changes made through it apply to later attachments.
     */
    public static Options getDefaultOptions() {
        return DEFAULT_OPTIONS;
    }

    /**
     * The title bar in the activity's content view.
     */
    public static SimpleTitleBarBuilder attach(Activity activity) {
        // The content frame holds the layout set by setContentView, so call this only after it.
        return new SimpleTitleBarBuilder(activity, activity.findViewById(android.R.id.content));
    }

    /**
     * The title bar inside root, a view of the given activity (a fragment's view).
     */
    public static SimpleTitleBarBuilder attach(Activity activity, View root) {
        return new SimpleTitleBarBuilder(activity, root);
    }

    /**
     * Searches the whole root, not only the title bar, so any view of the page can be fetched.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return root.findViewById(id);
    }

    public SimpleTitleBarBuilder setBackgroundColor(@ColorInt int color) {
        background.setBackgroundColor(color);
        return this;
    }

    public SimpleTitleBarBuilder setTitleText(@StringRes int resId) {
        titleText.setText(resId);
        return this;
    }

    public SimpleTitleBarBuilder setTitleText(CharSequence text) {
        titleText.setText(text);
        return this;
    }

    public SimpleTitleBarBuilder setTitleClickListener(View.OnClickListener listener) {
        titleText.setOnClickListener(listener);
        return this;
    }

    /**
     * A click on the left slot acts as the back key.
     */
    public SimpleTitleBarBuilder setLeftClickAsBack() {
        // onBackPressed runs at click time; this replaces any left listener set before.
        return setLeftClickListener(v -> activity.onBackPressed());
    }

    public SimpleTitleBarBuilder setLeftClickListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
        return this;
    }

    /**
     * The icon of the left slot.
     */
    public SimpleTitleBarBuilder setLeftDrawable(@DrawableRes int resId) {
        leftImage.setImageResource(resId);
        // Only the icon is made visible; a slot hidden with setLeftVisible(false) stays hidden.
        leftImage.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleTitleBarBuilder setLeftVisible(boolean visible) {
        leftLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SimpleTitleBarBuilder setRightClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
        return this;
    }

    public SimpleTitleBarBuilder setRightVisible(boolean visible) {
        rightLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SimpleTitleBarBuilder setRightText(@StringRes int resId) {
        // Resolved through root's context, then shown like the text form.
        return setRightText(root.getContext().getString(resId));
    }

    public SimpleTitleBarBuilder setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleTitleBarBuilder setRightTextColor(@ColorInt int color) {
        rightText.setTextColor(color);
        return this;
    }

    /**
     * The drawable becomes the right text's background.
     */
    public SimpleTitleBarBuilder setRightDrawable(@DrawableRes int resId) {
        // Replaces the text view's background; any text already set stays.
        rightText.setBackgroundResource(resId);
        rightText.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The view replaces what the left slot held.
     */
    public SimpleTitleBarBuilder addLeftView(View view) {
        return replace(leftLayout, view);
    }

    public SimpleTitleBarBuilder addRightView(View view) {
        return replace(rightLayout, view);
    }

    public SimpleTitleBarBuilder inflateLeftView(@LayoutRes int layout) {
        // attachToRoot false takes layout params from the slot without adding the view, so replace
        // adds it exactly once.
        return replace(leftLayout, LayoutInflater.from(root.getContext()).inflate(layout, leftLayout, false));
    }

    public SimpleTitleBarBuilder inflateRightView(@LayoutRes int layout) {
        return replace(rightLayout, LayoutInflater.from(root.getContext()).inflate(layout, rightLayout, false));
    }

    public SimpleTitleBarBuilder inflateCenterView(@LayoutRes int layout) {
        return replace(centerLayout, LayoutInflater.from(root.getContext()).inflate(layout, centerLayout, false));
    }

    /**
     * Children are removed before adding, so the slot shows only the new view; a view that already
     * has a parent makes addView throw. The slot is made visible even if setLeftVisible or
     * setRightVisible hid it.
     */
    private SimpleTitleBarBuilder replace(ViewGroup slot, View view) {
        slot.removeAllViews();
        slot.addView(view);
        slot.setVisibility(View.VISIBLE);
        return this;
    }
}
