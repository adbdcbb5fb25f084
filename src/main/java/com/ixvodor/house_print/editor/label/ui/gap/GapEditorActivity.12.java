package com.ixvodor.house_print.editor.label.ui.gap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRecentEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel>
        implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack,
        GapItemLayout.OnDeleteCallback, GapItemLayout.OnAddCallback, GapScrollLayout.OnUnSelectItemCallback, GapItemLayout.OnGapItemTouchCallback {
    private KeySetUpdateDialog updateDialog;
    private BarCodeLayout gapEditorBarCodeLayout;
    private StickersOperationLayout gapEditorStickersOperation;
    private TemplateOperationLayout gapEditorTemplateOperation;
    private FreeBaseElement curRotateElement;
    private String path;
    private boolean isUploadComplete = false;
    private boolean isDispatchSuccess = false;
    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();
    /**
     * Stays -1 until a MaterialRefreshEvent supplies a source type.
     */
    public int jsonSource = -1;

    @Override
    public int initVariableId() {
        return 127;
    }

    //打开模板操作栏
    public void openTemplateOperation() {
        closeChooseGapOperation();

        // The panel is checked for null after init; only a GONE panel is made visible, other
        // states are left as they are.
        initTemplateLayout();
        if (gapEditorTemplateOperation != null) {
            if (gapEditorTemplateOperation.getVisibility() == View.GONE) {
                gapEditorTemplateOperation.setVisibility(View.VISIBLE);
            }
        }
    }

    public void openTimeOperation(FreeTimeElement timeElement) {
        // The no-argument Handler posts to the calling thread's looper; the delayed step runs 100
        // ms later, after the time layout has been opened and bound below.
        new Handler().postDelayed(() -> _lambda$openTimeOperation$67(), 100L);
        closeChooseGapOperation();
        openTimeLayout();
        bindingTimeOperation(timeElement);
    }

    @Override
    public void reBindBarcodeOperate(int createBarcodeType) {
        gapEditorBarCodeLayout.resetInput(createBarcodeType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        int fontId = event.getFontId();
        binding.gapEditorScroll.updateFontByDeleteId(fontId);
    }

    /**
     * Only material type 3 refreshes the sticker panel's recent list, and only once that panel
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecent(MaterialRecentEvent event) {
        if (event.getMaterialType() == 3) {
            if (gapEditorStickersOperation != null) {
                gapEditorStickersOperation.refreshRecent();
            }
        }
    }

    /**
     * One dialog is reused and its progress restarts at 0. Both status flags are reset, and the
     * bitmap count and device type are read on the UI thread before the worker starts, so the
     * worker sees the values from this call.
     */
    public void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new KeySetUpdateDialog(this);
        }
        updateDialog.setUpdateProgress(0);
        updateDialog.show();

        int size = updatePrintBitmapList.size();
        boolean s2CDevice = DeviceUtils.isS2CDevice(this);
        isDispatchSuccess = false;
        isUploadComplete = false;
        new Thread(() -> _lambda$showUpdateDialog$98(s2CDevice, size)).start();
    }

    /**
     * The counter shows only when 1 <= currentIndex <= sumTip, e.g. 2/5; anything else, including
     * the (0, 0) passed on delete, hides it. Multi-label mode never touches it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateBatchTipsLayout(int currentIndex, int sumTip) {
        if (!isSingleLabelModel()) {
            return;
        }
        FreeBaseElement selectItem = binding.gapEditorSingleElementLayout.getSelectItem();
        if (currentIndex <= 0 || sumTip <= 0 || currentIndex > sumTip) {
            binding.gapEditBatchTipsLayout.setVisibility(View.GONE);
            // In template state only the counter visibility changes; the batch-input flags on the
            // activity and on the selected text element stay as they are.
            if (GapTemplateCustomManager.get().isTemplateState()) {
                return;
            }
            setTextBatchInputInvalid();
            if (selectItem instanceof FreeTextElement) {
                ((FreeTextElement) selectItem).setTextBatchInputInvalid();
            }
        } else {
            binding.gapEditBatchTipsCurrent.setText(String.valueOf(currentIndex));
            binding.gapEditBatchTipsSum.setText("/" + sumTip);
            binding.gapEditBatchTipsLayout.setVisibility(View.VISIBLE);
            if (GapTemplateCustomManager.get().isTemplateState()) {
                return;
            }
            setTextBatchInputValid();
            if (selectItem instanceof FreeTextElement) {
                setTextBatchInputValid();
                ((FreeTextElement) selectItem).setTextBatchInputValid();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLayout(MaterialRefreshEvent event) {
        jsonSource = event.getSourceType();
        createElementByMaterialSource(true, true, "");
    }

    /**
     * The rotate target is replaced only when operation is allowed; disabling keeps the previous
     * element in curRotateElement.
     */
    @Override
    public void updateSingleOperate(boolean canOperate, FreeBaseElement operateElement) {
        if (canOperate) {
            this.curRotateElement = operateElement;
        }
        binding.gapEditorElementRotate.setBackgroundResource(canOperate ? R.drawable.free_fix_rotate_select : R.drawable.free_fix_rotate);
        binding.gapScrollRotateLayout.setEnabled(canOperate);
        binding.gapEditorElementDelete.setBackgroundResource(canOperate ? R.mipmap.ic_element_delete_select : R.mipmap.ic_element_delete);
        binding.gapEditorElementDelete.setEnabled(canOperate);
    }

    /**
     * Null is ignored. The rotate and delete buttons are reset before removal. In multi-label mode
     * the selected item layout removes the element and no undo step is recorded here.
     */
    private void deleteElement(FreeBaseElement deleteElement) {
        if (deleteElement == null) {
            return;
        }
        //恢复选择状态
        binding.gapEditorElementRotate.setBackgroundResource(R.drawable.free_fix_rotate);
        binding.gapEditorElementDelete.setBackgroundResource(R.mipmap.ic_element_delete);
        binding.gapScrollRotateLayout.setEnabled(false);
        onModify();
        if (!isSingleLabelModel()) {
            binding.gapEditorScroll.getSelectItemLayout().deleteElement(deleteElement);
        } else {
            if (deleteElement instanceof FreeTextElement) {
                if (((FreeTextElement) deleteElement).hasBatchInput()) {
                    updateBatchTipsLayout(0, 0);
                }
            }

            //记录 撤销、还原
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, deleteElement.getTemplateLayer()));
            // Undo is recorded as an ADD of the removed layer so undoing restores it; redo repeats
            // the DELETE.
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, deleteElement.getTemplateLayer()));

            // The event carries the selection as it is before the element is removed and the
            // selection is cleared below.
            FreeBaseElement recordSelected = binding.gapEditorSingleElementLayout.getSelectItem();
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), recordSelected, deleteElement));

            if (deleteElement instanceof FreeTextElement) {
                if (((FreeTextElement) deleteElement).hasBatchInput()) {
                    setTextBatchInputInvalid();
                }
            }

            // Removal and clearing the selection come last, after the layer has been read for the
            // undo records.
            binding.gapEditorSingleElementLayout.removeView(deleteElement);
            binding.gapEditorSingleElementLayout.setSelectItem(null);
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public GapEditorViewModel initViewModel() {
        return new ViewModelProvider(this, EditMarkFactory.get()).get(GapEditorViewModel.class);
    }

    //双击事件
    @Override
    public void onArea() {

    }

    private static void _lambda$loadDataByMaterial$88() {
    }

    @Override
    public void onDelete(FreeBaseElement element) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "小删除");
        deleteElementShowDialog(element);
    }

    /**
     * Shows the batch counter from a saved template. Lines are split with limit -1, so trailing
     * empty lines count: "a\nb\n" gives a total of 3. The index comes from the last type-4 layer
     * with batch input; if no such layer exists, the counter is left unchanged.
     */
    private void updateBatchTipsLayout(TemplateInfo info) {
        if (info.isBatchInput() && !TextUtils.isEmpty(info.getBatchInputData())) {
            String[] split = info.getBatchInputData().split("\n", -1);
            int sumTip = split.length;
            int currentIndex = -1;
            List<TemplateLayer> layers = info.getLayers();
            for (TemplateLayer layer : layers) {
                switch (layer.getType()) {
                    case 4:
                        if (layer.isBatchInput()) {
                            currentIndex = layer.getCurrentInputIndex();
                        }
                        break;
                }
            }
            // An index past the line count is ignored rather than shown; in-range values are
            // checked again by the int overload.
            if (currentIndex != -1) {
                if (sumTip > 0 && sumTip >= currentIndex) {
                    updateBatchTipsLayout(currentIndex, split.length);
                }
            }
        }
    }
}
