package com.ixvodor.house_print.editor.label.ui.gap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.utils.StringUtils;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;
import com.ixvodor.utils_lib.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：Gap类型标签的编辑
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel>
        implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack
        , GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {
    private GapChooseContentBean gapChooseContentBean;
    private QrCodeFactoryLayout gapEditorQrcodeFactory;
    private BarCodeLayout gapEditorBarCodeLayout;
    private BatchListPreviewLayout gapEditorListPreview;

    public int jsonSource = -1;

    private String path;
    private String chooseULabelSize;

    private PopupDialog showChangeEditorDialog;
    private String cacheLabelSpecs;

    private boolean isChange;
    private int fromSource = 2;
    private boolean isToastNullLabel = false;

    private boolean isPreViewVisible = false;


    private List<KeySetEntity> updateKeySet;
    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();
    private List<Bitmap> updateTemplateBitmapList = new ArrayList<>();
    private KeySetUpdateDialog updateDialog;


    /**
     * 缓存上一个批量输入的文本元素，防止同时进行多个批量输入
     */
    private FreeTextElement lastBatchElement;

    private boolean isFirstLoadHistory;

    /**
     * 更新当前批量输入元素的状态
     */
    private void updateBatchTextState(FreeTextElement basicElement) {
        // Only one text element may hold batch input at a time. Selecting a different element
        // invalidates the batch input of the previous one. The reference only moves to the new
        // element when that element has batch input itself.
        if (lastBatchElement != null && basicElement != lastBatchElement) {
            lastBatchElement.setTextBatchInputInvalid();
        }
        if (basicElement.hasBatchInput()) {
            lastBatchElement = basicElement;
        }
    }

    /**
     * 多重 - 删除后更新提示 UI
     */
    @SuppressLint("SetTextI18n")
    private void updateBatchTipsByDelete(FreeTextElement basicElement) {
        if (basicElement.hasBatchInput()) {
            String singleContent = basicElement.getContent();
            String batchInputData = basicElement.getBatchInputData();
            // If either the single content or the batch data is empty, no position can be worked
            // out, so the tips are reset to 0/0.
            if (TextUtils.isEmpty(singleContent)) {
                updateBatchTipsLayout(0, 0);
                return;
            }
            if (TextUtils.isEmpty(batchInputData)) {
                updateBatchTipsLayout(0, 0);
                return;
            }
            // The tips only change when the content is found past the start of the batch data. The
            // current position counts the line breaks before its last occurrence, plus one. For
            // example, with batch data "a\nb\nc" and content "c", two breaks come before it, so
            // the tips read "3" and "/3".
            int i = batchInputData.indexOf(singleContent);
            if (i > 0) {
                int resultIndex = StringUtils.totalCount(batchInputData.substring(0, batchInputData.lastIndexOf(singleContent)), "\n") + 1;
                int totalSum = StringUtils.totalCount(batchInputData, "\n") + 1;
                binding.gapEditBatchTipsCurrent.setText(String.valueOf(resultIndex));
                binding.gapEditBatchTipsSum.setText("/" + totalSum);
            }
        } else {
            updateBatchTipsLayout(0, 0);
        }
    }

    /**
     * 多重 - 选中后更新提示 UI
     */
    @SuppressLint("SetTextI18n")
    private void updateBatchTipsBySelect(int index) {
        binding.gapEditBatchTipsCurrent.setText(String.valueOf(index));
    }

    private void updateMenuState(boolean isVisible) {
        binding.gapEditorBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The template result and RESULT_OK are set before exitGapEdit, so they are in place when the
     * editor closes.
     */
    private void updateS2CSuccess() {
        ToastUtils.showShortSafe(R.string.word_upate_success);
        updateDialog.dismiss();
        setTemplateResult(updateKeySet, true);
        setResult(RESULT_OK);
        exitGapEdit();
    }

    private void updateStateRedo(boolean isEnable) {
        binding.gapEditorElementRedo.setImageResource(isEnable ? R.mipmap.editor_tab_cancel_icon_highlight : R.mipmap.editor_tab_cancel_icon_normal);

    }

    private void updateStateUnDo(boolean isEnable) {
        binding.gapEditorElementUndo.setImageResource(isEnable ? R.mipmap.editor_tab_recover_icon_highlight : R.mipmap.editor_tab_recover_icon_normal);
    }

    private void updateTemplateDataToS2C() {
        // The success callback finishes the upload flow and closes the editor. The failure
        // callback only dismisses the dialog, so the user stays in the editor.
        KeySetUploadUtils.updateTemplateDataToS2C("3", DeviceUtils.getDeviceShowName(this), "13", updateKeySet,
                updatePrintBitmapList, updateTemplateBitmapList, viewModel,
                () -> updateS2CSuccess(),
                () -> updateDialog.dismiss());
    }

    private void updateToolsState(boolean isVisible) {
        binding.gapScrollAddLayoutContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void accept(ActionEvent event) {
        // Revoke events that arrive after the activity is destroyed are dropped. Revoke points are
        // only kept in single-label mode. Undo is enabled here, and the callback given to
        // saveRevokePoint switches it back off.
        if (ActivityUtils.isDestroy(this)) return;
        if (isSingleLabelModel()) {
            updateStateUnDo(true);
            binding.gapEditorSingleElementLayout.saveRevokePoint(event, () -> updateStateUnDo(false));
        }
    }

    //关闭所有功能操作布局
    public void closeAllOperation() {
        closeTextOperation();
        closeStickersOperation();
        closeImageOperation();
        closeDoodleOperation();
        closeTimeOperation();
        closeQrcodeOperation();
        closeTemplateOperation();
        closeBarCodeOperation();
        closeLineOperation();
        gapEditorQrcodeFactory.setVisibility(View.GONE);

    }


    //关闭条形码功能操作布局
    public void closeBarCodeOperation() {
        if (null != gapEditorBarCodeLayout) {
            if (gapEditorBarCodeLayout.getVisibility() == View.VISIBLE) {
                gapEditorBarCodeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选中某一个元素
     *
     * @param basicElement 点击的元素
     */
    @Override
    public void bindingOperationByElement(FreeBaseElement basicElement) {
        bindingOperation(basicElement);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent event) {
        // A missing or wrongly typed value in the status map throws inside this block. The catch
        // below swallows it, so a bad event never reaches the UI.
        try {
            if (!connectionApplication.isDeviceIsConnect()) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            // Label detection is skipped while a custom template is being set up.
            if (GapTemplateCustomManager.get().isTemplateState()) return;
            HashMap<PrintService.AutoCheckStatus, Object> hashMap = event.getHashMap();
            String labelTypeNumber = (String) hashMap.get(PrintService.AutoCheckStatus.labelTypeNumber);
            Byte printState = (Byte) hashMap.get(PrintService.AutoCheckStatus.printerStatus);
            checkS1SeriesLabelAdapterException(printState);
            checkToastS1SeriesLabelNullException(printState);

            if (DeviceUtils.needCheckLabelDevice(this)) {
                if (TextUtils.isEmpty(labelTypeNumber)) {
                    //避免重复提示
                    if (!isToastNullLabel) {
                        ToastUtils.showShort(R.string.edit_put_right_label_toast);
                        isToastNullLabel = true;
                    }
                    viewModel.isU1Theme.set(false);
                    return;
                }
                isToastNullLabel = false;
            }

            // 已连接设备有 S1 系列标签，或返回的 labelTypeNumber 不为空，表示有精简栏标签
            if ((null != LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(this) || (connectionApplication.isDeviceIsConnect() && !TextUtils.isEmpty(labelTypeNumber)))) {
                if (DeviceUtils.needCheckLabelDevice(this)) {
                    viewModel.isU1Theme.set(true);
                }
            }

            // A label type number that is already cached, or part of the comma list, only marks
            // the label as changed. It does not trigger another query.
            if (!TextUtils.isEmpty(cacheLabelSpecs)) {
                List<String> splitList = Arrays.asList(cacheLabelSpecs.split(","));
                if (splitList.contains(labelTypeNumber)) {
                    isChange = true;
                    return;
                }
            }
            // No new query starts while the switch-editor dialog is still open.
            if (showChangeEditorDialog != null && showChangeEditorDialog.isShowing()) {
                return;
            }
            // The number is cached before the query runs, so events that repeat the same label
            // during the query are caught by the check above.
            cacheLabelSpecs = labelTypeNumber;
            LabelSpecsUtils.get().queryS1SeriesLabelInfo(this, labelTypeNumber, new LabelSpecsUtils.OnQueryCallback() {
                @Override
                public void onQueryS1SeriesLabel(String labelTypeNumber, GapChooseContentBean bean) {
                    if (labelTypeNumber != null && bean != null) {
                        runOnUiThread(() -> {
                            //labelType 为 0 时跳转至自由画布进行编辑
                            if (bean.getLabelType() == 0) {
                                String tip = getString(R.string.dialog_editor_check_diff_label);
                                showChangeEditorDialog = showEditorChangeDialog(getString(R.string.custom_tips), tip,
                                        "", getString(R.string.printer_error_ok), new AppDialogBuilder.OnViewClickListener() {
                                            @Override
                                            public void onLeftClick() {
                                            }

                                            @Override
                                            public void onRightClick() {
                                                // The label to use is fetched again when the button
                                                // is pressed, not taken from the query result. It
                                                // may no longer be type 0, and then it is handled in
                                                // the else branch below.
                                                GapChooseContentBean tempBean = LabelSpecsUtils.get().getNeedUseLabelInfo(GapEditorActivity.this, false);
                                                if (tempBean.getLabelType() == 0) {
                                                    LabelUtils.getInstance().saveUsedLabel(GapEditorActivity.this, tempBean, false);
                                                    Intent it = new Intent(GapEditorActivity.this, FreeEditorActivity.class);
                                                    exitGapEdit();
                                                    jsonSource = -1;//不能为精简栏跳转的值了
                                                    it.putExtra("content", tempBean);
                                                    //传入自定义的尺寸信息
                                                    it.putExtra("EXTRA_SELECT_LABEL", tempBean.getHeight());
                                                    it.putExtra("EXTRA_SELECT_LABEL_ID", tempBean.getId());

                                                    startActivity(it);
                                                } else {
                                                    isChange = true;
                                                    if (fromSource == 4 && !isFirstLoadHistory) {
                                                        isFirstLoadHistory = true;
                                                        if (!isPreViewVisible) {
                                                            ToastUtils.showLongSafe(R.string.printer_error_diff_label_size);
                                                        }
                                                    } else {
                                                        if (!isPreViewVisible) {
                                                            ToastUtils.showLongSafe(getString(R.string.edit_identify_des, bean.formatLabelSizeAndName()));
                                                        }
                                                    }
                                                    // The background addresses still come from the
                                                    // queried bean, while the label and size come from
                                                    // the label to use.
                                                    switchBack(tempBean, bean.getBackgroundUrl(), tempBean.getSize());
                                                }
                                            }
                                        });
                                // The dialog cannot be cancelled by back press or an outside
                                // touch, so the right button is the only way forward.
                                showChangeEditorDialog.setCancelable(false);
                                showChangeEditorDialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            isChange = true;
                            // When opened with source 4, the first detection shows the
                            // size-mismatch toast once. Later detections show the detected label.
                            // Both toasts are suppressed while the preview is visible.
                            if (fromSource == 4 && !isFirstLoadHistory) {
                                isFirstLoadHistory = true;
                                if (!isPreViewVisible) {
                                    ToastUtils.showLongSafe(R.string.printer_error_diff_label_size);
                                }
                            } else {
                                if (!isPreViewVisible) {
                                    ToastUtils.showLongSafe(getString(R.string.edit_identify_des, bean.formatLabelSizeAndName()));
                                }
                            }
                            switchBack(bean, bean.getBackgroundUrl(), labelTypeNumber);
                        });
                    } else {
                        ToastUtils.showShortSafe(R.string.printer_error_unrecognized);
                    }

                }

                /**
                 * @param csOrCLabelInfo - 查询到CS或C系列标签的信息
                 *                       - 在精简栏编辑页面不处理C/CS编辑
                 */
                @Override
                public void onQueryCsOrCLabel(LabelInfoEntity csOrCLabelInfo) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换到识别出的标签：保存使用记录、更新背景图并重新加载标签
     *
     * @param tempBean       要切换的标签
     * @param backgroundUrls 用于背景图选择的背景地址
     * @param labelSize      记录的标签尺寸
     */
    private void switchBack(GapChooseContentBean tempBean, String backgroundUrls, String labelSize) {
        LabelUtils.getInstance().saveUsedLabel(GapEditorActivity.this, tempBean, true);
        // The first background address is the default path. If the bean already has a path, that
        // path takes the first slot. If it has none, the bean receives the first address as its
        // path.
        String[] split = tempBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(tempBean.getPath())) {
            split[0] = tempBean.getPath();
        } else {
            tempBean.setPath(split[0]);
        }
        // Background images are only reloaded when the path actually changes.
        if (TextUtils.isEmpty(path) || !split[0].equals(path)) {
            path = split[0];
            binding.layoutBackChoose.setBackImages(backgroundUrls, path, showMultiLabelField -> {
                viewModel.showMultiLabelField.set(showMultiLabelField);
            });
        }
        chooseULabelSize = labelSize;
        gapChooseContentBean = tempBean;
        showGapLabelInfo(gapChooseContentBean);
        GapTemplateInfo infoByBean = binding.gapEditorScroll.getTemplateInfo();
        infoByBean.setBean(gapChooseContentBean);
        infoByBean.setBeginFrom240(true);
        onModify();
        if (isSingleLabelModel()) {
            // The single-label template is captured before the label is reloaded. Once loading
            // finishes, the old views are removed and the elements are rebuilt from this captured
            // state.
            TemplateInfo infoBySingleLabel = getTemplateInfoBySingleLabel();
            binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> {
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                binding.gapEditorSingleElementLayout.removeAllViews();
                binding.gapEditorSingleElementLayout.recoverTemplateInfo(GapEditorActivity.this, false, false, infoBySingleLabel, GapEditorActivity.this, GapEditorActivity.this);
                gapEditorListPreview.setVisibility(View.GONE);
            });
        } else {
            // In multi-label mode the scroll layout swaps the label in place instead.
            binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, this, this);
        }
    }

    public void bindingBarCodeOperation(GapElementLayout elementLayout, FreeBarCodeElement barCodeElement) {
        // The barcode panel is created the first time a barcode element is bound.
        if (null == gapEditorBarCodeLayout) {
            initBarcodeLayout();
        }
        // If the panel is open with its keyboard showing, the undo/redo message for the edit in
        // progress is sent before the panel is bound to the new element.
        if (gapEditorBarCodeLayout.getVisibility() == View.VISIBLE && gapEditorBarCodeLayout.isShowKeyBoard()) {
            gapEditorBarCodeLayout.sendUndoRedoMessage();
        }
        gapEditorBarCodeLayout.bindingBarCode(null, elementLayout, gapEditorBarCodeLayout, barCodeElement);

    }

}
