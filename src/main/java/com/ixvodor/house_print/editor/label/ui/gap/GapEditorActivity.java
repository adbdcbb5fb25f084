package com.ixvodor.house_print.editor.label.ui.gap;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.listener.PrintStatusListener;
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
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.view.BaseLongPopupWindow;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterView;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextFontOperationView;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationViewModel;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapChooseULabelDialog;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {


    private boolean showHigh = false;

    private boolean isSingleSave = false;

    public GapScrollLayout scrollView;

    private GapChooseULabelDialog chooseULabelDialog;

    public int jsonSource = -1;
    private int fromSource = 2;

    private boolean isModifyElement = false;

    private StickersOperationLayout gapEditorStickersOperation;//表情
    private BorderLayout gapEditorBorderOperation;
    private ImageOperationView gapEditorImageOperation;//图片
    private ImageOperationView gapEditorDoodleOperation;//涂鸦
    private TextOperationLayout gapEditorTextOperation;//文本
    private DateOperationLayout gapEditorDateOperation;//时间
    private QrCodeOperationLayout gapEditorQrcodeLayout;//二维码
    private LineEditLayout gapEditorLineLayout;//线条功能
    private QrCodeFactoryLayout gapEditorQrcodeFactory;//二维码工厂模式
    private BarCodeLayout gapEditorBarCodeLayout;//条形码

    private TemplateOperationLayout gapEditorTemplateOperation;//模板
    private BatchListPreviewLayout gapEditorListPreview;//批量输入列表预览
    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;//模板列表预览

    private boolean isTextBatchInput = false;

    private FreeTextElement lastBatchElement;//保存最后一个批量模式的文本元素

    private BaseLongPopupWindow popupWindow = null;
    private FreeBaseElement curRotateElement; //当前旋转的元素

    private String path; //跳转本页面的页面名称

    private String preStateCode;

    private List<KeySetEntity> updateKeySet;

    private KeySetUpdateDialog updateDialog;

    private PopupWindow tipSavePopupWindow;

    private boolean isBind;
    private boolean isFirstLoadHistory = false;
    private boolean isCheckException = false;

    private String chooseULabelSize;
    private String cacheLabelSpecs;

    private PrintService printService = null;
    private boolean isFirstOnClickMenuItem = false;

    private boolean isUploadComplete = false; //上传是否完成
    private boolean isDispatchSuccess = false;
    /**
     * The text panel reopens on the tab last used, starting from the input tab.
     */
    private int lastTextOperateSelect = TextOperationViewModel.TABLE_INDEX.INPUT.getValue(); //记住文本操作每次用的哪个

    private boolean isToastNullLabel = false;

    /**
     * The bound service registers this activity's status listener. The printService field stays
     * null until onServiceConnected runs.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printService.addPrintStatusListener(null);
        }
    };

    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receivePrinterError(String errorTips, int dialogType, String btnRightText, boolean showLeftButton, String logContent) {
            // The error dialog is posted to the main looper after 200 ms. The printing dialog is
            // dismissed first only when there is no left button. With a left button, left shows
            // cancel text and right shows btnRightText; otherwise the single button uses
            // btnRightText.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                        if (!showLeftButton) {
                            dismissPrintingDialog();
                        }
                        showPrinterStatusDialog(errorTips,
                                dialogType,
                                showLeftButton ? getString(R.string.mine_info_cancel) : btnRightText,
                                showLeftButton ? btnRightText : "",
                                0,
                                new AppDialogBuilder.OnViewClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        dismissPrintingDialog();
                                    }

                                    @Override
                                    public void onRightClick() {
                                        // The right button re-shows the printing dialog only in
                                        // the two-button form, and only while the service is
                                        // bound.
                                        if (printService != null) {
                                            if (showLeftButton) {
                                                showPrintingDialog();
                                            }
                                        }
                                    }
                                }, logContent);
                    }, 200);
        }

        @Override
        public void receiveCanPrint() {
        }

        @Override
        public void receivePrintOverHot(int titleId, int msgType, int contentId, String errorTips) {
            // The over-heat dialog is shown from the UI thread because it builds views.
            runOnUiThread(() ->
                    showPrintOverHotDialog(GapEditorActivity.this.getString(titleId), 0, "", GapEditorActivity.this.getString(contentId), msgType, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    }, errorTips)
            );
        }

        @Override
        public void receivePrintOver(boolean result) {
            // The printing dialog is closed on every result. The editor exits only after a
            // successful print in template state, and only while the activity is not finishing.
            dismissPrintingDialog();
            if (!isFinishing()) {
                if (result && GapTemplateCustomManager.get().isTemplateState()) {
                    exitGapEdit();
                }
            }
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }
    };

    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();
    private List<Bitmap> updateTemplateBitmapList = new ArrayList<>();
    private List<GapTemplateInfo> uploadTemplateInfoList = new ArrayList<>();

    private boolean isChange;

    private GapChooseContentBean gapChooseContentBean;
    /**
     * The launcher is registered in a field initializer so that registration happens before the
     * activity starts, as ActivityResultLauncher requires.
     */
    private final ActivityResultLauncher<Intent> updateTemplateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onUpdateTemplateResult(result)
    );

    private PopupDialog borderDialog;//边框库弹框

    private PopupWindow showNewTemplatePop;//加载新模版弹窗

    private PopupDialog showChangeEditorDialog;

    private HighLight mHighLight;
    private boolean isClickSaveTemplate = false;
    private boolean isPreViewVisible = false;
    private long openInTime = 0;

    /**
     * Sticker, text and time panels are bound 100 ms after their layout is initialised. Image,
     * doodle and QR panels are bound at once. An element of any other type binds nothing.
     */
    private void bindingOperation(FreeBaseElement element) {

        if (element instanceof FreeStickerElement) {
            initStickerLayout();
            new Handler().postDelayed(() -> bindStickerElement(element), 100);
        } else if (element instanceof FreeTextElement) {
            initTextLayout();
            new Handler().postDelayed(() -> bindTextElement(element), 100);
        } else if (element instanceof FreeTimeElement) {
            initTimeLayout();
            new Handler().postDelayed(() -> bindTimeElement(element), 100);
        } else if (element instanceof FreeImageElement) {
            initImageLayout();
            bindingImageOperation((FreeImageElement) element);
        } else if (element instanceof FreeDoodleElement) {
            initDoodleLayout();
            bindingDoodleOperation((FreeDoodleElement) element);
        } else if (element instanceof FreeQrCodeElement) {
            initQrcodeLayout();
            bindingQrcodeOperation((FreeQrCodeElement) element, ((FreeQrCodeElement) element).getCodeText());
        } else if (element instanceof FreeBarCodeElement) {
            // In multi-label mode this needs a selected item in the scroll view. Single-label mode
            // uses the fixed element layout instead.
            GapElementLayout elementLayout = isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            initBarcodeLayout();
            bindingBarCodeOperation(elementLayout, (FreeBarCodeElement) element);
        } else if (element instanceof FreeLineElement) {
            // In multi-label mode this needs a selected item in the scroll view. Single-label mode
            // uses the fixed element layout instead.
            GapElementLayout elementLayout = isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            initlineLayout();
            bindingLineOperation(elementLayout, (FreeLineElement) element);
        }
    }

    /**
     * A null element means no sticker is selected. Alignment is then disabled, the recent tab is
     * reselected, and edit data is selected after the recent data loads.
     */
    private void bindingStickersOperation(FreeStickerElement element) {
        gapEditorStickersOperation.setAlignEnable(element != null);
        if (element != null) {
            gapEditorStickersOperation.bindGapAlignMove(element);
            // A stored tab view model takes priority over the image path; an empty or null path
            // leaves the tab unchanged.
            if (element.getSelectItemViewModel() != null) {
                gapEditorStickersOperation.reSelectTab(element.getSelectItemViewModel());
            } else {
                if (element.getImagePath() != null && !element.getImagePath().isEmpty()) {
                    gapEditorStickersOperation.reSelectTab(element.getImagePath());
                }
            }
        } else {
            gapEditorStickersOperation.reSelectRecent();
        }
        gapEditorStickersOperation.loadRecentData();
        if (element == null) {
            gapEditorStickersOperation.selectEditData();
        }

    }

    /**
     * 文本操作栏
     *
     * @param element 当前选中元素
     */
    private void bindingTextOperation(FreeTextElement element) {
        // The text layout must exist before any listener or style is attached to it.
        initTextLayout();
        // The listener captures this element, and each rebinding replaces it, so tab events always
        // refer to the latest selection.
        gapEditorTextOperation.setOnTextTabSelect((selected, isReselect) -> onTextTabSelected(element, selected, isReselect));
        gapEditorTextOperation.resetTextStyleOperationStatus(element);
        gapEditorTextOperation.bindTextStyle(element);

        // The keyboard message is re-sent only while the panel is visible with the keyboard up, so
        // a hidden panel does not reopen input.
        if (gapEditorTextOperation.getVisibility() == View.VISIBLE) {
            if (gapEditorTextOperation.isShowKeyboard()) {
                gapEditorTextOperation.sendMessageByReBinding();
            }
        }
        gapEditorTextOperation.bindInput(element, this);

        boolean hasTextBatchInput = element.hasBatchInput();
        // The batch tab is shown or hidden only when hasTextBatchInput() returns true. The tab
        // that gets selected still follows the element's own batch flag.
        if (hasTextBatchInput()) {
            gapEditorTextOperation.showOrHideBatchTab(hasTextBatchInput);
        }
        if (hasTextBatchInput) {
            gapEditorTextOperation.selectStyleBatchInputTab();
        } else {
            gapEditorTextOperation.selectStyleInputTab();
        }

        gapEditorTextOperation.bindAlignMove(element.getGapElementLayout(), element);

        gapEditorTextOperation.setOnItemClickCallback(new TextFontOperationView.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", bean == null ? "默认字体" : bean.getName());
                if (element.isDifferentTypeface(bean)) {
                    // The undo point is saved before the typeface changes and the redo point after
                    // it, so each side of the history holds the matching state. Nothing is
                    // recorded when the font is unchanged.
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    element.setTypefaceByTextOperation(bean);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }

            @Override
            public void onLoadSuccess(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_continuityedit_font_use", bean == null ? "默认字体" : bean.getName());
                // A font can finish loading after the text panel has closed; in that case the
                // element keeps its current typeface.
                if (gapEditorTextOperation.getVisibility() != View.VISIBLE) return;
                if (element.isDifferentTypeface(bean)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    element.setTypefaceByTextOperation(bean);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
    }

    private void bindingDoodleOperation(FreeDoodleElement element) {
        gapEditorDoodleOperation.setSrcBitmap(element.getSrcBitmap());
        gapEditorDoodleOperation.bindGapAlignMove(element);
        gapEditorDoodleOperation.setOnOperationFilterListener(filter -> onDoodleFilterOperation(element, filter));
        gapEditorDoodleOperation.setIImageChangeListener(new ImageOperationFilterView.IImageChangeListener() {
            @Override
            public void onColorMatrixChanged(Object originElement, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
                // Live slider updates change the bitmap without touching undo history; history is
                // written once at touch start and once at touch stop. The check compares
                // brightness only.
                if (!element.isSameBrightness(brightness)) {
                    element.setBrightAndContrast(brightness, contrast);
                    element.setLightForBitmap(colorMatrixColorFilter);
                    onModify();
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // The undo snapshot must be taken before the first colour change, because
                // onStopTrackingTouch compares against it.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch() {
                // Reads layer 0 of the undo point saved by onStartTrackingTouch, which holds this
                // one element's layer. A redo point and change event are recorded only when the
                // drag actually changed the layer, so a tap with no change adds no history entry.
                TemplateLayer undoPoint = ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0);
                TemplateLayer curLayer = element.getTemplateLayer();
                if (undoPoint != null && !undoPoint.equals(curLayer)) {
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curLayer));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
    }

    private void bindingImageOperation(FreeImageElement element) {
        // The previous filter selection is cleared before the new bitmap is shown.
        gapEditorImageOperation.resetSelect();
        gapEditorImageOperation.setSrcBitmap(element.getSrcBitmap());
        gapEditorImageOperation.bindGapAlignMove(element);
        gapEditorImageOperation.setOnOperationFilterListener(filter -> onImageFilterOperation(element, filter));
        gapEditorImageOperation.setIImageChangeListener(new ImageOperationFilterView.IImageChangeListener() {
            @Override
            public void onColorMatrixChanged(Object originElement, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
                // Live slider updates change the bitmap without touching undo history; history is
                // written once at touch start and once at touch stop. The check compares
                // brightness only.
                if (!element.isSameBrightness(brightness)) {
                    element.setBrightAndContrast(brightness, contrast);
                    element.setLightForBitmap(colorMatrixColorFilter);
                    onModify();
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // The undo snapshot must be taken before the first colour change, because
                // onStopTrackingTouch compares against it.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch() {
                // Reads layer 0 of the undo point saved by onStartTrackingTouch, which holds this
                // one element's layer. A redo point and change event are recorded only when the
                // drag actually changed the layer, so a tap with no change adds no history entry.
                TemplateLayer undoPoint = ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0);
                TemplateLayer curLayer = element.getTemplateLayer();
                if (undoPoint != null && !undoPoint.equals(curLayer)) {
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curLayer));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
    }

    private void bindingQrcodeOperation(FreeQrCodeElement element, String contents) {
        // The input callback captures this element, so later QR edits go to the element bound
        // here.
        gapEditorQrcodeLayout.setOnQrCodeInputCallBack(contents1 -> onQrCodeInput(element, contents1));
        // Empty or null contents fall back to the element's own text; otherwise the given contents
        // fill the input.
        if (TextUtils.isEmpty(contents)) {
            gapEditorQrcodeLayout.bindInput(element);
        } else {
            gapEditorQrcodeLayout.bindInput(contents);
        }
        gapEditorQrcodeLayout.bindGapAlignMove(element);
    }


    private void bindingLineOperation(GapElementLayout gapElementLayout, FreeLineElement lineElement) {
        lineElement.bindingLine(null, gapElementLayout, gapEditorLineLayout);
    }
}
