package com.ixvodor.house_print.editor.label.ui.gap;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.editor.label.adapter.EditMenuAdapter;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeDoodleElement;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.entity.MenuItem;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;

@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {

    private TextOperationLayout gapEditorTextOperation;
    private QrCodeOperationLayout gapEditorQrcodeLayout;
    private StickersOperationLayout gapEditorStickersOperation;
    private ImageOperationView gapEditorImageOperation;
    private ImageOperationView gapEditorDoodleOperation;
    private BorderLayout gapEditorBorderOperation;
    private TemplateOperationLayout gapEditorTemplateOperation;
    private BarCodeLayout gapEditorBarCodeLayout;
    private QrCodeFactoryLayout gapEditorQrcodeFactory;
    private LineEditLayout gapEditorLineLayout;

    public GapScrollLayout scrollView;

    /**
     * 是否文字批量输入
     */
    private boolean isTextBatchInput = false;

    /**
     * Defaults to 2, so isDateFromNew() is true until another source code is assigned. Each
     * isDataFrom/isDateFrom check compares one exact value (4, 9, 8, 81, 6, 2, 7), so at most one
     * of them is true.
     */
    private int fromSource = 2;

    private String path;

    private DateOperationLayout gapEditorDateOperation;

    private BatchListPreviewLayout gapEditorListPreview;

    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;

    /**
     * Sets the batch flag on the object returned by the single-label layout, so the caller gets
     * that same instance with the current isTextBatchInput state applied.
     */
    private TemplateInfo getTemplateInfoBySingleLabel() {
        TemplateInfo templateInfo = binding.gapEditorSingleElementLayout.getTemplateInfo();
        // 添加文字批量输入参数
        templateInfo.setBatchInput(isTextBatchInput);
        return templateInfo;
    }

    /**
     * 是否批量输入
     */
    private boolean hasTextBatchInput() {
        return isTextBatchInput;
    }

    /**
     * Each init method builds its panel at most once. The null check makes repeat calls no-ops,
     * and every panel starts GONE until it is shown.
     */
    private void initBarcodeLayout() {
        if (gapEditorBarCodeLayout == null) {
            gapEditorBarCodeLayout = new BarCodeLayout(this);
            gapEditorBarCodeLayout.setVisibility(View.GONE);
            // The barcode, qrcode and text panels go into containerOperate. The other panels are
            // added to gapEditorLayout, anchored to the bottom.
            binding.containerOperate.addView(gapEditorBarCodeLayout);
            gapEditorBarCodeLayout.setOnCloseOperationLayout(visible -> onBarcodeOperationClose(visible));
        }
    }

    private void initBorderLayout() {
        if (gapEditorBorderOperation == null) {
            gapEditorBorderOperation = new BorderLayout(this);
            gapEditorBorderOperation.setVisibility(View.GONE);
            // The panel height is fixed in dp and converted to pixels. For example, 324 dp at a
            // density of 3 gives 972 px.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorBorderOperation, lp);
        }
    }

    private void initDoodleLayout() {
        if (gapEditorDoodleOperation == null) {

            gapEditorDoodleOperation = new ImageOperationView(this);
            gapEditorDoodleOperation.setVisibility(View.GONE);

            // The image and doodle panels are 337 dp tall, a little taller than the 324 dp used
            // for the border, sticker, template and date panels.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 337));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorDoodleOperation, lp);
        }
    }

    private void initGapLabelChooseLayout() {
        loadLabelTipsCount();
    }

    private void initImageLayout() {
        if (gapEditorImageOperation == null) {

            gapEditorImageOperation = new ImageOperationView(this);
            gapEditorImageOperation.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 337));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorImageOperation, lp);
        }
    }

    /**
     * The list order is the display order in the horizontal menu. The number in each item is not
     * its position: the first entry carries 4 and the last carries 9.
     */
    private void initMenuItem() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(getString(R.string.edit_font), 4, R.drawable.selector_paper_char));
        menuItems.add(new MenuItem(getString(R.string.mine_collect_stickers), 2, R.drawable.selector_paper_paster));
        menuItems.add(new MenuItem(getString(R.string.mine_collect_template), 8, R.drawable.selector_paper_temp));
        menuItems.add(new MenuItem(getString(R.string.edit_border), 7, R.drawable.selector_paper_border));
        menuItems.add(new MenuItem(getString(R.string.edit_picture), 0, R.drawable.selector_paper_image));
        menuItems.add(new MenuItem(getString(R.string.edit_graffiti), 1, R.drawable.selector_paper_doodle));
        menuItems.add(new MenuItem(getString(R.string.edit_date), 3, R.drawable.selector_paper_time));
        menuItems.add(new MenuItem(getString(R.string.edit_line), 10, R.drawable.selector_paper_line));
        menuItems.add(new MenuItem(getString(R.string.edit_qrcode), 5, R.drawable.selector_paper_qrcode));
        menuItems.add(new MenuItem(getString(R.string.edit_barcode), 9, R.drawable.selector_paper_bar_code));
        EditMenuAdapter adapter = new EditMenuAdapter(menuItems, (position, isListItem) -> onMenuItemClick(position, isListItem));
        binding.gapEditorMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.gapEditorMenu.setAdapter(adapter);

    }

    private void initOnClick() {
        binding.gapEditorBack.setOnClickListener(v -> onBackClick(v));
        binding.gapEditorScroll.setOnUnSelectItemCallback(this);
        //更换标签
        binding.gapEditorChange.setOnClickListener(v -> onChangeLabelClick(v));
        binding.gapEditorPrintState.setOnClickListener(v -> onPrintStateClick(v));
        binding.gapEditorPrintState.setiConnectListener(new DeviceConnectInfoTextView.IConnectListener() {
            @Override
            public void connecting() {

            }

            @Override
            public void connected(BluetoothDevice device) {
                // The U1 theme is switched on only when a connected S1-series label exists and the
                // device also needs a label check. If either lookup fails, the theme is left
                // unchanged.
                if (LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(GapEditorActivity.this) != null) {
                    if (DeviceUtils.needCheckLabelDevice(GapEditorActivity.this)) {
                        viewModel.isU1Theme.set(true);
                    }
                }
            }

            @Override
            public void disConnect() {
                // On disconnect the theme is reset only when the S1-series theme check fails. A
                // device that still passes keeps the U1 theme.
                if (!DeviceUtils.checkS1SeriesThemeForDevice(GapEditorActivity.this)) {
                    viewModel.isU1Theme.set(false);
                }
            }

            @Override
            public void clearDevice() {
                if (!DeviceUtils.checkS1SeriesThemeForDevice(GapEditorActivity.this)) {
                    viewModel.isU1Theme.set(false);
                }
            }
        });
        viewModel.changeLabel.observe(this, o -> onChangeLabel(o));
        binding.gapEditorHistory.setOnClickListener(v -> onHistoryClick(v));
        //保存
        binding.gapEditorSave.setOnClickListener(v -> onSaveClick(v));
        //打印
        binding.gapEditPrint.setOnClickListener(view -> onPrintClick(view));

        // scrollView must be assigned here, before the callbacks below are registered through it.
        scrollView = binding.gapEditorScroll;
        scrollView.setOnScrollAddCallback(() -> onScrollAdd());
        binding.gapScrollAddLayout.setOnClickListener(v -> onScrollAddLayoutClick(v));
        binding.gapScrollRotateLayout.setOnClickListener(v -> onScrollRotateClick(v));
        binding.gapScrollDeleteLayout.setOnClickListener(v -> onScrollDeleteClick(v));
        binding.gapEditorSingleLengthLayout.setOnCancelSelectCallback(freeBaseElement -> onSingleLengthCancelSelect(freeBaseElement));
        binding.gapEditBatchTipsLayout.setOnClickListener(v -> onBatchTipsClick(v));
        //撤销
        binding.gapEditorElementUndoLayout.setOnClickListener(v -> onUndoClick(v));
        //恢复
        binding.gapEditorElementRedoLayout.setOnClickListener(v -> onRedoClick(v));
        binding.gapEditorLayout.setOnClickListener(v -> onEditorLayoutClick(v));
        binding.gapScrollAddLayoutContent.setOnClickListener(v -> onScrollAddContentClick(v));
        binding.layoutBackChoose.setOnBackImageClickListener(s -> onBackImageClick(s));
        viewModel.addTemplateEvent.observe(this, o -> onAddTemplateEvent(o));
        viewModel.saveTemplateEvent.observe(this, o -> onSaveTemplateEvent(o));
        viewModel.updateTemplateEvent.observe(this, o -> onUpdateTemplateEvent(o));
    }

    /**
     * 初始化运用栏
     */
    private void initOperateTabs() {
        if (gapEditorQrcodeFactory == null) {
            gapEditorQrcodeFactory = new QrCodeFactoryLayout(this);
            gapEditorQrcodeFactory.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorQrcodeFactory, lp);
        }
        if (gapEditorListPreview == null) {
            gapEditorListPreview = new BatchListPreviewLayout(this);
            gapEditorListPreview.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorListPreview, lp);
        }
        if (gapEditorTemplatePreview == null) {
            gapEditorTemplatePreview = new KeyTemplatePreviewCaptureListView(this);
            gapEditorTemplatePreview.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorTemplatePreview, lp);
        }

    }

    private void initQrcodeLayout() {
        if (gapEditorQrcodeLayout == null) {
            gapEditorQrcodeLayout = new QrCodeOperationLayout(this);
            gapEditorQrcodeLayout.setVisibility(View.GONE);
            binding.containerOperate.addView(gapEditorQrcodeLayout);
            gapEditorQrcodeLayout.setOnCloseOperationCallback(visible -> onQrcodeOperationClose(visible));
        }
    }

    private void initStickerLayout() {
        if (gapEditorStickersOperation == null) {
            gapEditorStickersOperation = new StickersOperationLayout(this);
            gapEditorStickersOperation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorStickersOperation, lp);
        }
        // Checked apart from creation, so the add listener is attached even when the panel already
        // existed without one.
        if (gapEditorStickersOperation.getOnAddStickersListener() == null) {
            gapEditorStickersOperation.setOnAddStickersListener(model -> onAddSticker(model));
        }
    }

    private void initTemplateLayout() {
        if (gapEditorTemplateOperation == null) {
            gapEditorTemplateOperation = new TemplateOperationLayout(this, true);
            gapEditorTemplateOperation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorTemplateOperation, lp);
        }
    }

    private void initTextLayout() {
        if (gapEditorTextOperation == null) {
            gapEditorTextOperation = new TextOperationLayout(this);
            // The style input tab is selected once, at creation. Later calls reuse the panel with
            // whatever tab it was left on.
            gapEditorTextOperation.selectStyleInputTab();
            gapEditorTextOperation.setVisibility(View.GONE);
            binding.containerOperate.addView(gapEditorTextOperation);
            gapEditorTextOperation.setOnCloseOperationLayout(visible -> onTextOperationClose(visible));
        }
    }

    private void initTimeLayout() {
        if (gapEditorDateOperation == null) {
            gapEditorDateOperation = new DateOperationLayout(this);
            gapEditorDateOperation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorDateOperation, lp);
        }
    }

    private void initlineLayout() {
        if (gapEditorLineLayout == null) {
            gapEditorLineLayout = new LineEditLayout(this);
            gapEditorLineLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorLineLayout, lp);
        }
    }

    private boolean isDataFromHistory() {
        return fromSource == 4;
    }

    private boolean isDateFromAccept() {
        return fromSource == 9;
    }

    private boolean isDateFromCollect() {
        return fromSource == 8;
    }

    private boolean isDateFromCollectNote() {
        return fromSource == 81;
    }

    private boolean isDateFromModel() {
        return fromSource == 6;
    }

    private boolean isDateFromNew() {
        return fromSource == 2;
    }

    private boolean isDateFromNote() {
        return fromSource == 7;
    }

    /**
     * The highlight shows until FLAG_FIRST_IN_GAP_EDITOR is cached as true.
     */
    private boolean isNeedShowHighlight() {
        return !CacheUtils.FLAG_FIRST_IN_GAP_EDITOR.getValue(this);
    }

    /**
     * The observable may hold null, and Boolean.TRUE.equals treats null as false instead of
     * throwing on unboxing.
     */
    private boolean isSingleLabelModel() {
        return Boolean.TRUE.equals(viewModel.isShowSingleLabel.get());
    }

    /**
     * Accepting an action turns the redo state off.
     */
    private void resetRedoStateOnAccept() {
        updateStateRedo(false);
    }

    /**
     * Skips the undo/redo record when the filter is unchanged, so re-picking the current filter
     * adds no history entry.
     */
    private static void applyDoodleFilter(FreeDoodleElement e, int filterType) {
        if (!e.isSameFilterType(filterType)) {
            // The undo point must be taken before replaceBitmap so it captures the layer as it
            // was. The redo point comes after, and the event is sent last so listeners see both
            // points.
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            e.replaceBitmap(filterType);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), e, e));
        }
    }

    /**
     * Follows the same undo, replace, redo, send order as applyDoodleFilter, and likewise does
     * nothing when the filter type already matches.
     */
    private static void applyImageFilter(FreeImageElement e, int filterType) {
        if (!e.isSameFilterType(filterType)) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            e.replaceBitmap(filterType);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), e, e));
        }
    }

    private void bindStickerElement(FreeBaseElement v) {
        bindingStickersOperation((FreeStickerElement) v);
    }

    private void bindTextElement(FreeBaseElement v) {
        bindingTextOperation((FreeTextElement) v);
    }

    private void bindTimeElement(FreeBaseElement v) {
        bindingTimeOperation((FreeTimeElement) v);
    }

    /**
     * Empty or null text is ignored and leaves the current code as it is. Identical text is also
     * ignored, so neither case records history or marks the label modified.
     */
    private void applyQrcodeText(FreeQrCodeElement element, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!element.isSameQrcode(text)) {
            //变动
            onModify();
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            element.replaceQrCodeText(text);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
        }
    }

    /**
     * Nothing is recorded for undo here. The element's callback is optional, and without one the
     * change is applied without a modify notice.
     */
    private static void applyTimeBean(FreeTimeElement element, DateBean bean) {
        if (element.getElementCallBack() != null) {
            element.getElementCallBack().onModify();
        }
        element.modifyDataBeanByOperation(bean);
    }

    /**
     * Both flags may be true. The clear step runs first and changeTips runs second, so the element
     * ends up in batch mode.
     */
    private void applyTextBatchState(FreeTextElement element, boolean clearText, boolean changeTips) {
        if (clearText) {
            // The batch tips are reset to 0 and 0 only when the element actually had batch input.
            // A plain text element leaves the tips layout alone.
            if (element.hasBatchInput()) {
                updateBatchTipsLayout(0, 0);
            }
            element.setTextBatchInputInvalid();
            setTextBatchInputInvalid();
            // 恢复单条内容，为空时使用默认文字
            String singleInputData = element.getSingleInputData();
            // Falls back to the default text string when the saved single content is null or
            // empty, so the element is never left blank.
            element.inputSingleContent(singleInputData == null || TextUtils.isEmpty(singleInputData)
                    ? getResources().getString(R.string.edit_text_default) : singleInputData);
        }
        if (changeTips) {
            setTextBatchInputValid();
            element.setTextBatchInputValid();
            updateBatchTextState(element);
        }
    }

    /**
     * This, setMultiLabelFieldVisibleByS1 and setMultiLabelFieldVisibleAfterChoose all write the
     * same showMultiLabelField value.
     */
    private void setMultiLabelFieldVisible(boolean visible) {
        viewModel.showMultiLabelField.set(visible);
    }

    private void setMultiLabelFieldVisibleByS1(boolean visible) {
        viewModel.showMultiLabelField.set(visible);
    }

    /**
     * The last element is unselected before the views are removed. The layout is then rebuilt from
     * info, with this activity passed as both callbacks.
     */
    private void recoverSingleLabel(TemplateInfo info) {
        binding.gapEditorSingleElementLayout.unSelectLastElement();
        binding.gapEditorSingleElementLayout.removeAllViews();
        binding.gapEditorSingleElementLayout.recoverTemplateInfo(this, false, false, info, this, this);
    }

    private void setMultiLabelFieldVisibleAfterChoose(boolean show) {
        viewModel.showMultiLabelField.set(show);
    }
}
