/*
 * Wraps two gap-label scroll views, one rendering at 200 dpi and one at 300 dpi, and feeds both
 * the same label bean and template. Calls that produce bitmaps pick one view by the application's
 * isMini300Dpi flag; the application is read once at construction.
 */
package com.ixvodor.house_print.editor.label.ui.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapItemLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapScrollLayout;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;

public class PreviewGapLayout extends RelativeLayout {

    /**
     * Both are found in the inflated layout; each update call goes to both, so either can serve a
     * preview.
     */
    private GapScrollLayout scrollLayoutFor200Dpi,scrollLayoutFor300Dpi;
    private ConnectionApplication application;

    public PreviewGapLayout(Context context) {
        this(context, null);
    }

    public PreviewGapLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PreviewGapLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_preview_gap, this);
        scrollLayoutFor200Dpi = findViewById(R.id.print_preview_editor_scroll);
        scrollLayoutFor300Dpi = findViewById(R.id.print_preview_editor_scroll_300);
        // The cast requires the running application to be a ConnectionApplication; any other type
        // throws ClassCastException here.
        application = (ConnectionApplication) BaseApplication.get();
    }

    public void changeGapBean(GapChooseContentBean labelBean) {
        scrollLayoutFor200Dpi.changeGapBean(labelBean,false);
        // The boolean tells each scroll view which resolution it renders at.
        scrollLayoutFor300Dpi.changeGapBean(labelBean,true);
    }

    public void getPreviewBitmap(GapScrollLayout.OnPreviewCompleteCallback onPreviewCompleteCallback) {
        // Only the selected scroll view renders, and the callback receives its result.
        if(application.isMini300Dpi()) {
            scrollLayoutFor300Dpi.getPreviewBitmap(onPreviewCompleteCallback);
        }else {
            scrollLayoutFor200Dpi.getPreviewBitmap(onPreviewCompleteCallback);
        }

    }

    public void getSavePreview200DpiBitmap(GapScrollLayout.OnSavePreviewCompleteCallback previewCompleteCallback) {
        // Always uses the 200 dpi view with background, whatever the device flag.
        scrollLayoutFor200Dpi.getSavePreviewBitmap(true,previewCompleteCallback);
    }
    public void getSavePreviewBitmap(boolean needBackground, GapScrollLayout.OnSavePreviewCompleteCallback previewCompleteCallback) {
        if(application.isMini300Dpi()) {
             scrollLayoutFor300Dpi.getSavePreviewBitmap(needBackground,previewCompleteCallback);
        }else {
            scrollLayoutFor200Dpi.getSavePreviewBitmap(needBackground,previewCompleteCallback);
        }

    }

    public void recoverToPreview(Context context, boolean drawBackground, GapTemplateInfo element, GapItemLayout.OnEditorCallback onEditorCallback) {
        // Only the 200 dpi view receives onEditorCallback; both get the same template and
        // background flag, and the other arguments are null.
        scrollLayoutFor200Dpi.recoverToPreview(context,drawBackground,false,element,null, null,null,null,null,onEditorCallback);
        scrollLayoutFor300Dpi.recoverToPreview(context,drawBackground,true,element,null, null,null,null,null,null);
    }
}
