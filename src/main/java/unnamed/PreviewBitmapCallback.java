/*
 * Carries the state of one child's capture step so that a per-item bitmap callback can reach a
 * static collector method. The constructor stores everything it is given, and each onBitmap call
 * forwards that state together with the two bitmaps it receives.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ixvodor.house_print.ui.key.template.ItemKeyTemplatePreviewCapture;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;

import java.util.List;

/**
 * Receives the two bitmaps of one template preview (the preview container's, then the show
 * container's) and hands them, with the state of the collecting list view, to
 * KeyTemplatePreviewCaptureListView.collectPrintBitmap as its top and bottom bitmap.
 */
public class PreviewBitmapCallback implements ItemKeyTemplatePreviewCapture.OnItemBitmapCallback {

    /**
     * All fields are set once in the constructor and are only read in onBitmap.
     */
    private final KeyTemplatePreviewCaptureListView preview;
    /**
     * The lists are kept as the same objects the caller passed, so whatever the collector adds to
     * them is seen by the caller.
     */
    private final List<Bitmap> bottomBitmaps;
    private final List<Bitmap> topBitmaps;
    private final List<GapTemplateInfo> templateInfos;
    private final GapTemplateInfo templateInfo;
    private final int childIndex;
    private final int childCount;
    private final KeyTemplatePreviewCaptureListView.OnUpdateBitmapCallback callback;

    public PreviewBitmapCallback(KeyTemplatePreviewCaptureListView preview, List<Bitmap> bottomBitmaps, List<Bitmap> topBitmaps, List<GapTemplateInfo> templateInfos, GapTemplateInfo templateInfo, int childIndex, int childCount, KeyTemplatePreviewCaptureListView.OnUpdateBitmapCallback callback) {
        this.preview = preview;
        this.bottomBitmaps = bottomBitmaps;
        this.topBitmaps = topBitmaps;
        this.templateInfos = templateInfos;
        this.templateInfo = templateInfo;
        this.childIndex = childIndex;
        this.childCount = childCount;
        this.callback = callback;
    }

    @Override
    public void onBitmap(Bitmap previewBitmap, Bitmap showBitmap) {
        // Nothing is kept between calls, so each call forwards its own pair of bitmaps in the
        // order received.
        KeyTemplatePreviewCaptureListView.collectPrintBitmap(preview, bottomBitmaps, topBitmaps, templateInfos, templateInfo, childIndex, childCount, callback, previewBitmap, showBitmap);
    }
}
