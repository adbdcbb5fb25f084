package com.ixvodor.house_print.editor.label.ui.gap;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.Gson;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 缝隙标签编辑页面
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {
    private BorderLayout gapEditorBorderOperation;
    private DateOperationLayout gapEditorDateOperation;
    private StickersOperationLayout gapEditorStickersOperation;
    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;
    private TextOperationLayout gapEditorTextOperation;
    private boolean isModifyElement = false;
    private boolean isTextBatchInput = false;

    private int lastTextOperateSelect = TextOperationViewModel.TABLE_INDEX.INPUT.getValue();
    private PrintService printService = null;
    private String path;
    private boolean isUploadComplete = false;
    private boolean isDispatchSuccess = false;
    private boolean isClickSaveTemplate = false;

    /**
     * isClickSaveTemplate blocks repeated taps while a save is running. It is reset on the
     * empty-template path and in both save callbacks; leaving any of these out would block saving
     * for the rest of the page's life.
     */
    private void onSaveTemplateClick(Object arg) {
        if (isClickSaveTemplate) return;
        isClickSaveTemplate = true;
        ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.unSelectLastElement();
        GapTemplateInfo templateInfo = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
        // The edited template is written into the manager before hasEmpty runs, so the empty check
        // also covers the current edit.
        GapTemplateCustomManager.get().update(templateInfo);
        if (GapTemplateCustomManager.get().hasEmpty()) {
            ToastUtils.showShort(R.string.key_set_template_empty_save_tips);
            isClickSaveTemplate = false;
            return;
        }
        showMaterialLoadDialog();
        GapTemplateCustomManager.get().filterAddOrUpdate(
                ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout,
                ((ActivityGapEditorBinding) binding).gapEditTemplatePreview,
                ((ActivityGapEditorBinding) binding).gapEditTemplateShow,
                new GapTemplateCustomManager.OnTemplateCallback() {

                    @Override
                    public void onSaveSuccess(List<KeySetEntity> entityList) {
                        setTemplateResult(entityList, false);
                        dismissMaterialLoadDialog();
                        isClickSaveTemplate = false;
                    }

                    @Override
                    public void onSaveFailure() {
                        dismissMaterialLoadDialog();
                        ToastUtils.showShort(R.string.custom_save_data_failed);
                        isClickSaveTemplate = false;
                    }
                });
    }

    private void onTemplatePreviewClick(Object arg) {
        showTemplatePreviewList();
    }

    /**
     * While the QR code panel is open, the tools and menu are disabled; closing the panel enables
     * them again.
     */
    private void onQrcodeStateChanged(boolean state) {
        updateToolsState(!state);
        updateMenuState(!state);
    }

    private void onStickerModelAdd(ABaseEditorChildItemViewModel childItemViewModel) {
        // onModify runs before the null checks, so even a rejected menu item marks the label as
        // modified.
        onModify();
        if (childItemViewModel == null || childItemViewModel.observableField == null || childItemViewModel.observableField.get() == null) {
            return;
        }
        BaseElementEntity element = childItemViewModel.observableField.get();
        if (element == null) {
            return;
        }
        String path = element.getPath();
        if (!TextUtils.isEmpty(path)) {
            // Single-label mode adds the sticker to the single element layout; otherwise it goes
            // to the scrolling multi-label layout. The last selection is cleared first in either
            // case.
            if (isSingleLabelModel()) {
                ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.unSelectLastElement();
                ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.addGapStickerMatrixViewByMenuItem(childItemViewModel, this, path, this, this);
            } else {
                ((ActivityGapEditorBinding) binding).gapEditorScroll.unSelectLastElement();
                ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapStickerViewByMenuItem(childItemViewModel, this, path, this, this);
            }
        }
    }

    private void onTextLayoutChanged(boolean state) {
        updateToolsState(!state);
        updateMenuState(!state);
        // Analytics fire only when the text panel closes on a different tab than the one last
        // reported. Because the starting value is INPUT, closing on the input tab first sends
        // nothing.
        if (!state && lastTextOperateSelect != gapEditorTextOperation.currentSelectTab) {
            lastTextOperateSelect = gapEditorTextOperation.currentSelectTab;
            if (lastTextOperateSelect == TextOperationViewModel.TABLE_INDEX.INPUT.getValue()) {
                AnalyticsUtils.onEvent("2.0_gapedit_text_edit_click", "输入");
            } else {
                AnalyticsUtils.onEvent("2.0_gapedit_text_edit_click", "批量输入");
            }
        }
    }

    private void onMultiLabelFieldChanged(boolean state) {
        viewModel.showMultiLabelField.set(state);
    }

    private void onLoadHistoryTemplate(GapTemplateInfo templateInfo) {
        // Only the first TemplateInfo is loaded, and the list must not be empty. Elements are
        // recovered only after the border has loaded, inside its callback.
        TemplateInfo template = templateInfo.getList().get(0);
        updateBatchTipsLayout(template);
        ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.loadBorderBeanByHistory(template.getBorder(), () -> ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.recoverTemplateInfo(this, false, false, template, this, this));
    }

    private void addTemplateFromMaterial(TemplateInfo templateInfo) {
        ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.addGapTemplateByMenuItem(this, templateInfo, this, this);
    }

    private void onMaterialBorderLoaded(TemplateBorder templateBorder) {
        if (templateBorder != null) {
            getGapElementLayout().setBorderBean(templateBorder, () -> onBorderBeanApplied());
        }
    }

    /**
     * Replaces the sticker panel's add listener with the same logic as onStickerModelAdd, then
     * opens the panel.
     */
    private void onStickerMaterialLoaded(String typeId) {
        // 添加贴纸
        gapEditorStickersOperation.setOnAddStickersListener(childItemViewModel -> {
            onModify();
            if (childItemViewModel == null || childItemViewModel.observableField == null || childItemViewModel.observableField.get() == null) {
                return;
            }
            BaseElementEntity element = childItemViewModel.observableField.get();
            if (element == null) {
                return;
            }
            String path = element.getPath();
            if (!TextUtils.isEmpty(path)) {
                if (isSingleLabelModel()) {
                    ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.unSelectLastElement();
                    ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.addGapStickerMatrixViewByMenuItem(childItemViewModel, this, path, this, this);
                } else {
                    ((ActivityGapEditorBinding) binding).gapEditorScroll.unSelectLastElement();
                    ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapStickerViewByMenuItem(childItemViewModel, this, path, this, this);
                }
            }
        });
        openStickersOperation(null);
        // typeId holds a JSON-encoded StickerTypeEntity, not a bare id. When it is empty, the
        // panel just refreshes its current list.
        if (!TextUtils.isEmpty(typeId)) {
            StickerTypeEntity stickerTypeEntity = (StickerTypeEntity) new Gson().fromJson(typeId, StickerTypeEntity.class);
            gapEditorStickersOperation.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
        } else {
            gapEditorStickersOperation.refreshDataOnActivityResult();
        }
    }

    /**
     * Adds a text element to the single-label layout and opens the text panel on the font tab. The
     * typeface is applied to the element at once, but the panel's item is selected 200 ms later.
     * Save stays disabled until something re-enables it.
     */
    private void onNewTextFromMaterial(TypefaceEntity typefaceEntity) {
        FreeTextElement baseFreeElement = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(this, ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout, this, this);
        bindingTextOperation(baseFreeElement);
        gapEditorTextOperation.selectStyleFontTab();
        gapEditorTextOperation.setVisibility(View.VISIBLE);
        if (typefaceEntity != null) {
            baseFreeElement.setTypefaceByTextOperation(typefaceEntity);
            gapEditorTextOperation.postDelayed(() -> gapEditorTextOperation.chooseItem(typefaceEntity), 200);
        }
        ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(false);
    }

    private void onTextMatrixFromMaterial(TypefaceEntity typefaceEntity) {
        FreeTextElement baseFreeElement = ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
        // The scroll layout may return no element. In that case the panel is not opened, but Save
        // is still disabled.
        if (baseFreeElement != null) {
            bindingTextOperation(baseFreeElement);
            gapEditorTextOperation.selectStyleFontTab();
            if (typefaceEntity != null) {
                gapEditorTextOperation.chooseItem(typefaceEntity);
                baseFreeElement.setTypefaceByTextOperation(typefaceEntity);
            }
            gapEditorTextOperation.setVisibility(View.VISIBLE);
        }
        ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(false);
    }

    private void onNoteInfoSelected(TemplateInfo noteInfo) {
        // isTextBatchInput becomes true only once the batch input has been reset, just before the
        // note is loaded.
        noteInfo.resetBatchInputByModel(() -> {
            isTextBatchInput = true;
            ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.loadDataByNote(this, false, noteInfo, this, this);
        });
    }

    private void onDefaultTextLoaded(boolean state) {
        if (state) {
            ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(false);
            FreeTextElement baseFreeElement = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(this, ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout, this, this);
            bindingOperation(baseFreeElement);
            // In template state, the new default template is registered and its JSON is stored as
            // the before-edit baseline, and the text panel is not opened. Otherwise the panel
            // opens 300 ms after the element is posted.
            if (GapTemplateCustomManager.get().isTemplateState()) {
                GapTemplateInfo templateInfo = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(false);
                GapTemplateCustomManager.get().add(templateInfo);
                GapTemplateCustomManager.get().setBeforeEditJson(GsonUtils.toJson(templateInfo));
            } else {
                baseFreeElement.postDelayed(() -> openOperation(baseFreeElement), 300);
            }
        }
    }

    private void onDefaultTextMatrixLoaded(boolean state) {
        if (state) {
            // Unlike onTextMatrixFromMaterial, the returned element is used without a null check.
            FreeTextElement baseFreeElement = ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
            ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(false);
            baseFreeElement.postDelayed(() -> openOperation(baseFreeElement), 300);
        }
    }

    private void hideLabelTips(View view) {
        ((ActivityGapEditorBinding) binding).gapLabelTipsLayout.setVisibility(View.GONE);
    }

    private boolean isSingleSave = false;

    /**
     * The result code is ignored, so the printer update is retried however the launched screen was
     * closed.
     */
    private void onUpdateResult(ActivityResult result) {
        doUpdateEntryToPrinter();
    }

    private KeySetUpdateDialog updateDialog;
    private List<KeySetEntity> updateKeySet;
    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();
    private List<Bitmap> updateTemplateBitmapList = new ArrayList<>();
    private List<GapTemplateInfo> uploadTemplateInfoList = new ArrayList<>();
    /**
     * Registered in the field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> updateTemplateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onUpdateResult);

    private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (gapEditorBorderOperation != null) {
            gapEditorBorderOperation.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The zoom is truncated to an int, so for example 12.9 sets the slider to 12.
     */
    private void onTextZoom(float zoom) {
        gapEditorTextOperation.setFontSizeProgress((int) zoom);
    }

    private void onDateZoom(float zoom) {
        gapEditorDateOperation.setFontSizeProgress((int) zoom);
    }

    private void openTextLayoutAfterOperation() {
        openTextLayout();
    }

    private void bindStickersOperationElement(FreeStickerElement baseFreeElement) {
        bindingStickersOperation(baseFreeElement);
    }

    private void resetDateManagerState() {
        gapEditorDateOperation.resetManagerSate();
    }

    private void clearSingleSave() {
        isSingleSave = false;
    }

    private void onSaveHistoryBitmap(GapTemplateInfo info, boolean isQuit, Bitmap bitmap) {
        saveHistoryBitmap(info, bitmap, isQuit);
    }

    private void onSaveHistoryBitmapSelected(GapTemplateInfo info, boolean isQuit, Bitmap bitmap) {
        ((ActivityGapEditorBinding) binding).gapEditorScroll.selectState();
        saveHistoryBitmap(info, bitmap, isQuit);
    }

    /**
     * After a draft is saved, Save is disabled and the modified flag is cleared, so leaving the
     * page does not ask to save again.
     */
    private void onHistoryBitmapSaved(boolean exit) {
        dismissDialog();
        ToastUtils.showShortSafe(R.string.history_save_draft_success);
        ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(false);
        isModifyElement = false;
        if (exit) {
            exitGapEdit();
        }
    }

    private void onTemplatePreviewListReady(int count) {
        // The lambda parameters shadow the fields of the same names. These assignments are what
        // make the bitmaps and key sets visible to dispatchUpdate and onUpdateResult.
        gapEditorTemplatePreview.getAllPrintBitmap((updateKeySet, uploadTemplateInfoList, updatePrintBitmapList, updateTemplateBitmapList) -> {
            this.updatePrintBitmapList = updatePrintBitmapList;
            this.updateTemplateBitmapList = updateTemplateBitmapList;
            this.uploadTemplateInfoList = uploadTemplateInfoList;
            this.updateKeySet = updateKeySet;
            ArrayList<String> names = new ArrayList<>();
            names.add(DeviceUtils.getS2ShortDeviceName(this));
            // When the printer is not connected and found, the update stops here. It resumes only
            // through updateTemplateLauncher's result in onUpdateResult.
            if (!ActivityHelper.isConnectAndSearch(this, names, updateTemplateLauncher)) {
                return;
            }
            doUpdateEntryToPrinter();
        });
    }

    private void onTemplateUpdateConfirmed() {
        viewModel.onTemplateUpdateCommand.execute();
    }

    private void onTemplateSaveConfirmed() {
        viewModel.onTemplateSaveCommand.execute();
    }

    /**
     * Sends the collected bitmaps to the printer. Non-S2C devices upload preview images through
     * KeySetUploadUtils first, while S2C devices push their template data through
     * updateTemplateDataToS2C.
     */
    private void dispatchUpdate(boolean isS2C, int uploadCount) {
        // 上传预览
        if (!isS2C) {
            KeySetUploadUtils.uploadTemplatePreview(this, viewModel, updatePrintBitmapList);
        } else {
            updateTemplateDataToS2C();
        }
        printService.doUpdateEntryToPrinter(
                1,
                new IPrinterWordsParamInterface() {
                    @Override
                    public WordsPrintBean OnSetEntryParamsEvent(int i) {
                        // The index i must be valid for both bitmap lists. getWordsCount reports
                        // only the print list's size, so the template list must be at least as
                        // long.
                        Bitmap printBitmap = Bitmap.createBitmap(updatePrintBitmapList.get(i));
                        Bitmap templateBitmap = Bitmap.createBitmap(updateTemplateBitmapList.get(i));
                        WordsPrintBean printBean = new WordsPrintBean("", false);
                        printBean.setVariousMode(0);
                        printBean.setTimeFlag(0);
                        printBean.setPrintBitmap(printBitmap);
                        // S2C devices get the display bitmap fitted to 240, other devices to 232.
                        printBean.setDisplayBitmap(isS2C ? BitmapUtils.scaleBitmapToFit(templateBitmap, 240) : BitmapUtils.scaleBitmapToFit(templateBitmap, 232));
                        return printBean;
                    }

                    @Override
                    public void OnUpdateAllEntryOverEvent() {
                        // Records that the printer side has finished. For S2C, updateS2CSuccess
                        // runs here only if the upload has already completed; otherwise this
                        // callback returns without a toast and leaves the dialog open.
                        isDispatchSuccess = true;
                        // S2C 需等待上传完成后再处理成功结果
                        if (isS2C) {
                            if (isUploadComplete) {
                                updateS2CSuccess();
                            }
                            return;
                        }
                        ToastUtils.showShortSafe(R.string.word_upate_success);
                        updateDialog.dismiss();
                        // The database is written only when the key sets, print bitmaps and
                        // template infos line up one to one. If they do not, the page exits
                        // without saving. An empty onSaveFailure leaves the page open with the
                        // dialog already dismissed.
                        if (updateKeySet.size() == updatePrintBitmapList.size() && updateKeySet.size() == uploadTemplateInfoList.size()) {
                            GapTemplateCustomManager.get().handleSqlInsertOrUpdate(updateKeySet, updatePrintBitmapList, updateTemplateBitmapList, new GapTemplateCustomManager.OnTemplateCallback() {

                                @Override
                                public void onSaveSuccess(List<KeySetEntity> entityList) {
                                    setTemplateResult(entityList, true);
                                    exitGapEdit();
                                }

                                @Override
                                public void onSaveFailure() {

                                }
                            });
                        } else {
                            exitGapEdit();
                        }
                    }

                    @Override
                    public void OnUpdateEntryFailEvent() {
                        ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                        updateDialog.dismiss();
                        // A failed entry clears the dispatch flag, so an S2C upload that completes
                        // later does not see a finished dispatch.
                        isDispatchSuccess = false;
                    }

                    @Override
                    public void OnUpdateEntrySuccessEvent(int statusCode, int index) {
                        // Progress is the count of finished entries over uploadCount, for example
                        // index 2 of 4 gives 3 / 4 * 100 = 75. On S2C devices it is capped at 99,
                        // so 100 is never shown by this callback there. uploadCount must be
                        // positive.
                        float percent = (index + 1) * 1.0f / uploadCount * 100f;
                        if (DeviceUtils.isS2CDevice(GapEditorActivity.this)) {
                            percent = Math.min(99f, percent);
                        }
                        updateDialog.setUpdateProgress((int) percent);
                    }

                    @Override
                    public int getWordsCount() {
                        return updatePrintBitmapList.size();
                    }

                    @Override
                    public int getWordsPackageIndex() {
                        // The package index is 3 for S2C devices and 1 otherwise.
                        return isS2C ? 3 : 1;
                    }

                });
    }

}
