/*
 * Shows a full-screen list of key-set template previews and gathers their printable bitmaps.
 * updateTemplate decodes each entity's Base64 template JSON, adds an ItemKeyTemplatePreviewCapture
 * row for each template with a non-empty element list, and appends the entity to updatedKeys at
 * the same time, so row i and updatedKeys entry i match. refreshTemplate and refreshS2CPacList
 * build the entity list from GapTemplateCustomManager or S2CPackDataRepository before calling it.
 * getAllPrintBitmap then asks each row for its bitmaps; results collect in shared lists through
 * collectPrintBitmap, which hands them to OnUpdateBitmapCallback when the last row reports.
 */
package com.ixvodor.house_print.ui.key.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.company.base_library.utils.ConvertUtils;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutPreviewCaptureListBinding;
import com.ixvodor.house_print.ui.key.factory.S2CPackDataRepository;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.GsonUtils;
import unnamed.PreviewBitmapCallback;

import java.util.ArrayList;
import java.util.List;

public class KeyTemplatePreviewCaptureListView extends RelativeLayout {

    private final LayoutPreviewCaptureListBinding binding;
    private OnUpdateEntryCallback onUpdateEntryCallback;
    /**
     * Entities behind the rows now shown, in row order; read by getAllPrintBitmap and passed on to
     * the bitmap callback.
     */
    private final List<KeySetEntity> updatedKeys = new ArrayList<>();
    /**
     * Counts rows that have reported since getAllPrintBitmap started.
     */
    private int previewBitmapIndex = 0;

    public KeyTemplatePreviewCaptureListView(Context context) {
        this(context, null);
    }

