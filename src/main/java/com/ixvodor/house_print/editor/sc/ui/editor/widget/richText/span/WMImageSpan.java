/*
 * An ImageSpan aligned to the bottom that remembers where its image came from, as a URI, a URL
 * string or a resource id, so that getSource can report it. The drawing is left to ImageSpan.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 用于插入图片的 Span
 */

public class WMImageSpan extends ImageSpan {

    private Context mContext;

    private Uri mUri;
    private String mUrl;
    private int mResId;

    public enum ImageType {
        URI,
        URL,
        RES
    }

    public WMImageSpan(Context context, Bitmap b, Uri uri) {
        super(context, b, ALIGN_BOTTOM);
        mContext = context;
        mUri = uri;
    }

    public WMImageSpan(Context context, Bitmap b, String url) {
        super(context, b, ALIGN_BOTTOM);
        mContext = context;
        mUrl = url;
    }

    public WMImageSpan(Context context, int resourceId) {
        super(context, resourceId, ALIGN_BOTTOM);
        mContext = context;
        mResId = resourceId;
    }

    /**
     * The source string goes to ImageSpan but is not stored in mUrl, so getSource below does not
     * return it.
     */
    public WMImageSpan(Drawable b, String source) {
        super(b, source, ALIGN_BOTTOM);
    }

    /**
     * Checks the URI first, then the URL, then the resource id as a decimal string. With the
     * Drawable constructor none of these fields is set, so the result is "0".
     */
    @Override
    public String getSource() {
        Uri uri = mUri;
        if (uri != null) {
            return uri.toString();
        } else {
            String url = mUrl;
            if (url != null) {
                return url;
            } else {
                return String.valueOf(mResId);
            }
        }
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // Draws exactly as ImageSpan does, with no change.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
