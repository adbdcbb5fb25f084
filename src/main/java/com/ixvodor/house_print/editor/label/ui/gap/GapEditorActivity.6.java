package com.ixvodor.house_print.editor.label.ui.gap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionHandle;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.GapTipsByOldFirmDialog;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

/**
 * 连体标签编辑器
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel>
        implements GapItemLayout.OnAddCallback,
        EventElementCallBack,
        GapItemLayout.OnDeleteCallback,
        GapItemLayout.OnGapItemTouchCallback,
        ActionSend.OnAcceptCallback,
        GapScrollLayout.OnUnSelectItemCallback,
        DoubleClickHelper.OnDoubleClickListener {

    /**
     * Passed to getTemplateInfoBySingleLabelModel whenever the current template is read.
     */
    private boolean isTextBatchInput = false; // 是否为批量文本输入
    /**
     * Null means the rotate button does nothing.
     */
    private FreeBaseElement curRotateElement; // 当前需要旋转的元素
    /**
     * Forwarded to the preview as EXTRA_EDITOR_SOURCE.
     */
    private int fromSource = 2;
    private String path;
    private PopupDialog borderDialog;

    private boolean isPreViewVisible = false;

    public GapScrollLayout scrollView;
    private GapChooseContentBean gapChooseContentBean;
    private BatchListPreviewLayout gapEditorListPreview;

    private void onPrintClick(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "打印标签");
        GapTemplateInfo labelInfo;
        // Single-label mode reads the template from the single element layout. Otherwise it reads
        // from the scroll of gap items.
        if (isSingleLabelModel()) {
            labelInfo = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
        } else {
            labelInfo = binding.gapEditorScroll.getTemplateInfo();
        }

        // An empty label shows only the tips dialog, and both buttons do nothing. When no device
        // is connected, nothing happens.
        if (labelInfo.getList() == null || labelInfo.getList().isEmpty()) {
            printEmptyLabelTips(new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                }
            });
        } else if (isDeviceConnect()) {
            Byte printerStatus = (Byte) connectionApplication.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.printerStatus);
            // The empty-label check runs before the label-adapter check, so a missing label
            // reports that error first.
            if (checkToastS1SeriesLabelNullException(printerStatus)) {
                showPrinterStatusDialog(getString(R.string.printer_error_check_null_label), R.mipmap.ic_error_paper, getString(R.string.printer_error_ok), "", 0, null);
            } else if (checkS1SeriesLabelAdapterException(printerStatus)) {
                showPrinterStatusDialog(getString(R.string.printer_error_other_label), R.mipmap.ic_error_chip, getString(R.string.printer_error_ok), "", 0, null);
            } else {
                GapTemplateInfo templateInfo = labelInfo;
                GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(this, () -> {
                    // Set before navigating, while the preview is opening.
                    isPreViewVisible = true;
                    // The label content is passed as JSON under key_entity_content, separate from
                    // the router bundle, which carries only the editor flags.
                    IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_EDITOR_TYPE", 2);
                    bundle.putInt("EXTRA_EDITOR_SOURCE", fromSource);
                    bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY", false);
                    ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
                });
            }
        }
    }

    private void onConfirmAction() {
        // Order matters: the change is recorded, the first item's delete icon is restored, and
        // then the operation panels are closed.
        onModify();
        scrollView.showDeleteImageInFirstGapItemLayout();
        closeAllOperation();
        closeChooseGapOperation();
    }

    private void onAddItemClick(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_addlabel_click");
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "新增标签");
        scrollView.addItem(this);
    }

    private void onRotateClick(View view) {
        if (null != curRotateElement) {
            float rotation = curRotateElement.getRotation();
            // The undo point must be taken before setRotation so it holds the old angle. The redo
            // point after it holds the new one, so swapping the two breaks undo.
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
            float rotationValue = 0;
            // Snaps to a multiple of 90 and then turns a quarter. An exact multiple advances by 90
            // (90 -> 180). Up to 45 degrees past a multiple falls back to it (30 -> 0, 100 -> 90).
            // More than 45 past moves up to the next one (60 -> 90, 350 -> 360). 270 gives 360,
            // not 0, and 360 % 360 == 0 then gives 90 on the next tap.
            if (rotation % 360 == 0) {
                rotationValue = 90;
            } else if ((rotation % 360 > 0) && (rotation % 360 <= 45.0f)) {
                rotationValue = 0;
            } else if ((rotation % 360 > 45.0f) && (rotation % 360 < 90)) {
                rotationValue = 90;
            } else if ((rotation % 360 == 90)) {
                rotationValue = 180;
            } else if ((rotation % 360 > 90.0f) && (rotation % 360 <= 135.0f)) {
                rotationValue = 90;
            } else if ((rotation % 360 > 135.0f) && (rotation % 360 < 180)) {
                rotationValue = 180;
            } else if ((rotation % 360 == 180)) {
                rotationValue = 270;
            } else if ((rotation % 360 > 180.0f) && (rotation % 360 <= 225.0f)) {
                rotationValue = 180;
            } else if ((rotation % 360 > 225.0f) && (rotation % 360 < 270)) {
                rotationValue = 270;
            } else if ((rotation % 360 == 270)) {
                rotationValue = 360;
            } else if ((rotation % 360 > 270.0f) && (rotation % 360 <= 315.0f)) {
                rotationValue = 270;
            } else if ((rotation % 360 > 315.0f) && (rotation % 360 < 360)) {
                rotationValue = 360;
            }

            curRotateElement.setRotation(rotationValue);
            // Both the view rotation and the fixed origin rotation get the snapped value, so the
            // layer saved for redo carries it.
            curRotateElement.setOriginRotationByFix(rotationValue);
            curRotateElement.postInvalidate();
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
            onModify();
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "旋转90°");
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), curRotateElement, curRotateElement));
        }
    }

    private void onDeleteClick(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "小删除");
        // The delete and rotate buttons are reset to their normal backgrounds before the element
        // is removed.
        binding.gapEditorElementDelete.setBackgroundResource(R.mipmap.ic_element_delete);
        binding.gapEditorElementRotate.setBackgroundResource(R.drawable.free_fix_rotate);
        onModify();

        FreeBaseElement element;
        if (!isSingleLabelModel()) {
            // In multi-label mode the element comes from the currently selected gap item.
            element = binding.gapEditorScroll.getSelectItemLayout().getElementLayout().getSelectItem();
        } else {
            element = binding.gapEditorSingleElementLayout.getSelectItem();
        }
        deleteElement(element);
    }

    private void releaseElement(FreeBaseElement element) {
        // A null element is ignored. Otherwise its operation panel is closed before focus is
        // removed.
        if (null != element) {
            // 释放已经选中的元素
            closeOperationByElement(element);
            element.setFocus(false);
        }
    }

    private void onBatchPreviewClick(View view) {
        if (GapTemplateCustomManager.get().isTemplateState()) {
            // 已新增模板状态
            GapTemplateInfo currentTemplate = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            // 选中元素取消
            binding.gapEditorSingleElementLayout.unSelectLastElement();
            closeAllOperation();
            // The current canvas is saved into the template list before the preview opens, so the
            // preview shows the latest edits.
            GapTemplateCustomManager.get().update(currentTemplate);
            gapEditorListPreview.setVisibility(View.VISIBLE);

            int selectIndex = 0;

            // The tips text is 1-based, so "3" selects index 2. "0" is clamped to 0, and empty or
            // non-numeric text leaves index 0.
            try {
                int current = Integer.parseInt(binding.gapEditBatchTipsCurrent.getText().toString());
                selectIndex = current - 1;
                selectIndex = Math.max(0, selectIndex);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            gapEditorListPreview.refreshBatchTemplate(selectIndex, new BatchListPreviewLayout.OnTemplateUpdateCallback() {
                @Override
                public void onDelete(int currentIndex, int count) {
                    // With more than one template the 1-based position is shown. With one or none,
                    // 0,0 is passed instead.
                    if (count > 1) {
                        updateBatchTipsLayout(currentIndex + 1, count);
                    } else {
                        updateBatchTipsLayout(0, 0);
                    }

                }

                @Override
                public void onEdit(int currentIndex, int count, GapTemplateInfo templateInfo) {
                    if (null != templateInfo && null != templateInfo.getList()) {
                        if (count > 1) {
                            updateBatchTipsLayout(currentIndex + 1, count);
                        } else {
                            updateBatchTipsLayout(0, 0);
                        }
                        // The loaded template replaces the canvas, so undo history from the
                        // previous template is dropped and both buttons are disabled.
                        ActionRecord.get().clear();
                        updateStateUnDo(false);
                        updateStateRedo(false);
                        binding.gapEditorSingleElementLayout.unSelectLastElement();
                        binding.gapEditorSingleElementLayout.removeAllViews();
                        // Only the first TemplateInfo of the edited template is loaded. Elements
                        // are recovered inside the border callback so they are placed after the
                        // border has loaded.
                        TemplateInfo templateInfo1 = templateInfo.getList().get(0);
                        if (null != templateInfo1) {
                            binding.gapEditorSingleElementLayout.loadBorderBeanByHistory(templateInfo1.getBorder(), () -> {
                                binding.gapEditorSingleElementLayout.recoverTemplateInfo(GapEditorActivity.this, false,
                                        false, templateInfo1, GapEditorActivity.this, GapEditorActivity.this);
                            });
                        }
                    }
                }
            }, null);
        } else {
            // 未进行新增模板状态
            gapEditorListPreview.loadLabelInfo(binding.gapEditorSingleElementLayout.getTextSelIndex(), binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput), (currentIndex, batchText, isDelete) -> {
                // Captured before the replace so the ActionEvent still refers to the elements
                // selected before the batch text changed.
                FreeBaseElement selectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                FreeTextElement hasBatchElement = binding.gapEditorSingleElementLayout.getHasBatchElement();
                if (isDelete) {
                    binding.gapEditBatchTipsLayout.setVisibility(View.GONE);
                    TemplateLayer layer = binding.gapEditorSingleElementLayout.getHasBatchElement().getTemplateLayer();
                    // Only on delete, the batch state is saved as an ADD before
                    // replaceDeleteBatchText runs. The matching DELETE redo point is saved in the
                    // completion callback after the views are removed, so undo restores the batch
                    // element.
                    ActionRecord.get().saveUndoPoint(ActionBean.createBatchMulti(ENUM_ACTION_TYPE.ADD, batchText, layer, null, binding.gapEditorSingleElementLayout.getElements()));
                }
                binding.gapEditorSingleElementLayout.replaceDeleteBatchText(isDelete, currentIndex, batchText, this::updateBatchTipsLayout, () -> {
                    setTextBatchInputInvalid();
                    binding.gapEditorSingleElementLayout.unSelectLastElement();
                    binding.gapEditorSingleElementLayout.removeAllViews();
                    ActionRecord.get().saveRedoPoint(ActionBean.createBatchMulti(ENUM_ACTION_TYPE.DELETE, batchText, null, binding.gapEditorSingleElementLayout.getElements(), null));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), selectItem, hasBatchElement));
                });
            }, (currentIndex, batchText) -> {
                FreeTextElement hasBatchElement = binding.gapEditorSingleElementLayout.getHasBatchElement();
                if (null != hasBatchElement) {
                    hasBatchElement.updateBySelectItem(currentIndex, batchText);
                }
                updateBatchTipsBySelect(currentIndex);
            });
            closeAllOperation();
            gapEditorListPreview.setVisibility(View.VISIBLE);
        }
    }

    private void onUndoClick(View view) {
        binding.gapEditorSingleElementLayout.undo(new ActionHandle.OnGapHandleCallback() {
            @Override
            public void onHandle(boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "撤销");
                // The button state is the negation of the flag the handle reports.
                updateStateUnDo(!isUnDo);
                updateStateRedo(!isReDo);
            }

            @Override
            public void onHandleBorder(TemplateBorder border, boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "撤销");
                // For border steps the button state is updated only after the border is applied,
                // inside the callback.
                getGapElementLayout().setBorderBean(border, () -> {
                    onModify();
                    borderDialog.dismiss();
                    updateStateUnDo(!isUnDo);
                    updateStateRedo(!isReDo);
                });
            }

            @Override
            public void updateBatch(int currentIndex, int itemCount) {
                // In template state the tips follow the template list, so undo/redo does not
                // overwrite them.
                if (!GapTemplateCustomManager.get().isTemplateState()) {
                    updateBatchTipsLayout(currentIndex, itemCount);
                }
            }
        });
    }

    private void onRedoClick(View view) {
        binding.gapEditorSingleElementLayout.redo(new ActionHandle.OnGapHandleCallback() {
            @Override
            public void onHandle(boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "恢复");
                updateStateUnDo(!isUnDo);
                updateStateRedo(!isReDo);
            }

            @Override
            public void onHandleBorder(TemplateBorder border, boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "恢复");
                getGapElementLayout().setBorderBean(border, () -> {
                    onModify();
                    borderDialog.dismiss();
                    updateStateUnDo(!isUnDo);
                    updateStateRedo(!isReDo);
                });
            }

            @Override
            public void updateBatch(int currentIndex, int itemCount) {
                if (!GapTemplateCustomManager.get().isTemplateState()) {
                    updateBatchTipsLayout(currentIndex, itemCount);
                }
            }
        });
    }

    private void onClickOutside(View view) {
        // Operations close only when checkClickOutTime passes.
        if (checkClickOutTime()) {
            closeAllOperation();
        }
    }

    private void onUnselectClick(View view) {
        if (isSingleLabelModel()) {
            binding.gapEditorSingleElementLayout.unSelectLastElement();
        } else {
            binding.gapEditorScroll.getSelectItemLayout().unSelectItem();
        }
    }

    private void onPathSelected(String path) {
        this.path = path;

        // The path is always kept on the activity, but it is copied to the content bean only when
        // one exists.
        if (null != gapChooseContentBean) {
            gapChooseContentBean.setPath(path);
        }

        binding.gapEditorSingleElementLayout.loadLabelBitmap(path, null);
    }

    private void onTemplateReset(Object any) {
        if (isSingleLabelModel()) {
            // 单标签模式下，保存当前模板并新建空白标签

            if (GapTemplateCustomManager.get().checkLimitMax()) {
                DialogUtils.showTipsLimitMaxKeSetDialog(GapEditorActivity.this, 50, null);
                return;
            }

            GapTemplateInfo currentTemplate = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            // 选中元素取消
            binding.gapEditorSingleElementLayout.unSelectLastElement();
            // 保存上个batch模版
            GapTemplateCustomManager.get().update(currentTemplate);
            // The new blank label starts with an empty undo history.
            ActionRecord.get().clear();
            updateStateUnDo(false);
            updateStateRedo(false);
            closeAllOperation();
            // Views are replaced only after the empty border is set. One text element is added,
            // then a new empty GapTemplateInfo is appended. getSelectedIndex is 0-based, so index
            // 2 shows as 3.
            binding.gapEditorSingleElementLayout.resetEmptyBorder(() -> {
                binding.gapEditorSingleElementLayout.removeAllViews();
                bindingOperation(FreeTextElement.ElementHelper.addGapTextViewByMenuItem(GapEditorActivity.this, binding.gapEditorSingleElementLayout, GapEditorActivity.this, GapEditorActivity.this));
                GapTemplateCustomManager.get().add(new GapTemplateInfo());
                updateBatchTipsLayout(GapTemplateCustomManager.get().getSelectedIndex() + 1, GapTemplateCustomManager.get().getItemCount());
            });
        }
    }

}
