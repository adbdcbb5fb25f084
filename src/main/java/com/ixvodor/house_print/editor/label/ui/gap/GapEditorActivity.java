/*
 * Edits a gap label either as one label in gapEditorSingleElementLayout or as a scrolling list of
 * label items in GapScrollLayout, chosen by the single-label flag that getIntentData reads.
 * initData loads content according to fromSource (history, material, note or default). Menu
 * clicks, element callbacks and activity results then add or change elements and bind and open the
 * matching operation panel, most of which are created on first use. In single-label mode most
 * changes save an undo point, apply the change, save a redo point and send an ActionEvent through
 * ActionSend, whose callback initData sets to this activity's accept; list-mode adds are not
 * recorded. Printer state arrives through a bound PrintService listener and PrintStateEvent, and
 * it may switch the label spec and background or offer the free editor. Drafts are saved as JSON
 * plus a preview bitmap, and in template state the collected bitmaps are pushed to the printer on
 * a worker thread.
 */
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
import android.os.Bundle;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.view.text.DateFontOperationView;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import java.util.Arrays;
import java.util.HashMap;
import android.bluetooth.BluetoothDevice;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.editor.label.adapter.EditMenuAdapter;
import com.ixvodor.house_print.editor.label.entity.MenuItem;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.ui.scan.CommonActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.doodle.DoodleImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvodor.house_print.editor.label.revoke.ActionHandle;
import com.ixvodor.house_print.widget.base_widget.GapTipsByOldFirmDialog;
import androidx.activity.result.ActivityResult;
import com.google.gson.Gson;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.utils_lib.ActivityUtils;
import android.annotation.SuppressLint;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.house_print.editor.label.utils.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Activity;
import androidx.annotation.Nullable;
import com.ixvodor.house_print.editor.label.dialog.BorderDialog;
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterActivity;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import org.greenrobot.eventbus.EventBus;
import com.ixvodor.house_print.editor.label.element.ImageElement;
import com.ixvodor.house_print.editor.label.revoke.ENUM_UPDATE_LEVEL;
import androidx.lifecycle.ViewModelProvider;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRecentEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;

/**
 * 描述：间隙纸标签编辑
 * Label editor for one label or a scrolling list of gap labels. Every edit goes through
 * ActionRecord as an undo point taken before the change and a redo point taken after it, and then
 * onModify marks the label as changed.
 */
@Route(path = "/markeditor/gap")
public class GapEditorActivity extends BaseNoTitlePrintActivity<ActivityGapEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, GapItemLayout.OnAddCallback, GapItemLayout.OnDeleteCallback, GapItemLayout.OnGapItemTouchCallback, GapScrollLayout.OnUnSelectItemCallback {



    private boolean showHigh = false;


    /**
     * Re-entry guard for saveHistory. It is set when a save starts and cleared by
     * onSaveHistoryDelayElapsed one second later, whether or not the upload has finished, so two
     * taps within that second start only one save.
     */
    private boolean isSingleSave = false;


    /**
     * The same GapScrollLayout as binding.gapEditorScroll, assigned in initOnClick. It stays null
     * until then, so initData must run initOnClick before any loader or callback that reaches
     * onConfirmAction, onAddItemClick or chooseULabel.
     */
    public GapScrollLayout scrollView;


    /**
     * Created by showChooseLabelDialog, and chooseULabel dismisses it before doing anything else.
     * When no label is known the earlier instance is kept, so the settings from its first creation
     * are reused.
     */
    private GapChooseULabelDialog chooseULabelDialog;


    /**
     * Which material kind the screen was opened or refreshed with; loadDataByMaterial and
     * createElementByMaterialSource compare it against JSON_SOURCE values. -1 means none. It is
     * read from IntentDataUtils, overwritten by material results and events, and reset to -1 on
     * destroy and before switching to the free editor.
     */
    public int jsonSource = -1;

    /**
     * Entry source read from EXTRA_FROM_SOURCE. initData picks its loader by value (4 history, 6
     * and 8 material, 7, 9 and 81 note, 2 new) and leaves on any other value. It stays 2 when the
     * intent has no extras.
     */
    private int fromSource = 2;


    /**
     * Whether the content changed since loading or since the last saved draft. onModify sets it,
     * initData and onHistoryBitmapSaved clear it, and onBackPressed shows the save prompt only
     * while it is true.
     */
    private boolean isModifyElement = false;


    /**
     * The element panels below are created on first use by their init methods and stay null until
     * then. This is why every open, close and isOpenOperation path checks for null first.
     */
    private StickersOperationLayout gapEditorStickersOperation;
//表情
    private BorderLayout gapEditorBorderOperation;

    /**
     * Image and doodle elements use two separate ImageOperationView instances, both 337 dp high,
     * so each keeps its own filter and slider state.
     */
    private ImageOperationView gapEditorImageOperation;
//图片
    private ImageOperationView gapEditorDoodleOperation;
//涂鸦
    private TextOperationLayout gapEditorTextOperation;
//文本
    private DateOperationLayout gapEditorDateOperation;
//时间
    private QrCodeOperationLayout gapEditorQrcodeLayout;
//二维码
    private LineEditLayout gapEditorLineLayout;
//线条功能
    private QrCodeFactoryLayout gapEditorQrcodeFactory;
//二维码工厂模式
    private BarCodeLayout gapEditorBarCodeLayout;
//条形码

    private TemplateOperationLayout gapEditorTemplateOperation;
//模板
    private BatchListPreviewLayout gapEditorListPreview;
//批量输入列表预览
    private KeyTemplatePreviewCaptureListView gapEditorTemplatePreview;
//模板列表预览

    private boolean isTextBatchInput = false;


    /**
     * The text element whose batch input was enabled most recently. updateBatchTextState turns
     * batch input off on it when a different element takes over.
     */
    private FreeTextElement lastBatchElement;
//保存最后一个批量模式的文本元素

    private BaseLongPopupWindow popupWindow = null;

    /**
     * Target of the rotate button. updateSingleOperate sets it only when an element becomes
     * operable and never clears it, so onRotateClick acts on the last element that was operable.
     */
    private FreeBaseElement curRotateElement;
 //当前旋转的元素

    private String path;
 //跳转本页面的页面名称

    private String preStateCode;


    /**
     * Key set entities gathered together with the bitmaps in onTemplatePreviewListReady.
     * dispatchUpdate writes them to the database only when its size matches both other lists, and
     * updateS2CSuccess returns them as the result.
     */
    private List<KeySetEntity> updateKeySet;


    /**
     * Progress dialog made once by showUpdateDialog and reused; it is dismissed when the printer
     * update succeeds or fails.
     */
    private KeySetUpdateDialog updateDialog;


    /**
     * Back prompt created on the first call to showTipsContentDialog. Which kind is built depends
     * on the template state at that moment, and it is never rebuilt afterwards.
     */
    private PopupWindow tipSavePopupWindow;


    /**
     * Result of bindService in onResume; onPause unbinds only when it was true.
     */
    private boolean isBind;

    /**
     * Makes the history-specific label size toast show at most once per screen; later detections
     * use the general identify toast.
     */
    private boolean isFirstLoadHistory = false;

    /**
     * True when checkS1SeriesLabelAdapterException last treated the printer status as an adapter
     * exception. While it is true, chooseULabel lets the user pick a label even though the printer
     * reported one.
     */
    private boolean isCheckException = false;


    /**
     * Size string passed to the label chooser, refreshed whenever a label is chosen, loaded or
     * detected.
     */
    private String chooseULabelSize;

    /**
     * Comma separated label specs of the current label, or the last label number the printer
     * reported. autoCheckPrintState stops early when a reported number is in it. A null value
     * suppresses the identify toast in checkLabelInfoByS1Series, while an empty one does not.
     */
    private String cacheLabelSpecs;


    /**
     * Set when the print service binds. dispatchUpdate calls it without a check, so the template
     * update needs a bound service.
     */
    private PrintService printService = null;

    /**
     * Lets openBorderOperation preselect the current border only the first time it opens; later
     * openings keep the panel's own selection.
     */
    private boolean isFirstOnClickMenuItem = false;


    /**
     * This flag and isDispatchSuccess join the two halves of an S2C update. Both are reset in
     * showUpdateDialog, and whichever of upload and printer dispatch finishes second calls
     * updateS2CSuccess.
     */
    private boolean isUploadComplete = false;
 //上传是否完成
    private boolean isDispatchSuccess = false;

    /**
     * Last text panel tab seen when the panel closed; onTextLayoutChanged logs an analytics event
     * only when it changes.
     */
    private int lastTextOperateSelect = TextOperationViewModel.TABLE_INDEX.INPUT.getValue();
 //记住文本操作每次用的哪个

    private boolean isToastNullLabel = false;


    /**
     * Bound in onResume and unbound in onPause; on connect the print status listener is registered
     * on the service.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to PrintServiceBinder, so binding to PrintService must return
            // that class.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Passes null where the listener was registered, as onDestroy also does; printService
            // itself is kept.
            printService.addPrintStatusListener(null);
        }
    };


    /**
     * Printer callbacks shown as dialogs. Error and over-heat handling move to the main thread
     * before touching views.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // The error dialog is posted to the main looper after 200 ms. The printing dialog is
            // dismissed first only when there is no left button. With a left button, left shows
            // cancel text and right shows buttonText; otherwise the single button uses
            // buttonText.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                        if (!canContinue) {
                            dismissPrintingDialog();
                        }
                        showPrinterStatusDialog(message,
                                iconResId,
                                canContinue ? getString(R.string.mine_info_cancel) : buttonText,
                                canContinue ? buttonText : "",
                                0,
                                new AppDialogBuilder.OnViewClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        dismissPrintingDialog();
                                    }

                                    @Override
                                    public void onRightClick() {
                                        // The right button resumes printing only when the error
                                        // allowed continuing and a service is bound; otherwise it
                                        // only closes the dialog.
                                        if (printService != null) {
                                            if (canContinue) {
                                                showPrintingDialog();
                                            }
                                        }
                                    }
                                }, errorType);
                    }, 200);
        }

        @Override
        public void receiveCanPrint() {
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // runOnUiThread builds the over-heat dialog on the main thread whatever thread calls
            // the listener. Neither of its buttons does anything beyond closing it.
            runOnUiThread(() ->
                    showPrintOverHotDialog(GapEditorActivity.this.getString(titleResId), 0, "", GapEditorActivity.this.getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    }, errorType)
            );
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
            // A successful print in template state leaves the editor, clearing the template
            // manager through exitGapEdit. A failed print, or a normal label, keeps the screen
            // open.
            if (!isFinishing()) {
                if (success && GapTemplateCustomManager.get().isTemplateState()) {
                    exitGapEdit();
                }
            }
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }
    };


    /**
     * The three lists below are replaced as a whole by onTemplatePreviewListReady and indexed
     * together by position in dispatchUpdate, so entry i of each list belongs to the same key.
     */
    private List<Bitmap> updatePrintBitmapList = new ArrayList<>();

    private List<Bitmap> updateTemplateBitmapList = new ArrayList<>();

    private List<GapTemplateInfo> uploadTemplateInfoList = new ArrayList<>();


    /**
     * Set when the printer reports a label that matches the cached specs or one the editor
     * switches to; the status checks clear it on null-label or adapter states. While it is set and
     * a device is connected, chooseULabel refuses manual label changes.
     */
    private boolean isChange;


    /**
     * The label now being edited, which supplies size, spec, name and background URLs. It is
     * replaced by a manual choice, history, intent data or printer detection.
     */
    private GapChooseContentBean gapChooseContentBean;

    /**
     * Receives the result of the connect flow started by onTemplatePreviewListReady; only
     * RESULT_OK starts the update.
     */
    private final ActivityResultLauncher<Intent> updateTemplateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onUpdateTemplateResult(result)
    );


    /**
     * Border dialog built in initData and dismissed after every border change, undo or redo.
     */
    private PopupDialog borderDialog;
//边框库弹框

    private PopupWindow showNewTemplatePop;
