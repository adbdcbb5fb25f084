package com.company.base_library.binding.viewadapter.textview;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /**
     * A colour value.
     */
    @BindingAdapter(value = {"setTextColor"}, requireAll = false)
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * A colour resource; 0 leaves the colour as it is.
     */
    @BindingAdapter(value = {"textColor"}, requireAll = false)
    public static void textColor(TextView textView, int colorRes) {
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    /**
     * A drawable resource shown right of the text; 0 removes it. The other compound drawables
     * stay.
     */
    @BindingAdapter(value = {"drawableRight"}, requireAll = false)
    public static void drawableRight(TextView textView, int drawableRes) {
        android.graphics.drawable.Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes), drawables[3]);
    }
}
