package com.ixvodor.house_print.editor.label.ui.gap;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeLineElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.scan.CommonActivity;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.doodle.DoodleImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapChooseULabelDialog;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;

/**
 * 标签编辑主界面
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapScrollLayout.OnUnSelectItemCallback, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback {

    /**
     * Set to -1 when leaving for the free editor.
     */
    public int jsonSource = -1;
    private GapChooseULabelDialog chooseULabelDialog;
    private TemplateOperationLayout gapEditorTemplateOperation;
    private StickersOperationLayout gapEditorStickersOperation;
    private BarCodeLayout gapEditorBarCodeLayout;
    private LineEditLayout gapEditorLineLayout;
    private QrCodeFactoryLayout gapEditorQrcodeFactory;
    private BorderLayout gapEditorBorderOperation;
    private GapChooseContentBean gapChooseContentBean;
    private String chooseULabelSize;
    /**
     * Passed to the label dialog as its source when no label has been chosen yet.
     */
    private int fromSource = 2;
    private String path;

    // Menu item types: 0 picture, 1 doodle, 2 sticker, 3 time, 4 text, 5 qrcode, 7 border, 8 template, 9 barcode, 10 line
    private void _lambda$initMenuItem$54(int type, boolean isLoadLocalEdit) {
        if (type == 4) {
            FreeTextElement element;
            if (isSingleLabelModel()) {
                // On a local-edit load no undo point is saved, and the early return below also
                // skips the redo point, analytics, onModify and the delayed follow-up, so loading
                // an element never adds an undo step.
                if (!isLoadLocalEdit) {
                    // The undo step is recorded as DELETE and the redo step as ADD, so undoing an
                    // add removes the element and redoing puts it back.
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                }

                element = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(this,
                        binding.gapEditorSingleElementLayout,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
            } else {
                element = binding.gapEditorScroll.addGapTextMatrixByMenuItem(GapEditorActivity.this,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
            }

            if (isLoadLocalEdit) {
                return;
            }

            if (isSingleLabelModel()) {
                // The redo point must follow the element creation, and the message then carries
                // the record, the selected item and the new element; only single-label mode
                // records undo, and multi-label adds are not undoable here.
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), binding.gapEditorSingleElementLayout.getSelectItem(), element));
            }
            if (element != null) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "文本");
                onModify();
                // The follow-up for the new text element is deferred 200 ms instead of running at
                // once.
                element.postDelayed(() -> _lambda$initMenuItem$44(element), 200);
            }
        } else if (type == 2) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "贴纸");
            openStickersOperation(null);
            gapEditorStickersOperation.setOnAddStickersListener(model -> _lambda$initMenuItem$48(model));
        } else if (type == 7) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "边框");
            initBorderLayout();
            gapEditorBorderOperation.setOnSelectItemListener(border -> _lambda$initMenuItem$50(border));
            // Other panels are closed first, and the border panel opens 100 ms later so the close
            // runs before it.
            closeAllOperation();
            new Handler().postDelayed(this::openBorderOperation, 100);
        } else if (type == 0) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "图片");
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
            bundle.putInt("limit", 1);
            bundle.putBoolean("isNeedTakePhoto", true);
            bundle.putBoolean("isEditImage", false);
            bundle.putBoolean("showall", true);
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtras(bundle);
            // Request code 936 identifies the picked image in the activity result; only one image
            // may be picked, and the camera is offered.
            startActivityForResult(intent, 936);
        } else if (type == 1) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "涂鸦");
            // Request code 1433 identifies the doodle result.
            startActivityForResult(new Intent(this, DoodleImageActivity.class), 1433);
        } else if (type == 3) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "时间");
            initTimeLayout();
            // Time elements mark the label as modified before the element is added, in both modes.
            onModify();
            FreeTimeElement element;
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                // The previous selection is captured before the add so the event carries the
                // element that was selected before the new one.
                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                element = FreeTimeElement.ElementHelper.addGapTimeMatrixViewByMenuItem(this,
                        binding.gapEditorSingleElementLayout,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));

                element.postDelayed(() -> _lambda$initMenuItem$51(element), 200);
            } else {
                binding.gapEditorScroll.addGapTimeMatrixViewByMenuItem(GapEditorActivity.this,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
            }
        } else if (type == 5) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "二维码");
            onModify();
            gapEditorQrcodeFactory.setVisibility(View.VISIBLE);
            gapEditorQrcodeFactory.setOnQrCodeCallback(new QrCodeFactoryLayout.OnQrCodeCallback() {
                @Override
                public void onInput() {
                    AnalyticsUtils.onEvent("2.0_gapedit_qrcode_click", "输入文本生成");
                    FreeQrCodeElement element;
                    if (isSingleLabelModel()) {
                        FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                        element = binding.gapEditorSingleElementLayout.addQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                GapEditorActivity.this, GapEditorActivity.this);
                        FreeQrCodeElement finalElement = element;
                        // The undo point is saved only after the QR element is added, while the
                        // other element types save it before adding; keep this order in mind when
                        // changing undo handling.
                        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, finalElement));
                    } else {
                        element = binding.gapEditorScroll.addGapQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                GapEditorActivity.this, GapEditorActivity.this);
                    }
                    if (element != null) {
                        FreeQrCodeElement finalElement = element;
                        // The QR panel opens 300 ms after the element is added, and only when one
                        // was created.
                        new Handler().postDelayed(() -> openOperation(finalElement), 300);
                    }
                }

                @Override
                public void onScan() {
                    requestStorageCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                        @Override
                        public void agreePermission(String permission) {
                            AnalyticsUtils.onEvent("2.0_gapedit_qrcode_click", "扫一扫生成");
                            Intent intent = new Intent(GapEditorActivity.this, CommonActivity.class);
                            // Request code 1418 identifies the scanned text that becomes the QR
                            // content.
                            startActivityForResult(intent, 1418);
                        }

                        @Override
                        public void refusePermission(String permission) {
                            Toast.makeText(GapEditorActivity.this, R.string.dialog_permission_qrcode, Toast.LENGTH_LONG)
                                    .show();
                        }

                        @Override
                        public void shouldShowRequestPermission(String permission) {
                        }
                    });
                }

                @Override
                public void onCopy() {
                    AnalyticsUtils.onEvent("2.0_gapedit_qrcode_click", "复制链接生成");
                    // Content stays an empty string when the clipboard is empty, has no items, or
                    // reading it throws, for example when the first item has no text; the dialog
                    // then opens with no prefilled text.
                    String content = "";
                    try {
                        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = manager.getPrimaryClip();
                        if (clip != null && clip.getItemCount() > 0) {
                            content = clip.getItemAt(0).getText().toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DialogUtils.showQrcodeDialog(GapEditorActivity.this, content, true, new DialogUtils.IQrcodeClickListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void ok(String content) {
                            FreeQrCodeElement element;
                            if (isSingleLabelModel()) {
                                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                                element = binding.gapEditorSingleElementLayout.addQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                        GapEditorActivity.this, GapEditorActivity.this);
                                FreeQrCodeElement finalElement = element;
                                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, finalElement));
                            } else {
                                element = binding.gapEditorScroll.addGapQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                        GapEditorActivity.this, GapEditorActivity.this);
                            }
                            if (element != null) {
                                element.replaceQrCodeText(content);
                            }
                        }
                    });
                }

                @Override
                public void onDismiss() {
                }
            });
        } else if (type == 8) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "模板");
            closeAllOperation();
            openTemplateOperation();
            gapEditorTemplateOperation.setOnItemClickCallback(info -> _lambda$initMenuItem$52(info));
        } else if (type == 9) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "条形码");
            initBarcodeLayout();
            closeAllOperation();
            onModify();
            FreeBarCodeElement element;
            GapElementLayout elementLayout;
            if (isSingleLabelModel()) {
                elementLayout = binding.gapEditorSingleElementLayout;
                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                element = elementLayout.createDefaultGapBarCode(this, this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            } else {
                element = binding.gapEditorScroll.createDefaultGapBarCode(this, this);
                // In multi-label mode the target layout is taken from the selected gap item after
                // the barcode is created, so the operation panel binds to the layout that received
                // it.
                elementLayout = binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            }

            bindingBarCodeOperation(elementLayout, element);
            // The barcode panel always opens on its first tab for a newly created barcode.
            gapEditorBarCodeLayout.showTab(0);
            openBarCodeOperation();
            gapEditorBarCodeLayout.postDelayed(() -> _lambda$initMenuItem$53(), 200);
        } else if (type == 10) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "线条");
            initlineLayout();
            closeAllOperation();
            onModify();
            FreeLineElement element;
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                // The current element is unselected before the line is created, so the new line
                // does not share the selection with the old element.
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                element = binding.gapEditorSingleElementLayout.createDefaultGapLine(this, this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            } else {
                element = binding.gapEditorScroll.createDefaultGapLine(this, this);
            }

            bindingLineOperation(isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout()
                    .getElementLayout(), element);
            // The line panel always opens on its first tab for a newly created line.
            gapEditorLineLayout.showTab(0);
            openLineOperation();
        }
    }

    private void _lambda$initOnClick$11(View view) {
        onBackPressed();
    }

    private void _lambda$initOnClick$12(View view) {
        // Switching editors does nothing under the U1 theme; this first check also treats a null
        // flag as not U1.
        if (Boolean.TRUE.equals(viewModel.isU1Theme.get())) return;
        closeAllOperation();
        if (viewModel.isU1Theme.get()) return;
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "切换编辑器");
        showEditorChangeDialog(getString(R.string.dialog_editor_change_diff_e), "", getString(R.string.mine_info_cancel), getString(R.string.custom_ok), new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(GapEditorActivity.this, false);
                // The switch happens only for label type 0; for any other type, confirming closes
                // the dialog with no effect.
                if (bean.getLabelType() == 0) {
                    LabelUtils.getInstance().saveUsedLabel(GapEditorActivity.this, bean, false);
                    Intent intent = new Intent(GapEditorActivity.this, FreeEditorActivity.class);
                    // The gap editor is exited and jsonSource reset to -1 before the free editor
                    // is started with the label bean, its height and its id.
                    exitGapEdit();
                    jsonSource = -1;
                    intent.putExtra("content", bean);
                    intent.putExtra("EXTRA_SELECT_LABEL", bean.getHeight());
                    intent.putExtra("EXTRA_SELECT_LABEL_ID", bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void _lambda$initOnClick$13(View view) {
        closeAllOperation();
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "机器连接");
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // A remembered Bluetooth device counts as connected even when the connection flag is off,
        // and opens the device info screen instead of the search screen.
        if ((application.isDeviceIsConnect() || application.getBluetoothDevice() != null)) {
            startActivity(new Intent(GapEditorActivity.this, DeviceInfoActivity.class));
        } else {
            startActivity(new Intent(GapEditorActivity.this, DeviceSearchActivity.class));
        }
    }

    private void _lambda$initOnClick$14(Object view) {
        // Choosing a label is ignored while a custom template is being edited.
        if (GapTemplateCustomManager.get().isTemplateState()) return;
        closeAllOperation();
        DeviceUtils.checkS1SeriesThemeForDevice(GapEditorActivity.this);
        // With a chosen label, a fresh dialog is built every time from its id and size; otherwise
        // the earlier dialog instance is reused, and it is created with fromSource only once.
        if (null != gapChooseContentBean) {
            int labelId = gapChooseContentBean.getId();
            chooseULabelDialog = GapChooseULabelDialog.newInstance(true, this.chooseULabelSize, labelId, true);
        }
        if (chooseULabelDialog == null) {
            chooseULabelDialog = GapChooseULabelDialog.newInstance(this.fromSource, true,
                    true);
        }
        // The listener is set on every open because the dialog instance may have just been
        // replaced.
        chooseULabelDialog.setChooseULabelListener((labelType, bean, labelSpecs) -> chooseULabel(labelType, bean, labelSpecs));
        chooseULabelDialog.show(getSupportFragmentManager(), getString(R.string.tag_fragment_gap_choose_ulabel_dialog));
    }

    private void _lambda$initOnClick$15(View view) {
        // The history click is logged even when login is then required, while the save click is
        // logged only for users who are logged in.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "历史记录");
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        Intent intent = new Intent(this, ContainerActivity.class);
        Bundle bundle = new Bundle();
        // The container opens the history fragment at index 1, with the title shown.
        bundle.putInt("initIndex", 1);
        bundle.putBoolean("showTitle", true);
        intent.putExtra("fragment", TwoInchHistoryListFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void _lambda$initOnClick$16(View view) {
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "保存内容");
        saveHistory(false);
    }

}
