package com.ixvodor.house_print.editor.label.ui.gap;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeDoodleElement;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.element.FreeLineElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.element.ImageElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.revoke.ENUM_UPDATE_LEVEL;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.editor.label.view.BaseLongPopupWindow;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Label editor for one label or a scrolling list of gap labels. Every edit goes through
 * ActionRecord as an undo point taken before the change and a redo point taken after it, and then
 * onModify marks the label as changed.
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements
        ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {

    private long openInTime;
    /**
     * Set by onModify and never cleared in this class. While it is true, leaving the screen shows
     * the save prompt instead of closing.
     */
    private boolean isModifyElement = false;

    private BorderLayout gapEditorBorderOperation;
    private TextOperationLayout gapEditorTextOperation;
    private BarCodeLayout gapEditorBarCodeLayout;
    private StickersOperationLayout gapEditorStickersOperation;
    private PopupWindow tipSavePopupWindow;

    private boolean isTextBatchInput = false;
    private BaseLongPopupWindow popupWindow = null;

    private String path;
    private String preStateCode;

    /**
     * Reset to -1 in onDestroy.
     */
    public int jsonSource = -1;

    private boolean isCheckException;

    private PrintService printService = null;
    private boolean isBind;
    private boolean isFirstOnClickMenuItem = false;
    private boolean isPreViewVisible = false;
    private boolean isChange;
    private String cacheLabelSpecs;

    @Override
    public void onBackPressed() {
        // In template state, the selected element is unselected first, so its latest edits are
        // part of the template info read on the next line.
        if (GapTemplateCustomManager.get().isTemplateState()) {
            ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.unSelectLastElement();
            GapTemplateInfo currentTemplate = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            GapTemplateCustomManager.get().update(currentTemplate);
            // The screen closes without a prompt when the template manager reports it has an empty
            // template, even if there are edits.
            if (GapTemplateCustomManager.get().hasEmpty()) {
                super.onBackPressed();
                return;
            }
            if (GapTemplateCustomManager.get().checkTemplateEdit(currentTemplate, isModifyElement)) {
                closeAllOperation();
                showTipsContentDialog();
                return;
            }
        }
        // A single label with no elements has nothing to save, so it closes without checking
        // isModifyElement.
        if (isSingleLabelModel() && ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout.getChildCount() == 0) {
            super.onBackPressed();
            return;
        }
        if (isModifyElement) {
            closeAllOperation();
            showTipsContentDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickEmptyArea() {
        closeAllOperation();
    }

    @Override
    public void onCopy(FreeBaseElement elementView) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "复制");
        GapElementLayout gapElementLayout;
        if (isSingleLabelModel()) {
            gapElementLayout = ((ActivityGapEditorBinding) binding).gapEditorSingleElementLayout;
        } else {
            gapElementLayout = ((ActivityGapEditorBinding) binding).gapEditorScroll.getSelectItemLayout().getElementLayout();
        }
        // The undo point is typed DELETE because undoing a copy removes the new element. The redo
        // point below is typed ADD.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
        // Types with no branch here, such as FreeLineElement, leave result null. Then no redo
        // point is saved and no event is sent.
        FreeBaseElement result = null;
        if (elementView instanceof FreeTextElement) {
            closeTextOperation();
            //小标签多文本不支持复制
            FreeTextElement freeTextElement = (FreeTextElement) elementView;
            // Batch-input text cannot be copied. This return comes after the undo point was
            // already saved.
            if (freeTextElement.hasBatchInput()) {
                ToastUtils.showLongSafe(R.string.edit_gap_batch_not_copy);
                return;
            }
            result = FreeTextElement.ElementHelper.copyGapTextView(GapEditorActivity.this, freeTextElement, gapElementLayout, this, this);
        } else if (elementView instanceof FreeTimeElement) {
            closeTimeOperation();
            result = gapElementLayout.copyGapTimeMatrixView(GapEditorActivity.this, (FreeTimeElement) elementView, this, this);
        } else if (elementView instanceof FreeStickerElement) {
            result = gapElementLayout.copyGapStickerView(GapEditorActivity.this, (FreeStickerElement) elementView, this, this);
        } else if (elementView instanceof FreeImageElement) {
            result = FreeImageElement.ElementHelper.copyGapImageElement(GapEditorActivity.this, (FreeImageElement) elementView, gapElementLayout, this, this);
        } else if (elementView instanceof FreeDoodleElement) {
            result = FreeDoodleElement.ElementHelper.copyGapDoodleMatrixView(GapEditorActivity.this, (FreeDoodleElement) elementView, gapElementLayout, this, this);
        } else if (elementView instanceof FreeQrCodeElement) {
            result = gapElementLayout.copyGapQrCodeMatrixView(GapEditorActivity.this, (FreeQrCodeElement) elementView, this, this);
        } else if (elementView instanceof FreeBarCodeElement) {
            result = gapElementLayout.copyGapBarCodeMatrixView((FreeBarCodeElement) elementView, this, this);
        }
        if (result != null) {
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), elementView, result));
        }
    }

    @Override
    public void onDelete(GapItemLayout gapItemLayout) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "删除标签");
        closeAllOperation();
        AppDialogBuilder appDialogBuilder = new AppDialogBuilder(this);
        appDialogBuilder.isShowTitle(false).setContent(R.string.custom_delete_item).setLeftString(R.string.mine_info_cancel).setRightString(R.string.mine_info_sure).
                onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only list mode removes an item. In single-label mode, confirming only
                        // marks the label as modified.
                        if (!isSingleLabelModel()) {
                            ((ActivityGapEditorBinding) binding).gapEditorScroll.onDelete(gapItemLayout);
                            // After a removal the last remaining item becomes selected. This
                            // assumes at least one item is left.
                            GapItemLayout lastItemLayout = ((ActivityGapEditorBinding) binding).gapEditorScroll.getLastItemLayout();
                            if (null != lastItemLayout) {
                                ((ActivityGapEditorBinding) binding).gapEditorScroll.selectItem(lastItemLayout);
                            }
                            // When one label is left, its delete button is hidden, so the list can
                            // never be emptied from here.
                            if (((ActivityGapEditorBinding) binding).gapEditorScroll.getGapCount() == 1) {
                                ((ActivityGapEditorBinding) binding).gapEditorScroll.getLastItemLayout().hideDeleteButton();
                            }
                        }
                        onModify();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }).build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LabelSpecsUtils.get().clearCacheLabel();
        if (tipSavePopupWindow != null) {
            tipSavePopupWindow.dismiss();
        }
        if (null != printService) {
            // Clears the print status listener so the service stops calling into this destroyed
            // activity.
            printService.addPrintStatusListener(null);
        }
        jsonSource = -1;
        cacheLabelSpecs = "";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each branch closes every other element panel before it opens its own, so only one panel is
     * shown. Text, line and barcode elements open nothing here.
     */
    @Override
    public void onDouble(FreeBaseElement v) {
        if (v instanceof FreeStickerElement) {
            closeTextOperation();
            closeImageOperation();
            closeDoodleOperation();
            closeTimeOperation();
            closeQrcodeOperation();
            openStickersOperation((FreeStickerElement) v);
        } else if (v instanceof FreeImageElement) {
            closeTextOperation();
            closeStickersOperation();
            closeDoodleOperation();
            closeTimeOperation();
            closeQrcodeOperation();
            openImageOperation((FreeImageElement) v);
        } else if (v instanceof FreeDoodleElement) {
            closeTextOperation();
            closeStickersOperation();
            closeImageOperation();
            closeTimeOperation();
            closeQrcodeOperation();
            openDoodleOperation((FreeDoodleElement) v);
        } else if (v instanceof FreeTimeElement) {
            closeTextOperation();
            closeStickersOperation();
            closeImageOperation();
            closeDoodleOperation();
            closeQrcodeOperation();
            openTimeOperation((FreeTimeElement) v);
        } else if (v instanceof FreeQrCodeElement) {
            FreeQrCodeElement freeQrCodeElement = (FreeQrCodeElement) v;
            closeTextOperation();
            closeStickersOperation();
            closeImageOperation();
            closeDoodleOperation();
            closeTimeOperation();
            openQrcodeOperation(freeQrCodeElement, freeQrCodeElement.getCodeText());
        }
    }

    @Override
    public void onGapItemTouch(GapItemLayout gapItemLayout, GapElementLayout elementLayout, FreeBaseElement element) {
        ((ActivityGapEditorBinding) binding).gapEditorScroll.selectItem(gapItemLayout);
        if (element == null) {
            closeAllOperation();
        } else if (!isOpenOperation(element)) {
            closeAllOperation();
        }
    }

    @Override
    public void onLineChange(FreeBaseElement element, float angle) {
        if (element instanceof FreeLineElement) {
            ((FreeLineElement) element).onChangeLine(angle);
        }
    }

    @Override
    public void onLineChangeEnd(FreeBaseElement element) {
        // Together with onLineChangeStart, this makes a whole line drag a single undo/redo step.
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
    }

    @Override
    public void onLineChangeStart(FreeBaseElement element) {
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
    }

    @Override
    public void onLong(FreeBaseElement view) {
        // Long press only acts on elements placed directly in a GapElementLayout.
        if (view.getParent() instanceof GapElementLayout) {
            GapElementLayout gapElementLayout = (GapElementLayout) view.getParent();
            view.checkGapSelectAndUnSelect();
            popupWindow = new BaseLongPopupWindow(GapEditorActivity.this);
            // These types get no flip item in the popup.
            if (view instanceof FreeTextElement ||
                    view instanceof FreeTimeElement ||
                    view instanceof FreeLineElement ||
                    view instanceof FreeBarCodeElement) {
                popupWindow.hideFlipItem();
            }
            closeAllOperation();
            // The flags tell the popup whether the element is already top or bottom. For example,
            // with 3 children, z of 2 or more counts as top and z of 0 or less counts as bottom.
            popupWindow.showOnViewUp(view, view.getZ() >= gapElementLayout.getChildCount() - 1, view.getZ() <= 0);
            popupWindow.setOnItemClickListener(new BaseLongPopupWindow.OnItemClickListener() {

                @Override
                public void onDelete() {
                    AnalyticsUtils.onEvent("2.0_gapedit_function_click", "长按删除");
                    closeAllOperation();
                    deleteElement(view);
                }

                @Override
                public void onMoveTop() {
                    view.getGapElementLayout().resetChildZIndexToUp(view);
                    // The undo level is the opposite move, so undo puts the element back down.
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_BOTTOM));
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_TOP));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                    onModify();
                }

                @Override
                public void onMoveBottom() {
                    view.getGapElementLayout().resetChildZIndexToDown(view);
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_TOP));
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_BOTTOM));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                    onModify();
                }

                @Override
                public void onFlip() {
                    // The snapshot is taken before the reverse flag is toggled, and the redo
                    // snapshot after it.
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, view.getTemplateLayer()));
                    if (view instanceof FreeStickerElement) {
                        ((FreeStickerElement) view).setReverse(!((FreeStickerElement) view).isReverse());
                    } else if (view instanceof FreeImageElement) {
                        ((FreeImageElement) view).setReverse(!((FreeImageElement) view).isReverse());
                    } else if (view instanceof FreeDoodleElement) {
                        ((FreeDoodleElement) view).setReverse(!((FreeDoodleElement) view).isReverse());
                    } else if (view instanceof FreeQrCodeElement) {
                        ((FreeQrCodeElement) view).setReverse(!((FreeQrCodeElement) view).isReverse());
                    } else if (view instanceof FreeBarCodeElement) {
                        ((FreeBarCodeElement) view).validateReverse(!((FreeBarCodeElement) view).isReverse());
                    }
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, view.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                    onModify();
                }
            });
        }
    }

    @Override
    public void onLongCancel() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Marks the label as changed and enables the save button. Nothing in this class resets it.
     */
    @Override
    public void onModify() {
        isModifyElement = true;
        ((ActivityGapEditorBinding) binding).gapEditorSave.setTextColor(getColor(R.color.color_323150));
        ((ActivityGapEditorBinding) binding).gapEditorSave.setEnabled(true);
    }

    @Override
    public void onMoveEnd(FreeBaseElement v) {
        if (v instanceof FreeStickerElement) {
            // While a sticker is dragged, its panel is disabled and dimmed to 0.8 alpha, and the
            // bottom bar is made INVISIBLE so the layout does not shift. onMoveEnd restores all
            // three only if the panel was not GONE.
            if (gapEditorStickersOperation.getVisibility() != View.GONE) {
                ViewUtils.setViewEnabled(gapEditorStickersOperation, true);
                ViewUtils.setViewAlpha(gapEditorStickersOperation, 1f);
                ((ActivityGapEditorBinding) binding).gapEditorBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onMoveStart(FreeBaseElement v) {
        if (v instanceof FreeStickerElement) {
            if (gapEditorStickersOperation.getVisibility() != View.GONE) {
                ViewUtils.setViewEnabled(gapEditorStickersOperation, false);
                ViewUtils.setViewAlpha(gapEditorStickersOperation, 0.8f);
                ((ActivityGapEditorBinding) binding).gapEditorBottom.setVisibility(View.INVISIBLE);
            }
        } else if (v instanceof FreeImageElement) {
            closeImageOperation();
        } else if (v instanceof FreeDoodleElement) {
            closeDoodleOperation();
        } else if (v instanceof FreeTimeElement) {
            closeTimeOperation();
        } else if (v instanceof FreeLineElement) {
            closeLineOperation();
        } else if (v instanceof FreeBarCodeElement) {
            closeBarCodeOperation();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent drops the current edit session, clears the cached state, and starts this
        // activity again.
        exitGapEdit();
        isCheckException = false;
        isChange = false;
        preStateCode = "";
        cacheLabelSpecs = "";
        startActivity(GapEditorActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The service is bound in onResume and unbound here only if that bind succeeded. Any
            // exception during unbind or keyboard hiding is only printed.
            if (isBind) {
                if (connection != null) {
                    unbindService(connection);
                }
            }
            if (gapEditorTextOperation != null) {
                gapEditorTextOperation.hideKeyboard(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPreViewVisible = false;
        // bindService returns false when binding fails. isBind then stays false, so onPause skips
        // unbinding.
        isBind = bindService(new Intent(this, PrintService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    public void onUnSelectItem(FreeBaseElement element) {
        closeOperation(element);
    }

    @Override
    public void onZoom(FreeBaseElement v, float scale) {
        // Only text and time zoom mark the label as modified here, through their callback. Other
        // types zoom without calling onModify.
        if (v instanceof FreeTextElement) {
            ((FreeTextElement) v).onZoom(scale, (o) -> onModify());
        } else if (v instanceof FreeTimeElement) {
            ((FreeTimeElement) v).onZoom(scale, (o) -> onModify());
        } else if (v instanceof ImageElement) {
            ((ImageElement) v).onZoom(scale);
        } else if (v instanceof FreeQrCodeElement) {
            ((FreeQrCodeElement) v).onZoom(scale);
        } else if (v instanceof FreeBarCodeElement) {
            ((FreeBarCodeElement) v).onZoom(scale);
        }
    }

    @Override
    public void onZoomEnd(FreeBaseElement element) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "缩放旋转");
    }

    @Override
    public void onZoomStart(FreeBaseElement v) {
        if (v instanceof FreeTextElement) {
            ((FreeTextElement) v).onZoomStart();
        } else if (v instanceof FreeTimeElement) {
            ((FreeTimeElement) v).onZoomStart();
        } else if (v instanceof ImageElement) {
            ((ImageElement) v).onZoomStart();
        } else if (v instanceof FreeQrCodeElement) {
            ((FreeQrCodeElement) v).onZoomStart();
        } else if (v instanceof FreeBarCodeElement) {
            ((FreeBarCodeElement) v).onZoomStart();
        }
    }

    public void openBarCodeOperation() {
        initBarcodeLayout();
        if (gapEditorBarCodeLayout != null) {
            // openInTime is recorded only when the panel changes from GONE to VISIBLE. Calling
            // this again while the panel is open keeps the first time.
            if (gapEditorBarCodeLayout.getVisibility() == View.GONE) {
                openInTime = System.currentTimeMillis();
                gapEditorBarCodeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void openBorderOperation() {
        // The border panel selection is synced with the layout's current border only the first
        // time it opens. Later opens keep whatever the panel already shows.
        if (!isFirstOnClickMenuItem) {
            isFirstOnClickMenuItem = true;
            gapEditorBorderOperation.reSelectByBorderBean(getGapElementLayout().getBorderBean());
        }
        if (gapEditorBorderOperation.getVisibility() == View.GONE) {
            gapEditorBorderOperation.hideOrShow(true);
        }
    }

    /**
     * Order: init the panel, close the gap chooser, bind the element, then show the panel. The
     * panel must exist before it is bound.
     */
    public void openDoodleOperation(FreeDoodleElement v) {
        initDoodleLayout();
        closeChooseGapOperation();
        bindingDoodleOperation(v);
        openDoodleLayout();
    }

    public void openImageOperation(FreeImageElement v) {
        initImageLayout();
        closeChooseGapOperation();
        bindingImageOperation(v);
        openImageLayout();
    }

    @Override
    public void openOperationByElement(FreeBaseElement freeBaseElement) {
        // An element whose panel is already open is not bound again, so the panel's current state
        // is kept.
        if (!isOpenOperation(freeBaseElement)) {
            bindingOperation(freeBaseElement);
            openOperation(freeBaseElement);
        }
    }

    /**
     * The code text is passed in separately from the view and used when binding the panel.
     */
    public void openQrcodeOperation(FreeQrCodeElement view, String code) {
        initQrcodeLayout();
        closeChooseGapOperation();
        bindingQrcodeOperation(view, code);
        openQrcodeLayout();
    }
}
