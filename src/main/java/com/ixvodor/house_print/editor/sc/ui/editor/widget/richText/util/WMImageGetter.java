/*
 * Html calls getDrawable for each img source. The path is decoded whole into a bitmap and wrapped
 * in a drawable for the context's resources. The drawable's bounds keep the picture's aspect
 * ratio, and the layout reserves that space in the text.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

/**
 * Images of the rich text HTML (&lt;img src="..."&gt;) read from local files, shrunk to the width of
 * the text view when they are wider.
 */
public class WMImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public WMImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Bitmap bitmap = source == null ? null : BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This is the text view's content width. Before the view is laid out its width is 0, so
        // maxWidth is 0 or less and the picture keeps its own size.
        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (maxWidth > 0 && width > maxWidth) {
            // The height is scaled before the width is replaced, and multiplying first keeps
            // integer precision. Example: 1200x800 into 600 gives 800*600/1200 = 400, so the
            // bounds are 600x400.
            height = height * maxWidth / width;
            width = maxWidth;
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
