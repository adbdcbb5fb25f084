/*
 * Runs the continuous-label editing screen from opening to print. initData binds the shared
 * EditElementHelper to the three layouts, resets undo state, reads the intent, sizes the label and
 * then fills it according to fromSource. Menu picks, element gestures and panel callbacks all edit
 * the FreeElementLayout. Most edits save an undo point and a redo point in ActionRecord, then send
 * an ActionEvent that ActionSend passes back to accept, which updates the undo and redo buttons.
 * onModify marks the label dirty and enables saving. Panels are built lazily and shown one at a
 * time through openOperation, and EventBus brings in label-height changes, font deletions and
 * recent-material updates.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityFreeEditorBinding;
import com.ixvodor.house_print.editor.label.adapter.EditMenuAdapter;
import com.ixvodor.house_print.editor.label.element.ElementHelper;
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
import com.ixvodor.house_print.editor.label.entity.MenuItem;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionHandle;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.revoke.ENUM_UPDATE_LEVEL;
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorViewModel;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.editor.label.view.BaseLongPopupWindow;
import com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerActivity;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerActivity;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.editor.label.view.date.DateOperationLayout;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterView;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationView;
import com.ixvodor.house_print.editor.label.view.qrcode.QrCodeOperationLayout;
import com.ixvodor.house_print.editor.label.view.stickers.StickersOperationLayout;
import com.ixvodor.house_print.editor.label.view.template.TemplateOperationLayout;
import com.ixvodor.house_print.editor.label.view.text.TextOperationLayout;
import com.ixvodor.house_print.ui.scan.CommonActivity;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRecentEvent;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.doodle.DoodleImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.label.FreeChooseLabelActivity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineEditLayout;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;
import com.ixvodor.utils_lib.ActivityUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of the continuous (free-length) label. The label is one FreeElementLayout inside a
 * FreeLengthLayout inside a FreeGestureLayout; the label grows to the right as elements are
 * added past its end. It is the free twin of GapEditorActivity's single-label mode: the same
 * element panels, undo/redo through ActionRecord/ActionSend, drafts saved to the history, and
 * printing through the print preview with editor type 1.
 */
@Route(path = "/markeditor/editor")
public class FreeEditorActivity extends BaseNoTitlePrintActivity<ActivityFreeEditorBinding, GapEditorViewModel> implements ActionSend.OnAcceptCallback, DoubleClickHelper.OnDoubleClickListener, EventElementCallBack, View.OnClickListener {

    /**
     * JSON of the sticker type last handed to this editor from the material pages (source 3).
     * The 2-inch gap editor reads it to reselect the same sticker type. Cleared on destroy.
     */
    public static String EXTRA_JSON;

    /** Request codes shared with the gap editor. */
    private static final int REQUEST_IMAGE = 936;
    private static final int REQUEST_IMAGE_FILTER = 957;
    private static final int REQUEST_DOODLE = 1433;
    private static final int REQUEST_SCAN = 1418;
    private static final int REQUEST_STICKER_MANAGER = 1422;
    /**
     * Results for the three manager codes are passed on in onActivityResult to the panel that
     * opened the manager.
     */
    private static final int REQUEST_BORDER_MANAGER = 1423;
    private static final int REQUEST_TEMPLATE_MANAGER = 1426;

    /**
     * Panels stay null until their init method first runs. Code that can run before then, such as
     * closeAllOperation and onActivityResult, null-checks them.
     */
    private TextOperationLayout freeEditorTextOperation;
    private DateOperationLayout freeEditorDateOperation;
    private StickersOperationLayout freeEditorStickersOperation;
    private ImageOperationView freeEditorImageOperation;
    private ImageOperationView freeEditorDoodleOperation;
    private QrCodeOperationLayout freeEditorQrcodeLayout;
    private QrCodeFactoryLayout freeEditorQrcodeFactory;
    private BarCodeLayout freeEditorBarCodeLayout;
    private LineEditLayout freeEditorLineLayout;
    private BorderLayout freeEditorBorderOperation;
    private TemplateOperationLayout freeEditorTemplateOperation;

    /**
     * A new popup is created on each long press; onLongCancel dismisses the latest one.
     */
    private BaseLongPopupWindow popupWindow;
    /**
     * Created on the first back press that has unsaved edits, and reused after that.
     */
    private PopupWindow tipSavePopupWindow;

