package com.ixvodor.house_print.editor.label.ui.gap;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.dialog.BorderDialog;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeDoodleElement;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterActivity;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：间隙纸标签编辑
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel>
        implements DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback ,
        GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback,
        GapScrollLayout.OnUnSelectItemCallback,ActionSend.OnAcceptCallback {
    private DateOperationLayout gapEditorDateOperation;
    private ImageOperationView gapEditorImageOperation;
    private ImageOperationView gapEditorDoodleOperation;
    private QrCodeOperationLayout gapEditorQrcodeLayout;
    private BarCodeLayout gapEditorBarCodeLayout;
    private StickersOperationLayout gapEditorStickersOperation;
    private TextOperationLayout gapEditorTextOperation;
    private TemplateOperationLayout gapEditorTemplateOperation;
    private BorderLayout gapEditorBorderOperation;
    private LineEditLayout gapEditorLineLayout;
    // 标签内容集合
    private GapChooseContentBean gapChooseContentBean;
    private String path;
    private boolean showHigh=false;
    private PopupDialog borderDialog;

    private boolean isModifyElement = false;

    public int jsonSource = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These four request codes share one path. Only jsonSource comes from the intent; the
        // content itself is read from IntentDataUtils under "key_entity_content". A missing extra
        // leaves jsonSource at -1.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == 1020 ||
                        requestCode == 1019 ||
                        requestCode == 1018 ||
                        requestCode == 1017)) {
            if (data != null) {
                // jsonSource is assigned before createElementByMaterialSource runs, so that call
                // sees the source of this result rather than an earlier one.
                jsonSource = data.getIntExtra(StringKeyConstants.EXTRA_JSON_SOURCE, -1);
                createElementByMaterialSource(false,
                        false,
                        (String) IntentDataUtils.getInstance().getData("key_entity_content"));
            }
        } else if (requestCode == 1423) {
            //选中背景图片边框回调
            if (gapEditorBorderOperation == null) {
                // The border layout is created lazily. It must exist before the delayed handler
                // below runs.
                initBorderLayout();
            }
            // The handler runs 100 ms later on the main thread, not inside onActivityResult.
            new Handler().postDelayed(() -> _lambda$onActivityResult$7(requestCode, resultCode, data), 100L);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1422) {
            gapEditorStickersOperation.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1426) {
            gapEditorTemplateOperation.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1418
                && resultCode == Activity.RESULT_OK
                && data != null) {  //扫描二维码回调
            String result = data.getStringExtra("scanResult");
            // A null or empty scan result shows a toast and adds nothing.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this, R.string.custom_qrcode_failed, Toast.LENGTH_SHORT).show();
                return;
            }

            DialogUtils.showQrcodeDialog(GapEditorActivity.this,
                    result,
                    false,
                    new DialogUtils.IQrcodeClickListener() {
                        @Override
                        public void ok(String content) {
                            //添加二维码元素并写入扫描内容
                            FreeQrCodeElement freeQrCodeElement;
                            if (isSingleLabelModel()) {
                                FreeBaseElement oldItem = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getSelectItem();
                                // The undo point is saved before the element is added and the redo
                                // point after it. Undo therefore removes the new element and redo
                                // adds it back. The event carries the previously selected item and
                                // the new element. Only single-label mode records history; in
                                // scroll mode the element is added with no undo entry.
                                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                                freeQrCodeElement = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.
                                        addQrcodeMatrixViewByMenuItem(GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), oldItem, freeQrCodeElement));
                            } else {
                                freeQrCodeElement = ((ActivityGapEditorBinding) binding).gapEditorScroll.
                                        addGapQrcodeMatrixViewByMenuItem(GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                            }

                            // freeQrCodeElement is assigned in both branches, so the scanned text
                            // always goes into the element that was just created.
                            freeQrCodeElement.replaceQrCodeText(content);
                            // Panels are closed 300 ms after the element is added rather than at
                            // once.
                            new Handler().postDelayed(() -> closeAllOperation(), 300);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else if (requestCode == 936
                && resultCode == Activity.RESULT_OK) {//获取图片
            if (data == null) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // Each of the three checks (no data, no or empty list, no path) shows the same toast.
            // Only the first selected image is used.
            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            if (images == null || images.isEmpty()) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            Image image = images.get(0);
            if (image == null || image.path == null) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            //开启滤镜处理界面
            Intent intentImageFilter = new Intent(this, ImageFilterActivity.class);
            intentImageFilter.putExtra("EXTRA_PATH", image.path);
            // The filter screen returns with code 957, which is handled in the next branch.
            startActivityForResult(intentImageFilter, 957);
        } else if (requestCode == 957
                && resultCode == Activity.RESULT_OK && data != null) {//新加一张图片给label
            String srcPath = data.getStringExtra("EXTRA_SRC_PATH");
            int filterIndex = data.getIntExtra("EXTRA_FILTER", 0);
            // If the filter screen omits them, brightness and contrast default to -1 and the
            // filter index to 0. These values are passed on unchanged.
            float brightness = data.getFloatExtra("EXTRA_BRIGHTNESS", -1f);
            float contrast = data.getFloatExtra("EXTRA_CONTRAST",-1f);
            if (srcPath != null && !srcPath.isEmpty()) {
                // Panels are closed and the label is marked modified only when a non-empty source
                // path came back.
                closeAllOperation();
                onModify();
                if (isSingleLabelModel()) {
                    FreeBaseElement oldItem = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getSelectItem();
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                    FreeImageElement freeImageElement = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.
                            addGapImageMatrixViewByMenuItem(this,
                                    filterIndex,
                                    brightness,
                                    contrast,
                                    srcPath,
                                    this,
                                    this);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), oldItem, freeImageElement));
                } else {
                    ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapImageMatrixViewByMenuItem(this,
                            filterIndex,
                            brightness,
                            contrast,
                            srcPath,
                            this,
                            this);
                }
            } else {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1433
                && resultCode == Activity.RESULT_OK && data != null) {//获取手绘图片路径
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(getApplication(), R.string.custom_get_doodle_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // The selected item is read from the single layout in both modes but is used only in
            // single-label mode.
            FreeBaseElement oldItem = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getSelectItem();
            onModify();
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                FreeDoodleElement freeDoodleElement = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.addGapDoodleMatrixViewByMenuItem(this,
                        path, this, this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), oldItem, freeDoodleElement));
            } else {
                ((ActivityGapEditorBinding) binding).gapEditorScroll.addGapDoodleMatrixViewByMenuItem(this,
                        path, this, this);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_gap_editor;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The guard stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        //记录当前编辑器
        CacheUtils.FLAG_RECORD_CURRENT_EDITOR.putValue(2, this);

        initOperateTabs();
        //显示模板标题
        if (GapTemplateCustomManager.get().isTemplateState()) {
            ((ActivityGapEditorBinding) binding).gapEditorTitle.setText(getString(R.string.edit_edit));
        }
        if (GapTemplateCustomManager.get().isAddState()) {
            viewModel.showTemplateAddStateField.set(true);
        }
        viewModel.isU1Theme.set(DeviceUtils.checkS1SeriesThemeForDevice(this));
        isModifyElement = false;
        // Undo history is cleared and the action callback rebound on every initData, so undo never
        // reaches into an earlier editing session.
        ActionRecord.get().clear();
        ActionSend.get().setCallback(this);
        initGapLabelChooseLayout();
        initMenuItem();
        initOnClick();
        getIntentData();
        checkLabelInfoByS1Series();

        // Exactly one loader runs. Model and collect sources both load as material. Note,
        // collected note and accepted sources all load as notes. An unknown source shows a toast
        // and exits, but the lines after this chain still execute.
        if (isDataFromHistory()) {
            loadDataByHistory();
        } else if (isDateFromModel()) {
            loadDataByMaterial();
        } else if (isDateFromCollect()) {
            loadDataByMaterial();
        } else if (isDateFromCollectNote()) {
            loadDataByNote();
        } else if (isDateFromNote()) {
            loadDataByNote();
        } else if (isDateFromAccept()) {
            loadDataByNote();
        } else if (isDateFromNew()) {
            loadDefaultData(true);
        } else {
            ToastUtils.showShortSafe(R.string.edit_error_data_source);
            exitGapEdit();
        }
        showHighlight();
        if (isSingleLabelModel()) {
            // The screen width is read now and handed to a callback that runs 200 ms later.
            float width = ViewUtils.screenWidth(GapEditorActivity.this);
            ((ActivityGapEditorBinding)binding).gapEditorSingleElementLayout.postDelayed(() -> _lambda$initData$0(width), 200);
        }

        if (viewModel.isShowTipsNewTemplate() && GapTemplateCustomManager.get().isAddState()) {

            ((ActivityGapEditorBinding) binding).gapTemplateAdd.postDelayed(
                    () -> _lambda$initData$2(),
                    200);
        }

        // The dialog is built once per initData with empty click handlers. The field keeps the
        // reference for later use.
        borderDialog = BorderDialog.showBorderChangeDialog(this, getString(R.string.dialog_editor_change_border), 0, "",
                "", "", 0,
                new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        getGapElementLayout().setOnBorderChangeCallBack(() -> _lambda$initData$3());
        ((ActivityGapEditorBinding) binding).gapEditorSingleLengthLayout.setOnDispatchTouchListener(() -> {
                    closeBorderOperation();
                }
        );
    }

    public void loadDefaultData(boolean isNew) {
        // showHigh is set before loading so it is already true whichever layout takes the data.
        showHigh = true;
        // Single-label mode loads into the single element layout and returns. Otherwise the first
        // item of the scroll layout is loaded.
        if (isSingleLabelModel()) {
            ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean,
                    false,
                    () -> _lambda$loadDefaultData$41(isNew));
            return;
        }
        ((ActivityGapEditorBinding) binding).gapEditorScroll.loadFirstItem(this,
                gapChooseContentBean,
                path,
                () -> _lambda$loadDefaultData$43(isNew),
                this,
                this,
                this);
    }

    /**
     * Element types map to panels as follows: 2 stickers, 4 text, 3 date, 0 image, 1 doodle, 5 QR
     * code, 9 barcode, 10 line. The result is false for any other type, and also when the matching
     * panel has not been created yet.
     */
    public boolean isOpenOperation(FreeBaseElement item) {
        if (item.getType() == 2 && gapEditorStickersOperation != null) {
            return gapEditorStickersOperation.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 4 && gapEditorTextOperation != null) {
            return gapEditorTextOperation.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 3 && gapEditorDateOperation != null) {
            return gapEditorDateOperation.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 0 && gapEditorImageOperation != null) {
            return gapEditorImageOperation.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 1 && gapEditorDoodleOperation != null) {
            return gapEditorDoodleOperation.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 5 && gapEditorQrcodeLayout != null) {
            return gapEditorQrcodeLayout.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 9 && gapEditorBarCodeLayout != null) {
            return gapEditorBarCodeLayout.getVisibility() == View.VISIBLE;
        }
        if (item.getType() == 10 && gapEditorLineLayout != null) {
            return gapEditorLineLayout.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    public void closeChooseGapOperation() {
        if (((ActivityGapEditorBinding) binding).gapEditorLabelChoose.getVisibility() == View.VISIBLE)
            ((ActivityGapEditorBinding) binding).gapEditorLabelChoose.setVisibility(View.GONE);
    }

    public void closeStickersOperation() {
        if (gapEditorStickersOperation != null && gapEditorStickersOperation.getVisibility() == View.VISIBLE) {
            gapEditorStickersOperation.setVisibility(View.GONE);
        }
    }

    public void closeTextOperation() {
        if (gapEditorTextOperation != null && gapEditorTextOperation.getVisibility() == View.VISIBLE) {
            // The text panel is closed through close(this) rather than by setting its visibility.
            gapEditorTextOperation.close(this);
        }
    }

    public void closeTimeOperation() {
        if (gapEditorDateOperation != null && gapEditorDateOperation.getVisibility() == View.VISIBLE) {
            gapEditorDateOperation.setVisibility(View.GONE);
        }
    }

    public void closeImageOperation() {
        if (gapEditorImageOperation != null && gapEditorImageOperation.getVisibility() == View.VISIBLE) {
            gapEditorImageOperation.setVisibility(View.GONE);
        }
    }


    public void closeDoodleOperation() {
        if (gapEditorDoodleOperation != null && gapEditorDoodleOperation.getVisibility() == View.VISIBLE) {
            gapEditorDoodleOperation.setVisibility(View.GONE);
        }
    }

    public void closeQrcodeOperation() {
        if (gapEditorQrcodeLayout != null && gapEditorQrcodeLayout.getVisibility() == View.VISIBLE) {
            gapEditorQrcodeLayout.setVisibility(View.GONE);
            // Hiding the QR code panel also dismisses its keyboard.
            gapEditorQrcodeLayout.hideKeyboard();
        }
    }

    public void closeTemplateOperation() {
        if (gapEditorTemplateOperation != null && gapEditorTemplateOperation.getVisibility() == View.VISIBLE) {
            gapEditorTemplateOperation.setVisibility(View.GONE);
        }
    }

    public void closeBorderOperation() {
        if (gapEditorBorderOperation != null && gapEditorBorderOperation.getVisibility() == View.VISIBLE) {
            // The border panel is hidden through hideOrShow(false) rather than by setting its
            // visibility.
            gapEditorBorderOperation.hideOrShow(false);
        }
    }

    /**
     * This shows no dialog. It closes panels and deletes directly, and unlike deleteElementNoTip
     * it has no null check, so it passes a null element on to deleteElement.
     */
    public void deleteElementShowDialog(FreeBaseElement element) {
        closeAllOperation();
        deleteElement(element);
    }

    @Override
    public void deleteElementNoTip(FreeBaseElement element) {
        // A null element is ignored, and the panels stay open.
        if (element == null) {
            return;
        }
        closeAllOperation();
        deleteElement(element);
    }

    @Override
    public void leftRight(FreeBaseElement freeBaseElement, float downX, float downY) {
        // Only text and time elements react. The vertical position is passed on; downX is not
        // used. Other element types are ignored.
        if (freeBaseElement instanceof FreeTextElement) {
            FreeTextElement freeTextElement = (FreeTextElement) freeBaseElement;
            freeTextElement.leftRight(downY);
        } else if (freeBaseElement instanceof FreeTimeElement) {
            FreeTimeElement freeTimeElement = (FreeTimeElement) freeBaseElement;
            freeTimeElement.leftRight(downY);
        }
    }

    @Override
    public void leftRightEnd(FreeBaseElement freeBaseElement) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "固定边框");

        // The analytics event fires in both modes, but history is recorded only in single-label
        // mode. This is the redo half of the undo point saved in leftRightStart, and the event
        // uses the same element as both old and new.
        if (isSingleLabelModel()) {
            ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.setMoveElement(null);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, freeBaseElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), freeBaseElement, freeBaseElement));
        }
    }

    @Override
    public void leftRightStart(FreeBaseElement freeBaseElement) {
        // The element is marked as moving and its layer state is saved as the undo point, to be
        // paired with the redo point in leftRightEnd.
        if (isSingleLabelModel()) {
            ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.setMoveElement(freeBaseElement);
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, freeBaseElement.getTemplateLayer()));
        }
    }

    @Override
    public void closeOperationByElement(FreeBaseElement element) {
        closeAllOperation();
    }

    @Override
    public void onAdd(GapItemLayout view) {
        // The count is read before the copy is added, so a count of 1 means this add makes two
        // labels. From then on the source item shows its delete icon.
        if (((ActivityGapEditorBinding) binding).gapEditorScroll.getGapCount() == 1) {
            view.showDeleteImage();
        }

        AnalyticsUtils.onEvent("2.0_gapedit_copylabel_click");
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "复制标签");

        ((ActivityGapEditorBinding) binding).gapEditorScroll.onAdd(
                this,
                view.getTemplateInfo(),
                this,
                this,
                this,
                this,
                this);
        // The label is marked modified after the copy is added.
        onModify();
    }

    public float getCurrentScale() {
        if (isSingleLabelModel()) {
            return ((ActivityGapEditorBinding) binding).gapEditorSingleGesture.getCurrentScale();
        } else {
            // In scroll mode the scale comes from the currently selected item layout.
            return ((ActivityGapEditorBinding) binding).gapEditorScroll.getSelectItemLayout().getCurrentScale();
        }
    }
}
