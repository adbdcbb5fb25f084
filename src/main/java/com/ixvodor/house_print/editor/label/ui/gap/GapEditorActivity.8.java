package com.ixvodor.house_print.editor.label.ui.gap;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;
import com.ixvodor.utils_lib.ActivityUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import java.util.List;

@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {

    private ImageOperationView gapEditorImageOperation;
    private ImageOperationView gapEditorDoodleOperation;
    private TextOperationLayout gapEditorTextOperation;
    private QrCodeOperationLayout gapEditorQrcodeLayout;
    private DateOperationLayout gapEditorDateOperation;
    private StickersOperationLayout gapEditorStickersOperation;
    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;
    private QrCodeFactoryLayout gapEditorQrcodeFactory;
    private LineEditLayout gapEditorLineLayout;
    private PopupWindow tipSavePopupWindow;

    private boolean showHigh = false;
    private String path;
    private GapChooseContentBean gapChooseContentBean;
    private boolean isSingleSave = false;
    private boolean isTextBatchInput = false;
    public int jsonSource = -1;
    private boolean isUploadComplete = false;
    private boolean isDispatchSuccess = false;


    // 最近选择标签规格
    private String chooseULabelSize;
    private String cacheLabelSpecs;
    /**
     * Upload completion and dispatch success can arrive in either order. This records the upload
     * as done and calls updateS2CSuccess only if dispatch success is already recorded, so the
     * success update needs both flags set.
     */
    private void markUploadCompleteAndUpdate() {
        isUploadComplete = true;
        if (isDispatchSuccess) {
            updateS2CSuccess();
        }
    }

    /**
     * This has the same body as markUploadCompleteAndUpdate. It sets the upload flag and updates
     * only when isDispatchSuccess is already true.
     */
    private void markUploadCompleteAndUpdateAgain() {
        isUploadComplete = true;
        if (isDispatchSuccess) {
            updateS2CSuccess();
        }
    }

    private long openInTime;

    /**
     * This restores a saved gap template from the key_entity_content JSON. A null or empty string
     * does nothing. A null result or a missing list shows an error toast and stops.
     */
    private void loadDataByHistory() {
        String string = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (string != null && !string.isEmpty()) {
            GapTemplateInfo gapTemplateInfo = new Gson().fromJson(string, GapTemplateInfo.class);
            // 检查模板内容是否为空
            if (gapTemplateInfo == null || gapTemplateInfo.getList() == null) {
                Toast.makeText(GapEditorActivity.this, R.string.edit_json_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The first list item's gap label path wins. When it is empty, the path falls back to
            // the bean's own path, or else to the first comma-separated entry of backgroundUrl,
            // which is then written back into the bean. For example, backgroundUrl "a.png,b.png"
            // with an empty bean path gives path "a.png" and sets the bean path to "a.png".
            path = gapTemplateInfo.getList().get(0).getGapLabelPath();
            gapChooseContentBean = gapTemplateInfo.getBean();
            if (TextUtils.isEmpty(path)) {
                String[] split = gapChooseContentBean.getBackgroundUrl().split(",");
                if (!TextUtils.isEmpty(gapChooseContentBean.getPath())) {
                    split[0] = gapChooseContentBean.getPath();
                } else {
                    gapChooseContentBean.setPath(split[0]);
                }
                path = split[0];
            }
            if (gapChooseContentBean != null) {
                binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), path, (isFrist) -> onHistoryBackImagesSet(isFrist));
                chooseULabelSize = LabelSpecsUtils.get().queryS1SeriesGapLabelSize(this, gapChooseContentBean.getLabelSpec());
                showGapLabelInfo(gapChooseContentBean);
            }
            checkLabelInfoByS1Series();

            // The bean and the beginFrom240 flag are set before either load branch, so the
            // single-label layout and the scroll layout both see them.
            gapTemplateInfo.setBean(gapChooseContentBean);
            gapTemplateInfo.setBeginFrom240(true);
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.loadLabelBean(gapTemplateInfo.getBean(), false, () -> onHistorySingleLabelLoaded(gapTemplateInfo));
            } else {
                binding.gapEditorScroll.recoverToHistory(GapEditorActivity.this, gapTemplateInfo, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
            }
            // A freshly restored history starts with the save button greyed out and disabled.
            binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            binding.gapEditorSave.setEnabled(false);
        }
    }

    /**
     * The content string is parsed according to jsonSource. Values that match no branch load
     * nothing.
     */
    private void loadDataByMaterial() {
        String string = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (jsonSource == JSON_SOURCE.MATERIAL_MODEL.getValue()) {
            initTemplateLayout();
            Gson gson = new Gson();
            TemplateInfo templateInfo = gson.fromJson(string, TemplateInfo.class);
            if (templateInfo == null) {
                // A template that fails to parse falls back to the default label with true. The
                // sticker branch below passes false.
                loadDefaultData(true);
            } else {
                if (isSingleLabelModel()) {
                    binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> onMaterialTemplateLabelLoaded(templateInfo));
                } else {
                    binding.gapEditorScroll.createTemplateItem(GapEditorActivity.this, gapChooseContentBean, path, templateInfo, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                }
            }
        } else if (jsonSource == JSON_SOURCE.MATERIAL_BORDER.getValue()) {
            Gson gson = new Gson();
            TemplateBorder templateBorder = gson.fromJson(string, TemplateBorder.class);
            getGapElementLayout().loadLabelBean(gapChooseContentBean, false, () -> onMaterialBorderLabelLoaded(templateBorder));

        } else if (jsonSource == JSON_SOURCE.MATERIAL_STICKER.getValue()) {
            initStickerLayout();
            loadDefaultData(false);
            // 先创建一个空视图 再添加贴纸
            new Handler(getMainLooper()).postDelayed(() -> addMaterialSticker(string), 500L);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_FONT.getValue()) {
            if (TextUtils.isEmpty(string)) {
                loadDefaultData(true);
            } else {
                //字体
                Gson gson = new Gson();
                TypefaceEntity templateInfo = gson.fromJson(string, TypefaceEntity.class);
                // showHigh is set only in the font branch.
                showHigh = true;
                if (isSingleLabelModel()) {
                    binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> onMaterialFontLabelLoaded(templateInfo));
                } else {
                    binding.gapEditorScroll.loadFirstItem(GapEditorActivity.this, gapChooseContentBean, path, () -> onMaterialFontFirstItemLoaded(templateInfo), GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                }
            }
        }
    }

    /**
     * An empty string or a template that fails to parse leaves the editor unloaded, with no
     * default label.
     */
    private void loadDataByNote() {
        String string = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            TemplateInfo templateInfo = gson.fromJson(string, TemplateInfo.class);
            if (templateInfo == null) {
                return;
            }
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> onNoteLabelLoaded(templateInfo));
            } else {
                binding.gapEditorScroll.recoverToHtml(GapEditorActivity.this, gapChooseContentBean, path, templateInfo, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
            }
        }
    }


    /**
     * The count is read before it is incremented, so the tips show on the opens where the stored
     * value is 0, 1 or 2 and stay hidden from 3 on. The counter keeps growing on every open.
     */
    private void loadLabelTipsCount() {
        int labelTipsCount = CacheUtils.GAP_LABEL_TIPS_COUNT.getValue(this);
        binding.gapLabelTipsLayout.setVisibility(labelTipsCount < 3 ? View.VISIBLE : View.GONE);
        binding.gapLabelTipsLayout.setOnClickListener(v -> onLabelTipsClick(v));
        labelTipsCount++;
        CacheUtils.GAP_LABEL_TIPS_COUNT.putValue(labelTipsCount, this);
    }


    private void openDoodleLayout() {
        initDoodleLayout();
        if (gapEditorDoodleOperation != null && gapEditorDoodleOperation.getVisibility() == View.GONE) {
            gapEditorDoodleOperation.setVisibility(View.VISIBLE);
        }
    }

    private void openImageLayout() {
        initImageLayout();
        if (gapEditorImageOperation != null && gapEditorImageOperation.getVisibility() == View.GONE) {
            gapEditorImageOperation.setVisibility(View.VISIBLE);
        }
    }

    private void openLineOperation() {
        initlineLayout();
        if (gapEditorLineLayout != null && gapEditorLineLayout.getVisibility() == View.GONE) {
            gapEditorLineLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each type code opens its own panel and every other branch closes its panel, so a type opens
     * at most one of these panels. An unknown type closes them all. The template operation is
     * always closed last.
     */
    private void openOperation(FreeBaseElement elementLayout) {
        // 贴纸
        if (elementLayout.getType() == 2) {
            openStickersLayout();
        } else {
            closeStickersOperation();
        }

        // 文本
        if (elementLayout.getType() == 4) {
            initTextLayout();
            new Handler().postDelayed(() -> onTextOperationOpenDelayed(), 100);
        } else {
            closeTextOperation();
        }

        // 时间
        if (elementLayout.getType() == 3) {
            openTimeLayout();
        } else {
            closeTimeOperation();
        }

        if (elementLayout.getType() == 1) {
            openDoodleLayout();

        } else {
            // 关闭画笔
            closeDoodleOperation();
        }

        // 二维码
        if (elementLayout.getType() == 5) {
            FreeQrCodeElement layout = (FreeQrCodeElement) elementLayout;
            openQrcodeOperation(layout, layout.getCodeText());
            openQrcodeLayout();
        } else {
            closeQrcodeOperation();
            // The QR code factory layout is hidden whenever the selected element is not type 5.
            gapEditorQrcodeFactory.setVisibility(View.GONE);
        }

        // 打开图片
        if (elementLayout.getType() == 0) {
            openImageLayout();
        } else {
            // 关闭图片
            closeImageOperation();
        }

        if (elementLayout.getType() == 9) {
            // 打开条形码
            openBarCodeOperation();
        } else {
            // 关闭条形码
            closeBarCodeOperation();
        }

        if (elementLayout.getType() == 10) {
            // 打开画线
            openLineOperation();
        } else {
            // 关闭画线
            closeLineOperation();
        }

        closeTemplateOperation();
    }


    /**
     * The open time is stamped and the first item selected only on the change from GONE to
     * visible. If the layout is already visible, its current selection is kept.
     */
    private void openQrcodeLayout() {
        initQrcodeLayout();
        if (gapEditorQrcodeLayout != null && gapEditorQrcodeLayout.getVisibility() == View.GONE) {
            gapEditorQrcodeLayout.setVisibility(View.VISIBLE);
            openInTime = System.currentTimeMillis();
            gapEditorQrcodeLayout.selectFirstItem(GapEditorActivity.this);
        }
    }

    private void openStickersLayout() {
        initStickerLayout();
        if (gapEditorStickersOperation != null && gapEditorStickersOperation.getVisibility() == View.GONE) {
            gapEditorStickersOperation.setVisibility(View.VISIBLE);
        }
    }


    private void openStickersOperation(FreeStickerElement stickerLayout) {
        closeChooseGapOperation();
        initStickerLayout();
        new Handler().postDelayed(() -> onStickerOperationDelayed(stickerLayout), 100);
        openStickersLayout();
    }

    /**
     * The open time, keyboard and state reset apply only when the layout goes from GONE to
     * visible.
     */
    private void openTextLayout() {
        initTextLayout();
        if (gapEditorTextOperation != null && gapEditorTextOperation.getVisibility() == View.GONE) {
            openInTime = System.currentTimeMillis();
            gapEditorTextOperation.setVisibility(View.VISIBLE);
            gapEditorTextOperation.openKeyboard();
            gapEditorTextOperation.resetManagerSate();
        }
    }

    private void openTimeLayout() {
        initTimeLayout();
        if (gapEditorDateOperation != null && gapEditorDateOperation.getVisibility() == View.GONE) {
            gapEditorDateOperation.setVisibility(View.VISIBLE);
        }
    }

    private void printEmptyLabelTips(AppDialogBuilder.OnViewClickListener onViewClickListener) {
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.dialog_editor_add_content)
                .onViewClickListener(onViewClickListener).build().show();
    }


    /**
     * The checks run in a fixed order: empty content, then login, then the isSingleSave guard.
     * Because the flag is set only after the first two checks pass, an empty or logged-out attempt
     * does not block a later save.
     */
    private void saveHistory(boolean needFinish) {
        boolean isEmpty = isSingleLabelModel() ? binding.gapEditorSingleElementLayout.getChildCount() == 0 : !binding.gapEditorScroll.hasChildContent();
        if (isEmpty) {
            Toast.makeText(GapEditorActivity.this, R.string.edit_empty_content, Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(GapEditorActivity.this);
            return;
        }

        if (isSingleSave) {
            return;
        } else {
            isSingleSave = true;
        }

        // The template is read first and the selection cleared after it, before the preview bitmap
        // is requested, so the captured preview has no element selected.
        GapTemplateInfo template;
        if (isSingleLabelModel()) {
            template = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            binding.gapEditorSingleElementLayout.unSelectLastElement();
        } else {
            template = binding.gapEditorScroll.getTemplateInfo();
            binding.gapEditorScroll.unSelectState();
        }

        binding.gapEditorSave.postDelayed(() -> onSaveHistoryDelayElapsed(), 1000);

        // If the activity is finishing, no dialog or upload starts, but isSingleSave stays set and
        // the 1000 ms callback above is still posted.
        if (!isFinishing()) {
            showDialog("");
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.getSavePreviewScaleBitmap(previewBitmap -> onSingleLabelPreviewBitmap(template, needFinish, previewBitmap));
            } else {
                binding.gapEditorScroll.getSavePreviewBitmap(false, previewBitmap -> onScrollPreviewBitmap(template, needFinish, previewBitmap));
            }
        }
    }

    /**
     * A null bitmap dismisses the dialog and shows a toast without uploading.
     */
    private void saveHistoryBitmap(GapTemplateInfo template, Bitmap previewBitmap, boolean needFinish) {
        if (previewBitmap == null) {
            dismissDialog();
            Toast.makeText(GapEditorActivity.this, R.string.printer_error_create_preview_failed, Toast.LENGTH_SHORT).show();
        } else {
            viewModel.uploadGapJson(getDialog(), template, previewBitmap, () -> onGapJsonUploaded(needFinish));
        }
    }

    /**
     * All three values are stored before setResult(RESULT_OK) and the exit, so the caller can read
     * them once the result arrives.
     */
    private void setTemplateResult(List<KeySetEntity> keySetEntityList, boolean isChange) {
        String result = GsonUtils.toJson(keySetEntityList);
        IntentDataUtils.getInstance().putData("key_entity_content", result);
        IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", GapTemplateCustomManager.get().isAddState());
        IntentDataUtils.getInstance().putData("KEY_CHANGE", isChange);
        setResult(RESULT_OK);
        exitGapEdit();
    }

    /**
     * Turning batch input off also resets the shown batch counter to "0".
     */
    private void setTextBatchInputInvalid() {
        isTextBatchInput = false;
        binding.gapEditBatchTipsCurrent.setText("0");
    }

    private void setTextBatchInputValid() {
        isTextBatchInput = true;
    }

    /**
     * Nothing is shown or cached in template state. The text puts height before width. For
     * example, name "A", width 30 and height 12 show "A12mm*30mm".
     */
    private void showGapLabelInfo(GapChooseContentBean gapChooseContentBean) {
        if (GapTemplateCustomManager.get().isTemplateState()) {
            return;
        }
        cacheLabelSpecs = gapChooseContentBean.getLabelSpec();
        String width = gapChooseContentBean.getWidth() + "mm";
        String height = gapChooseContentBean.getHeight() + "mm";
        binding.gapEditorLabelColorText.setText(gapChooseContentBean.getName() + height + "*" + width);
    }


    private void showHighlight() {
        CacheUtils.FLAG_FIRST_IN_GAP_EDITOR.getValue(this).booleanValue();
    }

    /**
     * The toast appears only outside template state, on a device that needs the label check and is
     * connected, and when the connected S1 label id equals the current bean's id. Only on that
     * match is the label spec cached.
     */
    private void showIdentifyToast() {
        if (GapTemplateCustomManager.get().isTemplateState()) {
            return;
        }
        if (DeviceUtils.needCheckLabelDevice(GapEditorActivity.this) && connectionApplication.isDeviceIsConnect()) {
            GapChooseContentBean s1SeriesLabel = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(this);
            if (s1SeriesLabel == null || gapChooseContentBean == null || s1SeriesLabel.getId() != gapChooseContentBean.getId()) {
                return;
            }
            cacheLabelSpecs = gapChooseContentBean.getLabelSpec();
            ToastUtils.showLongSafe(getString(R.string.edit_identify_des, gapChooseContentBean.formatLabelSizeAndName()));
        }
    }


    /**
     * The template is read with batch input false whatever isTextBatchInput is. The manager is
     * updated before the refresh, so the preview lists use the current edits. S2C devices get the
     * template passed in directly.
     */
    private void showTemplatePreviewList() {
        GapTemplateInfo template = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(false);
        binding.gapEditorSingleElementLayout.unSelectLastElement();
        closeAllOperation();
        GapTemplateCustomManager.get().update(template);
        if (DeviceUtils.isS2CDevice(GapEditorActivity.this)) {
            gapEditorTemplatePreview.refreshS2CPacList(template);
        } else {
            gapEditorTemplatePreview.refreshTemplate();
        }
        gapEditorTemplatePreview.setOnUpdateEntryCallback((packageId) -> onTemplateEntryUpdate(packageId));
    }


    /**
     * The popup is built once, on the first call, and its kind depends on template state at that
     * time. Later calls reuse it. If it is already showing or the activity is destroyed, the call
     * does nothing. It drops from the back button, offset 10 dp right and 10 dp up.
     */
    private void showTipsContentDialog() {
        if (tipSavePopupWindow == null) {
            if (GapTemplateCustomManager.get().isTemplateState()) {
                tipSavePopupWindow = ActivityHelper.showTemplateGapTipsPop(GapEditorActivity.this, getWindow().getDecorView(), tipSavePopupWindow,
                        () -> onTemplateTipsFirstAction(), () -> onTemplateTipsSecondAction(), () -> exitGapEdit());
                return;
            } else {
                tipSavePopupWindow = DialogUtils.showEditorReturnDialog(GapEditorActivity.this, GapEditorActivity.this, new DialogUtils.OnEditorReturnListener() {
                    @Override
                    public void exitEditor() {
                        exitGapEdit();
                    }

                    @Override
                    public void saveDraft() {
                        saveHistory(true);
                    }
                });
            }
        }
        if (tipSavePopupWindow.isShowing()) {
            return;
        }
        if (ActivityUtils.isDestroy(GapEditorActivity.this)) {
            return;
        }
        tipSavePopupWindow.showAsDropDown(binding.gapEditorBack, DensityUtil.dp2px(GapEditorActivity.this, 10.0F), -DensityUtil.dp2px(GapEditorActivity.this, 10.0F));
    }


}