    /** 2 new, 4 history, 6 material, 7 note, 8 collect, 81 collected note, 9 accept. */
    private int fromSource = 2;
    /** Material kind when opened from the material pages: 1 template, 2 border, 3 sticker, 4 font. */
    private int jsonSource = -1;
    /** Label height in mm, 16 by default. */
    private float labelHeight = 16;
    private int labelId;
    private GapChooseContentBean gapChooseContentBean;
    /** Opened to edit the art-mode key content: the label is capped at 200 mm. */
    private boolean modifyArt;
    /**
     * True after any edit since opening or since the last draft save. Back on a non-empty label
     * with this flag set asks whether to save.
     */
    private boolean isModifyElement;
    /**
     * Blocks a second saveHistory within one second of the first.
     */
    private boolean isSingleSave;
    /**
     * The last element reported as singly selected by updateSingleOperate; the rotate button acts
     * on it. It is kept when the selection ends, but the rotate button is disabled then.
     */
    private FreeBaseElement curRotateElement;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_editor;
    }

    @Override
    public int initVariableId() {
        // No data-binding variable is bound to this layout.
        return 0;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public GapEditorViewModel initViewModel() {
        // The ViewModel comes from EditMarkFactory's factory and is the gap editor's; here it only
        // uploads drafts.
        return new ViewModelProvider(this, EditMarkFactory.get()).get(GapEditorViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        //记录当前编辑器
        CacheUtils.FLAG_RECORD_CURRENT_EDITOR.putValue(1, this);
        // The shared helper is bound to this editor's gesture, length and element layouts before
        // any element is created.
        EditElementHelper.get().bindGesture(binding.freeEditorContainer);
        EditElementHelper.get().bindLength(binding.freeEditorLength);
        EditElementHelper.get().bindElement(binding.freeEditorElement);
        isModifyElement = false;
        // Undo history belongs to one editing session.
        ActionRecord.get().clear();
        binding.freeEditorElement.clear();
        // This activity receives the ActionEvents that edits send, and accept turns them into undo
        // points.
        ActionSend.get().setCallback(this);
        updateStateUnDo(false);
        updateStateRedo(false);

        // Order matters: the intent sets the height and art mode that initLabel applies, and the
        // label is sized before any content loads.
        getIntentData();
        initLabel();
        initMenuItem();
        initOnClick();

        // fromSource picks the content: 4 history, 6 or 8 material, 7, 81 or 9 a template.
        // Anything else uses shared content if present, otherwise a default text element.
        if (fromSource == 4) {
            loadDataByHistory();
        } else if (fromSource == 6 || fromSource == 8) {
            loadDataByMaterial();
        } else if (fromSource == 7 || fromSource == 81 || fromSource == 9) {
            loadDataByModel();
        } else if (!TextUtils.isEmpty((String) IntentDataUtils.getInstance().getData("key_entity_content"))) {
            // Started with content but without a source, e.g. from a shared label.
            loadDataByModel();
        } else {
            loadDefaultData();
        }
        // A freshly opened label has nothing to save yet.
        setSaveEnabled(false);
    }

    /**
     * Extras: "content" (the chosen label), "EXTRA_SELECT_LABEL" (its height in mm),
     * "EXTRA_SELECT_LABEL_ID", the source codes, and for the art key content "modifyArt" with a
     * "title".
     */
    private void getIntentData() {
        // The material kind may arrive through IntentDataUtils; an explicit intent extra overrides
        // it below.
        Object jsonSourceObj = IntentDataUtils.getInstance().getData(StringKeyConstants.EXTRA_JSON_SOURCE);
        if (jsonSourceObj instanceof Integer) {
            jsonSource = (int) jsonSourceObj;
        }
        Intent intent = getIntent();
        // Without extras the defaults stay: a new 16 mm label, no art mode.
        if (intent == null || intent.getExtras() == null) return;
        fromSource = intent.getIntExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);
        jsonSource = intent.getIntExtra(StringKeyConstants.EXTRA_JSON_SOURCE, jsonSource);
        modifyArt = intent.getBooleanExtra("modifyArt", false);
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.freeEditorTitle.setText(title);
        }
        Object content = intent.getSerializableExtra("content");
        if (content instanceof GapChooseContentBean) {
            gapChooseContentBean = (GapChooseContentBean) content;
            labelHeight = gapChooseContentBean.getHeight();
            labelId = gapChooseContentBean.getId();
        }
        // When present, the extra overrides the height taken from the content. The default passed
        // in is the current height cut to an int.
        labelHeight = intent.getIntExtra("EXTRA_SELECT_LABEL", (int) labelHeight);
        labelId = intent.getIntExtra("EXTRA_SELECT_LABEL_ID", labelId);
        // A zero or negative height falls back to 16 mm.
        if (labelHeight <= 0) {
            labelHeight = 16;
        }
    }

    private void initLabel() {
        FreeElementLayout elementLayout = binding.freeEditorElement;
        elementLayout.setArtModify(modifyArt);
        // Both the label height and the line padding are derived from the height in mm.
        elementLayout.resetLabelHeightForLabelHeightInMM(labelHeight);
        elementLayout.resetLinePaddingForLabelHeightInMM(labelHeight);
        // The layout reports each length change in mm, and the counter text follows it.
        // Deselecting everything closes the panels.
        elementLayout.setOnLabelLengthChangeCallBack(this::showLabelLength);
        elementLayout.setOnAllSelectCancelCallBack(this::closeAllOperation);
        if (gapChooseContentBean != null && !TextUtils.isEmpty(gapChooseContentBean.getBackgroundUrl())) {
            elementLayout.loadBackground(gapChooseContentBean.getBackgroundUrl());
        }
        elementLayout.requestLayout();
        // Touches on the length ruler close an open border panel.
        binding.freeEditorLength.setOnDispatchTouchListener(this::closeBorderOperation);
        showLabelHeight();
        // Until content arrives, the counter shows the theme's minimum length in mm.
        showLabelLength((int) PrintThemeChange.calcLabelMinLengthForThemeInMM());
    }

    private void showLabelHeight() {
        binding.freeLabelHeight.setText((int) labelHeight + "mm");
    }

    private void showLabelLength(int mm) {
        binding.freeLabelLength.setText(mm + "mm");
    }

    private void initMenuItem() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(getString(R.string.edit_font), ElementType.TEXT, R.drawable.selector_paper_char));
        menuItems.add(new MenuItem(getString(R.string.mine_collect_stickers), ElementType.STICKERS, R.drawable.selector_paper_paster));
        menuItems.add(new MenuItem(getString(R.string.mine_collect_template), ElementType.MODEL, R.drawable.selector_paper_temp));
        menuItems.add(new MenuItem(getString(R.string.edit_border), ElementType.BORDER, R.drawable.selector_paper_border));
        menuItems.add(new MenuItem(getString(R.string.edit_picture), ElementType.IMAGE, R.drawable.selector_paper_image));
        menuItems.add(new MenuItem(getString(R.string.edit_graffiti), ElementType.DOODLE, R.drawable.selector_paper_doodle));
        menuItems.add(new MenuItem(getString(R.string.edit_date), ElementType.TIME, R.drawable.selector_paper_time));
        menuItems.add(new MenuItem(getString(R.string.edit_line), ElementType.LINE, R.drawable.selector_paper_line));
        menuItems.add(new MenuItem(getString(R.string.edit_qrcode), ElementType.QR_CODE, R.drawable.selector_paper_qrcode));
        menuItems.add(new MenuItem(getString(R.string.edit_barcode), ElementType.BAR_CODE, R.drawable.selector_paper_bar_code));
        // A tap on a menu entry reaches onMenuItemClick with that entry's type code.
        EditMenuAdapter adapter = new EditMenuAdapter(menuItems, this::onMenuItemClick);
        binding.freeEditorMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.freeEditorMenu.setAdapter(adapter);
    }

    private void initOnClick() {
        binding.freeEditorBack.setOnClickListener(v -> onBackPressed());
        binding.freeEditorChange.setOnClickListener(v -> onChangeEditorClick());
        binding.freeEditorPrintState.setOnClickListener(v -> onPrintStateClick());
        binding.freeLabelHeightLayout.setOnClickListener(v -> onChooseLabelClick());
        binding.freeEditorHistory.setOnClickListener(v -> onHistoryClick());
        binding.freeCustomHistory.setOnClickListener(v -> onHistoryClick());
        binding.freeEditorSave.setOnClickListener(v -> {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "保存内容");
            saveHistory(false);
        });
        binding.freeEditPrint.setOnClickListener(v -> onPrintClick());
        binding.freeEditCustomPrint.setOnClickListener(v -> onPrintClick());
        binding.freeEditorElementRevoke.setOnClickListener(v -> onUndoClick());
        binding.freeEditorElementRestore.setOnClickListener(v -> onRedoClick());
        binding.freeEditorElementDelete.setOnClickListener(v -> deleteElement(binding.freeEditorElement.getLastSelectView()));
        binding.freeEditorElementRotate.setOnClickListener(v -> onRotateClick());
        binding.freeEditorMinScale.setOnClickListener(v -> {
            // Zoom goes back to 1 and rollBack is called on the gesture container.
            binding.freeEditorContainer.setCurrentScale(1f);
            binding.freeEditorContainer.rollBack();
        });
        binding.freeLabelTipsLayout.setOnClickListener(v -> binding.freeLabelTipsContainer.setVisibility(View.GONE));
        // Tapping outside the label closes every open panel.
        binding.freeEditorLayout.setOnClickListener(v -> closeAllOperation());
    }

    /**
     * 加载默认数据：一个文本元素，打开文本面板
     */
    private void loadDefaultData() {
        // Posted so the element layout has been measured before the text element is placed in it.
        binding.freeEditorElement.post(() -> {
            FreeTextElement element = FreeTextElement.ElementHelper.createFreeTextByMenuItem(binding.freeEditorLength, binding.freeEditorElement, this, this, this);
            // In art mode the text panel is not opened automatically; otherwise it opens on the
            // new element after 300 ms.
            if (element != null && !modifyArt) {
                element.postDelayed(() -> openOperationByElement(element), 300);
            }
        });
    }

    /**
     * A history entry: the whole label (length, lock, border and elements) comes back as saved.
     */
    private void loadDataByHistory() {
        // Missing or unparsable json falls back to a default label.
        TemplateInfo templateInfo = readContent();
        if (templateInfo == null) {
            loadDefaultData();
            return;
        }
        // The length is restored before the elements are posted, so they load into a label of the
        // saved size.
        restoreLength(templateInfo);
        binding.freeEditorElement.post(() -> ElementHelper.loadDataByHistory(binding.freeEditorElement, templateInfo, this, this, this));
    }

    /**
     * A template (note, collection, accepted content): its elements are placed after the current
     * content at the scale of the label.
     */
    private void loadDataByModel() {
        TemplateInfo templateInfo = readContent();
        if (templateInfo == null) {
            loadDefaultData();
            return;
        }
        // Content loaded on open passes isRecord false; a template picked in the panel passes
        // true.
        binding.freeEditorElement.post(() -> addTemplate(templateInfo, false));
    }

    /**
     * Material pages hand over a template, a border, a sticker type or a font.
     */
    private void loadDataByMaterial() {
        // The material content is read now, but it is applied after layout through post.
        String content = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        binding.freeEditorElement.post(() -> createElementByMaterialSource(content, false));
    }

    private void createElementByMaterialSource(String content, boolean isRefresh) {
        // jsonSource 1 template, 2 border, 3 sticker type, 4 or 5 font; any other value shows the
        // default text element.
        if (jsonSource == 1) {
            TemplateInfo templateInfo = TextUtils.isEmpty(content) ? null : GsonUtils.fromJson(content, TemplateInfo.class);
            // A refresh only updates the template panel. A fresh material template is added with
            // isRecord true, and a missing one falls back to default text.
            if (isRefresh) {
                initTemplateLayout();
                freeEditorTemplateOperation.updateStateFromMaterial();
            } else if (templateInfo != null) {
                addTemplate(templateInfo, true);
            } else {
                loadDefaultData();
            }
        } else if (jsonSource == 2) {
            TemplateBorder border = TextUtils.isEmpty(content) ? null : GsonUtils.fromJson(content, TemplateBorder.class);
            // An unparsable border is ignored; the label keeps its current border.
            if (border != null) {
                applyBorder(border);
            }
        } else if (jsonSource == 3) {
            EXTRA_JSON = content;
            openStickersOperation();
            // A given sticker type is reloaded and its tab reselected; without one the panel just
            // reloads its data.
            if (!TextUtils.isEmpty(content)) {
                StickerTypeEntity stickerTypeEntity = GsonUtils.fromJson(content, StickerTypeEntity.class);
                freeEditorStickersOperation.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
            } else {
                freeEditorStickersOperation.refreshDataOnActivityResult();
            }
        } else if (jsonSource == 4 || jsonSource == 5) {
            TypefaceEntity typefaceEntity = TextUtils.isEmpty(content) ? null : GsonUtils.fromJson(content, TypefaceEntity.class);
            initTextLayout();
            initTimeLayout();
            FreeBaseElement selectItem = binding.freeEditorElement.getLastSelectView();
            // A focused text element takes the font directly. Otherwise a new text element is
            // created with it, unless this is only a refresh.
            if (selectItem instanceof FreeTextElement && selectItem.isFocus()) {
                if (typefaceEntity != null) {
                    ((FreeTextElement) selectItem).setTypefaceByTextOperation(typefaceEntity);
                    freeEditorTextOperation.chooseItem(typefaceEntity);
                }
                freeEditorTextOperation.refreshFont(typefaceEntity);
            } else if (!isRefresh) {
                FreeTextElement element = addTextElement();
                if (typefaceEntity != null && element != null) {
                    element.setTypefaceByTextOperation(typefaceEntity);
                    // The panel item is chosen 200 ms later, once the new element has been added.
                    freeEditorTextOperation.postDelayed(() -> freeEditorTextOperation.chooseItem(typefaceEntity), 200);
                }
            } else {
                freeEditorTextOperation.updateStateFromMaterial();
                freeEditorDateOperation.updateStateFromMaterial();
            }
        } else {
            loadDefaultData();
        }
    }

    @Nullable
    private TemplateInfo readContent() {
        String json = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        // Empty content means nothing to load, with no toast; only a parse failure shows the json
        // error.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        TemplateInfo templateInfo = GsonUtils.fromJson(json, TemplateInfo.class);
        if (templateInfo == null) {
            Toast.makeText(this, R.string.edit_json_error, Toast.LENGTH_SHORT).show();
        }
        return templateInfo;
    }

    /**
     * The saved width is the line width; the two line paddings are added back. A locked label
     * keeps its fixed length in mm.
     */
    private void restoreLength(TemplateInfo templateInfo) {
        FreeElementLayout elementLayout = binding.freeEditorElement;
        // The line padding is converted to px. Example: width 800 and a padding of 4 at a factor
        // of 8 give 800 + 2 × 32 = 864.
        float padding = elementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float length = templateInfo.getWidth() + padding * 2;
        if (templateInfo.getIfLock()) {
            // A locked label is set by its length in mm, the width divided by the px factor and
            // truncated. Example: 800 ÷ 8 = 100 mm.
            elementLayout.setLabelLengthForLock((int) (templateInfo.getWidth() / PrintThemeChange.dpiConvertPx()));
        } else {
            elementLayout.setLabelLengthByHistory(length);
        }
        // The length ruler copies the area length that the layout has just computed.
        binding.freeEditorLength.setLength(elementLayout.getAreaLength());
        showLabelLength((int) (templateInfo.getWidth() / PrintThemeChange.dpiConvertPx()));
        elementLayout.requestLayout();
    }

    /**
     * Template elements are added as one undo step: undo removes all of them.
     */
    private void addTemplate(TemplateInfo templateInfo, boolean isRecord) {
        onModify();
        if (templateInfo.getBorder() != null) {
            // With a border, the elements are created only in setBorderBean's completion callback,
            // after the border has been applied.
            binding.freeEditorElement.setBorderBean(binding.freeEditorContainer, binding.freeEditorLength, templateInfo.getBorder(),
                    () -> ElementHelper.createModelByHtml(isRecord, templateInfo, this, this, this));
        } else {
            ElementHelper.createModelByHtml(isRecord, templateInfo, this, this, this);
        }
    }

    private void applyBorder(TemplateBorder border) {
        TemplateBorder current = binding.freeEditorElement.getBorderBean();
        // Picking the border already on the label records nothing.
        if (border != null && current != null && current.getId() != null && current.getId().equals(border.getId())) {
            return;
        }
        // The undo point holds the old border, taken before the change. The redo point and the
        // message follow once the new border is in place.
        ActionRecord.get().saveUndoPoint(ActionBean.createBorder(binding.freeEditorElement.getTemplateInfo().getBorder()));
        binding.freeEditorElement.setBorderBean(binding.freeEditorContainer, binding.freeEditorLength, border, () -> {
            onModify();
            ActionRecord.get().saveRedoPoint(ActionBean.createBorder(binding.freeEditorElement.getTemplateInfo().getBorder()));
            // The event names no elements, because only the border changed.
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), null, null));
        });
    }

    // Menu item types: 0 picture, 1 doodle, 2 sticker, 3 time, 4 text, 5 qrcode, 7 border, 8 template, 9 barcode, 10 line
    private void onMenuItemClick(int type, boolean editNewText) {
        if (type == ElementType.TEXT) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "文本");
            FreeTextElement element = addTextElement();
            if (element != null) {
                // The text panel opens on the new element 200 ms later.
                element.postDelayed(() -> openOperationByElement(element), 200);
            }
        } else if (type == ElementType.STICKERS) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "贴纸");
            closeAllOperation();
            openStickersOperation();
        } else if (type == ElementType.BORDER) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "边框");
            closeAllOperation();
            initBorderLayout();
            // The border panel highlights the border currently on the label before it is shown.
            freeEditorBorderOperation.reSelectByBorderBean(binding.freeEditorElement.getBorderBean());
            freeEditorBorderOperation.hideOrShow(true);
        } else if (type == ElementType.IMAGE) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "图片");
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
            // One picture, with the camera offered. The result goes to the filter screen before it
            // becomes an element.
            bundle.putInt("limit", 1);
            bundle.putBoolean("isNeedTakePhoto", true);
            bundle.putBoolean("isEditImage", false);
            bundle.putBoolean("showall", true);
            Intent intent = new Intent(this, ImageSelectActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_IMAGE);
        } else if (type == ElementType.DOODLE) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "涂鸦");
            startActivityForResult(new Intent(this, DoodleImageActivity.class), REQUEST_DOODLE);
        } else if (type == ElementType.TIME) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "时间");
            initTimeLayout();
            FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
            // An add is recorded as an undo point of type DELETE and a redo point of type ADD,
            // both without a layer. The event then names the previous selection and the new
            // element.
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
            FreeTimeElement element = ElementHelper.createTime(this, this, this);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            onModify();
            element.postDelayed(() -> openOperationByElement(element), 200);
        } else if (type == ElementType.QR_CODE) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "二维码");
            showQrcodeFactory();
        } else if (type == ElementType.MODEL) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "模板");
            closeAllOperation();
            initTemplateLayout();
            // The callback is set each time the panel opens; a pick adds that template with
            // isRecord true.
            freeEditorTemplateOperation.setOnItemClickCallback(info -> addTemplate(info, true));
            freeEditorTemplateOperation.setVisibility(View.VISIBLE);
        } else if (type == ElementType.BAR_CODE) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "条形码");
            closeAllOperation();
            FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
            FreeBarCodeElement element = FreeBarCodeElement.ElementHelper.createDefaultFreeBarCode(binding.freeEditorContainer, binding.freeEditorLength, binding.freeEditorElement, this, this, this);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            onModify();
            // The new bar code is bound to its panel, the first tab is shown, and the input
            // keyboard opens 200 ms later.
            bindingBarCodeOperation(element);
            freeEditorBarCodeLayout.showTab(0);
            openBarCodeOperation();
            freeEditorBarCodeLayout.postDelayed(() -> freeEditorBarCodeLayout.showKeyboardByInput(), 200);
        } else if (type == ElementType.LINE) {
            AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "线条");
            closeAllOperation();
            FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
            // The previous selection is captured first and then dropped, before the line is
            // created.
            binding.freeEditorElement.unSelectLastView();
            FreeLineElement element = FreeLineElement.ElementHelper.createDefaultFreeLine(binding.freeEditorContainer, binding.freeEditorLength, binding.freeEditorElement, this, this, this);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
            onModify();
            initLineLayout();
            // The new line is bound to the line panel, which then opens on its first tab.
            element.bindingLine(binding.freeEditorElement, null, freeEditorLineLayout);
            freeEditorLineLayout.showTab(0);
            freeEditorLineLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a text element after the content; undo removes it again.
     */
    private FreeTextElement addTextElement() {
        FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
        FreeTextElement element = FreeTextElement.ElementHelper.createFreeTextByMenuItem(binding.freeEditorLength, binding.freeEditorElement, this, this, this);
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
        onModify();
        return element;
    }

    private void showQrcodeFactory() {
        closeAllOperation();
        initQrcodeFactory();
        freeEditorQrcodeFactory.setVisibility(View.VISIBLE);
        freeEditorQrcodeFactory.setOnQrCodeCallback(new QrCodeFactoryLayout.OnQrCodeCallback() {
            @Override
            public void onInput() {
                // Typing adds an empty QR code and opens its panel 300 ms later.
                FreeQrCodeElement element = addQrCodeElement();
                new Handler().postDelayed(() -> openOperationByElement(element), 300);
            }

            @Override
            public void onScan() {
                // Scanning needs storage and camera permission; a refusal only shows a toast.
                requestStorageCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                    @Override
                    public void agreePermission(String permission) {
                        startActivityForResult(new Intent(FreeEditorActivity.this, CommonActivity.class), REQUEST_SCAN);
                    }

                    @Override
                    public void refusePermission(String permission) {
                        Toast.makeText(FreeEditorActivity.this, R.string.dialog_permission_qrcode, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void shouldShowRequestPermission(String permission) {
                    }
                });
            }

            @Override
            public void onCopy() {
                // Clipboard text becomes the dialog's starting text. Any failure, such as an item
                // with no text, leaves it empty.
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
                showQrcodeDialog(content, true);
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    private void showQrcodeDialog(String content, boolean isCopy) {
        DialogUtils.showQrcodeDialog(this, content, isCopy, new DialogUtils.IQrcodeClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void ok(String text) {
                // Confirming adds a QR code with the entered text; the panels close 300 ms later.
                FreeQrCodeElement element = addQrCodeElement();
                element.replaceQrCodeText(text);
                new Handler().postDelayed(() -> closeAllOperation(), 300);
            }
        });
    }

    private FreeQrCodeElement addQrCodeElement() {
        // The same add recording as the menu adds, with the label marked modified first.
        onModify();
        FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
        FreeQrCodeElement element = ElementHelper.createQrCode(this, this, this);
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
        return element;
    }

    private void onChangeEditorClick() {
        closeAllOperation();
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "切换编辑器");
        // Nothing happens unless DeviceUtils allows the gap editor.
        if (!DeviceUtils.canUseGapEditor(this)) {
            return;
        }
        showEditorChangeDialog(getString(R.string.dialog_editor_change_diff_e), "", getString(R.string.mine_info_cancel), getString(R.string.custom_ok), new AppDialogBuilder.OnViewClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                GapChooseContentBean bean = LabelSpecsUtils.get().getNeedUseLabelInfo(FreeEditorActivity.this, true);
                // Only a gap label (type 1) can be edited in the gap editor.
                if (bean.getLabelType() == 1) {
                    LabelUtils.getInstance().saveUsedLabel(FreeEditorActivity.this, bean, true);
                    // The shared content is cleared, and the gap editor is opened as a new label
                    // (source 2) with the chosen label bean.
                    IntentDataUtils.getInstance().clearDataByKey("key_entity_content");
                    Intent intent = new Intent(FreeEditorActivity.this, GapEditorActivity.class);
                    intent.putExtra("content", bean);
                    intent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2);
                    finish();
                    startActivity(intent);
                }
            }
        });
    }

    private void onPrintStateClick() {
        closeAllOperation();
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "机器连接");
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // A connected device, or a remembered Bluetooth device, opens the device info screen;
        // otherwise the search screen opens.
        if (application.isDeviceIsConnect() || application.getBluetoothDevice() != null) {
            startActivity(new Intent(this, DeviceInfoActivity.class));
        } else {
            startActivity(new Intent(this, DeviceSearchActivity.class));
        }
    }

    /**
     * The label height is picked on FreeChooseLabelActivity, which posts the chosen FreeLabelBean.
     */
    private void onChooseLabelClick() {
        closeAllOperation();
        startActivity(new Intent(this, FreeChooseLabelActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseFreeLabelEvent(FreeLabelBean event) {
        // Null, non-positive or unchanged heights are ignored, so picking the current height
        // changes nothing.
        if (event == null || event.getHeight() <= 0 || event.getHeight() == labelHeight) {
            return;
        }
        labelHeight = event.getHeight();
        labelId = event.getId();
        // The label the editor was opened with no longer holds: print and drafts take the new
        // height, as when the editor is opened from this chooser.
        gapChooseContentBean = null;
        // The content is kept and laid out again at the new height.
        TemplateInfo templateInfo = binding.freeEditorElement.getTemplateInfo();
        // The content is read first. The views are then removed and the layout is resized, and the
        // content is recreated after layout at the new height.
        binding.freeEditorElement.unSelectLastView();
        binding.freeEditorElement.removeAllViews();
        binding.freeEditorElement.resetLabelHeightForLabelHeightInMM(labelHeight);
        binding.freeEditorElement.resetLinePaddingForLabelHeightInMM(labelHeight);
        binding.freeEditorElement.requestLayout();
        showLabelHeight();
        // Undo and redo start empty for the re-laid-out label.
        ActionRecord.get().clear();
        binding.freeEditorElement.clear();
        updateStateUnDo(false);
        updateStateRedo(false);
        onModify();
        binding.freeEditorElement.post(() -> ElementHelper.createModelByHtml(false, templateInfo, this, this, this));
    }

    private void onHistoryClick() {
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "历史记录");
        // History needs a logged-in user; otherwise the login dialog is shown.
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        Intent intent = new Intent(this, ContainerActivity.class);
        Bundle bundle = new Bundle();
        // Opens TwoInchHistoryListFragment in a container screen at index 1, with its title shown.
        bundle.putInt("initIndex", 1);
        bundle.putBoolean("showTitle", true);
        intent.putExtra("fragment", TwoInchHistoryListFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * The label goes to the print preview as JSON under key_entity_content, with editor type 1
     * (continuous). An empty label only shows the tips dialog.
     */
    private void onPrintClick() {
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "打印标签");
        // The label is deselected and all panels are closed before it is read.
        binding.freeEditorElement.unSelectLastView();
        closeAllOperation();
        TemplateInfo templateInfo = getTemplateInfo();
        if (templateInfo.getLayers() == null || templateInfo.getLayers().isEmpty()) {
            printEmptyLabelTips();
            return;
        }
        // Art mode uses its own connection check; either check returning false stops printing.
        if (modifyArt ? !isDeviceConnectByArtModify() : !isDeviceConnect()) {
            return;
        }
        // The label json goes through IntentDataUtils; the bundle only carries the editor type,
        // the source and the art flag.
        IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(templateInfo));
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_EDITOR_TYPE", 1);
        bundle.putInt("EXTRA_EDITOR_SOURCE", fromSource);
        bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY", modifyArt);
        ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
    }

    /**
     * The label as it is now, with the chosen label bean, ready for printing or saving.
     */
    public TemplateInfo getTemplateInfo() {
        TemplateInfo templateInfo = binding.freeEditorElement.getTemplateInfo();
        // A bean is attached only if one was chosen at launch; after a height change from the
        // chooser it is null, so none is set.
        if (gapChooseContentBean != null) {
            templateInfo.setBean(gapChooseContentBean);
        }
        return templateInfo;
    }

    private void printEmptyLabelTips() {
        new AppDialogBuilder(this)
                .isShowTitle(false)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .setContent(R.string.dialog_editor_add_content)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                }).build().show();
    }

    /**
     * Saves the label as a draft (history type 11): local pictures are uploaded with it and the
     * preview image is written first.
     */
    private void saveHistory(boolean needFinish) {
        // An empty label is not saved; a toast says so.
        if (binding.freeEditorElement.getChildCount() == 0) {
            Toast.makeText(this, R.string.edit_empty_content, Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserManager.instance().needLogin()) {
            DialogUtils.showLoginDialog(this);
            return;
        }
        // isSingleSave is set now and cleared 1000 ms later, so a double tap saves only once.
        if (isSingleSave) {
            return;
        }
        isSingleSave = true;
        binding.freeEditorElement.unSelectLastView();
        TemplateInfo templateInfo = getTemplateInfo();
        binding.freeEditorSave.postDelayed(() -> isSingleSave = false, 1000);
        // The preview is drawn from the element layout and written as a PNG. If either step fails,
        // nothing is uploaded.
        Bitmap previewBitmap = ViewUtils.createFreeLabelBitmap(this, binding.freeEditorElement, true, false);
        String previewPath = com.ixvodor.utils_lib.FileUtils.createTempPngPath();
        if (previewBitmap == null || !com.ixvodor.utils_lib.FileUtils.writeImage(previewBitmap, previewPath, 100)) {
            Toast.makeText(this, R.string.printer_error_create_preview_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> localImages = new ArrayList<>();
        // Stickers, pictures and doodles whose data is a local path are uploaded with the draft.
        // Example: a sticker stored at a file path is included, while one whose data starts with
        // http is not.
        for (TemplateLayer layer : templateInfo.getLayers()) {
            if ((layer.getType() == ElementType.STICKERS || layer.getType() == ElementType.IMAGE || layer.getType() == ElementType.DOODLE)
                    && !TextUtils.isEmpty(layer.getData()) && !layer.getData().startsWith("http")) {
                localImages.add(layer.getData());
            }
        }
        viewModel.uploadDraft(localImages, GsonUtils.toJson(templateInfo), 11, previewPath);
        // Success is shown once the upload is handed to the ViewModel. The save button then stays
        // disabled until the next edit.
        ToastUtils.showShortSafe(R.string.history_save_draft_success);
        isModifyElement = false;
        setSaveEnabled(false);
        if (needFinish) {
            finish();
        }
    }

    private void setSaveEnabled(boolean enabled) {
        binding.freeEditorSave.setTextColor(getColor(enabled ? R.color.color_323150 : R.color.color_a4a9b6));
        binding.freeEditorSave.setEnabled(enabled);
    }

    private void onUndoClick() {
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "撤销");
        // Undo and redo share one callback, which sets both buttons from the stacks that remain.
        binding.freeEditorElement.undo(continueHandleCallback);
    }

    private void onRedoClick() {
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "恢复");
        binding.freeEditorElement.redo(continueHandleCallback);
    }

    private final ActionHandle.OnContinueHandleCallback continueHandleCallback = new ActionHandle.OnContinueHandleCallback() {
        @Override
        public void onHandle(boolean undoEmpty, boolean redoEmpty) {
            onModify();
            // Each button is enabled when its stack is not empty.
            updateStateUnDo(!undoEmpty);
            updateStateRedo(!redoEmpty);
        }

        @Override
        public void onHandleBorder(TemplateBorder border, boolean undoEmpty, boolean redoEmpty) {
            // A border step first puts the border back; the buttons are updated once it has been
            // applied.
            binding.freeEditorElement.setBorderBean(binding.freeEditorContainer, binding.freeEditorLength, border, () -> {
                onModify();
                updateStateUnDo(!undoEmpty);
                updateStateRedo(!redoEmpty);
            });
        }
    };

    private void updateStateUnDo(boolean isEnable) {
        binding.freeEditorElementRevoke.setImageResource(isEnable ? R.mipmap.editor_tab_recover_icon_highlight : R.mipmap.editor_tab_recover_icon_normal);
        binding.freeEditorElementRevoke.setEnabled(isEnable);
    }

    private void updateStateRedo(boolean isEnable) {
        binding.freeEditorElementRestore.setImageResource(isEnable ? R.mipmap.editor_tab_cancel_icon_highlight : R.mipmap.editor_tab_cancel_icon_normal);
        binding.freeEditorElementRestore.setEnabled(isEnable);
    }

    /**
     * Turns the selected element a quarter turn, snapped to a multiple of 90 like the gap editor.
     */
    private void onRotateClick() {
        if (curRotateElement == null) {
            return;
        }
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
        // The rotation is normalised to 0–360, snapped to the nearest quarter turn, and 90 is
        // added. Example: −30° → 330° → 360 → 450 % 360 = 90°; 100° → 90 → 180°.
        float rotation = ((curRotateElement.getRotation() % 360) + 360) % 360;
        float rotationValue = (Math.round(rotation / 90f) * 90f + 90f) % 360;
        curRotateElement.setRotation(rotationValue);
        // The same angle is stored with setOriginRotationByFix. The undo point was taken before
        // the turn and the redo point is taken after it.
        curRotateElement.setOriginRotationByFix(rotationValue);
        curRotateElement.postInvalidate();
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curRotateElement.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), curRotateElement, curRotateElement));
        onModify();
    }

    /**
     * Removes the element; undo puts it back.
     */
    private void deleteElement(FreeBaseElement element) {
        // The delete button passes the last selection, which may be null when nothing is selected.
        if (element == null) {
            return;
        }
        closeAllOperation();
        onModify();
        // A delete is recorded the other way round: an undo point of type ADD and a redo point of
        // type DELETE, both with the element's layer.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, element.getTemplateLayer()));
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
        // The layout forgets the selection before the view is removed.
        if (binding.freeEditorElement.getLastSelectView() == element) {
            binding.freeEditorElement.setLastSelectView(null);
        }
        ElementHelper.deleteFreeBase(binding.freeEditorElement, element);
        // Rotate and delete are disabled, since nothing is selected now.
        updateSingleOperate(false, null);
    }

    // ---- panels

    private RelativeLayout.LayoutParams bottomParams(int heightDp) {
        // A height of 0 means wrap content; other heights are in dp, for example 324 dp, converted
        // to px for the device.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) DensityUtils.dip2px(this, heightDp) : RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Above the menu strip, which lies at the bottom of the screen.
        lp.addRule(RelativeLayout.ABOVE, R.id.free_editor_bottom_container);
        return lp;
    }

    private void initTextLayout() {
        if (freeEditorTextOperation == null) {
            freeEditorTextOperation = new TextOperationLayout(this);
            freeEditorTextOperation.selectStyleInputTab();
            freeEditorTextOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorTextOperation, bottomParams(0));
            // The bottom menu hides while the text panel is open and comes back when it closes.
            freeEditorTextOperation.setOnCloseOperationLayout(visible -> updateMenuState(!visible));
        }
    }

    private void initTimeLayout() {
        if (freeEditorDateOperation == null) {
            freeEditorDateOperation = new DateOperationLayout(this);
            freeEditorDateOperation.setVisibility(View.GONE);
            // Most panels go into freeEditorLayout above the menu; the QR and bar code panels go
            // into containerOperate instead.
            binding.freeEditorLayout.addView(freeEditorDateOperation, bottomParams(324));
        }
    }

    private void initStickerLayout() {
        if (freeEditorStickersOperation == null) {
            freeEditorStickersOperation = new StickersOperationLayout(this);
            freeEditorStickersOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorStickersOperation, bottomParams(324));
            // The panel's sticker list is a fragment; it has to be there before the panel is used.
            getSupportFragmentManager().executePendingTransactions();
            // The panel head opens ManagerStickerActivity, and its result refreshes the panel's
            // data.
            joinManager(freeEditorStickersOperation, R.id.view_operation_stickers_head, ManagerStickerActivity.class, REQUEST_STICKER_MANAGER);
        }
        // The add listener is set only once; a sticker pick goes to addStickerFromModel.
        if (freeEditorStickersOperation.getOnAddStickersListener() == null) {
            freeEditorStickersOperation.setOnAddStickersListener(this::addStickerFromModel);
        }
    }

    private void initImageLayout() {
        if (freeEditorImageOperation == null) {
            freeEditorImageOperation = new ImageOperationView(this);
            freeEditorImageOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorImageOperation, bottomParams(337));
        }
    }

    private void initDoodleLayout() {
        if (freeEditorDoodleOperation == null) {
            freeEditorDoodleOperation = new ImageOperationView(this);
            freeEditorDoodleOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorDoodleOperation, bottomParams(337));
        }
    }

    private void initQrcodeLayout() {
        if (freeEditorQrcodeLayout == null) {
            freeEditorQrcodeLayout = new QrCodeOperationLayout(this);
            freeEditorQrcodeLayout.setVisibility(View.GONE);
            binding.containerOperate.addView(freeEditorQrcodeLayout);
            freeEditorQrcodeLayout.setOnCloseOperationCallback(visible -> updateMenuState(!visible));
        }
    }

    private void initQrcodeFactory() {
        if (freeEditorQrcodeFactory == null) {
            freeEditorQrcodeFactory = new QrCodeFactoryLayout(this);
            freeEditorQrcodeFactory.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorQrcodeFactory, bottomParams(0));
        }
    }

    private void initBarcodeLayout() {
        if (freeEditorBarCodeLayout == null) {
            freeEditorBarCodeLayout = new BarCodeLayout(this);
            freeEditorBarCodeLayout.setVisibility(View.GONE);
            binding.containerOperate.addView(freeEditorBarCodeLayout);
            freeEditorBarCodeLayout.setOnCloseOperationLayout(visible -> updateMenuState(!visible));
        }
    }

    private void initLineLayout() {
        if (freeEditorLineLayout == null) {
            freeEditorLineLayout = new LineEditLayout(this);
            freeEditorLineLayout.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorLineLayout, bottomParams(0));
        }
    }

    private void initBorderLayout() {
        if (freeEditorBorderOperation == null) {
            freeEditorBorderOperation = new BorderLayout(this);
            freeEditorBorderOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorBorderOperation, bottomParams(324));
            // Its border list is a fragment too.
            getSupportFragmentManager().executePendingTransactions();
            // A border picked here goes through applyBorder and becomes one undo step.
            freeEditorBorderOperation.setOnSelectItemListener(this::applyBorder);
        }
    }

    private void initTemplateLayout() {
        if (freeEditorTemplateOperation == null) {
            freeEditorTemplateOperation = new TemplateOperationLayout(this);
            freeEditorTemplateOperation.setVisibility(View.GONE);
            binding.freeEditorLayout.addView(freeEditorTemplateOperation, bottomParams(324));
            joinManager(freeEditorTemplateOperation, R.id.template_operation_head, TemplateManagerActivity.class, REQUEST_TEMPLATE_MANAGER);
        }
    }

    /** The panel's head opens its manager screen; the result refreshes the panel (onActivityResult). */
    private void joinManager(View panel, int headId, Class<?> manager, int requestCode) {
        // The head is made visible and opens the manager for a result.
        View head = panel.findViewById(headId);
        head.setVisibility(View.VISIBLE);
        head.setOnClickListener(v -> startActivityForResult(new Intent(this, manager), requestCode));
    }

    private void updateMenuState(boolean isVisible) {
        // true shows the bottom menu, false hides it.
        binding.freeEditorBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void openStickersOperation() {
        initStickerLayout();
        // Align controls are off when the panel opens for adding; bindingOperation turns them on
        // for a selected sticker.
        freeEditorStickersOperation.setAlignEnable(false);
        freeEditorStickersOperation.reSelectRecent();
        freeEditorStickersOperation.loadRecentData();
        freeEditorStickersOperation.selectEditData();
        freeEditorStickersOperation.setVisibility(View.VISIBLE);
    }

    /**
     * A sticker picked on the sticker panel; a recent one keeps the size it was used with.
     */
    private void addStickerFromModel(ABaseEditorChildItemViewModel model) {
        // A model without data is ignored, and one without a path shows an error.
        if (model == null || model.observableField == null || model.observableField.get() == null) {
            return;
        }
        BaseElementEntity entity = model.observableField.get();
        if (TextUtils.isEmpty(entity.getPath())) {
            ToastUtils.showLong(R.string.custom_get_sticker_data_error);
            return;
        }
        onModify();
        FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
        binding.freeEditorElement.unSelectLastView();
        FreeStickerElement sticker;
        // A recent sticker with both recorded sizes nonzero is created at that size; any other
        // entity goes through the menu-item path.
        if (entity instanceof StickerRecentEntity
                && ((StickerRecentEntity) entity).getWidthByModel() != 0 && ((StickerRecentEntity) entity).getHeightByModel() != 0) {
            StickerRecentEntity recent = (StickerRecentEntity) entity;
            sticker = ElementHelper.createFreeStickerByRecentModel(recent.getLocalPath(), recent.getWidthByModel(), recent.getHeightByModel(), this, this, this);
        } else {
            sticker = ElementHelper.createStickerByMenuItem(entity.getPath(), this, this, this);
        }
        // The panel model is stored, so selecting this sticker later reselects its item.
        sticker.setSelectItemViewModel(model);
        // The sticker is added once its picture has loaded, so the step is recorded after that.
        binding.freeEditorElement.postDelayed(() -> {
            // These points carry the sticker's layer, read at the end of the 300 ms delay.
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, sticker.getTemplateLayer()));
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, sticker.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, sticker));
        }, 300);
    }

    private void bindingBarCodeOperation(FreeBarCodeElement element) {
        initBarcodeLayout();
        // If the panel is open with its keyboard shown, sendUndoRedoMessage runs before the panel
        // is bound to the new element.
        if (freeEditorBarCodeLayout.getVisibility() == View.VISIBLE && freeEditorBarCodeLayout.isShowKeyBoard()) {
            freeEditorBarCodeLayout.sendUndoRedoMessage();
        }
        freeEditorBarCodeLayout.bindingBarCode(binding.freeEditorElement, null, freeEditorBarCodeLayout, element);
    }

    private void openBarCodeOperation() {
        initBarcodeLayout();
        if (freeEditorBarCodeLayout.getVisibility() == View.GONE) {
            freeEditorBarCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the panel of the element's type to it.
     */
    private void bindingOperation(FreeBaseElement element) {
        FreeElementLayout elementLayout = binding.freeEditorElement;
        // Each branch creates the matching panel if needed and binds it to the element;
        // openOperation shows it afterwards.
        if (element instanceof FreeStickerElement) {
            initStickerLayout();
            FreeStickerElement sticker = (FreeStickerElement) element;
            freeEditorStickersOperation.setAlignEnable(true);
            freeEditorStickersOperation.bindAlignMove(elementLayout, sticker);
            // The stored panel model is used first. A sticker without one, such as one rebuilt
            // from history, is matched by its image path.
            if (sticker.getSelectItemViewModel() != null) {
                freeEditorStickersOperation.reSelectTab(sticker.getSelectItemViewModel());
            } else if (!TextUtils.isEmpty(sticker.getImagePath())) {
                freeEditorStickersOperation.reSelectTab(sticker.getImagePath());
            }
        } else if (element instanceof FreeTextElement) {
            initTextLayout();
            FreeTextElement text = (FreeTextElement) element;
            freeEditorTextOperation.resetTextStyleOperationStatus(text);
            freeEditorTextOperation.bindTextStyle(text);
            freeEditorTextOperation.bindInput(text, this);
            freeEditorTextOperation.bindAlignMove(elementLayout, text);
            // Switching between fixed and free size marks the label modified.
            freeEditorTextOperation.bindFixOrFree(text, this::onModify);
            freeEditorTextOperation.setOnItemClickCallback(new com.ixvodor.house_print.editor.label.view.text.TextFontOperationView.OnItemClickListener() {
                @Override
                public void onItemClick(TypefaceEntity bean) {
                    applyTypeface(text, bean);
                }

                @Override
                public void onLoadSuccess(TypefaceEntity bean) {
                    // A font that finishes loading is applied only while the text panel is still
                    // visible.
                    if (freeEditorTextOperation.getVisibility() == View.VISIBLE) {
                        applyTypeface(text, bean);
                    }
                }
            });
        } else if (element instanceof FreeTimeElement) {
            initTimeLayout();
            FreeTimeElement time = (FreeTimeElement) element;
            freeEditorDateOperation.resetSelect();
            freeEditorDateOperation.bindTextStyle(time);
            freeEditorDateOperation.bindAlignMove(elementLayout, time);
            freeEditorDateOperation.setTimeStyleStatus(time);
            freeEditorDateOperation.setDateBean(time.getDateBean());
            // Date changes mark the label modified, but no undo step is recorded for them.
            freeEditorDateOperation.setDateChangeListener(bean -> applyDateBean(time, bean));
            freeEditorDateOperation.setFontResourceCallback();
        } else if (element instanceof FreeImageElement) {
            initImageLayout();
            FreeImageElement image = (FreeImageElement) element;
            freeEditorImageOperation.resetSelect();
            freeEditorImageOperation.setSrcBitmap(image.getSrcBitmap());
            freeEditorImageOperation.bindAlignMove(elementLayout, image);
            bindImageFilter(freeEditorImageOperation, image);
        } else if (element instanceof FreeDoodleElement) {
            initDoodleLayout();
            FreeDoodleElement doodle = (FreeDoodleElement) element;
            freeEditorDoodleOperation.setSrcBitmap(doodle.getSrcBitmap());
            freeEditorDoodleOperation.bindAlignMove(elementLayout, doodle);
            bindImageFilter(freeEditorDoodleOperation, doodle);
        } else if (element instanceof FreeQrCodeElement) {
            initQrcodeLayout();
            FreeQrCodeElement qrCode = (FreeQrCodeElement) element;
            // Typed QR text goes to applyQrcodeText, which ignores empty or unchanged text.
            freeEditorQrcodeLayout.setOnQrCodeInputCallBack(text -> applyQrcodeText(qrCode, text));
            freeEditorQrcodeLayout.bindInput(qrCode);
            freeEditorQrcodeLayout.bindAlignMove(elementLayout, qrCode);
        } else if (element instanceof FreeBarCodeElement) {
            bindingBarCodeOperation((FreeBarCodeElement) element);
        } else if (element instanceof FreeLineElement) {
            initLineLayout();
            ((FreeLineElement) element).bindingLine(elementLayout, null, freeEditorLineLayout);
        }
    }

    private void applyTypeface(FreeTextElement element, TypefaceEntity bean) {
        AnalyticsUtils.onEvent("2.0_continuityedit_font_use", bean == null ? "默认字体" : bean.getName());
        // Only a different typeface is applied, as one undo step; picking the current font does
        // nothing.
        if (element.isDifferentTypeface(bean)) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            element.setTypefaceByTextOperation(bean);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
        }
    }

    private void applyDateBean(FreeTimeElement element, DateBean bean) {
        onModify();
        element.modifyDataBeanByOperation(bean);
    }

    private void applyQrcodeText(FreeQrCodeElement element, String text) {
        if (TextUtils.isEmpty(text) || element.isSameQrcode(text)) {
            return;
        }
        onModify();
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        element.replaceQrCodeText(text);
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
    }

    /**
     * Filter and brightness of a picture or doodle; each change is one undo step.
     */
    private void bindImageFilter(ImageOperationView operationView, ImageElement element) {
        operationView.setOnOperationFilterListener(filterType -> {
            // Only a different filter is applied, and it is recorded as one undo step.
            if (!element.isSameFilterType(filterType)) {
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                element.replaceBitmap(filterType);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
            }
        });
        operationView.setIImageChangeListener(new ImageOperationFilterView.IImageChangeListener() {
            @Override
            public void onColorMatrixChanged(Object originElement, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
                // While the slider moves, only the bitmap and the modified flag change. The undo
                // step is bracketed by the touch start and stop.
                if (!element.isSameBrightness(brightness)) {
                    element.setBrightAndContrast(brightness, contrast);
                    element.setLightForBitmap(colorMatrixColorFilter);
                    onModify();
                }
            }

            @Override
            public void onStartTrackingTouch() {
                // The state before dragging becomes the undo point.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch() {
                TemplateLayer undoPoint = ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0);
                TemplateLayer curLayer = element.getTemplateLayer();
                // The redo point is saved only when the layer differs from the undo point's first
                // layer, so a drag that ends where it began sends no event.
                if (undoPoint != null && !undoPoint.equals(curLayer)) {
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, curLayer));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });
    }

    /**
     * Shows the panel of the element's type and closes the others.
     */
    private void openOperation(FreeBaseElement element) {
        int type = element.getType();
        // All panels close first, so only this one is left visible.
        closeAllOperation();
        if (type == ElementType.STICKERS) {
            freeEditorStickersOperation.setVisibility(View.VISIBLE);
        } else if (type == ElementType.TEXT) {
            freeEditorTextOperation.setVisibility(View.VISIBLE);
            // The text panel also opens the keyboard and resets its manager state.
            freeEditorTextOperation.openKeyboard();
            freeEditorTextOperation.resetManagerSate();
        } else if (type == ElementType.TIME) {
            freeEditorDateOperation.setVisibility(View.VISIBLE);
        } else if (type == ElementType.IMAGE) {
            freeEditorImageOperation.setVisibility(View.VISIBLE);
        } else if (type == ElementType.DOODLE) {
            freeEditorDoodleOperation.setVisibility(View.VISIBLE);
        } else if (type == ElementType.QR_CODE) {
            freeEditorQrcodeLayout.setVisibility(View.VISIBLE);
            freeEditorQrcodeLayout.selectFirstItem(this);
        } else if (type == ElementType.BAR_CODE) {
            openBarCodeOperation();
        } else if (type == ElementType.LINE) {
            freeEditorLineLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean isOpenOperation(FreeBaseElement item) {
        // Lets callers skip rebinding a panel already open for this type; a panel not yet created
        // counts as closed.
        View panel = panelOf(item.getType());
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    @Nullable
    private View panelOf(int type) {
        if (type == ElementType.STICKERS) return freeEditorStickersOperation;
        if (type == ElementType.TEXT) return freeEditorTextOperation;
        if (type == ElementType.TIME) return freeEditorDateOperation;
        if (type == ElementType.IMAGE) return freeEditorImageOperation;
        if (type == ElementType.DOODLE) return freeEditorDoodleOperation;
        if (type == ElementType.QR_CODE) return freeEditorQrcodeLayout;
        if (type == ElementType.BAR_CODE) return freeEditorBarCodeLayout;
        if (type == ElementType.LINE) return freeEditorLineLayout;
        return null;
    }

    //关闭所有功能操作布局
    public void closeAllOperation() {
        if (freeEditorTextOperation != null && freeEditorTextOperation.getVisibility() == View.VISIBLE) {
            // The text and QR panels need extra steps when closing; the others in the list are
            // just hidden.
            freeEditorTextOperation.close(this);
        }
        if (freeEditorQrcodeLayout != null && freeEditorQrcodeLayout.getVisibility() == View.VISIBLE) {
            freeEditorQrcodeLayout.setVisibility(View.GONE);
            freeEditorQrcodeLayout.hideKeyboard();
        }
        for (View panel : new View[]{freeEditorDateOperation, freeEditorStickersOperation, freeEditorImageOperation,
                freeEditorDoodleOperation, freeEditorQrcodeFactory, freeEditorBarCodeLayout, freeEditorLineLayout,
                freeEditorTemplateOperation}) {
            if (panel != null && panel.getVisibility() == View.VISIBLE) {
                panel.setVisibility(View.GONE);
            }
        }
        // The border panel closes through hideOrShow, and the bottom menu is shown again.
        closeBorderOperation();
        updateMenuState(true);
    }

    private void closeBorderOperation() {
        if (freeEditorBorderOperation != null && freeEditorBorderOperation.getVisibility() == View.VISIBLE) {
            freeEditorBorderOperation.hideOrShow(false);
        }
    }

    public FreeElementLayout getElementLayout() {
        return binding.freeEditorElement;
    }

    // ---- element callbacks

    @Override
    public void onClick(View v) {
        if (v instanceof FreeBaseElement) {
            // A tap toggles the element's selection in the layout.
            binding.freeEditorElement.selectAndUnSelect((FreeBaseElement) v);
        }
    }

    @Override
    public void onDouble(FreeBaseElement v) {
        // A double tap opens panels only for stickers, pictures and doodles; other types open
        // through openOperationByElement.
        if (v instanceof FreeStickerElement || v instanceof FreeImageElement || v instanceof FreeDoodleElement) {
            bindingOperation(v);
            openOperation(v);
        }
    }

    @Override
    public void onModify() {
        // Any edit marks the label dirty and enables Save.
        isModifyElement = true;
        setSaveEnabled(true);
    }

    @Override
    public void onLong(FreeBaseElement view) {
        FreeElementLayout elementLayout = binding.freeEditorElement;
        popupWindow = new BaseLongPopupWindow(this);
        // Text, time, line and bar code elements hide the flip item; onFlip handles image elements
        // and QR codes.
        if (view instanceof FreeTextElement || view instanceof FreeTimeElement
                || view instanceof FreeLineElement || view instanceof FreeBarCodeElement) {
            popupWindow.hideFlipItem();
        }
        closeAllOperation();
        // The first flag is true when z is at or above the last index (count − 1), the second when
        // z is at or below 0. Example: with 5 children, z 4 sets the first.
        popupWindow.showOnViewUp(view, view.getZ() >= elementLayout.getChildCount() - 1, view.getZ() <= 0);
        popupWindow.setOnItemClickListener(new BaseLongPopupWindow.OnItemClickListener() {
            @Override
            public void onDelete() {
                deleteElement(view);
            }

            @Override
            public void onMoveTop() {
                // The layer change is made first. Undo records the opposite move (MOVE_BOTTOM) and
                // redo records MOVE_TOP; moving down mirrors this.
                elementLayout.resetChildZIndexToUp(view);
                ActionRecord.get().saveUndoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_BOTTOM));
                ActionRecord.get().saveRedoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_TOP));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                onModify();
            }

            @Override
            public void onMoveBottom() {
                elementLayout.resetChildZIndexToDown(view);
                ActionRecord.get().saveUndoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_TOP));
                ActionRecord.get().saveRedoPoint(ActionBean.createSingleLevel(ENUM_UPDATE_LEVEL.MOVE_BOTTOM));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                onModify();
            }

            @Override
            public void onFlip() {
                // The undo point holds the layer before the flip and the redo point the flipped
                // one.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, view.getTemplateLayer()));
                if (view instanceof ImageElement) {
                    ((ImageElement) view).setReverse(!((ImageElement) view).isReverse());
                } else if (view instanceof FreeQrCodeElement) {
                    ((FreeQrCodeElement) view).setReverse(!((FreeQrCodeElement) view).isReverse());
                }
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, view.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), view, view));
                onModify();
            }
        });
    }

    @Override
    public void onLongCancel() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void openOperationByElement(FreeBaseElement element) {
        // Rebinding is skipped while the panel for this type is already showing.
        if (!isOpenOperation(element)) {
            bindingOperation(element);
            openOperation(element);
        }
    }

    @Override
    public void closeOperationByElement(FreeBaseElement element) {
        closeAllOperation();
    }

    @Override
    public void bindingOperationByElement(FreeBaseElement element) {
        // Only an open panel is rebound, so hidden panels stay untouched when the selection
        // changes.
        if (isOpenOperation(element)) {
            bindingOperation(element);
        }
    }

    @Override
    public void reBindBarcodeOperate(int bindingPosition) {
        // Only acts on a bar code panel that already exists.
        if (freeEditorBarCodeLayout != null) {
            freeEditorBarCodeLayout.resetInput(bindingPosition);
        }
    }

    @Override
    public void updateSingleOperate(boolean single, FreeBaseElement element) {
        if (single) {
            // Only a single selection replaces the rotate target. The buttons below follow the
            // flag either way.
            curRotateElement = element;
        }
        binding.freeEditorElementRotate.setBackgroundResource(single ? R.drawable.free_fix_rotate_select : R.drawable.free_fix_rotate);
        binding.freeEditorElementRotate.setEnabled(single);
        binding.freeEditorElementDelete.setBackgroundResource(single ? R.mipmap.ic_element_delete_select : R.mipmap.ic_element_delete);
        binding.freeEditorElementDelete.setEnabled(single);
    }

    /**
     * An element was moved or resized: the label's length follows its right-most element.
     */
    @Override
    public void onArea() {
        binding.freeEditorElement.recalculateAreaLengthForAdd();
    }

    @Override
    public void onCopy(FreeBaseElement elementView) {
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "复制");
        FreeElementLayout layout = binding.freeEditorElement;
        FreeBaseElement result = null;
        // The undo point is saved first; the redo point and the event follow only when a copy was
        // made.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, null));
        if (elementView instanceof FreeTextElement) {
            result = FreeTextElement.ElementHelper.copyFreeText((FreeTextElement) elementView, layout, this, this, this);
        } else if (elementView instanceof FreeTimeElement) {
            result = FreeTimeElement.ElementHelper.copyTime((FreeTimeElement) elementView, layout, this, this, this);
        } else if (elementView instanceof FreeStickerElement) {
            // A sticker is copied through its layer: moved 20 px right and down, given z equal to
            // the child count, then rebuilt as a history sticker.
            TemplateLayer layer = ((FreeStickerElement) elementView).getTemplate(layout);
            layer.setX(layer.getX() + 20);
            layer.setY(layer.getY() + 20);
            layer.setZIndex(layout.getChildCount());
            result = FreeStickerElement.ElementHelper.loadChildByHistory(layout, layer, this, this, this);
        } else if (elementView instanceof FreeImageElement) {
            result = FreeImageElement.ElementHelper.copyFreeImage((FreeImageElement) elementView, layout, this, this, this);
        } else if (elementView instanceof FreeDoodleElement) {
            result = FreeDoodleElement.ElementHelper.copyFreeDoodle((FreeDoodleElement) elementView, layout, this, this, this);
        } else if (elementView instanceof FreeQrCodeElement) {
            result = FreeQrCodeElement.ElementHelper.copyQrCode((FreeQrCodeElement) elementView, layout, this, this, this);
        } else if (elementView instanceof FreeBarCodeElement) {
            result = FreeBarCodeElement.ElementHelper.copyBarCodeByFree((FreeBarCodeElement) elementView, layout, this, this, this);
        }
        if (result != null) {
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, null));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), elementView, result));
            onModify();
        }
    }

    @Override
    public void onDelete(FreeBaseElement element) {
        deleteElement(element);
    }

    @Override
    public void deleteElementNoTip(FreeBaseElement element) {
        deleteElement(element);
    }

    @Override
    public void leftRightStart(FreeBaseElement element) {
        // A side drag is bracketed: the start saves the undo point, and leftRightEnd saves the
        // redo point and sends the event.
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
    }

    @Override
    public void leftRight(FreeBaseElement element, float distance, float updateX) {
        // Only text and time elements resize on a side drag.
        if (element instanceof FreeTextElement) {
            ((FreeTextElement) element).leftRight(updateX);
        } else if (element instanceof FreeTimeElement) {
            ((FreeTimeElement) element).leftRight(updateX);
        }
    }

    @Override
    public void leftRightEnd(FreeBaseElement element) {
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
        onModify();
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

    @Override
    public void onZoom(FreeBaseElement v, float scale) {
        // Text and time zoom report back to onModify; the other types do not mark the label
        // modified here.
        if (v instanceof FreeTextElement) {
            ((FreeTextElement) v).onZoom(scale, o -> onModify());
        } else if (v instanceof FreeTimeElement) {
            ((FreeTimeElement) v).onZoom(scale, o -> onModify());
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
        if (element instanceof ImageElement) {
            ((ImageElement) element).onZoomEnd();
        }
        // After a zoom, onArea makes the label length follow the right-most element again.
        onArea();
        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "缩放旋转");
    }

    @Override
    public void onLineChangeStart(FreeBaseElement element) {
        ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
    }

    @Override
    public void onLineChange(FreeBaseElement element, float lineHeight) {
        if (element instanceof FreeLineElement) {
            ((FreeLineElement) element).onChangeLine(lineHeight);
        }
    }

    @Override
    public void onLineChangeEnd(FreeBaseElement element) {
        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
    }

    @Override
    public void onMoveStart(FreeBaseElement v) {
        View panel = panelOf(v.getType());
        // Moving hides the element's panel, except the text and sticker panels, which stay open.
        if (panel != null && v.getType() != ElementType.TEXT && v.getType() != ElementType.STICKERS) {
            panel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMoveEnd(FreeBaseElement v) {
        onModify();
    }

    /**
     * The free editor has no batch input.
     */
    @Override
    public void updateBatchTipsLayout(int allIndex, int leftIndex) {
    }

    @Override
    public void accept(ActionEvent event) {
        // Events that arrive after the activity is destroyed are dropped.
        if (ActivityUtils.isDestroy(this)) return;
        // A new action enables undo and empties redo. saveRevokePoint stores the event and may
        // call back to switch undo off again.
        updateStateUnDo(true);
        updateStateRedo(false);
        binding.freeEditorElement.saveRevokePoint(event, () -> updateStateUnDo(false));
    }

    // ---- results and lifecycle

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Material screens return one of four request codes along with a json source. The content
        // itself comes through IntentDataUtils.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1017 || requestCode == 1018 || requestCode == 1019 || requestCode == 1020)) {
            if (data != null) {
                jsonSource = data.getIntExtra(StringKeyConstants.EXTRA_JSON_SOURCE, -1);
                createElementByMaterialSource((String) IntentDataUtils.getInstance().getData("key_entity_content"), false);
            }
        } else if (requestCode == REQUEST_BORDER_MANAGER) {
            if (freeEditorBorderOperation != null) {
                freeEditorBorderOperation.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == REQUEST_STICKER_MANAGER) {
            if (freeEditorStickersOperation != null) {
                freeEditorStickersOperation.refreshDataOnActivityResult();
            }
        } else if (requestCode == REQUEST_TEMPLATE_MANAGER) {
            if (freeEditorTemplateOperation != null) {
                freeEditorTemplateOperation.updateStateFromMaterial();
            }
        } else if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("scanResult");
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this, R.string.custom_qrcode_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // A scan result opens the QR dialog without the copy flag.
            showQrcodeDialog(result, false);
        } else if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            ArrayList<Image> images = data == null ? null : data.getParcelableArrayListExtra("images");
            if (images == null || images.isEmpty() || images.get(0) == null || images.get(0).path == null) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // The chosen picture goes to ImageFilterActivity first; its result below creates the
            // element.
            Intent intentImageFilter = new Intent(this, ImageFilterActivity.class);
            intentImageFilter.putExtra("EXTRA_PATH", images.get(0).path);
            startActivityForResult(intentImageFilter, REQUEST_IMAGE_FILTER);
        } else if (requestCode == REQUEST_IMAGE_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            String srcPath = data.getStringExtra("EXTRA_SRC_PATH");
            if (TextUtils.isEmpty(srcPath)) {
                Toast.makeText(this, R.string.custom_choose_image_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            closeAllOperation();
            onModify();
            // Filter type, brightness and contrast come from the filter screen; they default to 0,
            // −1 and −1 when missing.
            FreeImageElement image = ElementHelper.createFreeImageByMenuItem(srcPath,
                    data.getIntExtra("EXTRA_FILTER", 0),
                    data.getFloatExtra("EXTRA_BRIGHTNESS", -1f),
                    data.getFloatExtra("EXTRA_CONTRAST", -1f), this, this, this);
            recordAddAfterLoad(image);
        } else if (requestCode == REQUEST_DOODLE && resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                Toast.makeText(getApplication(), R.string.custom_get_doodle_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            onModify();
            FreeDoodleElement doodle = ElementHelper.createDoodle(path, this, this, this);
            recordAddAfterLoad(doodle);
        }
    }

    /**
     * Pictures are added once loaded, so the add is recorded for undo a moment later.
     */
    private void recordAddAfterLoad(FreeBaseElement element) {
        // The selection is captured now, before the 300 ms delay, so the event names the element
        // that was selected before the add.
        FreeBaseElement lastElement = binding.freeEditorElement.getLastSelectView();
        binding.freeEditorElement.postDelayed(() -> {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.DELETE, element.getTemplateLayer()));
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.ADD, element.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastElement, element));
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        // Elements that use the deleted font are updated by the layout.
        binding.freeEditorElement.updateFontByDeleteId(event.getFontId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecent(MaterialRecentEvent event) {
        // Only material type 3 refreshes the sticker panel's recent list, and only if that panel
        // exists.
        if (event.getMaterialType() == 3 && freeEditorStickersOperation != null) {
            freeEditorStickersOperation.refreshRecent();
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits on a non-empty label show the exit dialog instead of leaving.
        if (binding.freeEditorElement.getChildCount() > 0 && isModifyElement) {
            closeAllOperation();
            showTipsContentDialog();
            return;
        }
        super.onBackPressed();
    }

    private void showTipsContentDialog() {
        if (tipSavePopupWindow == null) {
            tipSavePopupWindow = DialogUtils.showEditorReturnDialog(this, this, new DialogUtils.OnEditorReturnListener() {
                @Override
                public void exitEditor() {
                    finish();
                }

                @Override
                public void saveDraft() {
                    saveHistory(true);
                }
            });
        }
        // A dialog that is already showing, or an activity that is being destroyed, stops here.
        if (tipSavePopupWindow.isShowing() || ActivityUtils.isDestroy(this)) {
            return;
        }
        // The dialog drops from the back button, 10 dp to the right and 10 dp up.
        tipSavePopupWindow.showAsDropDown(binding.freeEditorBack, (int) DensityUtils.dip2px(this, 10), -(int) DensityUtils.dip2px(this, 10));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The text panel's keyboard is hidden when the screen pauses.
        if (freeEditorTextOperation != null) {
            freeEditorTextOperation.hideKeyboard(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipSavePopupWindow != null) {
            tipSavePopupWindow.dismiss();
        }
        // Clearing the static keeps the gap editor from reselecting a sticker type left over from
        // this editor.
        EXTRA_JSON = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
