package com.ixvodor.house_print.editor.label.ui.gap;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.utils_lib.GsonUtils;

/**
 * Gap label editor screen. It handles a single-label layout or a scrolling multi-label layout, and
 * pairs each edit with undo/redo points sent through ActionSend.
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {


    private PopupDialog borderDialog;
    private TextOperationLayout gapEditorTextOperation;
    private DateOperationLayout gapEditorDateOperation;
    private StickersOperationLayout gapEditorStickersOperation;
    private TemplateOperationLayout gapEditorTemplateOperation;
    private BorderLayout gapEditorBorderOperation;
    private BarCodeLayout gapEditorBarCodeLayout;
    private PopupWindow showNewTemplatePop;

    /**
     * 材料选择回调 文字和日期操作面板
     */
    private void refreshTextAndDateFromMaterial() {
        gapEditorTextOperation.updateStateFromMaterial();
        gapEditorDateOperation.updateStateFromMaterial();
    }

    /**
     * 材料选择回调 模板操作面板
     *
     * @param templateInfoJson 模板信息json
     */
    private void applyTemplateFromMaterial(boolean isReset, String templateInfoJson) {
        gapEditorTemplateOperation.updateStateFromMaterial();
        gapEditorTextOperation.updateStateFromMaterial();
        gapEditorDateOperation.updateStateFromMaterial();
        // In reset mode only the panels are refreshed and no template is added.
        if (!isReset) {
            TemplateInfo templateInfo = GsonUtils.fromJson(templateInfoJson, TemplateInfo.class);
            if (isSingleLabelModel()) {
                // In single-label mode the selection is cleared before the add. In multi-label
                // mode it is cleared after the add.
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                binding.gapEditorSingleElementLayout.addGapTemplateByMenuItem(this, templateInfo, this, this);
            } else {
                binding.gapEditorScroll.addGapTemplateMatrixViewByMenuItem(this, templateInfo, this, this);
                binding.gapEditorScroll.unSelectLastElement();
            }
        }
    }

    /**
     * 材料选择回调 边框操作面板
     */
    private void finishBorderFromMaterial(boolean isReset) {
        if (!isReset) {
            onModify();
        }
        borderDialog.dismiss();
        ActionRecord.get().saveRedoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), null, null));
    }

    /**
     * 材料选择回调 边框操作面板
     *
     * @param border 选中的边框信息
     */
    private void applyBorderFromMaterial(boolean isReset, TemplateBorder border, boolean isNull) {
        gapEditorBorderOperation.refreshDataOnActivityResult();
        if (!isReset) {
            // In reset mode no undo point is taken, yet finishBorderFromMaterial still saves a
            // redo point.
            ActionRecord.get().saveUndoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        }
        // The callback receives isNull, not isReset. A null border skips onModify, but the redo
        // point is still saved.
        getGapElementLayout().setBorderBean(border, () -> finishBorderFromMaterial(isNull));
    }

    /**
     * 材料选择功能回调 贴纸操作面板
     *
     * @param stickerTypeJson 返回的贴纸类型json
     */
    private void applyStickerFromMaterial(boolean isReset, String stickerTypeJson) {
        if (isReset) {
            gapEditorStickersOperation.refreshDataOnActivityResult();
        } else {
            closeTextOperation();
            closeTemplateOperation();
            openStickersOperation(null);
            // An empty JSON string only refreshes the panel. Otherwise the panel reloads and
            // reselects by sticker type id.
            if (!TextUtils.isEmpty(stickerTypeJson)) {
                StickerTypeEntity stickerTypeEntity = GsonUtils.fromJson(stickerTypeJson, StickerTypeEntity.class);
                gapEditorStickersOperation.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
            } else {
                gapEditorStickersOperation.refreshDataOnActivityResult();
            }
        }
    }

    private void applyTextFromMaterial(TypefaceEntity typefaceEntity) {
        FreeTextElement freeTextElement = binding.gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
        // A null element means nothing was added, so the text panel stays hidden.
        if (freeTextElement != null) {
            gapEditorTextOperation.selectStyleFontTab();
            // The typeface is optional. Without it the element keeps its default font.
            if (typefaceEntity != null) {
                gapEditorTextOperation.chooseItem(typefaceEntity);
                freeTextElement.setTypefaceByTextOperation(typefaceEntity);
            }
            gapEditorTextOperation.setVisibility(View.VISIBLE);
        }
    }

    private static void openTextOperationForElement(FreeTextElement freeTextElement) {
        freeTextElement.getElementCallBack().openOperationByElement(freeTextElement);
    }

    /**
     * 贴纸单标签添加事件
     *
     * @param freeStickerElement 添加的贴纸
     * @param lastSelectItem     上一次选中的组件
     */
    private static void recordStickerSingleAdd(FreeStickerElement freeStickerElement, FreeBaseElement lastSelectItem) {
        // Undoing an add deletes the layer, and redoing it adds the layer back.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, freeStickerElement.getTemplateLayer()));
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, freeStickerElement.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastSelectItem, freeStickerElement));
    }

    /**
     * 矩阵添加事件
     *
     * @param freeStickerElement 当前添加的组件
     * @param lastSelectItem     上一次选中的组件
     */
    private static void recordStickerMatrixAdd(FreeStickerElement freeStickerElement, FreeBaseElement lastSelectItem) {
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, freeStickerElement.getTemplateLayer()));
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, freeStickerElement.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastSelectItem, freeStickerElement));
    }

    /**
     * 添加事件
     *
     * @param freeBaseElement 当前添加的组件
     * @param lastSelectItem  上一次选中的组件
     */
    private static void recordBaseElementAdd(FreeBaseElement freeBaseElement, FreeBaseElement lastSelectItem) {
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, freeBaseElement.getTemplateLayer()));
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, freeBaseElement.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastSelectItem, freeBaseElement));
    }

    private void updateMultiLabelField(boolean visibility) {
        viewModel.showMultiLabelField.set(visibility);
    }

    /**
     * 贴纸的添加入口
     */
    private void addStickerFromModel(ABaseEditorChildItemViewModel model) {
        if (model != null && model.observableField != null && model.observableField.get() != null) {
            BaseElementEntity baseElementEntity = model.observableField.get();
            if (baseElementEntity == null) {
                return;
            }
            // Marks the label as modified before the path check, so an empty path still counts as
            // a modification.
            onModify();
            String data = baseElementEntity.getPath();
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showLong(R.string.custom_get_sticker_data_error);
                return;
            }
            if (baseElementEntity instanceof StickerRecentEntity) {
                StickerRecentEntity stickerRecentEntity = (StickerRecentEntity) baseElementEntity;
                // A recent sticker with a stored width and height uses its local path at that
                // size. If either dimension is 0, it falls back to the path-based add.
                if (stickerRecentEntity.getWidthByModel() != 0 && stickerRecentEntity.getHeightByModel() != 0) {
                    if (isSingleLabelModel()) {
                        FreeBaseElement lastSelectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                        binding.gapEditorSingleElementLayout.unSelectLastElement();
                        FreeStickerElement freeStickerElement = FreeStickerElement.ElementHelper.createGapStickerByRecentModel(baseElementEntity.getLocalPath(), stickerRecentEntity.getWidthByModel(), stickerRecentEntity.getHeightByModel(), binding.gapEditorSingleElementLayout, this, this);
                        // lastSelectItem is read before unSelectLastElement clears the selection,
                        // so the event can carry the previous selection. The recording is posted
                        // so it runs after the queued view work.
                        binding.gapEditorSingleElementLayout.post(() -> recordStickerSingleAdd(freeStickerElement, lastSelectItem));
                    } else {
                        binding.gapEditorScroll.unSelectLastElement();
                        // In multi-label mode no undo/redo record is written here.
                        FreeStickerElement.ElementHelper.createGapStickerByRecentModel(baseElementEntity.getLocalPath(), stickerRecentEntity.getWidthByModel(), stickerRecentEntity.getHeightByModel(), binding.gapEditorScroll.getSelectItemLayout().getElementLayout(), this, this);
                    }
                } else {
                    if (isSingleLabelModel()) {
                        FreeBaseElement lastSelectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                        binding.gapEditorSingleElementLayout.unSelectLastElement();
                        FreeStickerElement freeStickerElement = FreeStickerElement.ElementHelper.addGapStickerMatrixViewByMenuItem(model, this, baseElementEntity.getPath(), binding.gapEditorSingleElementLayout, this, this);
                        binding.gapEditorSingleElementLayout.post(() -> recordStickerMatrixAdd(freeStickerElement, lastSelectItem));
                    } else {
                        binding.gapEditorScroll.unSelectLastElement();
                        binding.gapEditorScroll.addGapStickerViewByMenuItem(model, this, baseElementEntity.getPath(), this, this);
                    }
                }
            } else {
                // Stickers that are not recent entries always use the path-based add.
                if (isSingleLabelModel()) {
                    FreeBaseElement lastSelectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                    binding.gapEditorSingleElementLayout.unSelectLastElement();
                    FreeBaseElement freeStickerElement = FreeStickerElement.ElementHelper.addGapStickerMatrixViewByMenuItem(model, this, data, binding.gapEditorSingleElementLayout, this, this);
                    binding.gapEditorSingleElementLayout.post(() -> recordBaseElementAdd(freeStickerElement, lastSelectItem));
                } else {
                    binding.gapEditorScroll.unSelectLastElement();
                    binding.gapEditorScroll.addGapStickerViewByMenuItem(model, this, data, this, this);
                }
            }
        }
    }

    private void onBarcodeStateChanged(boolean isOpen) {
        // The tools and menu are disabled while the barcode panel is open and enabled again when
        // it closes.
        updateToolsState(!isOpen);
        updateMenuState(!isOpen);
    }

    private void applyInitialScale(float length) {
        // Subtracts 320 from the length and divides by the layout's max width. Example: length
        // 1000 with max width 680 gives a scale of 1.0. A length under 320 gives a negative scale.
        float initScale = (length - 320.0f) / binding.gapEditorSingleElementLayout.getMaxWidth();
        binding.gapEditorSingleGesture.setCurrentScale(initScale);
        // The scale is set first so that rollBack works from the new value.
        binding.gapEditorSingleGesture.rollBack();
    }

    private void saveTipsNewTemplate() {
        viewModel.saveShowTipsNewTemplate();
    }

    private void finishBorderSelection() {
        onModify();
        borderDialog.dismiss();
        ActionRecord.get().saveRedoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), null, null));
    }

    private void applyBorderSelection(TemplateBorder model) {
        TemplateBorder borderBean = getGapElementLayout().getBorderBean();
        // An undo point is recorded only when the border actually changes: a null model, no
        // current border, a current border without an id, or a different id. Picking the same
        // border records nothing and leaves the dialog open.
        if (model == null || borderBean == null || borderBean.getId() == null || !borderBean.getId().equals(model.getId())) {
            ActionRecord.get().saveUndoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
            // The redo point is saved in the completion callback, after the new border is applied,
            // so it captures the new border.
            getGapElementLayout().setBorderBean(model, this::finishBorderSelection);
        }
    }

    private void applyTemplateInfo(TemplateInfo model) {
        onModify();
        // 这两种主题下模板图层按 7/8 缩放
        String device = DeviceUtils.getThemeForDevice(this);
        if ("THEME_BLACK_AND_WHITE".equals(device) || "THEME_YELLOW_CUTE".equals(device)) {
            for (TemplateLayer layer : model.getLayers()) {
                // Mutates the passed model in place, so applying the same TemplateInfo twice
                // shrinks it twice. Example: x 80 becomes 70, width 240 becomes 210.
                layer.setX(layer.getX() / 8.0f * 7.0f);
                layer.setY(layer.getY() / 8.0f * 7.0f);
                layer.setWidth(layer.getWidth() / 8.0f * 7.0f);
                layer.setHeight(layer.getHeight() / 8.0f * 7.0f);
                if (layer.getTextAttribution() != null) {
                    TemplateAttribution attribution = layer.getTextAttribution();
                    // Only font sizes above 1 are scaled; a size of 16 becomes 14.
                    if (attribution != null && attribution.getFontSize() > 1) {
                        attribution.setFontSize(attribution.getFontSize() / 8.0f * 7.0f);
                    }
                }
            }
        }
        if (isSingleLabelModel()) {
            // The batch input is reset only outside template state.
            if (!GapTemplateCustomManager.get().isTemplateState()) {
                setTextBatchInputInvalid();
                updateBatchTipsLayout(0, 0);
            }
            binding.gapEditorSingleElementLayout.addGapTemplateByMenuItem(this, model, this, this);
        } else {
            // Both the selected item layout and its element layout may be null, for example when
            // no gap item is selected.
            if (binding.gapEditorScroll.getSelectItemLayout() != null && binding.gapEditorScroll.getSelectItemLayout().getElementLayout() != null) {
                binding.gapEditorScroll.getSelectItemLayout().getElementLayout().unSelectLastElement();
            }
            binding.gapEditorScroll.addGapTemplateMatrixViewByMenuItem(this, model, this, this);
        }
    }

    private void openTimeOperationForElement(FreeTimeElement freeTimeElement) {
        openTimeOperation(freeTimeElement);
    }

    private void showNewTemplateTips() {
        showNewTemplatePop = ActivityHelper.showNewTemplatePop(this, binding.gapTemplateAdd, showNewTemplatePop, this::saveTipsNewTemplate);
    }

    private String path;

    private void showBarcodeKeyboard() {
        gapEditorBarCodeLayout.showKeyboardByInput();
    }

    private void dismissBorderDialog() {
        borderDialog.dismiss();
    }
}
