/*
 * Renders each GapTemplateInfo into its own ItemTemplatePreview stacked vertically and captures a
 * bitmap of each. The callback fires once, after every preview has delivered its bitmap.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.ui.key.template.ItemTemplatePreview;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotListPreview extends LinearLayout {

    public ScreenShotListPreview(Context context) {
        this(context, null);
    }

    public void loadTemplate(List<GapTemplateInfo> list, OnScreenShotCallback callback) {
        // Drops the previews from any earlier call so that only this list is rendered.
        removeAllViews();
        List<Bitmap> bitmapList = new ArrayList<>();
        List<GapTemplateInfo> gapTemplateInfoList = new ArrayList<>();
        for (GapTemplateInfo info : list) {
            ItemTemplatePreview preview = new ItemTemplatePreview(getContext());
            addView(preview);
            preview.loadTemplateInfo(info);
            // The capture is posted to run after loading rather than during this loop.
            preview.post(() -> {
                preview.getPreviewBitmap(bitmap -> {
                    // Bitmaps arrive in completion order, not list order. Both lists are appended
                    // together, so index i of one always matches index i of the other.
                    bitmapList.add(bitmap);
                    gapTemplateInfoList.add(info);
                    // Fires when the count reaches the input size; with an empty input list the
                    // callback is never called.
                    if (gapTemplateInfoList.size() == list.size()) {
                        if (callback != null)
                            callback.onScreenShot(bitmapList, gapTemplateInfoList);
                    }
                });
            });
        }
    }

    public ScreenShotListPreview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScreenShotListPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public interface OnScreenShotCallback {

        void onScreenShot(List<Bitmap> bitmapList, List<GapTemplateInfo> gapTemplateInfoList);

    }

}