//加载新模版弹窗

    private PopupDialog showChangeEditorDialog;


    private HighLight mHighLight;

    /**
     * Guard so that a second tap on save template is ignored until the current save finishes or
     * fails.
     */
    private boolean isClickSaveTemplate = false;

    /**
     * True while the print preview opened from onPrintClick is up. Label detection toasts are
     * suppressed then, and onResume clears it.
     */
    private boolean isPreViewVisible = false;

    /**
     * Time of the last panel opening or outside tap; checkClickOutTime uses it to ignore outside
     * taps within one second.
     */
    private long openInTime = 0;


    /**
     * Creates the panel for the element's class and binds it to the element. Sticker, text and
     * time binding runs 100 ms after the panel is created, while image, doodle, QR code, barcode
     * and line bind at once. Barcode and line look up the element layout by mode, which in
     * multi-label mode needs a selected item.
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
            GapElementLayout elementLayout = isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            initBarcodeLayout();
            bindingBarCodeOperation(elementLayout, (FreeBarCodeElement) element);
        } else if (element instanceof FreeLineElement) {
            GapElementLayout elementLayout = isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            initlineLayout();
            bindingLineOperation(elementLayout, (FreeLineElement) element);
        }
    }


    private void bindingStickersOperation(FreeStickerElement element) {
        // Alignment tools are enabled only for an existing sticker. An element restores its tab
        // from its own view model, or else from its image path. A null element, as when adding
        // from the menu, opens the recent tab and edit data instead. Recent data is loaded after
        // the tab choice in both cases.
        gapEditorStickersOperation.setAlignEnable(element != null);
        if (element != null) {
            gapEditorStickersOperation.bindGapAlignMove(element);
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
        // initTextLayout runs again so that binding also works when the panel has not been created
        // yet.
        initTextLayout();
        // The tab listener captures this element and is replaced on every rebinding, so tab
        // changes always act on the element bound last.
        gapEditorTextOperation.setOnTextTabSelect((selected, isReselect) -> onTextTabSelected(element, selected, isReselect));
        gapEditorTextOperation.resetTextStyleOperationStatus(element);
        gapEditorTextOperation.bindTextStyle(element);

        // If the keyboard is up on a visible panel, sendMessageByReBinding runs before bindInput
        // switches the input to the new element.
        if (gapEditorTextOperation.getVisibility() == View.VISIBLE) {
            if (gapEditorTextOperation.isShowKeyboard()) {
                gapEditorTextOperation.sendMessageByReBinding();
            }
        }
        gapEditorTextOperation.bindInput(element, this);

        // The batch tab is shown or hidden only when the editor-wide batch flag is on; which tab
        // is selected follows the element's own flag.
        boolean hasTextBatchInput = element.hasBatchInput();
        if (hasTextBatchInput()) {
            gapEditorTextOperation.showOrHideBatchTab(hasTextBatchInput);
        }
        if (hasTextBatchInput) {
            gapEditorTextOperation.selectStyleBatchInputTab();
        } else {
            gapEditorTextOperation.selectStyleInputTab();
        }

        gapEditorTextOperation.bindAlignMove(element.getGapElementLayout(), element);

        // Both callbacks save an undo point before setTypefaceByTextOperation and a redo point
        // after it. They do nothing when the typeface is the same, so choosing the current font
        // adds no history.
        gapEditorTextOperation.setOnItemClickCallback(new TextFontOperationView.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", bean == null ? "默认字体" : bean.getName());
                if (element.isDifferentTypeface(bean)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    element.setTypefaceByTextOperation(bean);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }

            @Override
            public void onLoadSuccess(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_continuityedit_font_use", bean == null ? "默认字体" : bean.getName());
                // A font that finishes loading after the panel was closed is not applied, so a
                // late download cannot change an element the user has left.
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
        // The slider callbacks give one undo step per drag. onColorMatrixChanged applies
        // brightness and contrast live without history, onStartTrackingTouch saves the undo point
        // and onStopTrackingTouch saves the redo point.
        gapEditorDoodleOperation.setSrcBitmap(element.getSrcBitmap());
        gapEditorDoodleOperation.bindGapAlignMove(element);
        gapEditorDoodleOperation.setOnOperationFilterListener(filter -> onDoodleFilterOperation(element, filter));
        gapEditorDoodleOperation.setIImageChangeListener(new ImageOperationFilterView.IImageChangeListener() {
            @Override
            public void onColorMatrixChanged(Object originElement, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
                // Only a changed brightness is applied; a contrast change with equal brightness is
                // ignored here.
                if (!element.isSameBrightness(brightness)) {
                    element.setBrightAndContrast(brightness, contrast);
                    element.setLightForBitmap(colorMatrixColorFilter);
                    onModify();
                }
            }

            @Override
            public void onStartTrackingTouch() {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch() {
                // Compares the first layer of the undo point saved at touch start with the current
                // layer, so a drag that ends at its starting value adds no redo point and sends no
                // event. It relies on onStartTrackingTouch having run first.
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
        // resetSelect clears the previous element's filter selection before the new bitmap is set;
        // the sliders then follow the same undo bracketing as the doodle panel.
        gapEditorImageOperation.resetSelect();
        gapEditorImageOperation.setSrcBitmap(element.getSrcBitmap());
        gapEditorImageOperation.bindGapAlignMove(element);
        gapEditorImageOperation.setOnOperationFilterListener(filter -> onImageFilterOperation(element, filter));
        gapEditorImageOperation.setIImageChangeListener(new ImageOperationFilterView.IImageChangeListener() {
            @Override
            public void onColorMatrixChanged(Object originElement, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
                if (!element.isSameBrightness(brightness)) {
                    element.setBrightAndContrast(brightness, contrast);
                    element.setLightForBitmap(colorMatrixColorFilter);
                    onModify();
                }
            }

            @Override
            public void onStartTrackingTouch() {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch() {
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
        // The input callback captures this element, so typed text goes to the element being bound.
        gapEditorQrcodeLayout.setOnQrCodeInputCallBack(contents1 -> onQrCodeInput(element, contents1));
        // An empty text, as with a fresh element, binds the element itself; otherwise the given
        // text is shown.
        if (TextUtils.isEmpty(contents)) {
            gapEditorQrcodeLayout.bindInput(element);
        } else {
            gapEditorQrcodeLayout.bindInput(contents);
        }
        gapEditorQrcodeLayout.bindGapAlignMove(element);
    }



    private void bindingLineOperation(GapElementLayout gapElementLayout, FreeLineElement lineElement) {
        // The line panel is bound through the element itself, with null passed as its first
        // argument.
        lineElement.bindingLine(null, gapElementLayout, gapEditorLineLayout);
    }



    private GapElementLayout getGapElementLayout() {
        // In multi-label mode this reads the selected item's layout, so a selected item must
        // exist.
        return isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
    }



    private void bindingTimeOperation(FreeTimeElement element) {
        // resetSelect runs before the new element's style is bound, so no selection from the
        // previous time element remains.
        gapEditorDateOperation.resetSelect();
        //绑定
        gapEditorDateOperation.bindTextStyle(element);
        gapEditorDateOperation.bindGapAlignMove(element);
        gapEditorDateOperation.setTimeStyleStatus(element);
        DateBean dateBean = element.getDateBean();
        gapEditorDateOperation.setDateBean(dateBean);
        // Date changes go through applyTimeBean, which marks the change but records no undo point.
        gapEditorDateOperation.setDateChangeListener(bean -> onDateChanged(element, bean));
        gapEditorDateOperation.setOnItemClickCallback(new DateFontOperationView.OnItemClickListener() {
            @Override
            public void onItemClick(TypefaceEntity bean) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", null == bean ? "默认字体" : bean.getName());
                // As in the text panel, a typeface change is bracketed by undo and redo points
                // only when the typeface differs.
                if (!element.isSameTypeface(bean)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    element.setTypefaceByTextOperation(bean);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }

            @Override
            public void onLoadSuccess(TypefaceEntity typefaceEntity) {
                AnalyticsUtils.onEvent("2.0_gapedit_font_use", null == typefaceEntity ? "默认字体" : typefaceEntity.getName());
                if (gapEditorDateOperation.getVisibility() != View.VISIBLE) return;

                if (!element.isSameTypeface(typefaceEntity)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    element.setTypefaceByTextOperation(typefaceEntity);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
        // setFontResourceCallback is called after the item listener is in place.
        gapEditorDateOperation.setFontResourceCallback();
    }



    /**
     * Debounce for outside taps. Both outcomes store the current time, so the window restarts on
     * each tap. Example: after a panel opens at 0 ms, taps at 600 ms and 1500 ms are both ignored
     * because each is measured from the one before (600, then 900 ms); a tap at 1700 ms after the
     * one at 600 ms measures 1100 ms and returns true.
     */
    private boolean checkClickOutTime() {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - openInTime;
        if (intervalTime < 1000) {
            openInTime = currentTime;
            return false;
        }
        openInTime = currentTime;
        return true;
    }


    private void checkLabelInfoByS1Series() {
        // Skipped while editing templates, whose label does not change here.
        if (GapTemplateCustomManager.get().isTemplateState()) return;

        // 检测模版
        if ((DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) && connectionApplication.isDeviceIsConnect()) {
            HashMap<PrintService.AutoCheckStatus, Object> checkInfo = connectionApplication.getCovertPrinterCheckInfo();
            if (checkInfo != null) {
                String labelTypeNumber = (String) checkInfo.get(PrintService.AutoCheckStatus.labelTypeNumber);
                if(!TextUtils.isEmpty(labelTypeNumber)){
                    GapChooseContentBean newChooseULabel = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(this, labelTypeNumber);
                    if (null != newChooseULabel) {
                        // A detected label with the same id as the current one changes nothing.
                        if (gapChooseContentBean == null || newChooseULabel.getId() != gapChooseContentBean.getId()) {
                            // The background path is the label's own path if it has one; otherwise
                            // the first comma separated URL, which is then stored as its path.
                            // Example: URLs "a.png,b.png" and no path give "a.png"; a path "p.png"
                            // replaces the first entry.
                            String[] urls = newChooseULabel.getBackgroundUrl().split(",");
                            if (!TextUtils.isEmpty(newChooseULabel.getPath())) {
                                urls[0] = newChooseULabel.getPath();
                            } else {
                                newChooseULabel.setPath(urls[0]);
                            }
                            // Background images reload only when the path changed.
                            if (TextUtils.isEmpty(path) || !urls[0].equals(path)) {
                                path = urls[0];
                                binding.layoutBackChoose.setBackImages(newChooseULabel.getBackgroundUrl(), path, GapEditorActivity.this::onS1SeriesBackImagesSet);
                            }

                            gapChooseContentBean = newChooseULabel;
                            chooseULabelSize = LabelSpecsUtils.get().queryS1SeriesGapLabelSize(GapEditorActivity.this, labelTypeNumber);

                            // The toast shows only when cacheLabelSpecs is non-null and does not
                            // list the number. Example: with the cache "A1,A2", number "A2" stays
                            // quiet, while "A3" toasts and becomes the cache. A null cache never
                            // toasts here.
                            boolean isContainCacheLabelSpec = false;

                            if(!TextUtils.isEmpty(cacheLabelSpecs)){
                                List<String> cacheList = Arrays.asList(cacheLabelSpecs.split(","));
                                isContainCacheLabelSpec = cacheList.contains(labelTypeNumber);
                            }

                            if (cacheLabelSpecs != null && !isContainCacheLabelSpec) {
                                cacheLabelSpecs = labelTypeNumber;
                                // History entries (fromSource 4) get the size mismatch toast once;
                                // other sources and later detections get the identify toast.
                                if (fromSource == 4 && !isFirstLoadHistory) {
                                    isFirstLoadHistory = true;
                                    ToastUtils.showLongSafe(R.string.printer_error_diff_label_size);
                                } else {
                                    ToastUtils.showLongSafe(getString(R.string.edit_identify_des, gapChooseContentBean.formatLabelSizeAndName()));
                                }
                            }
                            // showGapLabelInfo then sets cacheLabelSpecs to the new label's spec
                            // list.
                            showGapLabelInfo(gapChooseContentBean);
                        }
                    }
                }
            }
        }
    }


    private boolean checkS1SeriesLabelAdapterException(Byte stateCode) {
        // A null status means there is no check info, and no exception is reported.
        if (stateCode == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            // The byte's decimal text is compared. Status 23 is the only one treated as the
            // adapter exception, and any other status on these devices clears isCheckException.
            String state = stateCode.toString();
            isCheckException = "23".equals(state);
            if (isCheckException) {
                // The toast shows only when the status differs from the last handled one, so
                // repeated reports of the same status stay quiet.
                if (!state.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_label_abnormal_tosat));
                }
                isChange = false;
                preStateCode = state;
                return true;
            }
        }

        return false;
    }


    private boolean checkToastS1SeriesLabelNullException(Byte stateCode) {
        if (stateCode == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            String state = stateCode.toString();
            // Statuses 1, 4 and 5 are treated as a missing or wrong label. preStateCode is shared
            // with the adapter check, so a status that alternates between 23 and one of these
            // toasts every time.
            if ("1".equals(state) ||
                    "4".equals(state) ||
                    "5".equals(state)) {
                if (!state.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_put_right_label_toast));
                }
                isChange = false;
                preStateCode = state;
                return true;
            }
        }

        return false;
    }



    private void chooseULabel(String mPath, GapChooseContentBean contentBean, String size) {
        // The dialog is dismissed first, so it closes even when the change is refused.
        chooseULabelDialog.dismiss();
        boolean isConnect = ((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect();

        // While connected, a printer-reported label (isChange) wins over the manual choice, unless
        // the last status was the adapter exception.
        if(isChange && isConnect && !isCheckException) {
            ToastUtils.showShortSafe(R.string.edit_put_label_first_toast);
            return;
        }
        // The chosen label is saved as used before the editor is updated.
        LabelUtils.getInstance().saveUsedLabel(this, contentBean, true);
        if (isSingleLabelModel()) {
            path = mPath;
            chooseULabelSize = size;
            gapChooseContentBean = contentBean;
            binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), path, this::onSingleLabelBackImagesSet);
            showGapLabelInfo(gapChooseContentBean);
            onModify();
            // The layout's content is read before loadLabelBean so that recoverSingleLabel can
            // rebuild it on the new label once loading finishes.
            TemplateInfo templateInfo = getTemplateInfoBySingleLabel();
            binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> GapEditorActivity.this.onSingleLabelReloaded(templateInfo));

        } else {
            // Replacing the label resets every list item, so a confirmation is shown when any item
            // has content; an all-empty list switches at once.
            if (!scrollView.hasEmptyItemAll()) {
                showGapLabelChangeDialog(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        // On confirm, the single layout is cleared and both history buttons turned
                        // off before the list items are replaced.
                        binding.gapEditorSingleElementLayout.clear();
                        updateStateUnDo(false);
                        updateStateRedo(false);

                        chooseULabelDialog.dismiss();
                        path = mPath;
                        chooseULabelSize = size;
                        gapChooseContentBean = contentBean;
                        binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), mPath, show -> viewModel.showMultiLabelField.set(show));
                        showGapLabelInfo(contentBean);
                        onModify();
                        binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, GapEditorActivity.this, GapEditorActivity.this);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            } else {
                path = mPath;
                chooseULabelSize = size;
                gapChooseContentBean = contentBean;
                binding.layoutBackChoose.setBackImages(gapChooseContentBean.getBackgroundUrl(), mPath, this::onMultiLabelBackImagesSet);
                showGapLabelInfo(contentBean);
                onModify();
                binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, GapEditorActivity.this, GapEditorActivity.this);
            }
        }
    }



    /**
     * 关闭指定元素的关联弹窗
     *
     * @param item
     */
    private void closeOperation(FreeBaseElement item) {
        // A null selection has nothing to close. Type codes follow the menu list: 4 text, 2
        // sticker, 0 image, 1 doodle, 3 time, 5 QR code, 9 barcode, 10 line; any other type closes
        // nothing.
        if (item == null) return;

        if (item.getType() == 4) {
            closeTextOperation();
        } else if (item.getType() == 2) {
            closeStickersOperation();
        } else if (item.getType() == 0) {
            closeImageOperation();
        } else if (item.getType() == 1) {
            closeDoodleOperation();
        } else if (item.getType() == 3) {
            closeTimeOperation();
        } else if (item.getType() == 5) {
            closeQrcodeOperation();
        } else if (item.getType() == 9) {
            closeBarCodeOperation();
        } else if (item.getType() == 10) {
            closeLineOperation();
        }
    }


    private void closeLineOperation() {
        // Only hides the line panel; no element state is touched.
        View lineOperation = gapEditorLineLayout;
        if (lineOperation != null && lineOperation.getVisibility() == View.VISIBLE) {
            lineOperation.setVisibility(View.GONE);
        }
    }


    private void createElementByMaterialSource(boolean isShowTips, boolean isFormTemplateBackFrame, String entityContent) {
        // Most branches read the shared key_entity_content value; only the border branch parses
        // the entityContent argument. isShowTips is passed on as the isReset flag: true for
        // MaterialRefreshEvent, false for activity results.
        String content = (String) IntentDataUtils.getInstance().getData("key_entity_content");

        // Each branch creates the panels it needs and then posts its work 100 ms later, giving the
        // new views time to attach.
        if (jsonSource == JSON_SOURCE.MATERIAL_MODEL_FONT.getValue()) {
            initTimeLayout();
            initTextLayout();
            new Handler().postDelayed(GapEditorActivity.this::onMaterialTextAndDateDelayElapsed, 100);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_MODEL.getValue()) {
            initTemplateLayout();
            initTimeLayout();
            initTextLayout();
            closeTextOperation();
            closeStickersOperation();
            new Handler().postDelayed(() -> GapEditorActivity.this.onMaterialTemplateDelayElapsed(isShowTips, content), 100);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_BORDER.getValue()) {
            initBorderLayout();
            TemplateBorder templateBorder = GsonUtils.fromJson(entityContent, TemplateBorder.class);
            new Handler().postDelayed(() -> GapEditorActivity.this.onMaterialBorderDelayElapsed(isShowTips, templateBorder, isFormTemplateBackFrame), 100);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_STICKER.getValue()) {
            initStickerLayout();
            new Handler().postDelayed(() -> GapEditorActivity.this.onMaterialStickerDelayElapsed(isShowTips, content), 100);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_FONT.getValue()) {//字体方面
            initTimeLayout();
            initTextLayout();
            closeStickersOperation();
            closeTemplateOperation();

            TypefaceEntity bean = GsonUtils.fromJson(content, TypefaceEntity.class);
            // The font target is chosen by which panel is visible: the text panel first, then the
            // time panel. With neither visible, a focused text element takes the font; otherwise a
            // new text element is made unless this is a reset.
            boolean isTextFont = gapEditorTextOperation.getVisibility() == View.VISIBLE;
            boolean istimeFont = gapEditorDateOperation.getVisibility() == View.VISIBLE;
            // In multi-label mode this needs a selected item.
            FreeBaseElement baseElement = isSingleLabelModel() ? binding.gapEditorSingleElementLayout.getSelectItem() : binding.gapEditorScroll.getSelectItemLayout().getElementLayout().getSelectItem();
            if (isTextFont) {//自定义编辑文本字体弹窗
                gapEditorTextOperation.refreshFont(bean);
                gapEditorDateOperation.refreshFont(null);
                if (bean != null && baseElement instanceof FreeTextElement) {//已经item被选中，走这里
                    ((FreeTextElement) baseElement).setTypefaceByTextOperation(bean);
                }
            } else if (istimeFont) {//自定义编辑时间字体
                gapEditorDateOperation.refreshFont(bean);
                gapEditorTextOperation.refreshFont(null);
                if (bean != null && baseElement instanceof FreeTimeElement) {
                    ((FreeTimeElement) baseElement).setTypefaceByTextOperation(bean);
                }
            } else { //直接编辑模板文本字体
                // Applying the font to a focused text element also selects it in the list,
                // switches to the font tab and shows the panel.
                if (baseElement != null && baseElement.isFocus() && (baseElement instanceof FreeTextElement)) {
                    if (bean != null) {
                        ((FreeTextElement) baseElement).setTypefaceByTextOperation(bean);
                        gapEditorTextOperation.chooseItem(bean);
                    }
                    gapEditorTextOperation.refreshFont(bean);
                    gapEditorDateOperation.refreshFont(null);

                    gapEditorTextOperation.selectStyleFontTab();
                    gapEditorTextOperation.setVisibility(View.VISIBLE);
                } else {
                    // 没有选中的文本时，新建一个文本元素并应用字体
                    if (!isShowTips) {
                        // New text is added 200 ms later on the layout that matches the mode; on a
                        // reset only the font lists are refreshed with null.
                        if (isSingleLabelModel()) {
                            binding.gapEditorSingleElementLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FreeTextElement textView = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(GapEditorActivity.this, binding.gapEditorSingleElementLayout, GapEditorActivity.this, GapEditorActivity.this);
                                    gapEditorTextOperation.selectStyleFontTab();
                                    if (bean != null) {
                                        gapEditorTextOperation.chooseItem(bean);
                                        textView.setTypefaceByTextOperation(bean);
                                    }
                                    gapEditorTextOperation.setVisibility(View.VISIBLE);
                                }
                            }, 200);
                        } else {
                            binding.gapEditorScroll.getSelectItemLayout().getElementLayout().postDelayed(() -> GapEditorActivity.this.onMaterialTextDelayElapsed(bean), 200);
                        }
                    } else {
                        gapEditorTextOperation.refreshFont(null);
                        gapEditorDateOperation.refreshFont(null);
                    }
                }
            }
        }
    }


    private void deleteElement(AppDialogBuilder.OnViewClickListener onClickListener) {
        // Confirmation dialog with cancel on the left and sure on the right; the caller's listener
        // decides what happens.
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.edit_delete_current_element)
                .onViewClickListener(onClickListener)
                .build().show();
    }



    private void doUpdateEntryToPrinter() {
        showUpdateDialog();
    }



    private void exitGapEdit() {
        // finish only schedules closing, so the shared template manager and the cached bitmap and
        // template lists are still cleared by the following lines. This is the common exit for
        // leaving, switching editor and finishing a template update.
        finish();
        GapTemplateCustomManager.get().clear();
        uploadTemplateInfoList.clear();
        updatePrintBitmapList.clear();
    }



    private void getIntentData() {
        // The JSON source is taken from IntentDataUtils before the extras check, so it is read
        // even when the intent has no extras.
        Object jsonSourceObj = IntentDataUtils.getInstance().getData(StringKeyConstants.EXTRA_JSON_SOURCE);
        if (jsonSourceObj != null) {
            jsonSource = (int) jsonSourceObj;
        }

        Intent intent = getIntent();
        if (intent == null || getIntent().getExtras() == null) return;
        // A missing source extra means 2, the new-label path.
        fromSource = intent.getIntExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);

        // The single-label flag goes to both the view model and the layout; isSingleLabelModel
        // reads the view model.
        boolean showSingleLabel = intent.getBooleanExtra("EXTRA_SINGLE_LABEL", false);
        viewModel.isShowSingleLabel.set(showSingleLabel);
        binding.gapEditorSingleElementLayout.setSingleLabelModel(showSingleLabel);
        // 跳转传递的值
        Bundle extras = getIntent().getExtras();
        String pathUrl = extras.getString("path");
        // An empty path extra keeps the current path.
        if (!TextUtils.isEmpty(pathUrl))
            path = pathUrl;

        GapChooseContentBean chooseULabel = (GapChooseContentBean) extras.getSerializable("content");
        // When a label bean is passed, its size, background, identify toast and label text are
        // set. Without one the label stays unset until history, detection or a manual choice
        // supplies it.
        if (null != chooseULabel) {
            chooseULabelSize = LabelSpecsUtils.get().queryS1SeriesGapLabelSize(this, chooseULabel.getLabelSpec());
            gapChooseContentBean = chooseULabel;
            binding.layoutBackChoose.setBackImages(chooseULabel.getBackgroundUrl(), path, GapEditorActivity.this::onIntentLabelBackImagesSet);
            showIdentifyToast();
            showGapLabelInfo(gapChooseContentBean);
        }
    }


    private TemplateInfo getTemplateInfoBySingleLabel() {
        // The batch flag is copied onto the returned info because the layout does not hold it.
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


    private void initBarcodeLayout() {
        // Barcode, QR code and text panels go into containerOperate; the other panels are added at
        // the bottom of gapEditorLayout.
        if (gapEditorBarCodeLayout == null) {
            gapEditorBarCodeLayout = new BarCodeLayout(this);
            gapEditorBarCodeLayout.setVisibility(View.GONE);
            binding.containerOperate.addView(gapEditorBarCodeLayout);
            // The close callback reports the panel's visibility so the tool and menu bars can be
            // hidden while the panel is open.
            gapEditorBarCodeLayout.setOnCloseOperationLayout(visible -> onBarcodeOperationClose(visible));
        }
    }


    private void initBorderLayout() {
        // Border, sticker, template and time panels are 324 dp high and aligned to the bottom of
        // the editor.
        if (gapEditorBorderOperation == null) {
            gapEditorBorderOperation = new BorderLayout(this);
            gapEditorBorderOperation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorBorderOperation, lp);
        }
    }


    private void initDoodleLayout() {
        if (gapEditorDoodleOperation == null) {

            gapEditorDoodleOperation = new ImageOperationView(this);
            gapEditorDoodleOperation.setVisibility(View.GONE);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 337));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorDoodleOperation, lp);
        }
    }


    private void initGapLabelChooseLayout() {
        // Only the label tips counter is handled here.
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


    private void initMenuItem() {
        // Each item's integer is the element type code that addElementByMenuType switches on, and
        // the list order is the order on screen.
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
        // The adapter reports the clicked type and a second flag, which addElementByMenuType
        // receives as isLoadLocalEdit.
        EditMenuAdapter adapter = new EditMenuAdapter(menuItems, (position, isListItem) -> onMenuItemClick(position, isListItem));
        binding.gapEditorMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.gapEditorMenu.setAdapter(adapter);

    }


    private void initOnClick() {
        // Registers every click handler and observer, and also sets scrollView, which later steps
        // rely on.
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
                // On connect, the U1 theme flag turns on only for label-check devices whose
                // connected device has a known label. Disconnect and clear turn it off unless the
                // device's own theme is the S1 series.
                if (LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(GapEditorActivity.this) != null) {
                    if (DeviceUtils.needCheckLabelDevice(GapEditorActivity.this)) {
                        viewModel.isU1Theme.set(true);
                    }
                }
            }

            @Override
            public void disConnect() {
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

        // scrollView is set here, so it is null for any code that runs before initOnClick.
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
        // The add, save and update template events from the view model lead to onTemplateReset,
        // onSaveTemplateClick and onTemplatePreviewClick.
        viewModel.addTemplateEvent.observe(this, o -> onAddTemplateEvent(o));
        viewModel.saveTemplateEvent.observe(this, o -> onSaveTemplateEvent(o));
        viewModel.updateTemplateEvent.observe(this, o -> onUpdateTemplateEvent(o));
    }


    /**
     * 初始化运用栏
     */
    private void initOperateTabs() {
        // These three are created eagerly, unlike the other panels. closeAllOperation and
        // openOperation use gapEditorQrcodeFactory without a null check, so this must run before
        // them, which is why initData calls it first.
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
        // The QR code panel reports its visibility on close so the bars can be hidden while it is
        // open.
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
        // The add listener is set only when none is present, so a listener installed by the
        // sticker menu or by onStickerMaterialLoaded is not overwritten later.
        if (gapEditorStickersOperation.getOnAddStickersListener() == null) {
            gapEditorStickersOperation.setOnAddStickersListener(model -> onAddSticker(model));
        }
    }


    private void initTemplateLayout() {
        if (gapEditorTemplateOperation == null) {
            // The true flag passed at construction is the only setting the template panel gets
            // here.
            gapEditorTemplateOperation = new TemplateOperationLayout(this, true);
            gapEditorTemplateOperation.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dip2px(this, 324));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            binding.gapEditorLayout.addView(gapEditorTemplateOperation, lp);
        }
    }


    private void initTextLayout() {
        // The input tab is selected before the panel is hidden, so the first opening starts on
        // input.
        if (gapEditorTextOperation == null) {
            gapEditorTextOperation = new TextOperationLayout(this);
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
        // The predicates below name the fromSource codes that initData checks, in this order: 4,
        // 6, 8, 81, 7, 9 and 2.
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


    private boolean isNeedShowHighlight() {
        // True while the first-entry flag is still false.
        return !CacheUtils.FLAG_FIRST_IN_GAP_EDITOR.getValue(this);
    }


    private boolean isSingleLabelModel() {
        // Boolean.TRUE.equals treats an unset value as false, which means multi-label mode.
        return Boolean.TRUE.equals(viewModel.isShowSingleLabel.get());
    }


    private void resetRedoStateOnAccept() {
        // Any new recorded action turns the redo icon off.
        updateStateRedo(false);
    }


    private static void applyDoodleFilter(FreeDoodleElement e, int filterType) {
        // A filter equal to the current one records nothing. Otherwise the layer is saved before
        // and after replaceBitmap and the event is sent; the image version below works the same
        // way.
        if (!e.isSameFilterType(filterType)) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            e.replaceBitmap(filterType);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), e, e));
        }
    }


    private static void applyImageFilter(FreeImageElement e, int filterType) {
        if (!e.isSameFilterType(filterType)) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            e.replaceBitmap(filterType);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, e.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), e, e));
        }
    }


    private void bindStickerElement(FreeBaseElement v) {
        // These three casts assume bindingOperation picked the matching element class.
        bindingStickersOperation((FreeStickerElement) v);
    }


    private void bindTextElement(FreeBaseElement v) {
        bindingTextOperation((FreeTextElement) v);
    }


    private void bindTimeElement(FreeBaseElement v) {
        bindingTimeOperation((FreeTimeElement) v);
    }


    private void applyQrcodeText(FreeQrCodeElement element, String text) {
        // Empty QR text is ignored, so the element keeps its previous code.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Only a changed text marks the label modified and adds an undo and redo pair around
        // replaceQrCodeText.
        if (!element.isSameQrcode(text)) {
            //变动
            onModify();
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            element.replaceQrCodeText(text);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
        }
    }


    private static void applyTimeBean(FreeTimeElement element, DateBean bean) {
        // Date changes mark the element's callback as modified and then change the date, with no
        // undo or redo recorded.
        if (element.getElementCallBack() != null) {
            element.getElementCallBack().onModify();
        }
        element.modifyDataBeanByOperation(bean);
    }


    private void applyTextBatchState(FreeTextElement element, boolean clearText, boolean changeTips) {
        // Called from the text tab listener: clearText is true for the input tab and changeTips
        // for the batch tab. Leaving batch mode hides the tips if the element had batch input,
        // turns batch off on the element and the editor, and restores the saved single text, or
        // the default text when that is empty.
        if (clearText) {
            if (element.hasBatchInput()) {
                updateBatchTipsLayout(0, 0);
            }
            element.setTextBatchInputInvalid();
            setTextBatchInputInvalid();
            // 恢复单条内容，为空时使用默认文字
            String singleInputData = element.getSingleInputData();
            element.inputSingleContent(singleInputData == null || TextUtils.isEmpty(singleInputData)
                    ? getResources().getString(R.string.edit_text_default) : singleInputData);
        }
        // Entering batch mode turns the flag on for the editor and the element, then
        // updateBatchTextState turns it off on any other element that had it.
        if (changeTips) {
            setTextBatchInputValid();
            element.setTextBatchInputValid();
            updateBatchTextState(element);
        }
    }


    private void setMultiLabelFieldVisible(boolean visible) {
        // These setters all write showMultiLabelField; they differ only in which callback uses
        // them.
        viewModel.showMultiLabelField.set(visible);
    }


    private void setMultiLabelFieldVisibleByS1(boolean visible) {
        viewModel.showMultiLabelField.set(visible);
    }


    private void recoverSingleLabel(TemplateInfo info) {
        // The selection is cleared before the views are removed so it does not point at a removed
        // element; the restore then rebuilds every layer from info.
        binding.gapEditorSingleElementLayout.unSelectLastElement();
        binding.gapEditorSingleElementLayout.removeAllViews();
        binding.gapEditorSingleElementLayout.recoverTemplateInfo(this, false, false, info, this, this);
    }


    private void setMultiLabelFieldVisibleAfterChoose(boolean show) {
        viewModel.showMultiLabelField.set(show);
    }


    /**
     * 材料选择回调 文字和日期操作面板
     */
    private void refreshTextAndDateFromMaterial() {
        // Both panels must already exist; createElementByMaterialSource creates them before
        // posting this.
        gapEditorTextOperation.updateStateFromMaterial();
        gapEditorDateOperation.updateStateFromMaterial();
    }


    /**
     * 材料选择回调 模板操作面板
     *
     * @param templateInfoJson 模板信息json
     */
    private void applyTemplateFromMaterial(boolean isReset, String templateInfoJson) {
        // The panels refresh in every case, but the template is added only when not resetting.
        // Single-label mode clears the selection before adding, while the list adds first and
        // clears the selection afterwards.
        gapEditorTemplateOperation.updateStateFromMaterial();
        gapEditorTextOperation.updateStateFromMaterial();
        gapEditorDateOperation.updateStateFromMaterial();
        if (!isReset) {
            TemplateInfo templateInfo = GsonUtils.fromJson(templateInfoJson, TemplateInfo.class);
            if (isSingleLabelModel()) {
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
        // Reached after setBorderBean finishes. The argument is the flag applyBorderFromMaterial
        // passes as isNull, so a border from the template back frame is applied without marking
        // the label modified.
        if (!isReset) {
            onModify();
        }
        borderDialog.dismiss();
        // The redo point is the border now on the layout, pairing with the undo point saved before
        // setBorderBean.
        ActionRecord.get().saveRedoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), null, null));
    }


    /**
     * 材料选择回调 边框操作面板
     *
     * @param border 选中的边框信息
     */
    private void applyBorderFromMaterial(boolean isReset, TemplateBorder border, boolean isNull) {
        // The undo point is saved only when not resetting, while finishBorderFromMaterial always
        // saves a redo point.
        gapEditorBorderOperation.refreshDataOnActivityResult();
        if (!isReset) {
            ActionRecord.get().saveUndoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        }
        getGapElementLayout().setBorderBean(border, () -> finishBorderFromMaterial(isNull));
    }


    /**
     * 材料选择功能回调 贴纸操作面板
     *
     * @param stickerTypeJson 返回的贴纸类型json
     */
    private void applyStickerFromMaterial(boolean isReset, String stickerTypeJson) {
        // A reset only refreshes the panel. Otherwise the other panels close, the sticker panel
        // opens, and a given sticker type is reloaded and selected, or the data refreshed when
        // none is given.
        if (isReset) {
            gapEditorStickersOperation.refreshDataOnActivityResult();
        } else {
            closeTextOperation();
            closeTemplateOperation();
            openStickersOperation(null);
            if (!TextUtils.isEmpty(stickerTypeJson)) {
                StickerTypeEntity stickerTypeEntity = GsonUtils.fromJson(stickerTypeJson, StickerTypeEntity.class);
                gapEditorStickersOperation.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
            } else {
                gapEditorStickersOperation.refreshDataOnActivityResult();
            }
        }
    }


    private void applyTextFromMaterial(TypefaceEntity typefaceEntity) {
        // Multi-label only: the text goes into the selected list item. A null result leaves the
        // panel closed.
        FreeTextElement freeTextElement = binding.gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
        if (freeTextElement != null) {
            gapEditorTextOperation.selectStyleFontTab();
            if (typefaceEntity != null) {
                gapEditorTextOperation.chooseItem(typefaceEntity);
                freeTextElement.setTypefaceByTextOperation(typefaceEntity);
            }
            gapEditorTextOperation.setVisibility(View.VISIBLE);
        }
    }


    private static void openTextOperationForElement(FreeTextElement freeTextElement) {
        // Opens the panel through the element's own callback rather than calling this activity
        // directly.
        freeTextElement.getElementCallBack().openOperationByElement(freeTextElement);
    }


    /**
     * 贴纸单标签添加事件
     *
     * @param freeStickerElement 添加的贴纸
     * @param lastSelectItem     上一次选中的组件
     */
    private static void recordStickerSingleAdd(FreeStickerElement freeStickerElement, FreeBaseElement lastSelectItem) {
        // Adding is recorded as undo DELETE and redo ADD of the new layer, and the previous
        // selection and the new sticker are sent together. The caller runs this through post, so
        // the layer is read after the current main-thread work instead of straight after creation.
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
        // Only single-label adds are recorded for undo; list adds are not. onModify runs before
        // the path check, so a sticker with no path still turns the save button on.
        if (model != null && model.observableField != null && model.observableField.get() != null) {
            BaseElementEntity baseElementEntity = model.observableField.get();
            if (baseElementEntity == null) {
                return;
            }
            onModify();
            String data = baseElementEntity.getPath();
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showLong(R.string.custom_get_sticker_data_error);
                return;
            }
            if (baseElementEntity instanceof StickerRecentEntity) {
                StickerRecentEntity stickerRecentEntity = (StickerRecentEntity) baseElementEntity;
                // Recent stickers with a stored non-zero width and height are rebuilt from their
                // local file at that size. Other recent stickers, and all non-recent ones, are
                // added by path through the menu helper.
                if (stickerRecentEntity.getWidthByModel() != 0 && stickerRecentEntity.getHeightByModel() != 0) {
                    if (isSingleLabelModel()) {
                        FreeBaseElement lastSelectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                        binding.gapEditorSingleElementLayout.unSelectLastElement();
                        FreeStickerElement freeStickerElement = FreeStickerElement.ElementHelper.createGapStickerByRecentModel(baseElementEntity.getLocalPath(), stickerRecentEntity.getWidthByModel(), stickerRecentEntity.getHeightByModel(), binding.gapEditorSingleElementLayout, this, this);
                        binding.gapEditorSingleElementLayout.post(() -> recordStickerSingleAdd(freeStickerElement, lastSelectItem));
                    } else {
                        binding.gapEditorScroll.unSelectLastElement();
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
        // An open barcode panel hides both the add tools and the bottom menu; closing it shows
        // them again.
        updateToolsState(!isOpen);
        updateMenuState(!isOpen);
    }


    private void applyInitialScale(float length) {
        // The scale is the screen width less 320, divided by the layout's maximum width, and
        // rollBack then applies it. Example: a 1080 px screen and a 760 px maximum width give
        // (1080 - 320) / 760 = 1.0.
        float initScale = (length - 320.0f) / binding.gapEditorSingleElementLayout.getMaxWidth();
        binding.gapEditorSingleGesture.setCurrentScale(initScale);
        binding.gapEditorSingleGesture.rollBack();
    }


    private void saveTipsNewTemplate() {
        viewModel.saveShowTipsNewTemplate();
    }


    private void finishBorderSelection() {
        // Redo point taken after the border has been applied; applyBorderSelection saved the undo
        // point.
        onModify();
        borderDialog.dismiss();
        ActionRecord.get().saveRedoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), null, null));
    }


    private void applyBorderSelection(TemplateBorder model) {
        // Selecting the same border id again does nothing. A null model, a missing current border
        // or id, or a different id saves the old border as undo and applies the new one.
        TemplateBorder borderBean = getGapElementLayout().getBorderBean();
        if (model == null || borderBean == null || borderBean.getId() == null || !borderBean.getId().equals(model.getId())) {
            ActionRecord.get().saveUndoPoint(ActionBean.createBorder(getGapElementLayout().getTemplateInfo().getBorder()));
            getGapElementLayout().setBorderBean(model, this::finishBorderSelection);
        }
    }


    private void applyTemplateInfo(TemplateInfo model) {
        // The layers of the given model are changed in place. Example of the 7/8 scaling: x 80
        // becomes 70 and font size 16 becomes 14; a font size of 1 or less is left as it is.
        onModify();
        // 这两种主题下模板图层按 7/8 缩放
        String device = DeviceUtils.getThemeForDevice(this);
        if ("THEME_BLACK_AND_WHITE".equals(device) || "THEME_YELLOW_CUTE".equals(device)) {
            for (TemplateLayer layer : model.getLayers()) {
                layer.setX(layer.getX() / 8.0f * 7.0f);
                layer.setY(layer.getY() / 8.0f * 7.0f);
                layer.setWidth(layer.getWidth() / 8.0f * 7.0f);
                layer.setHeight(layer.getHeight() / 8.0f * 7.0f);
                if (layer.getTextAttribution() != null) {
                    TemplateAttribution attribution = layer.getTextAttribution();
                    if (attribution != null && attribution.getFontSize() > 1) {
                        attribution.setFontSize(attribution.getFontSize() / 8.0f * 7.0f);
                    }
                }
            }
        }
        if (isSingleLabelModel()) {
            // Outside template state a single-label template replaces batch input, so the flag and
            // the tips are reset first.
            if (!GapTemplateCustomManager.get().isTemplateState()) {
                setTextBatchInputInvalid();
                updateBatchTipsLayout(0, 0);
            }
            binding.gapEditorSingleElementLayout.addGapTemplateByMenuItem(this, model, this, this);
        } else {
            // In list mode the selection is cleared only when an item and its layout exist.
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
        // The returned popup is kept so that a later call can reuse it.
        showNewTemplatePop = ActivityHelper.showNewTemplatePop(this, binding.gapTemplateAdd, showNewTemplatePop, this::saveTipsNewTemplate);
    }


    private void showBarcodeKeyboard() {
        gapEditorBarCodeLayout.showKeyboardByInput();
    }


    private void dismissBorderDialog() {
        borderDialog.dismiss();
    }


    // Menu item types: 0 picture, 1 doodle, 2 sticker, 3 time, 4 text, 5 qrcode, 7 border, 8 template, 9 barcode, 10 line
    private void addElementByMenuType(int type, boolean isLoadLocalEdit) {
        // In single-label mode text adds are recorded as undo DELETE and redo ADD with no layer.
        // isLoadLocalEdit skips the recording and returns right after creation, so no analytics,
        // modification or panel opening follows.
        if (type == 4) {
            FreeTextElement element;
            if (isSingleLabelModel()) {
                if (!isLoadLocalEdit) {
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

            // In list mode nothing is recorded, but the panel still opens 200 ms after creation.
            if (isSingleLabelModel()) {
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), binding.gapEditorSingleElementLayout.getSelectItem(), element));
            }
            if (element != null) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "文本");
                onModify();
                element.postDelayed(() -> onNewTextDelayElapsed(element), 200);
            }
        } else if (type == 2) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "贴纸");
            // The sticker menu replaces the add listener with onStickersOperationAdd, which adds
            // stickers by path without the recent-size handling or undo recording of onAddSticker.
            openStickersOperation(null);
            gapEditorStickersOperation.setOnAddStickersListener(model -> onStickersOperationAdd(model));
        } else if (type == 7) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "边框");
            // The border panel is created and given its select listener, all panels close, and it
            // opens 100 ms later.
            initBorderLayout();
            gapEditorBorderOperation.setOnSelectItemListener(border -> onBorderItemSelected(border));
            closeAllOperation();
            new Handler().postDelayed(this::openBorderOperation, 100);
        } else if (type == 0) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "图片");
            Bundle bundle = new Bundle();
            // Image picker for one image with the camera allowed; its result (936) leads to the
            // filter screen and then to adding the element.
            bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
            bundle.putInt("limit", 1);
            bundle.putBoolean("isNeedTakePhoto", true);
            bundle.putBoolean("isEditImage", false);
            bundle.putBoolean("showall", true);
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 936);
        } else if (type == 1) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "涂鸦");
            // The doodle result comes back with request code 1433.
            startActivityForResult(new Intent(this, DoodleImageActivity.class), 1433);
        } else if (type == 3) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "时间");
            initTimeLayout();
            onModify();
            FreeTimeElement element;
            // Time elements are recorded only in single-label mode, and only there does their
            // panel open 200 ms later; list adds open nothing.
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                element = FreeTimeElement.ElementHelper.addGapTimeMatrixViewByMenuItem(this,
                        binding.gapEditorSingleElementLayout,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));

                element.postDelayed(() -> onNewTimeDelayElapsed(element), 200);
            } else {
                binding.gapEditorScroll.addGapTimeMatrixViewByMenuItem(GapEditorActivity.this,
                        GapEditorActivity.this,
                        GapEditorActivity.this);
            }
        } else if (type == 5) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "二维码");
            onModify();
            // The QR factory panel offers input, scan and clipboard sources; onModify runs as soon
            // as it opens.
            gapEditorQrcodeFactory.setVisibility(View.VISIBLE);
            gapEditorQrcodeFactory.setOnQrCodeCallback(new QrCodeFactoryLayout.OnQrCodeCallback() {
                @Override
                public void onInput() {
                    AnalyticsUtils.onEvent("2.0_gapedit_qrcode_click", "输入文本生成");
                    FreeQrCodeElement element;
                    // On this path the element is created before the undo point is saved, unlike
                    // the clipboard path below; both record with no layer.
                    if (isSingleLabelModel()) {
                        FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                        element = binding.gapEditorSingleElementLayout.addQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                GapEditorActivity.this, GapEditorActivity.this);
                        FreeQrCodeElement finalElement = element;
                        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, finalElement));
                    } else {
                        element = binding.gapEditorScroll.addGapQrcodeMatrixViewByMenuItem(GapEditorActivity.this,
                                GapEditorActivity.this, GapEditorActivity.this);
                    }
                    if (element != null) {
                        FreeQrCodeElement finalElement = element;
                        // The new element's panel opens 300 ms later.
                        new Handler().postDelayed(() -> openOperation(finalElement), 300);
                    }
                }

                @Override
                public void onScan() {
                    // Scanning needs camera and storage permission; the scan result comes back
                    // with request code 1418.
                    requestStorageCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                        @Override
                        public void agreePermission(String permission) {
                            AnalyticsUtils.onEvent("2.0_gapedit_qrcode_click", "扫一扫生成");
                            Intent intent = new Intent(GapEditorActivity.this, CommonActivity.class);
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
                    String content = "";
                    // The first clip item's text is used. A clip whose item has no text throws
                    // inside the try and leaves the content empty.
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
                            // The content handed back by the dialog is written into the new
                            // element.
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
            gapEditorTemplateOperation.setOnItemClickCallback(info -> onTemplateItemClick(info));
        } else if (type == 9) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "条形码");
            // The barcode element is bound and its first tab shown, and the input keyboard opens
            // 200 ms later.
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
                elementLayout = binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
            }

            bindingBarCodeOperation(elementLayout, element);
            gapEditorBarCodeLayout.showTab(0);
            openBarCodeOperation();
            gapEditorBarCodeLayout.postDelayed(() -> onBarcodeLayoutDelayElapsed(), 200);
        } else if (type == 10) {
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "线条");
            initlineLayout();
            closeAllOperation();
            onModify();
            FreeLineElement element;
            // The previous selection is read before it is cleared so that the event can carry it.
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                FreeBaseElement lastElement = binding.gapEditorSingleElementLayout.getSelectItem();
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                element = binding.gapEditorSingleElementLayout.createDefaultGapLine(this, this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            } else {
                element = binding.gapEditorScroll.createDefaultGapLine(this, this);
            }

            // The panel is bound to the layout that holds the new line in the current mode, with
            // its first tab shown.
            bindingLineOperation(isSingleLabelModel() ? binding.gapEditorSingleElementLayout : binding.gapEditorScroll.getSelectItemLayout()
                    .getElementLayout(), element);
            gapEditorLineLayout.showTab(0);
            openLineOperation();
        }
    }


    private void pressBack(View view) {
        // Goes through onBackPressed so the save prompt logic applies.
        onBackPressed();
    }


    private void confirmEditorChange(View view) {
        // The switch is offered only while the U1 theme flag is off.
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
                // Only a label of type 0 switches. The editor exits first, jsonSource is reset,
                // and the free editor receives the label, its height and its id.
                GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(GapEditorActivity.this, false);
                if (bean.getLabelType() == 0) {
                    LabelUtils.getInstance().saveUsedLabel(GapEditorActivity.this, bean, false);
                    Intent intent = new Intent(GapEditorActivity.this, FreeEditorActivity.class);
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


    private void openDeviceScreen(View view) {
        closeAllOperation();
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "机器连接");
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // A remembered device opens the device info screen even when it is not connected;
        // otherwise the search screen opens.
        if ((application.isDeviceIsConnect() || application.getBluetoothDevice() != null)) {
            startActivity(new Intent(GapEditorActivity.this, DeviceInfoActivity.class));
        } else {
            startActivity(new Intent(GapEditorActivity.this, DeviceSearchActivity.class));
        }
    }


    private void showChooseLabelDialog(Object view) {
        // Label changes are blocked in template state.
        if (GapTemplateCustomManager.get().isTemplateState()) return;
        closeAllOperation();
        DeviceUtils.checkS1SeriesThemeForDevice(GapEditorActivity.this);
        // With a current label, a fresh dialog is made that knows its size and id. Without one, an
        // earlier dialog is reused, or a new one is made from fromSource.
        if (null != gapChooseContentBean) {
            int labelId = gapChooseContentBean.getId();
            chooseULabelDialog = GapChooseULabelDialog.newInstance(true, this.chooseULabelSize, labelId, true);
        }
        if (chooseULabelDialog == null) {
            chooseULabelDialog = GapChooseULabelDialog.newInstance(this.fromSource, true,
                    true);
        }
        // The listener's first value is used as the background path and its third as the size.
        chooseULabelDialog.setChooseULabelListener((labelType, bean, labelSpecs) -> chooseULabel(labelType, bean, labelSpecs));
        chooseULabelDialog.show(getSupportFragmentManager(), getString(R.string.tag_fragment_gap_choose_ulabel_dialog));
    }


    private void openHistoryList(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "历史记录");
        // Viewing history requires login; the list opens inside ContainerActivity with tab index
        // 1.
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        Intent intent = new Intent(this, ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("initIndex", 1);
        bundle.putBoolean("showTitle", true);
        intent.putExtra("fragment", TwoInchHistoryListFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    private void saveToHistory(View view) {
        // Saving needs login; saveHistory(false) keeps the editor open afterwards.
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "保存内容");
        saveHistory(false);
    }


    private void onPrintClick(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "打印标签");
        GapTemplateInfo labelInfo;
        // Single-label mode includes the batch flag in the collected info.
        if (isSingleLabelModel()) {
            labelInfo = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
        } else {
            labelInfo = binding.gapEditorScroll.getTemplateInfo();
        }

        // An empty list shows a tip whose buttons only close it. When no device is connected
        // neither branch runs, and the tap does nothing.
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
            // The null-label check runs before the adapter check, so statuses 1, 4 and 5 give the
            // null-label dialog and 23 gives the other-label dialog.
            if (checkToastS1SeriesLabelNullException(printerStatus)) {
                showPrinterStatusDialog(getString(R.string.printer_error_check_null_label), R.mipmap.ic_error_paper, getString(R.string.printer_error_ok), "", 0, null);
            } else if (checkS1SeriesLabelAdapterException(printerStatus)) {
                showPrinterStatusDialog(getString(R.string.printer_error_other_label), R.mipmap.ic_error_chip, getString(R.string.printer_error_ok), "", 0, null);
            } else {
                GapTemplateInfo templateInfo = labelInfo;
                // After the firmware dialog helper calls back, the template is passed as JSON
                // through IntentDataUtils and the preview route opens. isPreViewVisible keeps
                // label toasts quiet until onResume clears it.
                GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(this, () -> {
                    isPreViewVisible = true;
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
        // Runs when the list reports an added item: the first item gets its delete button, and all
        // panels and the label chooser close.
        onModify();
        scrollView.showDeleteImageInFirstGapItemLayout();
        closeAllOperation();
        closeChooseGapOperation();
    }


    private void onAddItemClick(View view) {
        AnalyticsUtils.onEvent("2.0_gapedit_addlabel_click");
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "新增标签");
        // Adds an empty item to the list, with this activity as its callback.
        scrollView.addItem(this);
    }


    private void onRotateClick(View view) {
        // Snaps to the nearest right angle, moving on by 90 only when already on one. Examples: 30
        // becomes 0, 60 becomes 90, 90 becomes 180, 200 becomes 180, 270 becomes 360, and 360
        // gives 90. Java's % keeps the sign, so a negative angle such as -30 matches no branch and
        // becomes 0.
        if (null != curRotateElement) {
            float rotation = curRotateElement.getRotation();
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
            float rotationValue = 0;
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

            // The view rotation and the stored origin rotation are both set before the redo point
            // is taken, so the redo layer carries the new angle.
            curRotateElement.setRotation(rotationValue);
            curRotateElement.setOriginRotationByFix(rotationValue);
            curRotateElement.postInvalidate();
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
            onModify();
            AnalyticsUtils.onEvent("2.0_gapedit_function_click", "旋转90°");
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), curRotateElement, curRotateElement));
        }
    }


    private void onDeleteClick(View view) {
        // The rotate and delete icons reset, and onModify runs before the selection is known;
        // deleteElement then ignores a null selection. No confirmation is shown on this path.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "小删除");
        binding.gapEditorElementDelete.setBackgroundResource(R.mipmap.ic_element_delete);
        binding.gapEditorElementRotate.setBackgroundResource(R.drawable.free_fix_rotate);
        onModify();

        FreeBaseElement element;
        // In list mode a selected item must exist.
        if (!isSingleLabelModel()) {
            element = binding.gapEditorScroll.getSelectItemLayout().getElementLayout().getSelectItem();
        } else {
            element = binding.gapEditorSingleElementLayout.getSelectItem();
        }
        deleteElement(element);
    }


    private void releaseElement(FreeBaseElement element) {
        // Every panel is closed through closeOperationByElement before focus is dropped.
        if (null != element) {
            // 释放已经选中的元素
            closeOperationByElement(element);
            element.setFocus(false);
        }
    }


    private void onBatchPreviewClick(View view) {
        // In template state, the current template is saved to the manager and the batch list opens
        // at the shown position. Otherwise the text batch list of the single label opens.
        if (GapTemplateCustomManager.get().isTemplateState()) {
            // 已新增模板状态
            GapTemplateInfo currentTemplate = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            // 选中元素取消
            binding.gapEditorSingleElementLayout.unSelectLastElement();
            closeAllOperation();
            GapTemplateCustomManager.get().update(currentTemplate);
            gapEditorListPreview.setVisibility(View.VISIBLE);

            int selectIndex = 0;

            // The shown number is one-based. Example: tips showing 3 open index 2; 0, or text that
            // does not parse, opens index 0.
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
                    // One remaining template hides the tips; with more, the one-based position and
                    // the count are shown.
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
                        // Editing another template clears history and the undo and redo icons,
                        // then rebuilds the layout from that template's first info once its border
                        // has loaded.
                        ActionRecord.get().clear();
                        updateStateUnDo(false);
                        updateStateRedo(false);
                        binding.gapEditorSingleElementLayout.unSelectLastElement();
                        binding.gapEditorSingleElementLayout.removeAllViews();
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
                FreeBaseElement selectItem = binding.gapEditorSingleElementLayout.getSelectItem();
                FreeTextElement hasBatchElement = binding.gapEditorSingleElementLayout.getHasBatchElement();
                // Deleting a batch entry saves an undo point holding the batch text, the batch
                // layer and the current elements before the change. The redo point is taken in the
                // completion callback, after the views are rebuilt.
                if (isDelete) {
                    binding.gapEditBatchTipsLayout.setVisibility(View.GONE);
                    TemplateLayer layer = binding.gapEditorSingleElementLayout.getHasBatchElement().getTemplateLayer();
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
                // Selecting an entry shows that text on the batch element and updates the position
                // in the tips.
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
        // Undo runs through the single-label layout in both modes, and each icon is set to the
        // opposite of the flag the layout reports.
        binding.gapEditorSingleElementLayout.undo(new ActionHandle.OnGapHandleCallback() {
            @Override
            public void onHandle(boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_gapedit_function_click", "撤销");
                updateStateUnDo(!isUnDo);
                updateStateRedo(!isReDo);
            }

            @Override
            public void onHandleBorder(TemplateBorder border, boolean isUnDo, boolean isReDo) {
                AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "撤销");
                // A border step is applied first; the save state, dialog and icons update only
                // after the border has been set.
                getGapElementLayout().setBorderBean(border, () -> {
                    onModify();
                    borderDialog.dismiss();
                    updateStateUnDo(!isUnDo);
                    updateStateRedo(!isReDo);
                });
            }

            @Override
            public void updateBatch(int currentIndex, int itemCount) {
                // Template state ignores batch position updates because its tips show the template
                // position.
                if (!GapTemplateCustomManager.get().isTemplateState()) {
                    updateBatchTipsLayout(currentIndex, itemCount);
                }
            }
        });
    }


    private void onRedoClick(View view) {
        // Same handling as undo, using the redo flags.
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
        // Outside taps within one second of the last panel opening or tap are ignored.
        if (checkClickOutTime()) {
            closeAllOperation();
        }
    }


    private void onUnselectClick(View view) {
        // Clears the selection in the layout that matches the mode.
        if (isSingleLabelModel()) {
            binding.gapEditorSingleElementLayout.unSelectLastElement();
        } else {
            binding.gapEditorScroll.getSelectItemLayout().unSelectItem();
        }
    }


    private void onPathSelected(String path) {
        // The chosen background is stored as path and on the label bean, and is reloaded only into
        // the single-label layout.
        this.path = path;

        if (null != gapChooseContentBean) {
            gapChooseContentBean.setPath(path);
        }

        binding.gapEditorSingleElementLayout.loadLabelBitmap(path, null);
    }


    private void onTemplateReset(Object any) {
        // Only acts in single-label mode. The manager refuses more templates when full, and the
        // limit dialog is shown with 50.
        if (isSingleLabelModel()) {
            // 单标签模式下，保存当前模板并新建空白标签

            if (GapTemplateCustomManager.get().checkLimitMax()) {
                DialogUtils.showTipsLimitMaxKeSetDialog(GapEditorActivity.this, 50, null);
                return;
            }

            // Saves the current template before clearing history, because the next template starts
            // with empty undo and redo.
            GapTemplateInfo currentTemplate = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            // 选中元素取消
            binding.gapEditorSingleElementLayout.unSelectLastElement();
            // 保存上个batch模版
            GapTemplateCustomManager.get().update(currentTemplate);
            ActionRecord.get().clear();
            updateStateUnDo(false);
            updateStateRedo(false);
            closeAllOperation();
            // Once the border is reset, the layout gets a new default text element and its panel,
            // an empty template is added, and the tips show the one-based selected index over the
            // count, for example index 2 of 3 items reads 3/3.
            binding.gapEditorSingleElementLayout.resetEmptyBorder(() -> {
                binding.gapEditorSingleElementLayout.removeAllViews();
                bindingOperation(FreeTextElement.ElementHelper.addGapTextViewByMenuItem(GapEditorActivity.this, binding.gapEditorSingleElementLayout, GapEditorActivity.this, GapEditorActivity.this));
                GapTemplateCustomManager.get().add(new GapTemplateInfo());
                updateBatchTipsLayout(GapTemplateCustomManager.get().getSelectedIndex() + 1, GapTemplateCustomManager.get().getItemCount());
            });
        }
    }


    private void onSaveTemplateClick(Object arg) {
        // Blocks repeat taps until the save ends; every exit path (empty template, success or
        // failure) clears the flag.
        if (isClickSaveTemplate) return;
        isClickSaveTemplate = true;
        binding.gapEditorSingleElementLayout.unSelectLastElement();
        GapTemplateInfo templateInfo = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
        GapTemplateCustomManager.get().update(templateInfo);
        // Any empty template stops the save with a tip before the loading dialog shows.
        if (GapTemplateCustomManager.get().hasEmpty()) {
            ToastUtils.showShort(R.string.key_set_template_empty_save_tips);
            isClickSaveTemplate = false;
            return;
        }
        showMaterialLoadDialog();
        GapTemplateCustomManager.get().filterAddOrUpdate(
                binding.gapEditorSingleElementLayout,
                binding.gapEditTemplatePreview,
                binding.gapEditTemplateShow,
                new GapTemplateCustomManager.OnTemplateCallback() {

                    @Override
                    public void onSaveSuccess(List<KeySetEntity> entityList) {
                        // A successful save returns the entities to the caller and leaves through
                        // setTemplateResult.
                        setTemplateResult(entityList, false);
                        dismissMaterialLoadDialog();
                        isClickSaveTemplate = false;
                    }

                    @Override
                    public void onSaveFailure() {
                        dismissMaterialLoadDialog();
                        ToastUtils.showShort(R.string.custom_save_data_failed);
                        isClickSaveTemplate = false;
                    }
                });
    }


    private void onTemplatePreviewClick(Object arg) {
        // Opens the template preview list for the update flow.
        showTemplatePreviewList();
    }


    private void onQrcodeStateChanged(boolean state) {
        // Hides the tools and menu while the QR code panel is open.
        updateToolsState(!state);
        updateMenuState(!state);
    }


    private void onStickerModelAdd(ABaseEditorChildItemViewModel childItemViewModel) {
        // onModify runs before the checks, so an empty selection still turns on the save button.
        // Stickers without a path are skipped, and none of these adds is recorded for undo.
        onModify();
        if (childItemViewModel == null || childItemViewModel.observableField == null || childItemViewModel.observableField.get() == null) {
            return;
        }
        BaseElementEntity element = childItemViewModel.observableField.get();
        if (element == null) {
            return;
        }
        String path = element.getPath();
        if (!TextUtils.isEmpty(path)) {
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                binding.gapEditorSingleElementLayout.addGapStickerMatrixViewByMenuItem(childItemViewModel, this, path, this, this);
            } else {
                binding.gapEditorScroll.unSelectLastElement();
                binding.gapEditorScroll.addGapStickerViewByMenuItem(childItemViewModel, this, path, this, this);
            }
        }
    }


    private void onTextLayoutChanged(boolean state) {
        // The tools and menu follow the text panel; on close the tab is logged only when it
        // differs from the last one.
        updateToolsState(!state);
        updateMenuState(!state);
        if (!state && lastTextOperateSelect != gapEditorTextOperation.currentSelectTab) {
            lastTextOperateSelect = gapEditorTextOperation.currentSelectTab;
            if (lastTextOperateSelect == TextOperationViewModel.TABLE_INDEX.INPUT.getValue()) {
                AnalyticsUtils.onEvent("2.0_gapedit_text_edit_click", "输入");
            } else {
                AnalyticsUtils.onEvent("2.0_gapedit_text_edit_click", "批量输入");
            }
        }
    }


    private void onMultiLabelFieldChanged(boolean state) {
        // Writes the background chooser visibility to the view model.
        viewModel.showMultiLabelField.set(state);
    }


    private void onLoadHistoryTemplate(GapTemplateInfo templateInfo) {
        // Only the first info of the history is restored. The batch tips come from its batch data,
        // and the layers are restored after its border has loaded.
        TemplateInfo template = templateInfo.getList().get(0);
        updateBatchTipsLayout(template);
        binding.gapEditorSingleElementLayout.loadBorderBeanByHistory(template.getBorder(), () -> binding.gapEditorSingleElementLayout.recoverTemplateInfo(this, false, false, template, this, this));
    }


    private void addTemplateFromMaterial(TemplateInfo templateInfo) {
        // Adds the material template to the single-label layout once the label has loaded.
        binding.gapEditorSingleElementLayout.addGapTemplateByMenuItem(this, templateInfo, this, this);
    }


    private void onMaterialBorderLoaded(TemplateBorder templateBorder) {
        // A missing border from the material JSON is ignored.
        if (templateBorder != null) {
            getGapElementLayout().setBorderBean(templateBorder, () -> onBorderBeanApplied());
        }
    }


    /**
     * Installs an add listener that adds stickers by path without recording undo, replacing any
     * earlier listener, before the panel opens.
     */
    private void onStickerMaterialLoaded(String typeId) {
        // 添加贴纸
        gapEditorStickersOperation.setOnAddStickersListener(childItemViewModel -> {
            onModify();
            if (childItemViewModel == null || childItemViewModel.observableField == null || childItemViewModel.observableField.get() == null) {
                return;
            }
            BaseElementEntity element = childItemViewModel.observableField.get();
            if (element == null) {
                return;
            }
            String path = element.getPath();
            if (!TextUtils.isEmpty(path)) {
                if (isSingleLabelModel()) {
                    binding.gapEditorSingleElementLayout.unSelectLastElement();
                    binding.gapEditorSingleElementLayout.addGapStickerMatrixViewByMenuItem(childItemViewModel, this, path, this, this);
                } else {
                    binding.gapEditorScroll.unSelectLastElement();
                    binding.gapEditorScroll.addGapStickerViewByMenuItem(childItemViewModel, this, path, this, this);
                }
            }
        });
        openStickersOperation(null);
        // The type JSON selects a sticker category; without one, the panel's data is refreshed.
        if (!TextUtils.isEmpty(typeId)) {
            StickerTypeEntity stickerTypeEntity = new Gson().fromJson(typeId, StickerTypeEntity.class);
            gapEditorStickersOperation.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
        } else {
            gapEditorStickersOperation.refreshDataOnActivityResult();
        }
    }


    private void onNewTextFromMaterial(TypefaceEntity typefaceEntity) {
        // The new text element gets the material font, which is applied at once and selected in
        // the list 200 ms later. The save button is turned off because the added content is not a
        // user change.
        FreeTextElement baseFreeElement = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(this, binding.gapEditorSingleElementLayout, this, this);
        bindingTextOperation(baseFreeElement);
        gapEditorTextOperation.selectStyleFontTab();
        gapEditorTextOperation.setVisibility(View.VISIBLE);
        if (typefaceEntity != null) {
            baseFreeElement.setTypefaceByTextOperation(typefaceEntity);
            gapEditorTextOperation.postDelayed(() -> gapEditorTextOperation.chooseItem(typefaceEntity), 200);
        }
        binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        binding.gapEditorSave.setEnabled(false);
    }


    private void onTextMatrixFromMaterial(TypefaceEntity typefaceEntity) {
        // List-mode counterpart. A null element skips the binding, but the save button is still
        // turned off.
        FreeTextElement baseFreeElement = binding.gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
        if (baseFreeElement != null) {
            bindingTextOperation(baseFreeElement);
            gapEditorTextOperation.selectStyleFontTab();
            if (typefaceEntity != null) {
                gapEditorTextOperation.chooseItem(typefaceEntity);
                baseFreeElement.setTypefaceByTextOperation(typefaceEntity);
            }
            gapEditorTextOperation.setVisibility(View.VISIBLE);
        }
        binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        binding.gapEditorSave.setEnabled(false);
    }


    private void onNoteInfoSelected(TemplateInfo noteInfo) {
        // The batch flag is set inside the reset callback just before the note loads, so loading
        // sees batch input enabled.
        noteInfo.resetBatchInputByModel(() -> {
            isTextBatchInput = true;
            binding.gapEditorSingleElementLayout.loadDataByNote(this, false, noteInfo, this, this);
        });
    }


    private void onDefaultTextLoaded(boolean state) {
        // isNew false loads the label without a text element. In template state, the new template
        // and its JSON form are stored as the before-edit baseline and no panel opens; otherwise
        // the text panel opens 300 ms later.
        if (state) {
            binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            binding.gapEditorSave.setEnabled(false);
            FreeTextElement baseFreeElement = FreeTextElement.ElementHelper.addGapTextViewByMenuItem(this, binding.gapEditorSingleElementLayout, this, this);
            bindingOperation(baseFreeElement);
            if (GapTemplateCustomManager.get().isTemplateState()) {
                GapTemplateInfo templateInfo = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(false);
                GapTemplateCustomManager.get().add(templateInfo);
                GapTemplateCustomManager.get().setBeforeEditJson(GsonUtils.toJson(templateInfo));
            } else {
                baseFreeElement.postDelayed(() -> openOperation(baseFreeElement), 300);
            }
        }
    }


    private void onDefaultTextMatrixLoaded(boolean state) {
        // List-mode default: the first item gets a text element whose panel opens 300 ms later,
        // and save starts disabled.
        if (state) {
            FreeTextElement baseFreeElement = binding.gapEditorScroll.addGapTextMatrixByMenuItem(this, this, this);
            binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            binding.gapEditorSave.setEnabled(false);
            baseFreeElement.postDelayed(() -> openOperation(baseFreeElement), 300);
        }
    }


    private void hideLabelTips(View view) {
        binding.gapLabelTipsLayout.setVisibility(View.GONE);
    }


    /**
     * The printer update is retried only when the launched screen returns RESULT_OK, so cancelling
     * the connect flow sends nothing.
     */
    private void onUpdateResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            doUpdateEntryToPrinter();
        }
    }


    private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the border panel receives the forwarded result, and only when it exists.
        if (gapEditorBorderOperation != null) {
            gapEditorBorderOperation.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void onTextZoom(float zoom) {
        // The zoom is truncated to an int, so 14.7 sets progress 14.
        gapEditorTextOperation.setFontSizeProgress((int) zoom);
    }


    private void onDateZoom(float zoom) {
        gapEditorDateOperation.setFontSizeProgress((int) zoom);
    }


    private void openTextLayoutAfterOperation() {
        openTextLayout();
    }


    private void bindStickersOperationElement(FreeStickerElement baseFreeElement) {
        bindingStickersOperation(baseFreeElement);
    }


    private void resetDateManagerState() {
        gapEditorDateOperation.resetManagerSate();
    }


    private void clearSingleSave() {
        // Lets saveHistory run again.
        isSingleSave = false;
    }


    private void onSaveHistoryBitmap(GapTemplateInfo info, boolean isQuit, Bitmap bitmap) {
        saveHistoryBitmap(info, bitmap, isQuit);
    }


    private void onSaveHistoryBitmapSelected(GapTemplateInfo info, boolean isQuit, Bitmap bitmap) {
        // In list mode, the selection state that saveHistory removed is restored before the
        // upload.
        binding.gapEditorScroll.selectState();
        saveHistoryBitmap(info, bitmap, isQuit);
    }


    private void onHistoryBitmapSaved(boolean exit) {
        // A saved draft leaves nothing unsaved, so the save button turns off and isModifyElement
        // is cleared. When the save came from the back prompt, the editor then exits.
        dismissDialog();
        ToastUtils.showShortSafe(R.string.history_save_draft_success);
        binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
        binding.gapEditorSave.setEnabled(false);
        isModifyElement = false;
        if (exit) {
            exitGapEdit();
        }
    }


    private void onTemplatePreviewListReady(int count) {
        // The collected lists replace the fields as a whole. If the connect check returns false,
        // nothing is sent now and the launcher's result decides later; otherwise the update
        // starts.
        gapEditorTemplatePreview.getAllPrintBitmap((updateKeySet, uploadTemplateInfoList, updatePrintBitmapList, updateTemplateBitmapList) -> {
            this.updatePrintBitmapList = updatePrintBitmapList;
            this.updateTemplateBitmapList = updateTemplateBitmapList;
            this.uploadTemplateInfoList = uploadTemplateInfoList;
            this.updateKeySet = updateKeySet;
            ArrayList<String> names = new ArrayList<>();
            names.add(DeviceUtils.getS2ShortDeviceName(this));
            if (!ActivityHelper.isConnectAndSearch(this, names, updateTemplateLauncher)) {
                return;
            }
            doUpdateEntryToPrinter();
        });
    }


    private void onTemplateUpdateConfirmed() {
        // Both template prompt actions run view model commands.
        viewModel.onTemplateUpdateCommand.execute();
    }


    private void onTemplateSaveConfirmed() {
        viewModel.onTemplateSaveCommand.execute();
    }


    /**
     * Runs on the worker thread that showUpdateDialog starts. On other devices the previews go to
     * KeySetUploadUtils, while S2C devices upload template data that completes separately.
     */
    private void dispatchUpdate(boolean isS2C, int uploadCount) {
        // 上传预览
        if (!isS2C) {
            KeySetUploadUtils.uploadTemplatePreview(this, viewModel, updatePrintBitmapList);
        } else {
            updateTemplateDataToS2C();
        }
        // The update itself needs a bound printService. Its callbacks read the three lists by
        // index, so the lists must not change while it runs.
        printService.doUpdateEntryToPrinter(
                1,
                new IPrinterWordsParamInterface() {
                    @Override
                    public WordsPrintBean OnSetEntryParamsEvent(int i) {
                        // Each entry copies the i-th print and template bitmaps; the display
                        // bitmap is scaled to fit 240 on S2C devices and 232 on others.
                        Bitmap printBitmap = Bitmap.createBitmap(updatePrintBitmapList.get(i));
                        Bitmap templateBitmap = Bitmap.createBitmap(updateTemplateBitmapList.get(i));
                        WordsPrintBean printBean = new WordsPrintBean("", false);
                        printBean.setVariousMode(0);
                        printBean.setTimeFlag(0);
                        printBean.setPrintBitmap(printBitmap);
                        printBean.setDisplayBitmap(isS2C ? BitmapUtils.scaleBitmapToFit(templateBitmap, 240) : BitmapUtils.scaleBitmapToFit(templateBitmap, 232));
                        return printBean;
                    }

                    @Override
                    public void OnUpdateAllEntryOverEvent() {
                        // On S2C devices success waits until the upload has also finished; on
                        // others the toast and dialog close here.
                        isDispatchSuccess = true;
                        // S2C 需等待上传完成后再处理成功结果
                        if (isS2C) {
                            if (isUploadComplete) {
                                updateS2CSuccess();
                            }
                            return;
                        }
                        ToastUtils.showShortSafe(R.string.word_upate_success);
                        updateDialog.dismiss();
                        // The database is written only when the three lists have the same size; a
                        // mismatch leaves without saving.
                        if (updateKeySet.size() == updatePrintBitmapList.size() && updateKeySet.size() == uploadTemplateInfoList.size()) {
                            GapTemplateCustomManager.get().handleSqlInsertOrUpdate(updateKeySet, updatePrintBitmapList, updateTemplateBitmapList, new GapTemplateCustomManager.OnTemplateCallback() {

                                @Override
                                public void onSaveSuccess(List<KeySetEntity> entityList) {
                                    setTemplateResult(entityList, true);
                                    exitGapEdit();
                                }

                                @Override
                                public void onSaveFailure() {

                                }
                            });
                        } else {
                            exitGapEdit();
                        }
                    }

                    @Override
                    public void OnUpdateEntryFailEvent() {
                        ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                        updateDialog.dismiss();
                        // After a failed dispatch, a later S2C upload completion does not report
                        // success.
                        isDispatchSuccess = false;
                    }

                    @Override
                    public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                        // Progress is the count of finished entries over uploadCount, for example
                        // entryIndex 2 of 4 gives 3 / 4 * 100 = 75. On S2C devices it is capped at 99,
                        // so 100 is never shown by this callback there. uploadCount must be
                        // positive.
                        float percent = (entryIndex + 1) * 1.0f / uploadCount * 100f;
                        if (DeviceUtils.isS2CDevice(GapEditorActivity.this)) {
                            percent = Math.min(99f, percent);
                        }
                        updateDialog.setUpdateProgress((int) percent);
                    }

                    @Override
                    public int getWordsCount() {
                        // The entry count is the number of print bitmaps.
                        return updatePrintBitmapList.size();
                    }

                    @Override
                    public int getWordsPackageIndex() {
                        return isS2C ? 3 : 1;
                    }

                });
    }

    private void markUploadCompleteAndUpdate() {
        // Example: the dispatch finishes first and sets isDispatchSuccess, then the upload
        // finishes here and calls updateS2CSuccess. If the upload finishes first, the dispatch
        // callback calls it instead.
        isUploadComplete = true;
        if (isDispatchSuccess) {
            updateS2CSuccess();
        }
    }


    private void markUploadCompleteAndUpdateAgain() {
        // Same steps as markUploadCompleteAndUpdate.
        isUploadComplete = true;
        if (isDispatchSuccess) {
            updateS2CSuccess();
        }
    }


    private void loadDataByHistory() {
        // History JSON arrives through IntentDataUtils. A missing value loads nothing, and a parse
        // result without a list shows an error toast.
        String string = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (string != null && !string.isEmpty()) {
            GapTemplateInfo gapTemplateInfo = new Gson().fromJson(string, GapTemplateInfo.class);
            // 检查模板内容是否为空
            if (gapTemplateInfo == null || gapTemplateInfo.getList() == null) {
                Toast.makeText(GapEditorActivity.this, R.string.edit_json_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The first info's label path is used, so the list must have an entry. When that path
            // is empty, the bean's path or its first background URL is used and stored.
            path = gapTemplateInfo.getList().get(0).getGapLabelPath();
            gapChooseContentBean = gapTemplateInfo.getBean();
            if (TextUtils.isEmpty(path) && gapChooseContentBean != null) {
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
            // The printer's label check runs after the history label is set and may replace it.
            checkLabelInfoByS1Series();

            // The bean is written back and the info marked to start from 240 before it is
            // restored.
            gapTemplateInfo.setBean(gapChooseContentBean);
            gapTemplateInfo.setBeginFrom240(true);
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.loadLabelBean(gapTemplateInfo.getBean(), false, () -> onHistorySingleLabelLoaded(gapTemplateInfo));
            } else {
                binding.gapEditorScroll.recoverToHistory(GapEditorActivity.this, gapTemplateInfo, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
            }
            // A freshly loaded history counts as unchanged, so save starts disabled.
            binding.gapEditorSave.setTextColor(getColor(R.color.color_a4a9b6));
            binding.gapEditorSave.setEnabled(false);
        }
    }


    private void loadDataByMaterial() {
        // Only four material kinds load here; other jsonSource values load nothing. Gson returns
        // null for a null string, which sends the template branch to default content.
        String string = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (jsonSource == JSON_SOURCE.MATERIAL_MODEL.getValue()) {
            initTemplateLayout();
            Gson gson = new Gson();
            TemplateInfo templateInfo = gson.fromJson(string, TemplateInfo.class);
            if (templateInfo == null) {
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
            // Border material is applied to the layout for the current mode after the label loads.
            getGapElementLayout().loadLabelBean(gapChooseContentBean, false, () -> onMaterialBorderLabelLoaded(templateBorder));

        } else if (jsonSource == JSON_SOURCE.MATERIAL_STICKER.getValue()) {
            initStickerLayout();
            // The sticker waits 500 ms so that the default content exists before it is added.
            loadDefaultData(false);
            // 先创建一个空视图 再添加贴纸
            new Handler(getMainLooper()).postDelayed(() -> addMaterialSticker(string), 500L);
        } else if (jsonSource == JSON_SOURCE.MATERIAL_FONT.getValue()) {
            // An empty font value loads default content; otherwise a text element with that font
            // is made once the label or first item has loaded.
            if (TextUtils.isEmpty(string)) {
                loadDefaultData(true);
            } else {
                //字体
                Gson gson = new Gson();
                TypefaceEntity templateInfo = gson.fromJson(string, TypefaceEntity.class);
                showHigh = true;
                if (isSingleLabelModel()) {
                    binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> onMaterialFontLabelLoaded(templateInfo));
                } else {
                    binding.gapEditorScroll.loadFirstItem(GapEditorActivity.this, gapChooseContentBean, path, () -> onMaterialFontFirstItemLoaded(templateInfo), GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                }
            }
        }
    }


    private void loadDataByNote() {
        // An empty value loads nothing, not even default content. List mode restores through
        // recoverToHtml.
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



    private void loadLabelTipsCount() {
        // Shown on the first three openings: stored counts 0, 1 and 2 show the tip, and 3 and
        // later hide it. The count grows on every opening.
        int labelTipsCount = CacheUtils.GAP_LABEL_TIPS_COUNT.getValue(this);
        binding.gapLabelTipsLayout.setVisibility(labelTipsCount < 3 ? View.VISIBLE : View.GONE);
        binding.gapLabelTipsLayout.setOnClickListener(v -> onLabelTipsClick(v));
        labelTipsCount++;
        CacheUtils.GAP_LABEL_TIPS_COUNT.putValue(labelTipsCount, this);
    }



    private void openDoodleLayout() {
        // Creates the panel if needed and shows it only when hidden, so an already visible panel
        // is left untouched. The image and line openers below work the same way.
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
     * Shows only the panel for the element's type and closes all the others. The template panel is
     * always closed, and the border panel is left alone.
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
            // The text panel opens 100 ms after it is created, through
            // openTextLayoutAfterOperation.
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
            // QR code binding uses the element's current text; for any other type the QR factory
            // panel is hidden as well.
            openQrcodeOperation(layout, layout.getCodeText());
            openQrcodeLayout();
        } else {
            closeQrcodeOperation();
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



    private void openQrcodeLayout() {
        // The opening time is stored so that the outside tap which caused it does not close it
        // within one second.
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
        // The panel shows at once, and the binding 100 ms later fills it for the element, or for a
        // new sticker when it is null.
        closeChooseGapOperation();
        initStickerLayout();
        new Handler().postDelayed(() -> onStickerOperationDelayed(stickerLayout), 100);
        openStickersLayout();
    }


    private void openTextLayout() {
        // Opening records the time for the outside tap guard, opens the keyboard and resets the
        // panel's manager state; a visible panel is left untouched.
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
        // Tip shown when printing with no content; the caller supplies the button handling.
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.dialog_editor_add_content)
                .onViewClickListener(onViewClickListener).build().show();
    }



    private void saveHistory(boolean needFinish) {
        // Empty means no child views in single-label mode, or no content in any list item.
        boolean isEmpty = isSingleLabelModel() ? binding.gapEditorSingleElementLayout.getChildCount() == 0 : !binding.gapEditorScroll.hasChildContent();
        if (isEmpty) {
            Toast.makeText(GapEditorActivity.this, R.string.edit_empty_content, Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(GapEditorActivity.this);
            return;
        }

        // The guard blocks a second save for one second. It is cleared by the delayed call below,
        // not by completion.
        if (isSingleSave) {
            return;
        } else {
            isSingleSave = true;
        }

        GapTemplateInfo template;
        // The template is read before the selection is cleared.
        if (isSingleLabelModel()) {
            template = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            binding.gapEditorSingleElementLayout.unSelectLastElement();
        } else {
            template = binding.gapEditorScroll.getTemplateInfo();
            binding.gapEditorScroll.unSelectState();
        }

        binding.gapEditorSave.postDelayed(() -> onSaveHistoryDelayElapsed(), 1000);

        // The loading dialog and preview bitmap are skipped while finishing; single-label mode
        // takes a scaled preview.
        if (!isFinishing()) {
            showDialog("");
            if (isSingleLabelModel()) {
                binding.gapEditorSingleElementLayout.getSavePreviewScaleBitmap(previewBitmap -> onSingleLabelPreviewBitmap(template, needFinish, previewBitmap));
            } else {
                binding.gapEditorScroll.getSavePreviewBitmap(false, previewBitmap -> onScrollPreviewBitmap(template, needFinish, previewBitmap));
            }
        }
    }


    private void saveHistoryBitmap(GapTemplateInfo template, Bitmap previewBitmap, boolean needFinish) {
        // A missing preview aborts with a toast. Otherwise the JSON and the preview go to the view
        // model together with the loading dialog, and onGapJsonUploaded runs afterwards.
        if (previewBitmap == null) {
            dismissDialog();
            Toast.makeText(GapEditorActivity.this, R.string.printer_error_create_preview_failed, Toast.LENGTH_SHORT).show();
        } else {
            viewModel.uploadGapJson(getDialog(), template, previewBitmap, () -> onGapJsonUploaded(needFinish));
        }
    }


    private void setTemplateResult(List<KeySetEntity> keySetEntityList, boolean isChange) {
        // The result goes through IntentDataUtils: the entities as JSON, whether this was add
        // state, and the change flag. RESULT_OK is set before the editor exits.
        String result = GsonUtils.toJson(keySetEntityList);
        IntentDataUtils.getInstance().putData("key_entity_content", result);
        IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", GapTemplateCustomManager.get().isAddState());
        IntentDataUtils.getInstance().putData("KEY_CHANGE", isChange);
        setResult(RESULT_OK);
        exitGapEdit();
    }


    private void setTextBatchInputInvalid() {
        // Only the current index text is reset to 0; the total stays as shown.
        isTextBatchInput = false;
        binding.gapEditBatchTipsCurrent.setText("0");
    }


    private void setTextBatchInputValid() {
        isTextBatchInput = true;
    }


    private void showGapLabelInfo(GapChooseContentBean gapChooseContentBean) {
        // Template state keeps its own title, so the label text and spec cache are not touched.
        if (GapTemplateCustomManager.get().isTemplateState()) {
            return;
        }
        // The spec becomes the cache that autoCheckPrintState compares printer labels against.
        cacheLabelSpecs = gapChooseContentBean.getLabelSpec();
        String width = gapChooseContentBean.getWidth() + "mm";
        String height = gapChooseContentBean.getHeight() + "mm";
        // Height comes before width: a label named "A" that is 30 mm wide and 40 mm high reads
        // "A40mm*30mm".
        binding.gapEditorLabelColorText.setText(gapChooseContentBean.getName() + height + "*" + width);
    }



    private void showHighlight() {
        CacheUtils.FLAG_FIRST_IN_GAP_EDITOR.getValue(this).booleanValue();
    }


    private void showIdentifyToast() {
        if (GapTemplateCustomManager.get().isTemplateState()) {
            return;
        }
        // Toasts only when the connected device's detected label is the current label, and then
        // stores its spec in the cache.
        if (DeviceUtils.needCheckLabelDevice(GapEditorActivity.this) && connectionApplication.isDeviceIsConnect()) {
            GapChooseContentBean s1SeriesLabel = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(this);
            if (s1SeriesLabel == null || gapChooseContentBean == null || s1SeriesLabel.getId() != gapChooseContentBean.getId()) {
                return;
            }
            cacheLabelSpecs = gapChooseContentBean.getLabelSpec();
            ToastUtils.showLongSafe(getString(R.string.edit_identify_des, gapChooseContentBean.formatLabelSizeAndName()));
        }
    }



    private void showTemplatePreviewList() {
        // The current template is saved to the manager without batch input before the preview list
        // refreshes; S2C devices use a package list built from the current template.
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



    private void showTipsContentDialog() {
        // The first call builds the popup and later calls reuse it. In template state the popup
        // offers update, save and exit; otherwise it offers leaving without saving or saving a
        // draft and leaving.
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
        // A popup that is already showing, or a destroyed activity, shows nothing.
        if (tipSavePopupWindow.isShowing()) {
            return;
        }
        if (ActivityUtils.isDestroy(GapEditorActivity.this)) {
            return;
        }
        // Placed 10 dp to the right of the back button and 10 dp up from its bottom edge.
        tipSavePopupWindow.showAsDropDown(binding.gapEditorBack, DensityUtil.dp2px(GapEditorActivity.this, 10.0F), -DensityUtil.dp2px(GapEditorActivity.this, 10.0F));
    }


    /**
     * 更新当前批量输入元素的状态
     */
    private void updateBatchTextState(FreeTextElement basicElement) {
        // Turns batch off on the previous batch element when another element takes over, then
        // remembers this one if it has batch input.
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
        // Finds the one-based line of the current text within the newline separated batch data.
        // Example: data "a\nbb\nc" and text "bb": the text before its last match is "a\n", one
        // newline, so the tips read 2 of 3. Matching is by substring, and text found at the very
        // start updates nothing.
        if (basicElement.hasBatchInput()) {
            String singleContent = basicElement.getContent();
            String batchInputData = basicElement.getBatchInputData();
            if (TextUtils.isEmpty(singleContent)) {
                updateBatchTipsLayout(0, 0);
                return;
            }
            if (TextUtils.isEmpty(batchInputData)) {
                updateBatchTipsLayout(0, 0);
                return;
            }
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
        // Only the current index changes; the total stays as shown.
        binding.gapEditBatchTipsCurrent.setText(String.valueOf(index));
    }


    private void updateMenuState(boolean isVisible) {
        binding.gapEditorBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    private void updateS2CSuccess() {
        // Success returns the key set entities with the change flag set and leaves the editor.
        ToastUtils.showShortSafe(R.string.word_upate_success);
        updateDialog.dismiss();
        setTemplateResult(updateKeySet, true);
        setResult(RESULT_OK);
        exitGapEdit();
    }


    private void updateStateRedo(boolean isEnable) {
        // The redo icon shows highlighted when enabled.
        binding.gapEditorElementRedo.setImageResource(isEnable ? R.mipmap.editor_tab_cancel_icon_highlight : R.mipmap.editor_tab_cancel_icon_normal);

    }


    private void updateStateUnDo(boolean isEnable) {
        binding.gapEditorElementUndo.setImageResource(isEnable ? R.mipmap.editor_tab_recover_icon_highlight : R.mipmap.editor_tab_recover_icon_normal);
    }


    /**
     * Called from dispatchUpdate on the worker thread; the key set and both bitmap lists are
     * uploaded together with the device display name.
     */
    private void updateTemplateDataToS2C() {
        // The success callback records the upload as complete; the editor closes once the
        // printer dispatch has also succeeded. The failure callback only dismisses the dialog,
        // so the user stays in the editor.
        KeySetUploadUtils.updateTemplateDataToS2C("3", DeviceUtils.getDeviceShowName(this), "13", updateKeySet,
                updatePrintBitmapList, updateTemplateBitmapList, viewModel,
                () -> markUploadCompleteAndUpdate(),
                () -> updateDialog.dismiss());
    }


    private void updateToolsState(boolean isVisible) {
        // Visibility of the add tools row.
        binding.gapScrollAddLayoutContent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void accept(ActionEvent event) {
        // Late events after destruction are dropped. Only single-label mode keeps history: each
        // new action turns undo on and redo off, and the lambda passed to saveRevokePoint turns
        // undo off again when the layout calls it.
        if (ActivityUtils.isDestroy(this)) return;
        if (isSingleLabelModel()) {
            updateStateUnDo(true);
            resetRedoStateOnAccept();
            binding.gapEditorSingleElementLayout.saveRevokePoint(event, () -> updateStateUnDo(false));
        }
    }


    //关闭所有功能操作布局
    public void closeAllOperation() {
        // Closes every element panel and the QR factory; the border panel and the label chooser
        // are not closed here.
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
        // Only hides the panel.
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
        // Element callback for a selection, bound through bindingOperation.
        bindingOperation(basicElement);
    }


    /**
     * Runs on the main thread for every printer status event. It ignores disconnected, finishing
     * and template states, runs the error status checks, and then compares the reported label with
     * the cached specs to decide whether to switch label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent event) {
        try {
            if (!connectionApplication.isDeviceIsConnect()) {
                return;
            }
            if (isFinishing()) {
                return;
            }
            if (GapTemplateCustomManager.get().isTemplateState()) return;
            HashMap<PrintService.AutoCheckStatus, Object> hashMap = event.getHashMap();
            String labelTypeNumber = (String) hashMap.get(PrintService.AutoCheckStatus.labelTypeNumber);
            Byte printState = (Byte) hashMap.get(PrintService.AutoCheckStatus.printerStatus);
            // Both checks run for their toasts and state; their results are not used here.
            checkS1SeriesLabelAdapterException(printState);
            checkToastS1SeriesLabelNullException(printState);

            // For label-check devices, an empty label number toasts once until a label is reported
            // again, turns the U1 theme flag off and stops.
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

            // A number already in the cached specs marks the label as printer-set and stops, so
            // repeated events for the same label do nothing more.
            if (!TextUtils.isEmpty(cacheLabelSpecs)) {
                List<String> splitList = Arrays.asList(cacheLabelSpecs.split(","));
                if (splitList.contains(labelTypeNumber)) {
                    isChange = true;
                    return;
                }
            }
            // No new query starts while the switch editor dialog is open.
            if (showChangeEditorDialog != null && showChangeEditorDialog.isShowing()) {
                return;
            }
            // The number is cached before the asynchronous query, so the next event with the same
            // number returns at the check above.
            cacheLabelSpecs = labelTypeNumber;
            LabelSpecsUtils.get().queryS1SeriesLabelInfo(this, labelTypeNumber, new LabelSpecsUtils.OnQueryCallback() {
                @Override
                public void onQueryS1SeriesLabel(String labelTypeNumber, GapChooseContentBean bean) {
                    if (labelTypeNumber != null && bean != null) {
                        // The query callback moves to the UI thread before changing views.
                        runOnUiThread(() -> {
                            //labelType 为 0 时跳转至自由画布进行编辑
                            if (bean.getLabelType() == 0) {
                                // A label of type 0 offers a switch to the free editor in a dialog
                                // that cannot be cancelled. On confirm the label is read again,
                                // and if it is no longer type 0 the editor switches to it here
                                // instead.
                                String tip = getString(R.string.dialog_editor_check_diff_label);
                                showChangeEditorDialog = showEditorChangeDialog(getString(R.string.custom_tips), tip,
                                        "", getString(R.string.printer_error_ok), new AppDialogBuilder.OnViewClickListener() {
                                            @Override
                                            public void onLeftClick() {
                                            }

                                            @Override
                                            public void onRightClick() {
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
                                                    switchBack(tempBean, bean.getBackgroundUrl(), tempBean.getSize());
                                                }
                                            }
                                        });
                                showChangeEditorDialog.setCancelable(false);
                                showChangeEditorDialog.setCanceledOnTouchOutside(false);
                                return;
                            }
                            // Other labels switch directly: history entries get the size toast
                            // once and other cases the identify toast, both skipped while the
                            // preview is up.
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
                            switchBack(bean, bean.getBackgroundUrl(), labelTypeNumber);
                        });
                    } else {
                        // A null number or bean gives the unrecognised label toast.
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
        // The label is saved as used before the switch.
        LabelUtils.getInstance().saveUsedLabel(GapEditorActivity.this, tempBean, true);
        // Same path choice as in checkLabelInfoByS1Series, but the background chooser receives the
        // backgroundUrls argument.
        String[] split = tempBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(tempBean.getPath())) {
            split[0] = tempBean.getPath();
        } else {
            tempBean.setPath(split[0]);
        }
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
        // In single-label mode the elements are captured before the label loads and restored after
        // it, and the batch list preview is hidden; list mode replaces the label on every item.
        if (isSingleLabelModel()) {
            TemplateInfo infoBySingleLabel = getTemplateInfoBySingleLabel();
            binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean, false, () -> {
                binding.gapEditorSingleElementLayout.unSelectLastElement();
                binding.gapEditorSingleElementLayout.removeAllViews();
                binding.gapEditorSingleElementLayout.recoverTemplateInfo(GapEditorActivity.this, false, false, infoBySingleLabel, GapEditorActivity.this, GapEditorActivity.this);
                gapEditorListPreview.setVisibility(View.GONE);
            });
        } else {
            binding.gapEditorScroll.replaceGapLabel(gapChooseContentBean, path, this, this);
        }
    }


    public void bindingBarCodeOperation(GapElementLayout elementLayout, FreeBarCodeElement barCodeElement) {
        // The panel is created on demand. If its keyboard is up, sendUndoRedoMessage runs before
        // the new element is bound.
        if (null == gapEditorBarCodeLayout) {
            initBarcodeLayout();
        }
        if (gapEditorBarCodeLayout.getVisibility() == View.VISIBLE && gapEditorBarCodeLayout.isShowKeyBoard()) {
            gapEditorBarCodeLayout.sendUndoRedoMessage();
        }
        gapEditorBarCodeLayout.bindingBarCode(null, elementLayout, gapEditorBarCodeLayout, barCodeElement);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Material pickers (1017 to 1020) need RESULT_OK and data; jsonSource then comes from the
        // result and the material handler runs without reset.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == 1020 ||
                        requestCode == 1019 ||
                        requestCode == 1018 ||
                        requestCode == 1017)) {
            if (data != null) {
                jsonSource = data.getIntExtra(StringKeyConstants.EXTRA_JSON_SOURCE, -1);
                createElementByMaterialSource(false,
                        false,
                        (String) IntentDataUtils.getInstance().getData("key_entity_content"));
            }
        } else if (requestCode == 1423) {
            //选中背景图片边框回调
            if (gapEditorBorderOperation == null) {
                initBorderLayout();
            }
            // The border result (1423) is forwarded for any result code, 100 ms after the panel is
            // created if it was missing.
            new Handler().postDelayed(() -> onActivityResultDelayElapsed(requestCode, resultCode, data), 100L);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1422) {
            // Sticker (1422) and template (1426) results assume those panels already exist.
            gapEditorStickersOperation.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1426) {
            gapEditorTemplateOperation.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1418
                && resultCode == Activity.RESULT_OK
                && data != null) {  //扫描二维码回调
            String result = data.getStringExtra("scanResult");
            // An empty scan shows a toast; otherwise the text is confirmed in a dialog before a QR
            // element is made.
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
                                FreeBaseElement oldItem = binding.gapEditorSingleElementLayout.getSelectItem();
                                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                                freeQrCodeElement = binding.gapEditorSingleElementLayout.
                                        addQrcodeMatrixViewByMenuItem(GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), oldItem, freeQrCodeElement));
                            } else {
                                freeQrCodeElement = binding.gapEditorScroll.
                                        addGapQrcodeMatrixViewByMenuItem(GapEditorActivity.this, GapEditorActivity.this, GapEditorActivity.this);
                            }

                            // The scanned content is set on the new element, and the panels close
                            // 300 ms later.
                            freeQrCodeElement.replaceQrCodeText(content);
                            new Handler().postDelayed(() -> closeAllOperation(), 300);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        } else if (requestCode == 936
                && resultCode == Activity.RESULT_OK) {//获取图片
            // Each missing part of the picker result (no data, no images or no path) ends with the
            // same toast.
            if (data == null) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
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
            // The chosen image goes to the filter screen, whose result (957) adds it.
            intentImageFilter.putExtra("EXTRA_PATH", image.path);
            startActivityForResult(intentImageFilter, 957);
        } else if (requestCode == 957
                && resultCode == Activity.RESULT_OK && data != null) {//新加一张图片给label
            String srcPath = data.getStringExtra("EXTRA_SRC_PATH");
            // Filter 0 and brightness and contrast of -1 are used when the filter screen leaves
            // them out.
            int filterIndex = data.getIntExtra("EXTRA_FILTER", 0);
            float brightness = data.getFloatExtra("EXTRA_BRIGHTNESS", -1f);
            float contrast = data.getFloatExtra("EXTRA_CONTRAST",-1f);
            if (srcPath != null && !srcPath.isEmpty()) {
                closeAllOperation();
                onModify();
                if (isSingleLabelModel()) {
                    FreeBaseElement oldItem = binding.gapEditorSingleElementLayout.getSelectItem();
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                    FreeImageElement freeImageElement = binding.gapEditorSingleElementLayout.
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
                    binding.gapEditorScroll.addGapImageMatrixViewByMenuItem(this,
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
            // The previous selection is read from the single-label layout in both modes but used
            // only in single-label mode.
            FreeBaseElement oldItem = binding.gapEditorSingleElementLayout.getSelectItem();
            onModify();
            if (isSingleLabelModel()) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
                FreeDoodleElement freeDoodleElement = binding.gapEditorSingleElementLayout.addGapDoodleMatrixViewByMenuItem(this,
                        path, this, this);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), oldItem, freeDoodleElement));
            } else {
                binding.gapEditorScroll.addGapDoodleMatrixViewByMenuItem(this,
                        path, this, this);
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {

        // Layout resource for this screen.
        return R.layout.activity_gap_editor;
    }


    @Override
    public void initParam() {
        super.initParam();
        // The registration check keeps a second initParam from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initData() {
        //记录当前编辑器
        CacheUtils.FLAG_RECORD_CURRENT_EDITOR.putValue(2, this);

        // Order matters here. Panels from initOperateTabs must exist before any close call,
        // history is cleared and the action callback set before content loads, initOnClick sets
        // scrollView, and getIntentData supplies the label before the printer check and the loader
        // run.
        initOperateTabs();
        //显示模板标题
        if (GapTemplateCustomManager.get().isTemplateState()) {
            binding.gapEditorTitle.setText(getString(R.string.edit_edit));
        }
        if (GapTemplateCustomManager.get().isAddState()) {
            viewModel.showTemplateAddStateField.set(true);
        }
        viewModel.isU1Theme.set(DeviceUtils.checkS1SeriesThemeForDevice(this));
        isModifyElement = false;
        ActionRecord.get().clear();
        ActionSend.get().setCallback(this);
        initGapLabelChooseLayout();
        initMenuItem();
        initOnClick();
        getIntentData();
        checkLabelInfoByS1Series();

        // An unknown fromSource shows an error and exits.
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
        // Single-label mode sets the initial zoom 200 ms later, based on the screen width.
        if (isSingleLabelModel()) {
            float width = ViewUtils.screenWidth(GapEditorActivity.this);
            binding.gapEditorSingleElementLayout.postDelayed(() -> onScaleDelayElapsed(width), 200);
        }

        if (viewModel.isShowTipsNewTemplate() && GapTemplateCustomManager.get().isAddState()) {

            binding.gapTemplateAdd.postDelayed(
                    () -> onNewTemplateTipsDelayElapsed(),
                    200);
        }

        // The border dialog is built once here and dismissed after border changes.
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
        // The border change callback goes on the layout for the mode at start, which in list mode
        // needs a selected item.
        getGapElementLayout().setOnBorderChangeCallBack(() -> onBorderChanged());
        // Touching the length layout hides the border panel.
        binding.gapEditorSingleLengthLayout.setOnDispatchTouchListener(() -> {
                    closeBorderOperation();
                }
        );
    }


    public void loadDefaultData(boolean isNew) {
        // isNew false loads the label or first item without adding a text element.
        showHigh = true;
        if (isSingleLabelModel()) {
            binding.gapEditorSingleElementLayout.loadLabelBean(gapChooseContentBean,
                    false,
                    () -> onSingleLabelDefaultLoaded(isNew));
            return;
        }
        binding.gapEditorScroll.loadFirstItem(this,
                gapChooseContentBean,
                path,
                () -> onFirstItemDefaultLoaded(isNew),
                this,
                this,
                this);
    }


    public boolean isOpenOperation(FreeBaseElement item) {
        // Tells whether the element's type already has its panel open; a missing panel or an
        // unknown type counts as closed.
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
        // Hides the label chooser area.
        if (binding.gapEditorLabelChoose.getVisibility() == View.VISIBLE)
            binding.gapEditorLabelChoose.setVisibility(View.GONE);
    }


    public void closeStickersOperation() {
        if (gapEditorStickersOperation != null && gapEditorStickersOperation.getVisibility() == View.VISIBLE) {
            gapEditorStickersOperation.setVisibility(View.GONE);
        }
    }


    public void closeTextOperation() {
        if (gapEditorTextOperation != null && gapEditorTextOperation.getVisibility() == View.VISIBLE) {
            // The text panel is closed through its own close call with this activity, not by
            // hiding it.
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
            // Hiding the QR code panel also hides its keyboard.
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
            // The border panel is hidden with hideOrShow(false) instead of a visibility change.
            gapEditorBorderOperation.hideOrShow(false);
        }
    }


    public void deleteElementShowDialog(FreeBaseElement element) {
        // Closes every panel and deletes at once; no dialog is shown on this path.
        closeAllOperation();
        deleteElement(element);
    }


    @Override
    public void deleteElementNoTip(FreeBaseElement element) {
        // A null element is ignored before any panel closes.
        if (element == null) {
            return;
        }
        closeAllOperation();
        deleteElement(element);
    }


    @Override
    public void leftRight(FreeBaseElement freeBaseElement, float downX, float downY) {
        // Only text and time elements stretch sideways, and they use the vertical down position.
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
        // In single-label mode the end of a sideways stretch takes the redo point that pairs with
        // the undo point saved in leftRightStart.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "固定边框");

        if (isSingleLabelModel()) {
            binding.gapEditorSingleElementLayout.setMoveElement(null);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, freeBaseElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), freeBaseElement, freeBaseElement));
        }
    }


    @Override
    public void leftRightStart(FreeBaseElement freeBaseElement) {
        // Marks the element as moving and saves its layer as the undo point.
        if (isSingleLabelModel()) {
            binding.gapEditorSingleElementLayout.setMoveElement(freeBaseElement);
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, freeBaseElement.getTemplateLayer()));
        }
    }


    @Override
    public void closeOperationByElement(FreeBaseElement element) {
        // Closes all panels, whatever the element is.
        closeAllOperation();
    }


    @Override
    public void onAdd(GapItemLayout view) {
        // Copying the only item makes two, so the source item gets its delete button first.
        if (binding.gapEditorScroll.getGapCount() == 1) {
            view.showDeleteImage();
        }

        AnalyticsUtils.onEvent("2.0_gapedit_copylabel_click");
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "复制标签");

        binding.gapEditorScroll.onAdd(
                this,
                view.getTemplateInfo(),
                this,
                this,
                this,
                this,
                this);
        onModify();
    }


    public float getCurrentScale() {
        // Scale of the single-label gesture view, or of the selected list item.
        if (isSingleLabelModel()) {
            return binding.gapEditorSingleGesture.getCurrentScale();
        } else {
            return binding.gapEditorScroll.getSelectItemLayout().getCurrentScale();
        }
    }


    @Override
    public void onBackPressed() {
        // In template state the current template is saved first. If any template is empty the
        // screen closes without a prompt, and an edited template shows the prompt.
        if (GapTemplateCustomManager.get().isTemplateState()) {
            binding.gapEditorSingleElementLayout.unSelectLastElement();
            GapTemplateInfo currentTemplate = binding.gapEditorSingleElementLayout.getTemplateInfoBySingleLabelModel(isTextBatchInput);
            GapTemplateCustomManager.get().update(currentTemplate);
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
        // An empty single label closes without a prompt; otherwise changed content shows the
        // prompt.
        if (isSingleLabelModel() && binding.gapEditorSingleElementLayout.getChildCount() == 0) {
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
        // A tap on an empty area closes every panel.
        closeAllOperation();
    }


    @Override
    public void onCopy(FreeBaseElement elementView) {
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "复制");
        GapElementLayout gapElementLayout;
        if (isSingleLabelModel()) {
            gapElementLayout = binding.gapEditorSingleElementLayout;
        } else {
            gapElementLayout = binding.gapEditorScroll.getSelectItemLayout().getElementLayout();
        }
        // The undo point is saved before the copy. The copy is recorded as redo ADD only when one
        // was made, and line elements are not copied.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
        FreeBaseElement result = null;
        if (elementView instanceof FreeTextElement) {
            closeTextOperation();
            //小标签多文本不支持复制
            FreeTextElement freeTextElement = (FreeTextElement) elementView;
            // Batch text cannot be copied; a toast explains this and the method stops.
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
        // A confirmation comes first. In list mode the item is removed, the last item selected,
        // and its delete button hidden when only one remains; confirming marks the label modified
        // in both modes.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "删除标签");
        closeAllOperation();
        AppDialogBuilder appDialogBuilder = new AppDialogBuilder(this);
        appDialogBuilder.isShowTitle(false).setContent(R.string.custom_delete_item).setLeftString(R.string.mine_info_cancel).setRightString(R.string.mine_info_sure).
                onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onRightClick() {
                        if (!isSingleLabelModel()) {
                            binding.gapEditorScroll.onDelete(gapItemLayout);
                            GapItemLayout lastItemLayout = binding.gapEditorScroll.getLastItemLayout();
                            if (null != lastItemLayout) {
                                binding.gapEditorScroll.selectItem(lastItemLayout);
                            }
                            if (binding.gapEditorScroll.getGapCount() == 1) {
                                binding.gapEditorScroll.getLastItemLayout().hideDeleteButton();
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
        // The label cache is cleared, the popup dismissed and the status listener detached, and
        // the source and spec cache are reset before unregistering from EventBus.
        super.onDestroy();
        LabelSpecsUtils.get().clearCacheLabel();
        if (tipSavePopupWindow != null) {
            tipSavePopupWindow.dismiss();
        }
        if (null != printService) {
            printService.addPrintStatusListener(null);
        }
        jsonSource = -1;
        cacheLabelSpecs = "";
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onDouble(FreeBaseElement v) {
        // A double tap opens the element's panel after closing the others; text, barcode and line
        // elements are not handled here.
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
        // Touching an item selects it. Panels close unless the touched element's own panel is
        // already open.
        binding.gapEditorScroll.selectItem(gapItemLayout);
        if (element == null) {
            closeAllOperation();
        } else if (!isOpenOperation(element)) {
            closeAllOperation();
        }
    }


    @Override
    public void onLineChange(FreeBaseElement element, float angle) {
        // Only line elements react to angle changes.
        if (element instanceof FreeLineElement) {
            ((FreeLineElement) element).onChangeLine(angle);
        }
    }


    @Override
    public void onLineChangeEnd(FreeBaseElement element) {
        // Redo point that pairs with the undo point saved in onLineChangeStart.
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
    }


    @Override
    public void onLineChangeStart(FreeBaseElement element) {
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
    }


    @Override
    public void onLong(FreeBaseElement view) {
        // Only for elements inside a GapElementLayout. Flip is hidden for text, time, line and
        // barcode, and the popup is told whether the element is on top or at the bottom: with 3
        // children, z 2 is the top and z 0 the bottom.
        if (view.getParent() instanceof GapElementLayout) {
            GapElementLayout gapElementLayout = (GapElementLayout) view.getParent();
            view.checkGapSelectAndUnSelect();
            popupWindow = new BaseLongPopupWindow(GapEditorActivity.this);
            if (view instanceof FreeTextElement ||
                    view instanceof FreeTimeElement ||
                    view instanceof FreeLineElement ||
                    view instanceof FreeBarCodeElement) {
                popupWindow.hideFlipItem();
            }
            closeAllOperation();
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
                    // Moving up records undo as move to bottom and redo as move to top, each the
                    // reverse of the other; moving down mirrors this.
                    view.getGapElementLayout().resetChildZIndexToUp(view);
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
                    // Flipping inverts the reverse flag between an undo and a redo snapshot;
                    // barcode uses validateReverse.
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
        // Dismisses the long-press popup when there is one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void onModify() {
        isModifyElement = true;
        binding.gapEditorSave.setTextColor(getColor(R.color.color_323150));
        binding.gapEditorSave.setEnabled(true);
    }


    @Override
    public void onMoveEnd(FreeBaseElement v) {
        // Restores the sticker panel after a drag.
        if (v instanceof FreeStickerElement) {
            if (gapEditorStickersOperation.getVisibility() != View.GONE) {
                ViewUtils.setViewEnabled(gapEditorStickersOperation, true);
                ViewUtils.setViewAlpha(gapEditorStickersOperation, 1f);
                binding.gapEditorBottom.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onMoveStart(FreeBaseElement v) {
        if (v instanceof FreeStickerElement) {
            // While a sticker moves, its open panel is disabled and dimmed to 0.8, and the bottom
            // bar becomes invisible but keeps its space. Other element types close their panel
            // instead.
            if (gapEditorStickersOperation.getVisibility() != View.GONE) {
                ViewUtils.setViewEnabled(gapEditorStickersOperation, false);
                ViewUtils.setViewAlpha(gapEditorStickersOperation, 0.8f);
                binding.gapEditorBottom.setVisibility(View.INVISIBLE);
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
        // A new intent exits this editor, resets the label detection state and starts a fresh
        // instance.
        super.onNewIntent(intent);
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
        // Unbinding happens on every pause while bound; any exception from it or from hiding the
        // keyboard is caught and logged.
        try {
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
        // Returning from the preview allows label toasts again, and the print service is bound on
        // every resume.
        isPreViewVisible = false;
        isBind = bindService(new Intent(this, PrintService.class), connection, BIND_AUTO_CREATE);
    }


    @Override
    public void onUnSelectItem(FreeBaseElement element) {
        // Closes the panel that belongs to the unselected element.
        closeOperation(element);
    }


    @Override
    public void onZoom(FreeBaseElement v, float scale) {
        // Text and time zooms mark the change through a callback; image, QR code and barcode zooms
        // do not call onModify here.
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
        // Only logs analytics.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "缩放旋转");
    }


    @Override
    public void onZoomStart(FreeBaseElement v) {
        // The zoom start is passed on to each element type that supports it.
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
        // Opening stores the time for the outside tap guard.
        initBarcodeLayout();
        if (gapEditorBarCodeLayout != null) {
            if (gapEditorBarCodeLayout.getVisibility() == View.GONE) {
                openInTime = System.currentTimeMillis();
                gapEditorBarCodeLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    public void openBorderOperation() {
        // The panel must already exist; the current border is preselected only the first time.
        if (!isFirstOnClickMenuItem) {
            isFirstOnClickMenuItem = true;
            gapEditorBorderOperation.reSelectByBorderBean(getGapElementLayout().getBorderBean());
        }
        if (gapEditorBorderOperation.getVisibility() == View.GONE) {
            gapEditorBorderOperation.hideOrShow(true);
        }
    }


    public void openDoodleOperation(FreeDoodleElement v) {
        // The panel is created, the chooser hidden, the element bound, and then the panel shown;
        // image and QR code follow the same order.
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
        // Binding and opening happen only when the panel is not already open, so a second tap
        // keeps the panel's state.
        if (!isOpenOperation(freeBaseElement)) {
            bindingOperation(freeBaseElement);
            openOperation(freeBaseElement);
        }
    }


    public void openQrcodeOperation(FreeQrCodeElement view, String code) {
        initQrcodeLayout();
        closeChooseGapOperation();
        bindingQrcodeOperation(view, code);
        openQrcodeLayout();
    }


    @Override
    public int initVariableId() {
        return 127;
    }


    //打开模板操作栏
    public void openTemplateOperation() {
        // The label chooser hides before the template panel shows.
        closeChooseGapOperation();

        initTemplateLayout();
        if (gapEditorTemplateOperation != null) {
            if (gapEditorTemplateOperation.getVisibility() == View.GONE) {
                gapEditorTemplateOperation.setVisibility(View.VISIBLE);
            }
        }
    }


    public void openTimeOperation(FreeTimeElement timeElement) {
        // The date manager state is reset 100 ms later, after the panel has been opened and bound.
        new Handler().postDelayed(() -> onTimeOperationDelayElapsed(), 100L);
        closeChooseGapOperation();
        openTimeLayout();
        bindingTimeOperation(timeElement);
    }


    @Override
    public void reBindBarcodeOperate(int createBarcodeType) {
        // Needs the barcode panel to exist.
        gapEditorBarCodeLayout.resetInput(createBarcodeType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        // Font deletions only update list items.
        int fontId = event.getFontId();
        binding.gapEditorScroll.updateFontByDeleteId(fontId);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecent(MaterialRecentEvent event) {
        // Only material type 3 refreshes recent stickers.
        if (event.getMaterialType() == 3) {
            if (gapEditorStickersOperation != null) {
                gapEditorStickersOperation.refreshRecent();
            }
        }
    }


    public void showUpdateDialog() {
        // The flags are reset and the entry count taken on the main thread before the worker
        // thread starts dispatchUpdate.
        if (updateDialog == null) {
            updateDialog = new KeySetUpdateDialog(this);
        }
        updateDialog.setUpdateProgress(0);
        updateDialog.show();

        int size = updatePrintBitmapList.size();
        boolean s2CDevice = DeviceUtils.isS2CDevice(this);
        isDispatchSuccess = false;
        isUploadComplete = false;
        new Thread(() -> runUpdateDispatch(s2CDevice, size)).start();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void updateBatchTipsLayout(int currentIndex, int sumTip) {
        // Only single-label mode shows batch tips. A position outside 1 to sum hides the tips and,
        // outside template state, turns batch input off; a valid one shows the position over the
        // sum and turns it on. Example: (2, 5) shows 2 and /5, while (6, 5) or (0, 0) hide the
        // tips.
        if (!isSingleLabelModel()) {
            return;
        }
        FreeBaseElement selectItem = binding.gapEditorSingleElementLayout.getSelectItem();
        if (currentIndex <= 0 || sumTip <= 0 || currentIndex > sumTip) {
            binding.gapEditBatchTipsLayout.setVisibility(View.GONE);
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


    private void deleteElement(FreeBaseElement deleteElement) {
        // A null element is ignored.
        if (deleteElement == null) {
            return;
        }
        //恢复选择状态
        binding.gapEditorElementRotate.setBackgroundResource(R.drawable.free_fix_rotate);
        binding.gapEditorElementDelete.setBackgroundResource(R.mipmap.ic_element_delete);
        binding.gapScrollRotateLayout.setEnabled(false);
        onModify();
        // List mode deletes through the item without recording. Single-label mode records undo ADD
        // and redo DELETE of the layer, sends the event before removing the view, and clears the
        // selection afterwards.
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
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, deleteElement.getTemplateLayer()));

            FreeBaseElement recordSelected = binding.gapEditorSingleElementLayout.getSelectItem();
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), recordSelected, deleteElement));

            if (deleteElement instanceof FreeTextElement) {
                if (((FreeTextElement) deleteElement).hasBatchInput()) {
                    setTextBatchInputInvalid();
                }
            }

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
        // The view model comes from the shared EditMarkFactory.
        return new ViewModelProvider(this, EditMarkFactory.get()).get(GapEditorViewModel.class);
    }


    //双击事件
    @Override
    public void onArea() {

    }


    private static void afterMaterialBorderApplied() {
    }


    @Override
    public void onDelete(FreeBaseElement element) {
        // Logs analytics, then deletes at once through deleteElementShowDialog.
        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "小删除");
        deleteElementShowDialog(element);
    }


    private void updateBatchTipsLayout(TemplateInfo info) {
        // split with -1 keeps a trailing empty entry, so "a\nb\n" gives 3 entries. The position
        // comes from the last batch text layer (type 4), and the tips update only when it does not
        // exceed the count.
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
            if (currentIndex != -1) {
                if (sumTip > 0 && sumTip >= currentIndex) {
                    updateBatchTipsLayout(currentIndex, split.length);
                }
            }
        }
    }


    // ---- Handlers under the names the listeners above call them by. Each one routes to the
    // body written for it under a descriptive name further up.

    private void onDateChanged(FreeTimeElement element, DateBean bean) {
        // No undo point is recorded for date changes.
        applyTimeBean(element, bean);
    }


    private void onS1SeriesBackImagesSet(boolean show) {
        setMultiLabelFieldVisibleByS1(show);
    }


    private void onSingleLabelBackImagesSet(boolean show) {
        setMultiLabelFieldVisibleAfterChoose(show);
    }


    private void onSingleLabelReloaded(TemplateInfo templateInfo) {
        recoverSingleLabel(templateInfo);
    }


    private void onMultiLabelBackImagesSet(boolean show) {
        onMultiLabelFieldChanged(show);
    }


    private void onIntentLabelBackImagesSet(boolean show) {
        setMultiLabelFieldVisible(show);
    }


    private void onMaterialTextAndDateDelayElapsed() {
        refreshTextAndDateFromMaterial();
    }


    private void onMaterialTemplateDelayElapsed(boolean isShowTips, String content) {
        // isShowTips reaches applyTemplateFromMaterial as isReset.
        applyTemplateFromMaterial(isShowTips, content);
    }


    /**
     * isFormTemplateBackFrame arrives as isNull and decides whether the finish step marks a
     * modification.
     */
    private void onMaterialBorderDelayElapsed(boolean isShowTips, TemplateBorder templateBorder, boolean isFormTemplateBackFrame) {
        applyBorderFromMaterial(isShowTips, templateBorder, isFormTemplateBackFrame);
    }


    private void onMaterialStickerDelayElapsed(boolean isShowTips, String content) {
        applyStickerFromMaterial(isShowTips, content);
    }


    private void onMaterialTextDelayElapsed(TypefaceEntity bean) {
        applyTextFromMaterial(bean);
    }


    private void onScaleDelayElapsed(float width) {
        applyInitialScale(width);
    }


    private void onNewTemplateTipsDelayElapsed() {
        showNewTemplateTips();
    }


    private void onBorderChanged() {
        dismissBorderDialog();
    }


    private void onNewTextDelayElapsed(FreeTextElement element) {
        openTextOperationForElement(element);
    }


    private void onStickersOperationAdd(ABaseEditorChildItemViewModel model) {
        onStickerModelAdd(model);
    }


    private void onBorderItemSelected(TemplateBorder border) {
        applyBorderSelection(border);
    }


    private void onNewTimeDelayElapsed(FreeTimeElement element) {
        openTimeOperationForElement(element);
    }


    private void onTemplateItemClick(TemplateInfo info) {
        applyTemplateInfo(info);
    }


    private void onBarcodeLayoutDelayElapsed() {
        showBarcodeKeyboard();
    }


    private void onSingleLabelDefaultLoaded(boolean isNew) {
        onDefaultTextLoaded(isNew);
    }


    private void onFirstItemDefaultLoaded(boolean isNew) {
        onDefaultTextMatrixLoaded(isNew);
    }


    private void onActivityResultDelayElapsed(int requestCode, int resultCode, Intent data) {
        dispatchActivityResult(requestCode, resultCode, data);
    }


    private void onTimeOperationDelayElapsed() {
        resetDateManagerState();
    }


    /**
     * Runs on the worker thread created in showUpdateDialog.
     */
    private void runUpdateDispatch(boolean s2CDevice, int size) {
        dispatchUpdate(s2CDevice, size);
    }


    private void addMaterialSticker(String stickerTypeJson) {
        onStickerMaterialLoaded(stickerTypeJson);
    }


    private void onAddSticker(ABaseEditorChildItemViewModel model) {
        addStickerFromModel(model);
    }


    private void onAddTemplateEvent(Object o) {
        onTemplateReset(o);
    }


    private void onBackClick(View v) {
        pressBack(v);
    }


    private void onBackImageClick(String path) {
        onPathSelected(path);
    }


    private void onBarcodeOperationClose(boolean visible) {
        onBarcodeStateChanged(visible);
    }


    private void onBatchTipsClick(View v) {
        onBatchPreviewClick(v);
    }


    private void onBorderBeanApplied() {
        afterMaterialBorderApplied();
    }


    private void onChangeLabel(Object o) {
        showChooseLabelDialog(o);
    }


    private void onChangeLabelClick(View v) {
        confirmEditorChange(v);
    }


    private void onDoodleFilterOperation(FreeDoodleElement element, int filter) {
        applyDoodleFilter(element, filter);
    }


    private void onEditorLayoutClick(View v) {
        onClickOutside(v);
    }


    private void onGapJsonUploaded(boolean needFinish) {
        onHistoryBitmapSaved(needFinish);
    }


    private void onHistoryBackImagesSet(boolean show) {
        updateMultiLabelField(show);
    }


    private void onHistoryClick(View v) {
        openHistoryList(v);
    }


    private void onHistorySingleLabelLoaded(GapTemplateInfo gapTemplateInfo) {
        onLoadHistoryTemplate(gapTemplateInfo);
    }


    private void onImageFilterOperation(FreeImageElement element, int filter) {
        applyImageFilter(element, filter);
    }


    private void onLabelTipsClick(View v) {
        hideLabelTips(v);
    }


    private void onMaterialBorderLabelLoaded(TemplateBorder templateBorder) {
        onMaterialBorderLoaded(templateBorder);
    }


    private void onMaterialFontFirstItemLoaded(TypefaceEntity typefaceEntity) {
        onTextMatrixFromMaterial(typefaceEntity);
    }


    private void onMaterialFontLabelLoaded(TypefaceEntity typefaceEntity) {
        onNewTextFromMaterial(typefaceEntity);
    }


    private void onMaterialTemplateLabelLoaded(TemplateInfo templateInfo) {
        addTemplateFromMaterial(templateInfo);
    }


    /**
     * The adapter's second flag becomes isLoadLocalEdit.
     */
    private void onMenuItemClick(int type, boolean editNewText) {
        addElementByMenuType(type, editNewText);
    }


    private void onNoteLabelLoaded(TemplateInfo templateInfo) {
        onNoteInfoSelected(templateInfo);
    }


    private void onPrintStateClick(View v) {
        openDeviceScreen(v);
    }


    private void onQrCodeInput(FreeQrCodeElement element, String contents) {
        applyQrcodeText(element, contents);
    }


    private void onQrcodeOperationClose(boolean visible) {
        onQrcodeStateChanged(visible);
    }


    private void onSaveClick(View v) {
        saveToHistory(v);
    }


    /**
     * Runs one second after saveHistory began.
     */
    private void onSaveHistoryDelayElapsed() {
        clearSingleSave();
    }


    private void onSaveTemplateEvent(Object o) {
        onSaveTemplateClick(o);
    }


    private void onScrollAdd() {
        onConfirmAction();
    }


    private void onScrollAddContentClick(View v) {
        onUnselectClick(v);
    }


    private void onScrollAddLayoutClick(View v) {
        onAddItemClick(v);
    }


    private void onScrollDeleteClick(View v) {
        onDeleteClick(v);
    }


    private void onScrollPreviewBitmap(GapTemplateInfo template, boolean needFinish, Bitmap previewBitmap) {
        onSaveHistoryBitmapSelected(template, needFinish, previewBitmap);
    }


    private void onScrollRotateClick(View v) {
        onRotateClick(v);
    }


    private void onSingleLabelPreviewBitmap(GapTemplateInfo template, boolean needFinish, Bitmap previewBitmap) {
        onSaveHistoryBitmap(template, needFinish, previewBitmap);
    }


    private void onSingleLengthCancelSelect(FreeBaseElement freeBaseElement) {
        releaseElement(freeBaseElement);
    }


    private void onStickerOperationDelayed(FreeStickerElement stickerLayout) {
        bindStickersOperationElement(stickerLayout);
    }


    private void onTemplateEntryUpdate(int keyCount) {
        onTemplatePreviewListReady(keyCount);
    }


    private void onTemplateTipsFirstAction() {
        onTemplateUpdateConfirmed();
    }


    private void onTemplateTipsSecondAction() {
        onTemplateSaveConfirmed();
    }


    private void onTextOperationClose(boolean visible) {
        onTextLayoutChanged(visible);
    }


    private void onTextOperationOpenDelayed() {
        openTextLayoutAfterOperation();
    }


    /**
     * The input tab clears batch text, and the batch tab enables it.
     */
    private void onTextTabSelected(FreeTextElement element, boolean isInput, boolean isBatch) {
        applyTextBatchState(element, isInput, isBatch);
    }


    private void onUpdateTemplateEvent(Object o) {
        onTemplatePreviewClick(o);
    }


    /**
     * Result of the connect flow launched for the template update.
     */
    private void onUpdateTemplateResult(ActivityResult result) {
        onUpdateResult(result);
    }
}