    public KeyTemplatePreviewCaptureListView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public KeyTemplatePreviewCaptureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutPreviewCaptureListBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Exit only hides the view; rows and updatedKeys stay until the next update.
        binding.previewCaptureListExit.setOnClickListener(v -> setVisibility(GONE));
        binding.previewCaptureListUpdate.setOnClickListener(v -> {
            if (onUpdateEntryCallback != null) {
                // Reports the number of rows, not of source entities, so templates skipped for an
                // empty element list are not counted.
                int childCount = binding.previewCaptureListLayout.getChildCount();
                onUpdateEntryCallback.onUpdateEntryStart(childCount);
            }
        });
    }

    public void refreshTemplate() {
        updatedKeys.clear();
        this.updateTemplate(GapTemplateCustomManager.get().getCombinedTemplateList());
    }

    public void refreshS2CPacList(GapTemplateInfo templateInfo) {
        // The copy keeps the insert below out of the returned list, but the entities are not
        // copied, so the update branch changes the objects that list holds.
        List<KeySetEntity> keySetEntityList = S2CPackDataRepository.get().getKeySetEntityList();
        List<KeySetEntity> mergeList = new ArrayList<>(keySetEntityList);
        // 更新方式
        if (GapTemplateCustomManager.get().isAddState()) {
            // In add state the new entries go in front and become the first rows.
            mergeList.addAll(0, GapTemplateCustomManager.get().combineS2CAddList());
        } else {
            // The edited template is stored as unwrapped Base64 JSON, the form updateTemplate
            // decodes, and both URLs are cleared so only the inline JSON describes it.
            String templateJson = Base64.encodeToString(GsonUtils.toJson(templateInfo).getBytes(), Base64.NO_WRAP);
            // getUpdateIndex must lie inside mergeList, or get throws.
            KeySetEntity keySetEntity = mergeList.get(GapTemplateCustomManager.get().getUpdateIndex());
            keySetEntity.setTemplateUrl(null);
            keySetEntity.setPrintUrl(null);
            keySetEntity.setTemplateJson(templateJson);
        }
        this.updateTemplate(mergeList);
    }

    public void showProgress() {
        binding.previewCaptureListProgress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        binding.previewCaptureListProgress.setVisibility(GONE);
    }

    public void setOnUpdateEntryCallback(OnUpdateEntryCallback onUpdateEntryCallback) {
        this.onUpdateEntryCallback = onUpdateEntryCallback;
    }

    public void getAllPrintBitmap(OnUpdateBitmapCallback onUpdateBitmapCallback) {
        List<Bitmap> topBitmaps = new ArrayList<>();
        List<Bitmap> bottomBitmaps = new ArrayList<>();
        List<GapTemplateInfo> templateInfos = new ArrayList<>();
        // Reset so hasMoreBitmap is true again until every row has reported.
        previewBitmapIndex = 0;
        int childCount = binding.previewCaptureListLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.previewCaptureListLayout.getChildAt(i);
            if (view instanceof ItemKeyTemplatePreviewCapture) {
                ItemKeyTemplatePreviewCapture capture = (ItemKeyTemplatePreviewCapture) view;
                // Row i maps to updatedKeys entry i because updateTemplate adds both together.
                KeySetEntity keySetEntity = updatedKeys.get(i);
                String json = new String(Base64.decode(keySetEntity.getTemplateJson(), Base64.NO_WRAP));
                GapTemplateInfo gapTemplateInfo = JSON.parseObject(json, GapTemplateInfo.class);
                // The callback object gets the shared lists, this row's index and the row count;
                // collectPrintBitmap takes the same values plus the two bitmaps.
                capture.getPreviewBitmap(new PreviewBitmapCallback(this, bottomBitmaps, topBitmaps, templateInfos,
                        gapTemplateInfo, i, childCount, onUpdateBitmapCallback));
            }
        }
    }

    public void updateTemplate(List<KeySetEntity> keySetList) {
        setVisibility(VISIBLE);
        showProgress();
        int size = keySetList.size();
        // The title counts source entities against 50, e.g. 12 entities give "(12/50)", even if
        // some get no row below.
        String title = getContext().getString(R.string.key_set_template_all) + "(" + size + "/50)";
        binding.previewCaptureListTitle.setText(title);
        binding.previewCaptureListLayout.removeAllViews();
        updatedKeys.clear();
        for (int i = 0; i < size; i++) {
            KeySetEntity keySetEntity = keySetList.get(i);
            String json = new String(Base64.decode(keySetEntity.getTemplateJson(), Base64.NO_WRAP));
            GapTemplateInfo gapTemplateInfo = JSON.parseObject(json, GapTemplateInfo.class);
            // Entities whose JSON parses to null or has no elements get neither a row nor an
            // updatedKeys entry.
            if (gapTemplateInfo != null && gapTemplateInfo.getList() != null && !gapTemplateInfo.getList().isEmpty()) {
                ItemKeyTemplatePreviewCapture capture = new ItemKeyTemplatePreviewCapture(getContext());
                capture.loadTemplatePreview(gapTemplateInfo, keySetEntity, true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(103));
                int bottomMargin = (int) DensityUtils.dip2px(getContext(), 12);
                params.bottomMargin = bottomMargin;
                binding.previewCaptureListLayout.addView(capture, params);
                updatedKeys.add(keySetEntity);
            }
        }
        hideProgress();
    }

    public boolean hasMoreBitmap() {
        return previewBitmapIndex < binding.previewCaptureListLayout.getChildCount();
    }

    /**
     * Each bitmap is rotated by -90 degrees. Null bitmaps are skipped, so the bitmap lists can be
     * shorter than templateInfos. Each child that reports advances previewBitmapIndex, so
     * hasMoreBitmap turns false once every child has reported. The callback fires once, when the
     * child with the last index reports, whatever the others have done.
     */
    public static void collectPrintBitmap(KeyTemplatePreviewCaptureListView preview, List<Bitmap> bottomBitmaps, List<Bitmap> topBitmaps, List<GapTemplateInfo> templateInfos, GapTemplateInfo templateInfo, int childIndex, int childCount, OnUpdateBitmapCallback callback, Bitmap topBitmap, Bitmap bottomBitmap) {
        if (bottomBitmap != null) {
            bottomBitmap = BitmapUtils.rotateBitmap(bottomBitmap, -90.0f);
            bottomBitmaps.add(bottomBitmap);
        }
        if (topBitmap != null) {
            topBitmap = BitmapUtils.rotateBitmap(topBitmap, -90.0f);
            topBitmaps.add(topBitmap);
        }
        // Lists fill in the order reports arrive, and templateInfos gets an entry even when both
        // bitmaps are null.
        templateInfos.add(templateInfo);
        preview.previewBitmapIndex++;
        if (childIndex == childCount - 1) {
            callback.onPrintBitmap(preview.updatedKeys, templateInfos, topBitmaps, bottomBitmaps);
        }
    }

    /**
     * Told the number of preview rows when the update button is pressed.
     */
    public interface OnUpdateEntryCallback {
        void onUpdateEntryStart(int keyCount);
    }

    /**
     * Receives the shown entities, the parsed templates and the rotated top and bottom bitmaps.
     */
    public interface OnUpdateBitmapCallback {
        void onPrintBitmap(List<KeySetEntity> updatedKeys, List<GapTemplateInfo> templateInfos, List<Bitmap> topBitmaps, List<Bitmap> bottomBitmaps);
    }
}
