package com.ixvodor.house_print.editor.sc.ui.editor;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.binding.viewadapter.recyclerview.DividerLine;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.GapLabelBinding;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.utils.MoveAlignElementUtils;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.ImageBottomAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.ImageSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IAlignOperationListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IChildrenViewCallListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IEdittextFocusChangeListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnImageBottomClickListener;
import com.ixvodor.house_print.editor.sc.ui.editor.model.GapLabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.GapLabelItemView;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.LabelPrintPreviewFragment;
import com.ixvodor.house_print.event.OnOpenTextOperateEvent;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.ui.scan.CommonActivity;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.BarCodeBean;
import com.ixvodor.house_print.widget.base_widget.bean.BaseLineBean;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.doodle.DoodleImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapLabelChooseNewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnGapLabelChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;
import com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TIntentWap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.IntentUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUtils;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.BarCodeChartAlignType;
import com.ixvodor.house_print.widget.base_widget.widget.barcode.OnBarCodeCallback;
import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.GapLabelBgChooseDialog;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.house_print.widget.base_widget.widget.line.OnLineEditCallBack;
import com.ixvodor.house_print.widget.base_widget.widget.qrcode.QrCodeFactoryLayout;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The activity registers itself as the listener for the bottom panels, for the elements inside
 * each card, for the label-choice fragment and for the keyboard manager, which is why it
 * implements so many callback interfaces. Many of those callbacks only forward to
 * mCurrentFocusView and do nothing when no card is focused.
 */
@Route(path = "/editor2inch/gap")
public class GapLabelActivity extends BasePrintActivity<GapLabelBinding, GapLabelEditorViewModel> implements KeyboardListener, DeviceConnectInfoTextView.IConnectListener, TextSettingDialog.ITextChangeListener, IChildrenViewCallListener, IEdittextFocusChangeListener, GapLabelItemView.OnCopyAndDeleteListener, ImageSettingDialog.IImageChangeListener, OnImageBottomClickListener, OnGapLabelChooseListener, IAlignOperationListener, ImageSettingDialog.OnFilterChooseListener, OnInsertDataListener {

    /**
     * 当前选中的模板
     */
    private GapChooseLabelNewBean.GapLabelListEntityListDTO gapChooseContentBean;

    /**
     * Group that holds the current label. loadFinish, onChoose, onNewIntent and initData assign
     * it, and in initData its presence is what selects the chosen-label path.
     */
    private GapChooseLabelNewBean gapChooseBean;


    /**
     * 选中的图片地址
     */
    private String chooseImageUrl;

    /**
     * Created in initParam and read throughout through isShowKeyboard, which picks the delays
     * before panels open and before the focused card is rescrolled.
     */
    private KeyboardManager keyboardManager;

    /**
     * List parsed from the shared editor JSON in initData or onNewIntent. Its first entry supplies
     * the label and background used for every rebuilt card.
     */
    private List<EditorEntity> editorEntityList;

    /**
     * Card that receives every forwarded edit, move, align and insert. It is null only before the
     * first card exists, or after the focused card is deleted with no card above it.
     */
    private GapLabelItemView mCurrentFocusView;

    /**
     * Mirrors the children of layoutContent in the same order, because every add, delete and
     * rebuild changes both together. This keeps the index lookup in onDelete in step with what is
     * on screen.
     */
    private List<GapLabelItemView> gapLabelItemViewList = new ArrayList<>();


    /**
     * Built on the first back press that needs it and reused after that. showReturnDialog checks
     * isShowing, so a second press does not open another copy.
     */
    private PopupWindow tipSavePopupWindow;


    /**
     * True when nothing is left unsaved. onBackPressed asks to save only when this is false and
     * the save button is enabled, and onLabelIsEditing sets it to the inverse of its final editing
     * flag whenever it runs past its first check.
     */
    private boolean hasSaveDraft = false;

    private HighLight mHightLight;

    /**
     * Request code for DoodleImageActivity; onActivityResult inserts the returned path into the
     * focused card as a doodle.
     */
    private static final int REQUEST_DOODLE = 16;
    /**
     * Request code for the CropImageActivity started by openImageCutterActivity; the returned path
     * replaces the image in the focused card.
     */
    private static final int REQUEST_CROP = 17;

    /**
     * Label-choice fragment placed in layout_gap_choose by initViewObservable. onChoose and the
     * label-type button push the current background URL into it, so its selection follows the
     * label in use.
     */
    private GapLabelChooseNewFragment gapChooseFragment;


    /**
     * 当前页面的来源
     */
    private int dataFrom = 5;

    /**
     * Kept so onChoose can see that a confirm dialog is already showing and ignore further picks
     * while it is open.
     */
    private PopupDialog showLabelChangeOtherDialog;


    /**
     * Appends a card built from entity to the end of layoutContent and makes it the focused card,
     * taking edit mode and the highlighted border from the card that had focus. The delete icon is
     * not updated here; onCopy, the add button and loadFromResultOrOtherImage set it afterwards.
     */
    @SuppressLint("ResourceType")
    private void addNewItemView(EditorEntity entity) {
        int lastId;
        // The new id is the last child's id plus one, so ids rise along the stack and the new one
        // is larger than all present ones. For children 1, 2 and 4 the next card gets 5, and an
        // empty container gives 1. hasFocus, onDelete and changeFocusView compare cards by these
        // ids.
        if (binding.layoutContent.getChildCount() != 0) {
            lastId = binding.layoutContent.getChildAt(binding.layoutContent.getChildCount() - 1).getId();
        } else {
            lastId = 0;
        }
        int newId = lastId + 1;
        GapLabelItemView gapLabelItemView = new GapLabelItemView(this);
        gapLabelItemView.setId(newId);
        // initItemLabelViewData attaches the card to layoutContent and loads its data before the
        // focus bookkeeping below, so the card is already in the hierarchy when it is highlighted.
        initItemLabelViewData(gapLabelItemView, entity, false);
        gapLabelItemView.changeBackGroundBorder(true);
        // With no focused card the new one simply takes focus. Otherwise the old card first drops
        // edit mode and its border, so only one card carries the highlight.
        if (mCurrentFocusView == null) {
            mCurrentFocusView = gapLabelItemView;
        } else {
            mCurrentFocusView.setRotationViewEdit(false);
            mCurrentFocusView.changeBackGroundBorder(false);
        }
        mCurrentFocusView = gapLabelItemView;
        // Added to the list after the view joined layoutContent, keeping the list and the
        // container in the same order.
        gapLabelItemViewList.add(gapLabelItemView);
    }


    @Override
    public void clearDevice() {

    }


    private int mCount = 0;

    /**
     * Builds the first card with id 1 when the page opens on a blank or chosen label, and passes
     * addDefault on to the card's setData. It assumes layoutContent is still empty.
     */
    @SuppressLint("ResourceType")
    private void createContentView(boolean addDefault) {
        GapLabelItemView gapLabelItemView = new GapLabelItemView(this);
        gapLabelItemView.setId(1);
        initItemLabelViewData(gapLabelItemView, new EditorEntity(), addDefault);
        gapLabelItemView.changeBackGroundBorder(true);
        mCurrentFocusView = gapLabelItemView;
        gapLabelItemViewList.add(gapLabelItemView);
        // With a single card the delete icon stays hidden, since size() > 1 is false. onDelete
        // refuses to remove the last card anyway.
        gapLabelItemViewList.get(0).showDeleteIcon(gapLabelItemViewList.size() > 1);
        // The rotate and delete bar appears in its enabled state for the new card.
        showOrHideFixBtn(true, true);

    }


    /**
     * Turns a material picked or downloaded elsewhere into an edit, reading its JSON from the
     * shared store. jumpSource 4 carries a typeface, jumpSource 3 refreshes the sticker panel, and
     * any other source does nothing. onActivityResult calls it with isDownLoad false, and
     * updateLayout calls it with true.
     */
    private void createElementByMaterialSource(int jumpSource, String jsonString, boolean isDownLoad) {
        if (jumpSource == 4) {
            hideAllDialog();
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.getVisibility();
            // Looked up before parsing, so the choice below can tell whether a text element is
            // already focused.
            RotationViewBase rotationViewBase = null;
            if (mCurrentFocusView != null) {
                rotationViewBase = mCurrentFocusView.getGapLabelLayout().getFocusView();
            }
            TypefaceEntity typefaceEntity = GsonUtils.fromJson(jsonString, TypefaceEntity.class);
            // A JSON string that does not parse into a typeface ends the call before the font
            // reaches any element.
            if (typefaceEntity == null) {
                return;
            }
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.refreshTextTypeface(typefaceEntity);
            // With no focused element the font becomes an insert through insertElement, and a
            // focused text element gets the font. Any other focused element type only has the text
            // panel's typeface refreshed.
            if (rotationViewBase == null) {
                insertElement(typefaceEntity);
            } else if (rotationViewBase.getViewType() == RotationViewBase.ViewTypeEnum.text) {
                onTextFontNameChanged(rotationViewBase, typefaceEntity);
            }
        } else if (jumpSource == 3) {
            // A download refreshes only the sticker panel's list. Without a download, a sticker
            // type found in FreeEditorActivity.EXTRA_JSON is parsed and its id is reselected in
            // the panel.
            if (isDownLoad) {
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.refreshDataOnActivityResult();
            } else {
                // EXTRA_JSON is read statically from FreeEditorActivity rather than from the
                // result intent, so it holds whatever was last stored there.
                if (!TextUtils.isEmpty(FreeEditorActivity.EXTRA_JSON)) {
                    StickerTypeEntity stickerTypeEntity = GsonUtils.fromJson(FreeEditorActivity.EXTRA_JSON, StickerTypeEntity.class);
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.reLoadAndReselectByTypeId(stickerTypeEntity.getId());
                } else {
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.refreshDataOnActivityResult();
                }
            }
        }
    }

    /**
     * Final step of saveLabel, run on the UI thread. Printing hands the card list to the print
     * preview and saving uploads it as a draft; in both cases the progress dialog closes and
     * jumpRunnable runs afterwards, which lets the back-press save path finish the activity only
     * after this step.
     */
    private void finishSaveImage(boolean isPrint, Runnable jumpRunnable, List<EditorEntity> editorList, List<String> picPathList, String imagePath) {
        if (isPrint) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "打印标签");
            Bundle bundle = new Bundle();
            // The card list travels through the shared store under KEY_TWO_INCH_GAP_EDITOR, the
            // same key that initData and onNewIntent read, so the editor can be reopened with
            // these cards.
            IntentDataUtils.getInstance().putData("KEY_TWO_INCH_GAP_EDITOR", GsonUtils.toJson(editorList));
            bundle.putSerializable("labelBg", chooseImageUrl);
            bundle.putString("preview", imagePath);
            bundle.putInt("KEY_DATA_FROM", dataFrom);
            startContainerActivity(LabelPrintPreviewFragment.class.getCanonicalName(), bundle);
        } else {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "保存内容");
            // picPathList holds the local files the cards refer to. The JSON and the preview image
            // path travel with them, and the constant 1 is passed through as it stands.
            viewModel.uploadDraft(picPathList, GsonUtils.toJson(editorList), 1, imagePath);
            // Marking the draft saved and disabling the save button together is what later lets
            // onBackPressed leave without asking.
            hasSaveDraft = true;
            binding.layoutTop.saveButton.setEnabled(false);
            ToastUtils.showShortSafe(R.string.history_save_draft_success);
        }
        // The progress dialog opened by saveLabel closes before jumpRunnable runs, so a finish()
        // passed in runs with no dialog showing.
        dismissDialog();
        if (jumpRunnable != null) {
            jumpRunnable.run();
        }

    }


    /**
     * Returns 0 while no label is chosen, otherwise the chosen label's id.
     */
    public int getGapLabelId() {
        if (gapChooseContentBean == null) {
            return 0;
        } else {
            return gapChooseContentBean.getId();
        }
    }


    /**
     * Closes the image, sticker, background, popo, text, border, template, QR, barcode and line
     * panels. It leaves the bottom menu bar and the rotate and delete bar untouched, so callers
     * set those themselves.
     */
    private void hideAllDialog() {
        ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.setVisibility(View.GONE);
        ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.GONE);
        ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setVisibility(View.GONE);

    }


    /**
     * Registers the activity for the card's focus, child-element and copy/delete callbacks, and
     * lets the card scroll layoutScroll while editing. Only then does it set the card's data from
     * the current label and background, so gapChooseContentBean and chooseImageUrl must already
     * hold the label to draw.
     */
    @SuppressLint("ResourceType")
    private void initItemLabelViewData(GapLabelItemView gapLabelItemView, EditorEntity entity, boolean addDefault) {
        gapLabelItemView.setiEdittextFocusChangeListener(this);
        gapLabelItemView.setOnChildLister(this);
        gapLabelItemView.setOnCopyAndDeleteListener(this);
        gapLabelItemView.setScrollViewToEdit(binding.layoutScroll);
        // The card joins layoutContent before setData runs, so setData works on a view that is
        // already attached.
        binding.layoutContent.addView(gapLabelItemView);
        gapLabelItemView.setData(gapChooseContentBean, entity, addDefault, chooseImageUrl);
    }

    /**
     * Posted to layoutContent, so the first card is built on a later pass of the UI thread, after
     * initData returns. The 300 ms and 500 ms delayed steps in initData expect this card to exist
     * by the time they run.
     */
    private void initPartData(boolean addDefault) {
        ((GapLabelBinding) binding).layoutContent.post(() -> createContentView(addDefault));
    }

    /**
     * Wires the bottom menu, each settings panel and the rotate and delete buttons to this
     * activity. It reads gapChooseContentBean.getId() for the template panel, so every caller
     * assigns that field first.
     */
    private void initView() {
        ((GapLabelBinding) binding).layoutChoose.post(() -> ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE));
        ((GapLabelBinding) binding).layoutBottom.layoutBottomItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The bottom menu is a single-row horizontal grid, and the divider is switched to
        // horizontal mode with a spacing of 10 between items.
        DividerLine dividerLine = (DividerLine) LineManagers.vertical().create(((GapLabelBinding) binding).layoutBottom.layoutBottomItem);
        dividerLine.setMode(DividerLine.LineDrawMode.HORIZONTAL);
        dividerLine.setHorizontalSpace(10);
        ((GapLabelBinding) binding).layoutBottom.layoutBottomItem.addItemDecoration(dividerLine);
        ((GapLabelBinding) binding).layoutBottom.layoutBottomItem.setAdapter(new ImageBottomAdapter(this, this, false));
        ((GapLabelBinding) binding).layoutTop.textConnectInfo.setiConnectListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.setiTextChangeListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.addFragmentDataChooseListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.setITextChangeListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.setiAlignOperationListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setiAlignOperationListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.setIImageChangeListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.setiAlignOperationListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.setListener(new GapLabelBgChooseDialog.GapChooseListener() {
            // When the background panel hides, the bottom menu comes back and the focused card is
            // rescrolled 200 ms later, so the menu does not cover it.
            @Override
            public void hide() {
                ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
                // The 200 ms gives the panel and the menu time to change, because hasFocus
                // measures their positions on screen.
                new Handler().postDelayed(() -> {
                    if (mCurrentFocusView != null) {
                        hasFocus(mCurrentFocusView);
                    }
                }, 200);
            }

            @Override
            public void choose() {

            }
        });
        ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.setiTextChangeListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.loadFragment(gapChooseContentBean.getId());
        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.addFragmentDataChooseListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.setiHideListener(() -> {
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            // After the template panel closes, the rotate and delete bar is enabled only if the
            // focused card still has a focused element, and that element's edit mode is ended
            // first.
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                    RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                    if (rotationView != null) {
                        rotationView.setEditing(false);
                        showOrHideFixBtn(true, true);
                    } else {
                        showOrHideFixBtn(true, false);
                    }
                }
            }, 200);
        });
        ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.addFragmentDataChooseListener(this);
        ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setiHideListener(() -> {
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            // Same recovery as for the template panel: whether the rotate and delete bar is
            // enabled follows whether the focused card has a focused element.
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                    RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                    if (rotationView != null) {
                        rotationView.setEditing(false);
                        showOrHideFixBtn(true, true);
                    } else {
                        showOrHideFixBtn(true, false);
                    }
                }
            }, 200);
        });
        // Save and print start disabled; onLabelIsEditing and the add, copy and material paths
        // enable them once there is content.
        binding.layoutTop.saveButton.setEnabled(false);
        binding.layoutBottom.layoutPrint.setEnabled(false);
        ((GapLabelBinding) binding).ivRotation.setOnClickListener((view) -> {
            // With no focused card, or no focused element inside it, the rotate button does
            // nothing.
            if (mCurrentFocusView == null) {
                return;
            }
            RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
            if (rotationView != null) {
                // 处于直角时再转 90°，否则吸附到最近的直角
                float degree = rotationView.getViewDegree() % 360.0F;
                // 0 goes to 90, 30 snaps back to 0, and 60 snaps forward to 90. 90 goes to 180,
                // and 135 snaps to 90 because ties go to the lower right angle. 270 goes to 360,
                // which the next press reads as 0 after % 360 and turns into 90. A negative angle
                // such as -30 keeps its sign under Java's % and falls through to 0.
                float targetDegree;
                if (degree == 0.0F) {
                    targetDegree = 90.0F;
                } else if (degree > 0.0F && degree <= 45.0F) {
                    targetDegree = 0.0F;
                } else if (degree > 45.0F && degree < 90.0F) {
                    targetDegree = 90.0F;
                } else if (degree == 90.0F) {
                    targetDegree = 180.0F;
                } else if (degree > 90.0F && degree <= 135.0F) {
                    targetDegree = 90.0F;
                } else if (degree > 135.0F && degree < 180.0F) {
                    targetDegree = 180.0F;
                } else if (degree == 180.0F) {
                    targetDegree = 270.0F;
                } else if (degree > 180.0F && degree <= 225.0F) {
                    targetDegree = 180.0F;
                } else if (degree > 225.0F && degree < 270.0F) {
                    targetDegree = 270.0F;
                } else if (degree == 270.0F) {
                    targetDegree = 360.0F;
                } else if (degree > 270.0F && degree <= 315.0F) {
                    targetDegree = 270.0F;
                } else if (degree > 315.0F && degree < 360.0F) {
                    targetDegree = 360.0F;
                } else {
                    targetDegree = 0.0F;
                }
                // postInvalidate asks the element to redraw at its new angle.
                rotationView.setViewDegree(targetDegree);
                rotationView.postInvalidate();
            }
        });
        ((GapLabelBinding) binding).ivDelete.setOnClickListener((view) -> {
            if (mCurrentFocusView == null) {
                return;
            }
            RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
            if (rotationView != null) {
                // Removes the focused element at once, with no confirmation dialog.
                mCurrentFocusView.getGapLabelLayout().delChildViewNoConfirm(rotationView);
            }
        });
    }

    /**
     * Runs when the scroll area is touched: the focused card leaves edit mode, and the rotate and
     * delete bar stays visible but disabled.
     */
    @Override
    public void clearChooseFocus() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.setRotationViewEdit(false);
        }
        showOrHideFixBtn(true, false);
    }

    /**
     * Closes all panels and ends the focused card's edit mode, then brings back the bottom menu
     * that the panels replaced.
     */
    @Override
    public void closeRotationView() {
        hideAllDialog();
        if (mCurrentFocusView != null) {
            mCurrentFocusView.setRotationViewEdit(false);
        }
        ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void connected(BluetoothDevice device) {

    }


    /**
     * Borders chosen in the popo panel go to the focused card; nothing happens when no card is
     * focused.
     */
    @Override
    public void createPopText(PopoBorderEntity popoBorderEntity) {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.createPopText(popoBorderEntity);
        }
    }

    @Override
    public void connecting() {

    }

    @Override
    public void disConnect() {

    }

    @Override
    public void dismissShowDialog() {
        hideAllDialog();
    }

    /**
     * Makes gapLabelItemView the focused card and scrolls layoutScroll so that the card's bottom
     * edge sits at the highest of the bottom menu and the open settings panels.
     */
    @Override
    public void hasFocus(GapLabelItemView gapLabelItemView) {
        // Cards are compared by view id, so refocusing the same card skips the border swap and
        // keeps its edit state.
        if (mCurrentFocusView != null && mCurrentFocusView.getId() != gapLabelItemView.getId()) {
            mCurrentFocusView.clearEditFocus();
            mCurrentFocusView.setRotationViewEdit(false);
            mCurrentFocusView.changeBackGroundBorder(false);
            gapLabelItemView.changeBackGroundBorder(true);
        }
        mCurrentFocusView = gapLabelItemView;
        ((GapLabelBinding) binding).layoutBottom.getRoot().getHeight();
        // getBottom() is measured from the top of layoutContent, so the content's offset on screen
        // is added below.
        int paddingBottom = gapLabelItemView.getBottom();
        Timber.e("----hasFocus----------paddingBottom = " + paddingBottom);
        int[] location = new int[2];
        ((GapLabelBinding) binding).layoutContent.getLocationOnScreen(location);
        // Computed before location is reused for the covering views. With the content top at 200
        // px on screen and the card bottom at 900 px, this gives 1100.
        int itemBottomY = Math.abs(location[1] + paddingBottom);
        // 取底部菜单与各弹框中最靠上的位置
        int coverTopY;
        // With the bottom menu hidden, the cover starts at the card's own bottom, so if no panel
        // is open either, the scroll comes out as zero.
        if (((GapLabelBinding) binding).layoutBottom.layoutBottom.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.getLocationOnScreen(location);
            coverTopY = location[1];
        } else {
            coverTopY = itemBottomY;
        }
        // Each open panel can only raise the cover line, never lower it, because of Math.min.
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        // These two panels are tested by their own visibility rather than isShown, so the
        // visibility of their ancestors is not considered.
        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.getLocationOnScreen(location);
            coverTopY = Math.min(coverTopY, location[1]);
        }
        // Positive values scroll down and negative values scroll up. With the card bottom at 1100,
        // the menu top at 1000 and the text panel top at 700, the cover is 700 and the view
        // scrolls 400 px down.
        int scrollY = itemBottomY - coverTopY;
        Timber.e("---------2222-------->>>>" + scrollY);
        ((GapLabelBinding) binding).layoutScroll.smoothScrollBy(0, scrollY);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gap_label;
    }

    /**
     * Text typed in a panel goes to the focused card. The draft is marked as edited first, even
     * when no card is focused.
     */
    @Override
    public void inputChange(String input) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.inputChange(input);
        }
    }

    @Override
    public void jumpEditorPage() {

    }

    /**
     * Public entry used by panels and onNewIntent. Material-driven inserts from initData use the
     * two-argument form with true instead.
     */
    @Override
    public void insertElement(BaseEntity entity) {
        insertElement(entity, false);
    }

    /**
     * Applies entity to the focused card 300 ms later. Sticker types only open the sticker panel,
     * templates load into the card, and anything else is inserted as an element. isFromMaterial
     * makes a template reselect its entry in the template panel, and makes a new non-sticker
     * element open the text panel.
     */
    private void insertElement(BaseEntity entity, boolean isFromMaterial) {
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView == null) {
                return;
            }
            // A sticker type is a category, so nothing is inserted. The sticker panel opens on
            // that category, with its edit flag set when a paster_image element is already
            // focused.
            if (entity instanceof StickerTypeEntity) {
                hideAllDialog();
                RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                boolean isPasterEdit = rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image;
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hideOrShow(rotationView, true, isPasterEdit);
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setStickerTypePath(((StickerTypeEntity) entity).getId());
                return;
            }
            if (entity instanceof EditorTemplateEntity) {
                // The load callback is wrapped in runOnUiThread, so the panels and the save state
                // are touched on the UI thread.
                mCurrentFocusView.loadElementData((BaseElementEntity) entity, () -> runOnUiThread(() -> {
                    if (isFromMaterial) {
                        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.reSelectByMaterialOnRecent();
                    }
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.updateRecent();
                    onLabelIsEditing(true);
                }));
                return;
            }
            // The element is inserted, then read back as the card's focus view 200 ms later, which
            // is 500 ms after the call in all.
            mCurrentFocusView.insertElement(entity);
            new Handler().postDelayed(() -> {
                RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                // A newly inserted sticker opens the sticker panel in edit mode and refreshes its
                // recent list instead of the text panel.
                if (entity instanceof StickerEntity && rotationView != null) {
                    ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hideOrShow(rotationView, true, true);
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.updateRecent();
                    return;
                }
                // Only inserts that come from a material open the text panel on the new element;
                // ordinary inserts leave the panels closed.
                if (rotationView != null && isFromMaterial) {
                    ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
                    ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView, true);
                }
            }, 200);
        }, 300);
    }


    /**
     * Opens the page behind the /app/resource route as a container fragment; the index and isGap
     * arguments are passed as they stand.
     */
    @Override
    public void jumpResource() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);
        bundle.putBoolean("isGap", true);
        // navigation() is cast to a fragment only so its class name can be passed to
        // startContainerActivity; the instance itself is not shown.
        startContainerActivity(((BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation()).getClass().getCanonicalName(), bundle);
    }

    /**
     * Runs once the label-choice list has loaded. It finds the group holding the current label by
     * preview URL and shows that label's name and its size in millimetres.
     */
    @Override
    public void loadFinish(List<GapChooseLabelNewBean> list) {
        if (gapChooseContentBean != null && list != null && !list.isEmpty()) {
            for (GapChooseLabelNewBean gapChooseLabelBean : list) {
                for (GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO : gapChooseLabelBean.getGapLabelListEntityList()) {
                    // Matching calls equals on the current label's preview URL, so the current
                    // label must have one.
                    if (gapChooseContentBean.getPreviewUrl().equals(gapLabelListEntityListDTO.getPreviewUrl())) {
                        gapChooseBean = gapChooseLabelBean;
                        ((GapLabelBinding) binding).textLabelGapName.setText(gapChooseContentBean.getName());
                        ((GapLabelBinding) binding).textLabelGapWidth.setText(gapChooseContentBean.getWidth() + "mm");
                        ((GapLabelBinding) binding).textLabelGapLength.setText(gapChooseContentBean.getHeight() + "mm");
                        // break leaves only the inner loop, so later groups are still scanned and
                        // a later match would overwrite gapChooseBean.
                        break;
                    }
                }
            }
        }
    }


    /**
     * Move requests from the barcode and line panels end here and in the three methods below,
     * which nudge the focused card's element. Without a focused card they do nothing.
     */
    @Override
    public void moveBottom() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.moveBottom();
        }
    }

    @Override
    public void moveLeft() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.moveLeft();
        }
    }

    @Override
    public void moveRight() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.moveRight();
        }
    }

    @Override
    public void moveStop() {

        if (mCurrentFocusView != null) {
            mCurrentFocusView.moveStop();
        }
    }

    @Override
    public void moveTop() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.moveTop();
        }
    }

    /**
     * Routes results by request code: material picks, sticker and template panel results, doodles,
     * picked images, crops, filtered images and scanned QR codes all end as edits on the focused
     * card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1019 and 1020 both carry a material pick. Its JSON sits in the shared store under
        // key_entity_content, and its kind is in the intent's source extra.
        switch (requestCode) {
            case 1020:
            case 1019:
                if (data == null) {
                    return;
                }
                int jumpSource = data.getIntExtra(StringKeyConstants.EXTRA_JSON_SOURCE, -1);
                String jsonString = (String) IntentDataUtils.getInstance().getData("key_entity_content");
                this.createElementByMaterialSource(jumpSource, jsonString, false);
            // The material case runs on into default and break, and execution continues past the
            // switch, where none of the later codes match 1019 or 1020.
            default:
                break;
        }
        // 1422 and 1426 are handed to the sticker and template panels before the null-data check,
        // so those panels also see results that carry no intent.
        if (requestCode == 1422) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == 1426) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Every remaining branch needs both a result intent and RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DOODLE) {
                String imagePath = data.getStringExtra("path");
                if (mCurrentFocusView != null) {
                    mCurrentFocusView.insertDoodleImage(imagePath);
                    showOrHideFixBtn(true, true);
                }
            } else if (requestCode == 1008) {
                ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
                // Images picked through request 1008 are not inserted directly. The first one goes
                // to the /markeditor/imageFilter route, whose result comes back here as 291.
                ArrayList<Image> imageList = data.getParcelableArrayListExtra("images");
                if (imageList != null && imageList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_PATH", imageList.get(0).path);
                    ARouter.getInstance().build("/markeditor/imageFilter").with(bundle).navigation(this, 291);
                }
            } else if (requestCode == REQUEST_CROP) {
                String cropBitmapPath = data.getStringExtra("path");
                if (mCurrentFocusView != null) {
                    mCurrentFocusView.changeCropImage(cropBitmapPath);
                }
            } else if (requestCode == 291) {
                // The filtered image arrives with its filter, brightness and contrast. Missing
                // extras default to filter 0 and to -1 for the two floats, and insertImage
                // receives these values as they are.
                String imagePath = data.getStringExtra("EXTRA_SRC_PATH");
                int imageFilter = data.getIntExtra("EXTRA_FILTER", 0);
                float imageBrightness = data.getFloatExtra("EXTRA_BRIGHTNESS", -1);
                float imageContrast = data.getFloatExtra("EXTRA_CONTRAST", -1);
                if (mCurrentFocusView != null) {
                    mCurrentFocusView.insertImage(imagePath, imageFilter, imageBrightness, imageContrast);
                    showOrHideFixBtn(true, true);
                }
            } else if (1418 == requestCode) {
                // An empty scan result shows a failure toast and stops; otherwise the content goes
                // into a QR dialog for confirmation.
                String qrcode = data.getStringExtra("scanResult");
                if (TextUtils.isEmpty(qrcode)) {
                    Toast.makeText(this, R.string.custom_qrcode_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                DialogUtils.showQrcodeDialog(this, qrcode, false, new DialogUtils.IQrcodeClickListener() {
                    @Override
                    public void ok(String content) {
                        if (mCurrentFocusView != null) {
                            // The QR element is built first. Its callback hides the keyboard and,
                            // 300 ms later, writes the scanned text into the new element and puts
                            // it in edit mode.
                            mCurrentFocusView.createQRCode(qrcode, () -> {
                                showOrHideFixBtn(true, true);
                                KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
                                new Handler().postDelayed(() -> {
                                    RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                                    if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                                        rotationView.setTextString(qrcode);
                                        mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
                                        rotationView.setEditing(true);
                                    }
                                    // If the keyboard is still up at that point, the bottom menu
                                    // is hidden.
                                    if (keyboardManager.isShowKeyboard()) {
                                        ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.GONE);
                                    }
                                    mCurrentFocusView.getGapLabelLayout().checkLayoutViewHeight(null, true);
                                }, keyboardManager.isShowKeyboard() ? 300 : 300);
                            });
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        }
    }

    /**
     * Back closes all panels first. Leaving then asks to save only when there are unsaved edits;
     * otherwise the activity closes normally.
     */
    @Override
    public void onBackPressed() {
        hideAllDialog();
        // Both conditions must hold: the save button is enabled, and no draft has been saved since
        // the last change.
        if (binding.layoutTop.saveButton.isEnabled() && !hasSaveDraft) {
            KeyboardManager.hideSoftKeyBoard(this);
            showReturnDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Character spacing changes mark the draft as edited before the focused-card check, so save
     * and print enable even with no card focused. The vertical variant below works the same way.
     */
    @Override
    public void onCharHorizontal(Object o) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onCharHorizontal(o);
        }
    }

    @Override
    public void onCharVertical(Object o) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onCharVertical(o);
        }
    }

    /**
     * Any element that gains focus enables the rotate and delete buttons.
     */
    @Override
    public void onChildViewHasFocus(RotationView rotationView) {
        showOrHideFixBtn(true, true);
    }

    /**
     * Cleans up after an element loses focus. An empty barcode is removed, and the panel for the
     * element's type closes unless another element of the same type has taken focus.
     */
    @Override
    public void onChildViewLostFocus(RotationView rotationView) {
        if (mCurrentFocusView != null) {
            // A barcode element with empty text is removed without confirmation, so an abandoned
            // barcode does not stay on the card.
            if (rotationView != null && rotationView.getBarCodeBean() != null && TextUtils.isEmpty(rotationView.getBarCodeBean().getBarCode())) {
                rotationView.getGapLabelEditorLayout().delChildViewNoConfirm(rotationView);
            }
            RotationViewBase rotationViewBase = mCurrentFocusView.getGapLabelLayout().getFocusView();
            // If the card already focuses another element of the same type, the open panel stays
            // for it and nothing else changes.
            if (rotationViewBase != null && rotationViewBase.getViewType() == rotationView.getViewType()) {
                return;
            } else {
                // With no element focused afterwards, the rotate and delete bar stays but is
                // disabled.
                if (rotationViewBase == null) {
                    showOrHideFixBtn(true, false);
                }

            }
        }

        //输入框
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        }
        //图片
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        //贴纸
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        //二维码
        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.closeDialogView();
        }
        //模板
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        //条形码
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.barcode) {
            // The barcode panel is hidden only when a barcode loses focus; the QR, template and
            // line panels close whatever the lost element's type.
            if (((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.getVisibility() == View.VISIBLE) {
                ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.GONE);
            }
        }
        //线条
        if (((GapLabelBinding) binding).layoutBottom.dialogLineSet.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a label picked in the choice fragment. After confirmation the page switches to that
     * label and rebuilds every card on the new background, keeping each card's current elements.
     */
    @Override
    public void onChoose(GapChooseLabelNewBean gapChooseLabelBean, GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO) {
        // While a confirm dialog is showing, further picks are ignored.
        if (showLabelChangeOtherDialog != null && showLabelChangeOtherDialog.isShowing()) {
            return;
        }
        // Picking the label already in use does nothing; labels are compared by id.
        if (gapLabelListEntityListDTO.getId() == gapChooseContentBean.getId()) {
            return;
        }
        showLabelChangeOtherDialog = new AppDialogBuilder(this)
                .setTitle(R.string.custom_dialog_tips)
                .setContent(R.string.edit_change_label_tips)
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.mine_info_sure)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "切换标签");
                        // The fragment's selection moves to the new background first, so the list
                        // matches the label being switched to.
                        gapChooseFragment.updateChooseUrl(gapLabelListEntityListDTO.getBackgroundUrl());
                        showLabelChangeOtherDialog.show();
                        gapChooseBean = gapChooseLabelBean;
                        // Both label fields and chooseImageUrl change before the rebuild, because
                        // initItemLabelViewData hands them to every new card.
                        gapChooseContentBean = gapLabelListEntityListDTO;
                        //标签名称
                        ((GapLabelBinding) binding).textLabelGapName.setText(gapChooseContentBean.getName());
                        //标签宽度
                        ((GapLabelBinding) binding).textLabelGapWidth.setText(gapChooseContentBean.getWidth() + "mm");
                        //标签长度
                        ((GapLabelBinding) binding).textLabelGapLength.setText(gapChooseContentBean.getHeight() + "mm");
                        chooseImageUrl = gapLabelListEntityListDTO.getBackgroundUrl();
                        //按新标签重置模板列表
                        ((GapLabelBinding) binding).layoutBottom.dialogTempSet.reSetTempByLabelId(gapLabelListEntityListDTO.getId());

                        // The switch counts as an edit, so save and print follow the cards'
                        // content.
                        onLabelIsEditing(true);
                        // Each card's elements are captured before loadFromResultOrOtherImage
                        // clears the container, so the switch keeps them.
                        List<EditorEntity> editorEntityList = new ArrayList<>();
                        for (GapLabelItemView gapLabelItemView : gapLabelItemViewList) {
                            editorEntityList.add(gapLabelItemView.getGapLabelLayout().getEditorParamsFromElement());
                        }
                        loadFromResultOrOtherImage(editorEntityList);
                    }
                }).build();
        showLabelChangeOtherDialog.show();
    }

    /**
     * Brings back the bottom menu when the image panel closes. The rotate and delete bar is
     * enabled only if the focused element still reports isShowLine, and the rescroll follows 200
     * ms later.
     */
    @Override
    public void onCloseImageSettingDialog() {
        ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
        RotationViewBase rotationViewBase = mCurrentFocusView.getGapLabelLayout().getFocusView();
        if (rotationViewBase != null && rotationViewBase.isShowLine()) {
            showOrHideFixBtn(true, true);
        }
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
    }

    /**
     * Closing the text panel hides the keyboard, lets the focused card end its own text editing,
     * and rescrolls the card 200 ms later.
     */
    @Override
    public void onCloseTextSettingDialog() {
        ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
        showOrHideFixBtn(true, true);
        KeyboardManager.hideSoftKeyBoard(this);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onCloseTextSettingDialog();
        }
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
    }

    /**
     * Brightness and contrast from the image panel apply only to a plain image element.
     */
    @Override
    public void onColorMatrixChanged(Object o, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
        if (!(o instanceof RotationView)) {
            return;
        }
        RotationView rotationView = (RotationView) o;
        // Doodles, stickers and other element types return here, before the draft is marked as
        // edited.
        if (rotationView.getViewType() != RotationViewBase.ViewTypeEnum.image) {
            return;
        }
        onLabelIsEditing(true);
        rotationView.setBitmapColorMatrixFilter(colorMatrixColorFilter, brightness, contrast);
    }

    /**
     * Duplicates a card: its elements are captured from the card's layout and appended as a new
     * card at the bottom, which takes focus.
     */
    @Override
    public void onCopy(GapLabelItemView gapLabelItemView) {

        AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "复制标签");
        // At 30 cards the copy is refused with a toast, the same limit the add button uses.
        if (gapLabelItemViewList.size() >= 30) {
            ToastUtils.showShortSafe(R.string.edit_max_gap_print);
            return;
        }
        hasSaveDraft = false;
        // The source card leaves edit focus before its elements are captured and before the copy
        // takes the highlight.
        gapLabelItemView.clearEditFocus();
        onLabelIsEditing(true);
        addNewItemView(gapLabelItemView.getGapLabelLayout().getEditorParamsFromElement());
        // Edit focus moves into the copy 100 ms later; mCurrentFocusView is the copy at this point
        // because addNewItemView has just focused it.
        mCurrentFocusView.postDelayed(() -> mCurrentFocusView.changeEditFocus(true), 100);
        ((GapLabelBinding) binding).layoutScroll.fullScrollVertically(View.FOCUS_DOWN);
        // Once there are at least two cards, the first card shows its delete icon again.
        if (gapLabelItemViewList.size() > 1) {
            gapLabelItemViewList.get(0).showDeleteIcon(true);
        }
    }

    /**
     * Adds a text element to the focused card and enables the rotate and delete buttons for it.
     */
    @Override
    public void onCreateText() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onCreateText();
            showOrHideFixBtn(true, true);
        }
    }

    @Override
    public void onDateChange(DateBean dateBean) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onDateChange(dateBean);
        }
    }

    /**
     * Deletes a card after confirmation. The last remaining card is refused before the dialog
     * opens.
     */
    @Override
    public void onDelete(GapLabelItemView gapLabelItemView) {
        AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "删除标签");
        // Counts the children of layoutContent rather than the list; the two are kept equal.
        if (((GapLabelBinding) binding).layoutContent.getChildCount() == 1) {
            ToastUtils.showShortSafe(R.string.edit_can_not_delete);
            return;
        }
        hideAllDialog();
        new AppDialogBuilder(this).setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.mine_info_sure).isShowTitle(false)
                .setContent(R.string.custom_delete_item)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // When the deleted card is the focused one, focus moves to the card above
                        // it.
                        if (mCurrentFocusView != null && mCurrentFocusView.getId() == gapLabelItemView.getId()) {
                            mCurrentFocusView = null;
                            // indexOf is read before removal. Deleting the third card gives index
                            // 1, the second card; deleting the first gives -1, so
                            // mCurrentFocusView stays null.
                            int index = gapLabelItemViewList.indexOf(gapLabelItemView) - 1;
                            if (index >= 0 && index < gapLabelItemViewList.size()) {
                                mCurrentFocusView = gapLabelItemViewList.get(index);
                                mCurrentFocusView.changeBackGroundBorder(true);
                                hasFocus(mCurrentFocusView);
                            }
                        }
                        // Removed from the list and from the container together, keeping the two
                        // in the same order.
                        gapLabelItemViewList.remove(gapLabelItemView);
                        binding.layoutContent.removeView(gapLabelItemView);
                        hasSaveDraft = false;
                        onLabelIsEditing(true);
                        // When only one card is left, its delete icon is hidden again.
                        if (gapLabelItemViewList.size() == 1) {
                            gapLabelItemViewList.get(0).showDeleteIcon(false);
                        }
                    }
                }).build().show();
    }

    /**
     * The isRegistered check matches the one in initParam, which registered the EventBus
     * subscriber methods of this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onEdittextSizeChange(Object o) {
    }

    /**
     * Closes the first open panel in a fixed order: dialogSettingText, dialogPasterSettingText,
     * dialogSettingImage, dialogPopoSettingText, dialogGapChoose, dialogBorderSet,
     * dialogQrcodeText, dialogTempSet. It then brings back the bottom menu and returns true, so
     * only one panel closes per call. It returns false when none is open.
     */
    @Override
    public boolean onEditTextRequestFocus() {
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            KeyboardManager.hideSoftKeyBoard(this);
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
            return true;
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
            return true;
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }

        if (((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }

        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }

        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.setVisibility(View.GONE);
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }

        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public void onEditTextLostFocus() {

    }

    @Override
    public void onHideKeyboard() {
    }

    /**
     * Saving typed text closes the text panel and hides the keyboard.
     */
    @Override
    public void onInputTextSave() {
        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
    }

    /**
     * Bottom-menu actions. Each type opens its panel or activity, or creates a default element on
     * the focused card, and several schedule a rescroll once their panel is up.
     */
    @Override
    public void onItemClick(ImageBottomType imageBottomType) {
        // Returns when no card is focused, so the branches below can use mCurrentFocusView
        // directly at click time; the delayed lambdas read it again when they run.
        if (mCurrentFocusView == null) {
            return;
        }
        if (imageBottomType == ImageBottomType.TYPE_CHAR) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "文字");
            onCreateText();
            // 200 ms later, the new text element is put into edit mode and the text panel opens on
            // it, provided it is the card's focused text element.
            new Handler().postDelayed(() -> {
                RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text) {
                    rotationView.setEditing(true);
                    ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
                }

            }, 200);
        } else if (imageBottomType == ImageBottomType.TYPE_POPO) {
            // The popo panel replaces the bottom menu. Showing it waits 200 ms when the keyboard
            // is up and runs at once otherwise.
            if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.isShown()) {
                ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
            }

            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.GONE);
            if (mCurrentFocusView != null) {
                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
            }
            new Handler().postDelayed(() -> {
                ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    if (mCurrentFocusView != null) {
                        hasFocus(mCurrentFocusView);
                    }
                }, 200);
            }, keyboardManager.isShowKeyboard() ? 200 : 0);
        } else if (imageBottomType == ImageBottomType.TYPE_IMAGE) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "图片");
            if (mCurrentFocusView != null) {
                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
            }
            hideAllDialog();
            // The picker's result comes back as request 1008, and the delay is 200 ms while the
            // keyboard is showing.
            new Handler().postDelayed(() -> TUtils.startActivityForResult(TContextWrap.of(GapLabelActivity.this), new TIntentWap(IntentUtils.getPickMultipleSelectIntent(TContextWrap.of(GapLabelActivity.this), 1), 1008)), keyboardManager.isShowKeyboard() ? 200 : 0);
        } else if (imageBottomType == ImageBottomType.TYPE_PASTER) {
            hideAllDialog();
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "贴纸");
            // The sticker panel opens in edit mode only when the focused element is already a
            // paster_image element.
            boolean isPasterEdit = false;
            if (mCurrentFocusView != null) {
                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
                RotationViewBase rotationViewBase = mCurrentFocusView.getGapLabelLayout().getFocusView();
                if (rotationViewBase != null && rotationViewBase.getViewType() == RotationViewBase.ViewTypeEnum.paster_image) {
                    isPasterEdit = true;
                }
            }
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hideOrShow(null, true, isPasterEdit);
            // The rotate and delete bar is hidden while the sticker panel is open.
            showOrHideFixBtn(false, false);
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                }
            }, 200);

        } else if (imageBottomType == ImageBottomType.TYPE_DOODLE) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "涂鸦");
            hideAllDialog();
            if (mCurrentFocusView != null) {
                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
            }
            // The doodle screen returns its image path under REQUEST_DOODLE.
            startActivityResult(DoodleImageActivity.class, REQUEST_DOODLE);
        } else if (imageBottomType == ImageBottomType.TYPE_QRCODE) {
            // Only shows the QR panel; the element itself is created later by the copy, input or
            // scan callbacks set in initViewObservable.
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "二维码");
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.setVisibility(View.VISIBLE);
            showOrHideFixBtn(false, false);
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                }
            }, 200);
        } else if (imageBottomType == ImageBottomType.TYPE_BORDER) {
            //进入边框前先取消前一个聚焦元素的选中状态
            if (mCurrentFocusView != null) {
                // Keyboard hiding is requested before the border panel is shown, and the 200 ms
                // delay applies when isShowKeyboard still reports the keyboard after that request.
                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
            }
            hideAllDialog();
            KeyboardManager.hideSoftKeyBoard(this);
            new Handler().postDelayed(() -> ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.setVisibility(View.VISIBLE), keyboardManager.isShowKeyboard() ? 200 : 0);
        } else if (imageBottomType == ImageBottomType.TYPE_TIME) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "时间");
            if (mCurrentFocusView != null) {
                // Creates a time element and, 200 ms later, opens the text panel on it if it
                // became the focused text_time element.
                mCurrentFocusView.createTime();
                showOrHideFixBtn(true, true);
                new Handler().postDelayed(() -> {
                    RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                    if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
                        rotationView.setEditing(true);
                        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
                    }

                }, 200);
            }
        } else if (imageBottomType == ImageBottomType.TYPE_TEMPLATES) {
            // Shows the template panel, which initView loaded for the current label.
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "模板");
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.setVisibility(View.VISIBLE);
            showOrHideFixBtn(false, false);
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                }
            }, 200);
        } else if (imageBottomType == ImageBottomType.TYPE_BARCODE) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "条形码");
            hideAllDialog();
            ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.showKeyboardByInput();
            // The default barcode reports its initial content, type, text flag and alignment,
            // which preset the barcode panel before it becomes visible.
            mCurrentFocusView.createDefaultBarCode((barCode, barCodeType, showText, align) -> {
                ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.resetBarCodeLayoutState(barCode, barCodeType, showText, align);
                ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.VISIBLE);
            });
            showOrHideFixBtn(false, false);
            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                }
            }, 200);
        } else if (imageBottomType == ImageBottomType.TYPE_LINE) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "线条");
            hideAllDialog();
            // A fresh BaseLineBean goes to the card and is then read back for its width type and
            // stroke width, which preset the line panel; the stroke width is cast to int for the
            // panel.
            BaseLineBean baseLineBean = new BaseLineBean();
            mCurrentFocusView.createDefaultLine(baseLineBean);
            ((GapLabelBinding) binding).layoutBottom.dialogLineSet.resetLineEditStyle(baseLineBean.getWideType(), (int) baseLineBean.getStrokeWidth());
            ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setVisibility(View.VISIBLE);
            showOrHideFixBtn(false, false);
        }

    }

    /**
     * A change reported by a card clears the saved flag without touching the save button.
     */
    @Override
    public void onLabelIsChanged() {
        hasSaveDraft = false;
    }

    /**
     * Enables or disables save and print from the cards' content. A false argument returns at
     * once, so a caller can never disable them directly; they turn off only when every card proves
     * empty.
     */
    @Override
    public void onLabelIsEditing(boolean isEditing) {
        if (!isEditing) {
            return;
        }
        // A card whose inner layout holds at most one child counts as unchanged. With three cards
        // holding 1, 1 and 3 children, two count as unchanged and editing stays true; only when
        // all three hold at most one does it turn false.
        int unChangeCount = 0;
        if (gapLabelItemViewList != null) {
            boolean hasContent = isEditing;
            for (GapLabelItemView gapLabelItemView : gapLabelItemViewList) {
                int childCount = gapLabelItemView.getGapLabelLayout().getRelativeLayout().getChildCount();
                if (childCount <= 1) {
                    unChangeCount++;
                    hasContent = false;
                }
            }

            // 所有标签都没有内容时不可保存、打印
            if (unChangeCount == gapLabelItemViewList.size()) {
                // hasContent is false here whenever at least one card was counted. With an empty
                // card list, unChangeCount and size are both 0 and editing stays true.
                isEditing = hasContent;
            }

        }
        // The saved flag is the inverse of the result, so an all-empty stack also counts as having
        // nothing to save.
        hasSaveDraft = !isEditing;
        binding.layoutTop.saveButton.setEnabled(isEditing);
        if (isEditing) {
            // The print button's background switches together with its enabled state.
            binding.layoutBottom.layoutPrint.setBackgroundResource(R.drawable.shape_button_bg);
        } else {
            binding.layoutBottom.layoutPrint.setBackgroundResource(R.drawable.shape_dcdcdc_round_bg);
        }
        binding.layoutBottom.layoutPrint.setEnabled(isEditing);
    }

    @Override
    public void onLoadTypefaceSuccess(Object o, TypefaceEntity typefaceEntity) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onLoadTypefaceSuccess(o, typefaceEntity);
        }
    }

    /**
     * Handles a new intent for a running activity. It checks the shared store in this order: a
     * reInit reload of saved cards, a material element for the focused card, a newly chosen label,
     * and an entity to insert.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // reInit rebuilds every card from the JSON list, with dataFrom reread from the intent.
        if (intent.getBooleanExtra("reInit", false)) {
            dataFrom = intent.getIntExtra("KEY_DATA_FROM", 5);
            Object editorList = IntentDataUtils.getInstance().getData("KEY_TWO_INCH_GAP_EDITOR");
            if (editorList != null) {
                editorEntityList = JSON.parseArray((String) editorList, EditorEntity.class);
                // The label and background come from the first entry, so the list must not be
                // empty.
                gapChooseContentBean = editorEntityList.get(0).getGapContent();
                chooseImageUrl = gapChooseContentBean.getBackgroundUrl();
                ((GapLabelBinding) binding).layoutContent.post(() -> loadFromResultOrOtherImage(editorEntityList));
                // onLabelIsEditing runs before the posted rebuild and judges the cards present
                // now. The two lines after it then mark the state saved and disable save.
                onLabelIsEditing(true);
                hasSaveDraft = true;
                binding.layoutTop.saveButton.setEnabled(false);
            }
        }
        // A material element is loaded into the focused card and ends the call, so the label and
        // entity checks below are skipped.
        BaseElementEntity baseElementEntity = (BaseElementEntity) IntentDataUtils.getInstance().getData("key_intent");
        if (baseElementEntity != null && mCurrentFocusView != null) {
            if (baseElementEntity instanceof TypefaceEntity) {
                ((GapLabelBinding) binding).layoutBottom.dialogSettingText.refreshTextTypeface((TypefaceEntity) baseElementEntity);
            }
            mCurrentFocusView.loadElementData(baseElementEntity, () -> runOnUiThread(() -> {
                ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.updateRecent();
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.updateRecent();
                ((GapLabelBinding) binding).layoutBottom.dialogTempSet.reSelectByMaterialOnRecent();
            }));
            return;
        }
        // A newly chosen label replaces the header texts and the template list. Every card is then
        // rebuilt on its background with its current elements, as in onChoose.
        GapChooseLabelNewBean gapChooseLabelBean = (GapChooseLabelNewBean) IntentDataUtils.getInstance().getData("type");
        if (gapChooseLabelBean != null) {
            gapChooseBean = gapChooseLabelBean;
            gapChooseContentBean = (GapChooseLabelNewBean.GapLabelListEntityListDTO) IntentDataUtils.getInstance().getData("content");
            chooseImageUrl = intent.getStringExtra("path");
            //类型
            ((GapLabelBinding) binding).textLabelTypeName.setText(R.string.custom_design);
            //标签名称
            ((GapLabelBinding) binding).textLabelGapName.setText(gapChooseContentBean.getName());
            //标签宽度
            ((GapLabelBinding) binding).textLabelGapWidth.setText(gapChooseContentBean.getWidth() + "mm");
            //标签长度
            ((GapLabelBinding) binding).textLabelGapLength.setText(gapChooseContentBean.getHeight() + "mm");
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.reSetTempByLabelId(gapChooseContentBean.getId());

            onLabelIsEditing(true);
            List<EditorEntity> entityList = new ArrayList<>();
            for (GapLabelItemView itemView : gapLabelItemViewList) {
                entityList.add(itemView.getGapLabelLayout().getEditorParamsFromElement());
            }
            loadFromResultOrOtherImage(entityList);
        }

        // The entity goes through the public insertElement, so no text panel opens for it.
        BaseEntity entity = (BaseEntity) IntentDataUtils.getInstance().getData("key_type_entity");
        if (entity != null && mCurrentFocusView != null) {
            insertElement(entity);
            ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.updateRecent();
            if (entity instanceof TypefaceEntity) {
                ((GapLabelBinding) binding).layoutBottom.dialogSettingText.refreshTextTypeface((TypefaceEntity) entity);
            }
        }

    }

    /**
     * Before the image panel opens, the rotate and delete bar, the other panels, the bottom menu
     * and the keyboard are put away.
     */
    @Override
    public void onOpenImageSettingDialog(Object objectTagTag) {
        showOrHideFixBtn(false, false);
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.layoutBottom.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.GONE);
        }
        KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
    }

    /**
     * EventBus delivers this on the main thread; it opens the text panel on the focused card's
     * focused element.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTextOperate(OnOpenTextOperateEvent event) {
        RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
        if (rotationView != null) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
        }
    }

    /**
     * Opens text editing on the focused card, hides the rotate and delete bar, and rescrolls after
     * 200 ms. It also raises the keyboard for a RotationView when open is true and the keyboard is
     * down.
     */
    @Override
    public void onOpenTextSettingDialog(Object object, boolean open) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        showOrHideFixBtn(false, false);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onOpenTextSettingDialog(object, open);
        }
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
        // Time elements never raise the keyboard from here.
        if (object instanceof RotationView && ((RotationView) object).getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
            return;
        }
        if (!keyboardManager.isShowKeyboard() && object instanceof RotationView && open) {
            KeyboardManager.showSoftKeyBoard(this);
        }
    }


    /**
     * The keyboard is hidden whenever the activity pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    @Override
    public void onTextAlignChanged(Object o, Paint.Align align) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onTextAlignChanged(o, align);
        }
    }

    @Override
    public void onTextFontNameChanged(Object o, TypefaceEntity typefaceEntity) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onTextFontNameChanged(o, typefaceEntity);
        }
    }

    @Override
    public void onTextFontStyleChanged(Object o, boolean isFakeBoldText, boolean isTextSkewX, boolean isUlStrike) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onTextFontStyleChanged(o, isFakeBoldText, isTextSkewX, isUlStrike);
        }
    }

    @Override
    public void onTextLineSpacingChanged(Object o, int lineSpacing) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onTextLineSpacingChanged(o, lineSpacing);
        }
    }

    /**
     * Runs when a template is chosen. Save is enabled only when the focused card's
     * getMaxYFromLastView is not 0; with no focused card nothing changes.
     */
    @Override
    public void onTextModelChange() {
        //模板被选择
        if (mCurrentFocusView != null) {
            if (mCurrentFocusView.getGapLabelLayout().getMaxYFromLastView() == 0) {
                return;
            }
            ((GapLabelBinding) binding).layoutTop.saveButton.setEnabled(true);
        }
    }

    @Override
    public void onTextSizeChanged(Object o, int textSize) {
        onLabelIsEditing(true);
        if (mCurrentFocusView != null) {
            mCurrentFocusView.onTextSizeChanged(o, textSize);
        }
    }

    /**
     * A change in stacking order counts as an edit.
     */
    @Override
    public void onViewChangeZ(RotationView rotationView, int type) {
        onLabelIsEditing(true);
    }

    /**
     * Rotating an element calls updateTextsize on the text panel, but only when that panel is
     * showing.
     */
    @Override
    public void onViewRotation(RotationView rotationView) {
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.updateTextsize(rotationView);
        }

    }

    @Override
    public int getRotationViewScrollOffsetY(RotationView rotationView) {
        return 0;
    }

    @Override
    public int getEditTextScrollOffsetY(int ScrollViewHeight) {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }


    /**
     * Presets the barcode panel from the element's BarCodeBean and shows it only when needEdited
     * is true. The sticker, template, background, popo, border, image, QR and text panels close
     * either way.
     */
    @Override
    public void openBarCodeEditDialog(RotationView rotationView, boolean needEdited) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        // 弹框或弹出框弹出时，隐藏底部小功能菜单
        if (needEdited || ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.isShown()) {
            showOrHideFixBtn(false, false);
        } else {
            showOrHideFixBtn(true, true);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        }
        // The panel is reset from the element's bean even when it stays hidden, so a later open
        // shows this element's content, type, text flag and alignment.
        BarCodeBean barCodeBean = rotationView.getBarCodeBean();
        if (barCodeBean != null) {
            ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.resetBarCodeLayoutState(barCodeBean.getBarCode(), barCodeBean.getType(), barCodeBean.isShowText(), barCodeBean.getAlign());
        }
        // Without needEdited the panel is not shown and no rescroll is scheduled.
        if (!needEdited) {
            return;
        }
        ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.VISIBLE);
        ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.showKeyboardByInput();
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
    }

    /**
     * Opens the settings for an image element. Stickers get the sticker panel with their path; all
     * other elements get the image panel with their brightness, contrast, path and filter.
     */
    @Override
    public void openImageAttributesDialog(RotationView rotationView) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        rotationView.setEditing(true);
        showOrHideFixBtn(false, false);
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hideOrShow(rotationView, true, true);
            // The sticker path is the SVG bitmap path when the element has one, and the image
            // bitmap path otherwise.
            if (!TextUtils.isEmpty(rotationView.getmSvgBitmapPath())) {
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setStickerPath(rotationView.getmSvgBitmapPath());
            } else {
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setStickerPath(rotationView.getImageBitmapPathString());
            }

            new Handler().postDelayed(() -> {
                if (mCurrentFocusView != null) {
                    hasFocus(mCurrentFocusView);
                }
            }, 200);
            return;
        }
        ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.openDialogView(rotationView, rotationView.getImageBitmapBrightness(), rotationView.getImageBitmapContrast(), rotationView.getImageBitmapPathString(), rotationView.getImageFilter(), this);
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
    }

    /**
     * Opens the crop screen on the element's image path; the result comes back under REQUEST_CROP.
     */
    @Override
    public void openImageCutterActivity(RotationView rotationView) {
        Intent intent = new Intent(GapLabelActivity.this, CropImageActivity.class);
        intent.putExtra("bitmap", rotationView.getImageBitmapPathString());
        intent.putExtra("isShowCrop", true);
        intent.putExtra("isFromPaper", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Works like openBarCodeEditDialog but for lines. The line panel is reset from the element's
     * BaseLineBean and shown only when needEdit is true, and here the barcode panel is hidden as
     * well.
     */
    @Override
    public void openLineEditDialog(RotationView rotationView, boolean needEdit) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        // 线条框弹出时，隐藏底部小功能菜单
        if (needEdit || ((GapLabelBinding) binding).layoutBottom.dialogLineSet.isShown()) {
            showOrHideFixBtn(false, false);
        } else {
            showOrHideFixBtn(true, true);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.GONE);
        }
        // Without a line bean the panel keeps its previous style.
        BaseLineBean lineBean = rotationView.getLineBean();
        if (lineBean != null) {
            ((GapLabelBinding) binding).layoutBottom.dialogLineSet.resetLineEditStyle(lineBean.getWideType(), (int) lineBean.getStrokeWidth());
        }
        if (!needEdit) {
            return;
        }

        ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 200);
    }

    /**
     * Opens the text panel on the element 200 ms later, after the panels closed below have gone.
     */
    @Override
    public void openTextEditDialog(RotationView rotationView) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
        }, 200);
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
    }


    /**
     * Runs when focus moves to another image-type element. The panel matching its type is
     * refreshed only if it is already showing, and the other panels are closed.
     */
    @Override
    public void reOpenImageAttributesDialog(RotationView rotationView) {
        rotationView.setEditing(true);
        showOrHideFixBtn(true, true);
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image) {
            if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.isShown()) {
                ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
            }
            // The sticker panel is refreshed only when it is already open. Here the path goes
            // through ResLoadUtils.getStickerPathByLocal, unlike in openImageAttributesDialog.
            if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
                showOrHideFixBtn(false, false);
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hideOrShow(rotationView, true, true);
                if (!TextUtils.isEmpty(rotationView.getmSvgBitmapPath())) {
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setStickerPath(ResLoadUtils.getStickerPathByLocal(rotationView.getmSvgBitmapPath()));
                } else {
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.setStickerPath(ResLoadUtils.getStickerPathByLocal(rotationView.getImageBitmapPathString()));
                }
            }
        } else {
            if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
                ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
            }
            // Likewise, the image panel is reopened for the new element only when it is already
            // open.
            if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.isShown()) {
                showOrHideFixBtn(false, false);
                ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.openDialogView(rotationView, rotationView.getImageBitmapBrightness(), rotationView.getImageBitmapContrast(), rotationView.getImageBitmapPathString(), rotationView.getImageFilter(), this);
            }
        }
    }

    /**
     * Moves text editing to another element. The other panels close and the text panel opens on
     * it; the keyboard comes up after 200 ms for text and QR elements, and the card is rescrolled
     * after 400 ms.
     */
    @Override
    public void reOpenTextEditDialog(RotationView rotationView) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        showOrHideFixBtn(false, false);
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.closeDialogView();
        }
        // Hiding the barcode panel also drops the keyboard its input raised.
        if (((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setVisibility(View.GONE);
            ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.hideKeyboardByInput();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogLineSet.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setVisibility(View.GONE);
        }
        // Read before openDialogView, so the keyboard comes up only when the text panel was not
        // open already; switching elements with the panel up leaves the keyboard as it is.
        boolean isShow = ((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown();
        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
        // Skipped when the keyboard is already up by then.
        new Handler().postDelayed(() -> {
            if (keyboardManager.isShowKeyboard()) {
                return;
            }
            if ((rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text
                    || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) && !isShow) {
                KeyboardManager.showSoftKeyBoard(GapLabelActivity.this);
            }
        }, 200);
        // The 400 ms rescroll runs after the 200 ms keyboard step above.
        new Handler().postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, 400);
    }

    /**
     * A deleted font id is cleared from text on every card, not only on the focused one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByDelete(DeleteFontEvent event) {
        int fontId = event.getFontId();
        for (GapLabelItemView gapLabelItemView : gapLabelItemViewList) {
            gapLabelItemView.clearTextModelTypeface(fontId);
        }
    }

    /**
     * Material refreshes posted on EventBus reuse createElementByMaterialSource with isDownLoad
     * set, reading the same key_entity_content entry from the shared store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLayout(MaterialRefreshEvent event) {
        String jsonString = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        createElementByMaterialSource(event.getSourceType(), jsonString, true);
    }


    private void showHighLight() {
    }

    @Override
    public void onShowKeyboard() {

    }


    /**
     * When show is false the whole rotate and delete bar is hidden. When show is true it appears,
     * and btnDeleteAllow chooses between the selected, enabled icons and the plain, disabled ones.
     */
    private void showOrHideFixBtn(boolean show, boolean btnDeleteAllow) {
        if (show) {
            ((GapLabelBinding) binding).llFixBtn.setVisibility(View.VISIBLE);
            if (btnDeleteAllow) {
                ((GapLabelBinding) binding).ivRotation.setImageResource(R.mipmap.ic_editor_rotate_select);
                ((GapLabelBinding) binding).ivRotation.setEnabled(true);
                ((GapLabelBinding) binding).ivDelete.setImageResource(R.mipmap.ic_element_delete_select);
                ((GapLabelBinding) binding).ivDelete.setEnabled(true);
            } else {
                ((GapLabelBinding) binding).ivRotation.setImageResource(R.mipmap.ic_editor_rotate);
                ((GapLabelBinding) binding).ivRotation.setEnabled(false);
                ((GapLabelBinding) binding).ivDelete.setImageResource(R.mipmap.ic_element_delete);
                ((GapLabelBinding) binding).ivDelete.setEnabled(false);
            }
        } else {
            ((GapLabelBinding) binding).llFixBtn.setVisibility(View.GONE);
        }
    }


    /**
     * Reads the page source and then builds the page from the shared store. Wherever initView is
     * called, gapChooseContentBean and chooseImageUrl are filled first, because initView needs the
     * label id and every card reads both fields.
     */
    @Override
    public void initData() {
        // The first-entry flag decides whether showHighLight runs for a blank chosen label.
        boolean value = CacheUtils.FLAG_FIRST_IN_MAX_EDITOR.getValue(this);
        Intent intent = getIntent();
        if (intent != null) {
            // dataFrom keeps its default of 5 unless the intent carries KEY_DATA_FROM, and it is
            // passed on to the print preview.
            dataFrom = intent.getIntExtra("KEY_DATA_FROM", 5);
        }
        // Three ways in: an editor list under KEY_TWO_INCH_GAP_EDITOR, the key finishSaveImage
        // fills before the print preview; a single material element on the label under
        // "content"; or a chosen label type with its content. Without an intent the page closes.
        Object editorList = IntentDataUtils.getInstance().getData("KEY_TWO_INCH_GAP_EDITOR");
        if (editorList != null) {
            editorEntityList = JSON.parseArray((String) editorList, EditorEntity.class);
            // The label comes from the first saved card, so a reload needs at least one card in
            // the list.
            gapChooseContentBean = editorEntityList.get(0).getGapContent();
            chooseImageUrl = gapChooseContentBean.getBackgroundUrl();
            // initView follows the two assignments because it loads the template panel for this
            // label id.
            initView();
            ((GapLabelBinding) binding).layoutContent.post(() -> loadFromResultOrOtherImage(editorEntityList));
            onLabelIsEditing(true);
            // The card list is still empty here because the rebuild is posted, so onLabelIsEditing
            // keeps editing true and enables print. These two lines then mark the draft saved and
            // disable save.
            hasSaveDraft = true;
            binding.layoutTop.saveButton.setEnabled(false);
        } else if (intent != null) {
            BaseElementEntity baseElementEntity = (BaseElementEntity) IntentDataUtils.getInstance().getData("key_intent");
            if (baseElementEntity != null) {
                gapChooseContentBean = (GapChooseLabelNewBean.GapLabelListEntityListDTO) IntentDataUtils.getInstance().getData("content");
                chooseImageUrl = intent.getStringExtra("path");
                initView();
                // The material path starts from a card without default content (addDefault false).
                initPartData(false);
                // Loaded 300 ms later, as baseEntity below, after the posted first label has
                // loaded its own (empty) content, which clears the label's elements.
                ((GapLabelBinding) binding).layoutContent.postDelayed(() -> mCurrentFocusView.loadElementData(baseElementEntity, () -> runOnUiThread(() -> {
                    ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.updateRecent();
                    binding.layoutTop.saveButton.setEnabled(true);
                    binding.layoutBottom.layoutPrint.setEnabled(true);
                    ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.updateRecent();
                    ((GapLabelBinding) binding).layoutBottom.dialogTempSet.reSelectByMaterialOnRecent();
                })), 300);
            } else {
                gapChooseBean = (GapChooseLabelNewBean) IntentDataUtils.getInstance().getData("type");
                BaseEntity baseEntity = (BaseEntity) IntentDataUtils.getInstance().getData("key_type_entity");
                // Without a chosen label group nothing is built here, and a baseEntity below then
                // finds no focused card and does nothing.
                if (gapChooseBean != null) {
                    gapChooseContentBean = (GapChooseLabelNewBean.GapLabelListEntityListDTO) IntentDataUtils.getInstance().getData("content");
                    chooseImageUrl = intent.getStringExtra("path");
                    //类型
                    ((GapLabelBinding) binding).textLabelTypeName.setText(R.string.custom_design);
                    //标签名称
                    ((GapLabelBinding) binding).textLabelGapName.setText(gapChooseContentBean.getName());
                    //标签宽度
                    ((GapLabelBinding) binding).textLabelGapWidth.setText(gapChooseContentBean.getWidth() + "mm");
                    //标签长度
                    ((GapLabelBinding) binding).textLabelGapLength.setText(gapChooseContentBean.getHeight() + "mm");
                    initView();
                    // The first card gets default content when there is no entity, or when the
                    // entity is only a sticker category.
                    initPartData(baseEntity == null || baseEntity instanceof StickerTypeEntity);
                    if (baseEntity == null) {
                        ((GapLabelBinding) binding).layoutContent.postDelayed(() -> {
                            // At 500 ms this runs after the posted first card, so a blank chosen
                            // label opens with save disabled and counts as saved.
                            hasSaveDraft = true;
                            binding.layoutTop.saveButton.setEnabled(false);
                        }, 500);
                        if (!value) {
                            showHighLight();
                        }
                    }
                }
                // The entity is queued 300 ms after initData and goes through the material form of
                // insertElement; save and print are then enabled directly.
                if (baseEntity != null) {
                    ((GapLabelBinding) binding).layoutContent.postDelayed(() -> {
                        insertElement(baseEntity, true);
                        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.updateRecent();
                        binding.layoutTop.saveButton.setEnabled(true);
                        binding.layoutBottom.layoutPrint.setEnabled(true);
                    }, 300);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Creates the keyboard manager before any click can read it, and registers this activity with
     * EventBus for refreshDataByDelete, updateLayout and onOpenTextOperate.
     */
    @Override
    public void initParam() {
        super.initParam();
        keyboardManager = new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(GapLabelActivity.this, GapLabelActivity.this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public int initVariableId() {
        return 31;
    }


    /**
     * The view model comes from the shared TwoInchViewFactory and is scoped to this activity.
     */
    @Override
    public GapLabelEditorViewModel initViewModel() {
        ViewModelProvider.Factory factory = TwoInchViewFactory.get();
        return new ViewModelProvider(this, factory).get(GapLabelEditorViewModel.class);
    }

    /**
     * Wires the top bar, the add and print buttons, taps on the card area, the label-choice
     * fragment, the QR panel callbacks, and the barcode and line panel callbacks.
     */
    @Override
    public void initViewObservable() {

        binding.layoutTop.helpButton.setOnClickListener((view) -> {

        });

        binding.layoutTop.backButton.setOnClickListener((view) -> {
            onBackPressed();
        });
        binding.layoutTop.textConnectInfo.setOnClickListener((view) -> {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "机器连接");
            // Device search opens only when the app reports no connection, no stored Bluetooth
            // device and no connected device; if any one of them is present, the device info
            // screen opens instead.
            if (!connectionApplication.isDeviceIsConnect() &&
                    connectionApplication.getBluetoothDevice() == null && DeviceUtils.getConnectDevice(connectionApplication) == null) {
                startActivity(new Intent(this, DeviceSearchActivity.class));
            } else {
                startActivity(new Intent(this, DeviceInfoActivity.class));
            }
        });
        binding.layoutTop.historyButton.setOnClickListener((view) -> {
            if (mCurrentFocusView != null) {
                mCurrentFocusView.setRotationViewEdit(false);
                mCurrentFocusView.clearEditFocus();
            }
            KeyboardManager.hideSoftKeyBoard(this);
            // History needs a signed-in user; otherwise the login dialog opens instead.
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("initIndex", 0);
                bundle.putBoolean("showTitle", true);
                bundle.putBoolean("onlyGap", true);
                startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
            }
        });
        // Editing highlights are cleared before saving because saveLabel snapshots the card area
        // as the preview image.
        binding.layoutTop.saveButton.setOnClickListener((view) -> {
            if (mCurrentFocusView != null) {
                mCurrentFocusView.setRotationViewEdit(false);
                mCurrentFocusView.clearEditFocus();
                mCurrentFocusView.changeBackGroundBorder(false);
            }
            KeyboardManager.hideSoftKeyBoard(this);
            if (needLogin()) {
                DialogUtils.showLoginDialog(this);
            } else {
                saveLabel(false, null);
            }
        });

        // Adds a blank card at the bottom, up to 30 cards. Save and print are enabled directly,
        // then onLabelIsEditing rechecks them against the cards' content.
        binding.textAddLabel.setOnClickListener((view) -> {
            if (gapLabelItemViewList.size() >= 30) {
                ToastUtils.showShortSafe(R.string.edit_max_gap_print);
                return;
            }
            AnalyticsUtils.onEvent("2.0_SC1gapedit_function_click", "新增标签");
            hasSaveDraft = false;
            binding.layoutTop.saveButton.setEnabled(true);
            binding.layoutBottom.layoutPrint.setEnabled(true);
            hideAllDialog();
            addNewItemView(new EditorEntity());
            onLabelIsEditing(true);
            KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
            ((GapLabelBinding) binding).layoutContent.postDelayed(() -> ((GapLabelBinding) binding).layoutScroll.fullScrollVertically(View.FOCUS_DOWN), 400);
            // Once a second card exists, the first card shows its delete icon.
            if (gapLabelItemViewList.size() > 1) {
                gapLabelItemViewList.get(0).showDeleteIcon(true);
            }
        });

        // When isDeviceConnect reports false the print press ends here, with the keyboard already
        // hidden.
        binding.layoutBottom.layoutPrint.setOnClickListener((view) -> {
            KeyboardManager.hideSoftKeyBoard(this);
            if (!isDeviceConnect()) {
                return;
            }
            // The save button's state is captured before focus is cleared and restored afterwards,
            // so it looks the same whatever the focus calls did to it.
            boolean isEnable = binding.layoutTop.saveButton.isEnabled();
            if (mCurrentFocusView != null) {
                mCurrentFocusView.setRotationViewEdit(false);
                mCurrentFocusView.clearEditFocus();
                mCurrentFocusView.changeBackGroundBorder(false);
            }
            binding.layoutTop.saveButton.setEnabled(isEnable);
            saveLabel(true, null);
        });
        ((GapLabelBinding) binding).layoutContent.setOnClickListener((view) -> {
            // Tapping the empty card area closes the panels, brings back the bottom menu and ends
            // the focused card's element editing.
            hideAllDialog();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            if (mCurrentFocusView != null) {
                mCurrentFocusView.setRotationViewEdit(false);
            }
        });

        ((GapLabelBinding) binding).layoutScale.setOnClickListener((view) -> {
            hideAllDialog();
            ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
            if (mCurrentFocusView != null) {
                mCurrentFocusView.setRotationViewEdit(false);
            }
        });

        /**
         * 触摸滚动区域时收起标签选择面板
         **/
        ((GapLabelBinding) binding).layoutScroll.setOnTouchListener(new View.OnTouchListener() {
            // Any touch on the scroll area hides the label-choice panel and fires the scroll
            // area's click, which calls clearChooseFocus. This runs for every touch event, moves
            // included.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (((GapLabelBinding) binding).layoutChoose.getVisibility() == View.VISIBLE) {
                    ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
                }
                ((GapLabelBinding) binding).layoutScroll.performClick();

                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });
        ((GapLabelBinding) binding).layoutScroll.setOnClickListener(view -> clearChooseFocus());

        ((GapLabelBinding) binding).layoutGapType.setOnClickListener((view) -> {
            // The label-choice panel opens only from its hidden state, refreshed with the current
            // background.
            if (((GapLabelBinding) binding).layoutChoose.getVisibility() == View.GONE) {
                hideAllDialog();
                ((GapLabelBinding) binding).layoutChoose.setVisibility(View.VISIBLE);
                if (gapChooseFragment != null) {
                    gapChooseFragment.updateChooseUrl(chooseImageUrl);
                }
            }
        });
        // The fragment gets the background URL that chooseImageUrl holds when this line runs.
        gapChooseFragment = GapLabelChooseNewFragment.getInstance(true, chooseImageUrl);
        gapChooseFragment.setOnGapLabelChooseListener(this);
        FragmentTransaction dialogTransaction = getSupportFragmentManager().beginTransaction();
        dialogTransaction.replace(R.id.layout_gap_choose, gapChooseFragment);
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved.
        dialogTransaction.commitAllowingStateLoss();


        ((GapLabelBinding) binding).imageClose.setOnClickListener((v) -> {
            if (((GapLabelBinding) binding).layoutChoose.getVisibility() == View.VISIBLE) {
                ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
            }
        });
        ((GapLabelBinding) binding).imageOk.setOnClickListener((v) -> {
            if (((GapLabelBinding) binding).layoutChoose.getVisibility() == View.VISIBLE) {
                ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
            }
        });


        ((GapLabelBinding) binding).layoutBottom.dialogQrcodeText.setOnQrCodeCallback(new QrCodeFactoryLayout.OnQrCodeCallback() {
            // Builds a QR code from the clipboard. The panel is dismissed and the first clip
            // item's text is offered in a QR dialog; on confirmation the element is created and,
            // 300 ms later, filled and put in edit mode.
            @Override
            public void onCopy() {
                onDismiss();
                AnalyticsUtils.onEvent("2.0_SC1gapedit_qrcode_click", "复制链接生成");
                // Stays empty when there is no clip or when reading it throws, for example when
                // the first item has no text.
                String clipUri = "";
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = clipboard.getPrimaryClip();

                    if (clipData != null && clipData.getItemCount() > 0) {
                        clipUri = clipData.getItemAt(0).getText().toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtils.showQrcodeDialog(GapLabelActivity.this, clipUri, true, new DialogUtils.IQrcodeClickListener() {
                    @Override
                    public void ok(String content) {
                        if (mCurrentFocusView != null) {
                            mCurrentFocusView.createQRCode(content, () -> {
                                showOrHideFixBtn(true, true);
                                KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
                                new Handler().postDelayed(() -> {
                                    RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                                    if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                                        rotationView.setTextString(content);
                                        mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
                                        rotationView.setEditing(true);
                                    }

                                    if (keyboardManager.isShowKeyboard()) {
                                        ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.GONE);
                                    }
                                    mCurrentFocusView.getGapLabelLayout().checkLayoutViewHeight(null, true);
                                }, keyboardManager.isShowKeyboard() ? 300 : 300);
                            });
                        }

                    }

                    @Override
                    public void cancel() {
                    }
                });
            }

            // Creates a QR element and opens the text panel on it so its content can be typed.
            @Override
            public void onInput() {
                AnalyticsUtils.onEvent("2.0_SC1gapedit_qrcode_click", "输入文本生成");
                if (mCurrentFocusView != null) {
                    // The element is created with a single space and set to that space again
                    // later. The text panel is marked as opening before the delayed openDialogView
                    // call.
                    mCurrentFocusView.createQRCode(" ", () -> {
                        showOrHideFixBtn(true, true);
                        KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
                        ((GapLabelBinding) binding).layoutBottom.dialogSettingText.setOpening(true);
                        new Handler().postDelayed(() -> {
                            RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
                            if (rotationView != null && rotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                                rotationView.setTextString(" ");
                                mCurrentFocusView.getGapLabelLayout().setEditTextFocus(false);
                                rotationView.setEditing(true);
                                ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
                            }

                            if (keyboardManager.isShowKeyboard()) {
                                ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.GONE);
                            }
                            mCurrentFocusView.getGapLabelLayout().checkLayoutViewHeight(null, true);
                        }, keyboardManager.isShowKeyboard() ? 300 : 300);
                    });
                }
            }

            // Scanning asks for storage and camera permission. Once granted, the scan screen
            // returns as request 1418; a refusal shows a long toast.
            @Override
            public void onScan() {
                onDismiss();
                requestStorageCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                    @Override
                    public void agreePermission(String permissionType) {
                        AnalyticsUtils.onEvent("2.0_SC1gapedit_qrcode_click", "扫一扫生成");
                        Intent intent = new Intent(GapLabelActivity.this, CommonActivity.class);
                        startActivityForResult(intent, 1418);
                    }

                    @Override
                    public void refusePermission(String permissionType) {
                        Toast.makeText(GapLabelActivity.this, R.string.dialog_permission_qrcode, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void shouldShowRequestPermission(String permissionType) {

                    }
                });
            }

            // Closing the QR panel brings back the bottom menu and the rotate and delete bar,
            // enabled only if the focused card has a focused element, then rescrolls after 200 ms.
            @Override
            public void onDismiss() {
                ((GapLabelBinding) binding).layoutBottom.layoutBottom.setVisibility(View.VISIBLE);
                KeyboardManager.hideSoftKeyBoard(GapLabelActivity.this);
                if (mCurrentFocusView.getGapLabelLayout().getFocusView() != null) {
                    showOrHideFixBtn(true, true);
                } else {
                    showOrHideFixBtn(true, false);
                }
                new Handler().postDelayed(() -> {
                    if (mCurrentFocusView != null) {
                        hasFocus(mCurrentFocusView);
                    }
                }, 200);
            }
        });
        ((GapLabelBinding) binding).layoutBottom.dialogBarcodeSet.setOnBarCodeCallBack(onBarCodeCallback);
        ((GapLabelBinding) binding).layoutBottom.dialogLineSet.setLineEditCallBack(onLineEditCallBack);
    }

    /**
     * Barcode panel callbacks. Content, type, text and alignment changes go to the focused card
     * and enable save directly, without onLabelIsEditing.
     */
    private OnBarCodeCallback onBarCodeCallback = new OnBarCodeCallback() {

        @Override
        public void onShowChart(boolean visible) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeBarCodeText(visible);
            AnalyticsUtils.onEvent("2.0_SC1gapedit_barCode_style_click", binding.layoutBottom.dialogBarcodeSet.getTotalInfo());
            binding.layoutTop.saveButton.setEnabled(true);
        }

        @Override
        public void onInputCommit(String content) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeBarCode(content);
            binding.layoutTop.saveButton.setEnabled(true);
        }

        @Override
        public void onCodeType(int barcodeType) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeBarCodeType(barcodeType);
            AnalyticsUtils.onEvent("2.0_SC1gapedit_barCode_style_click", binding.layoutBottom.dialogBarcodeSet.getTotalInfo());
            binding.layoutTop.saveButton.setEnabled(true);
        }

        @Override
        public void onHideKeyboard() {

        }

        @Override
        public void onShowKeyboard() {

        }

        // When the barcode panel hides, an element that still reports isShowLine brings back the
        // enabled rotate and delete bar, and a barcode left without content is removed.
        @Override
        public void onDialogHide() {
            if (mCurrentFocusView == null) {
                return;
            }
            RotationView rotationView = mCurrentFocusView.getGapLabelLayout().getFocusView();
            if (rotationView != null && rotationView.isShowLine()) {
                showOrHideFixBtn(true, true);
            }
            if (rotationView != null && rotationView.getBarCodeBean() != null && TextUtils.isEmpty(rotationView.getBarCodeBean().getBarCode())) {
                mCurrentFocusView.getGapLabelLayout().delChildViewNoConfirm(rotationView);
            }
        }

        // There is no focused-card check here; the align methods called below each check it
        // themselves.
        @Override
        public void onElementAlign(AlignType alignType) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_barCode_align_click", MoveAlignElementUtils.getValueByAlign(alignType));
            binding.layoutTop.saveButton.setEnabled(true);
            switch (alignType) {
                case left:
                    alignLeft();
                    break;
                case right:
                    alignRight();
                    break;
                case top:
                    alignTop();
                    break;
                case bottom:
                    alignBottom();
                    break;
                case leftRight:
                    alignLeftRight();
                    break;
                case topBottom:
                    alignTopBottom();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onChartAlign(BarCodeChartAlignType chartAlignType) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeBarCodeAlign(chartAlignType.getValue());
            AnalyticsUtils.onEvent("2.0_SC1gapedit_barCode_style_click", binding.layoutBottom.dialogBarcodeSet.getTotalInfo());
            binding.layoutTop.saveButton.setEnabled(true);
        }

        // Moves reuse the activity's move methods, which do nothing without a focused card.
        @Override
        public void onMove(MoveType moveType) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_barCode_align_click", MoveAlignElementUtils.getValueByMove(moveType));
            binding.layoutTop.saveButton.setEnabled(true);
            switch (moveType) {
                case top:
                    moveTop();
                    break;
                case bottom:
                    moveBottom();
                    break;
                case left:
                    moveLeft();
                    break;
                case right:
                    moveRight();
                    break;
                default:
                    break;
            }
        }
    };
    //线条
    private OnLineEditCallBack onLineEditCallBack = new OnLineEditCallBack() {


        // Hiding the line panel brings back the enabled rotate and delete bar when the focused
        // element still reports isShowLine.
        @Override
        public void onDialogHide() {
            if (mCurrentFocusView == null) {
                return;
            }
            RotationViewBase rotationViewBase = mCurrentFocusView.getGapLabelLayout().getFocusView();
            if (rotationViewBase != null && rotationViewBase.isShowLine()) {
                showOrHideFixBtn(true, true);
            }
        }


        @Override
        public void onMoveStart() {

        }

        @Override
        public void onMoveStop() {

        }

        @Override
        public void onElementAlign(AlignType alignType) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_line_align_click", MoveAlignElementUtils.getValueByAlign(alignType));
            binding.layoutTop.saveButton.setEnabled(true);
            switch (alignType) {
                case left:
                    alignLeft();
                    break;
                case right:
                    alignRight();
                    break;
                case top:
                    alignTop();
                    break;
                case bottom:
                    alignBottom();
                    break;
                case leftRight:
                    alignLeftRight();
                    break;
                case topBottom:
                    alignTopBottom();
                    break;
                default:
                    break;
            }
        }

        // Applies the line style, then logs one of two fixed labels, chosen by whether the style
        // value is 0, joined by | with the panel's width progress.
        @Override
        public void onWideType(LineWideType lineWideType) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeLineType(lineWideType);
            int lineWideProgress = binding.layoutBottom.dialogLineSet.getLineWideProgress();
            String lineTypeStr = lineWideType.getValue() == 0 ? "实线" : "虚线";
            AnalyticsUtils.onEvent("2.0_SC1gapedit_line_style_click", lineTypeStr + "|" + lineWideProgress);
            binding.layoutTop.saveButton.setEnabled(true);
        }

        @Override
        public void onMove(MoveType moveType) {
            AnalyticsUtils.onEvent("2.0_SC1gapedit_line_align_click", MoveAlignElementUtils.getValueByMove(moveType));

            binding.layoutTop.saveButton.setEnabled(true);
            switch (moveType) {
                case top:
                    moveTop();
                    break;
                case bottom:
                    moveBottom();
                    break;
                case left:
                    moveLeft();
                    break;
                case right:
                    moveRight();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch() {

        }

        @Override
        public void onStopTrackingTouch() {

        }

        // Stroke width changes go to the focused card and enable save.
        @Override
        public void onWideSize(int sizeProgress) {
            if (mCurrentFocusView == null) {
                return;
            }
            mCurrentFocusView.changeLineSize(sizeProgress);
            binding.layoutTop.saveButton.setEnabled(true);
        }

    };

    /**
     * Asks before leaving. Exit closes the activity, while save runs saveLabel as a draft with
     * finish as the follow-up, so the activity closes only after the save step.
     */
    private void showReturnDialog() {
        if (tipSavePopupWindow == null) {
            tipSavePopupWindow = DialogUtils.showEditorReturnDialog(this, this, new DialogUtils.OnEditorReturnListener() {
                @Override
                public void exitEditor() {
                    GapLabelActivity.this.finish();
                }

                @Override
                public void saveDraft() {
                    saveLabel(false, GapLabelActivity.this::finish);
                }
            });
        }
        if (tipSavePopupWindow.isShowing()) {
            return;
        }
        // The window is dimmed to alpha 0.3 while the popup shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // The popup drops from the back button, shifted 10 dp right and 10 dp up.
        tipSavePopupWindow.showAsDropDown(binding.layoutTop.backButton, DensityUtil.dp2px(this, 10), -DensityUtil.dp2px(this, 10));

    }

    /**
     * Alignment requests from the panels end here and in the five methods below, acting on the
     * focused card; none of them does anything without one.
     */
    @Override
    public void alignLeft() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignLeft();
        }
    }

    @Override
    public void alignTopBottom() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignTopBottom();
        }
    }

    @Override
    public void alignRight() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignRight();
        }
    }

    @Override
    public void alignTop() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignTop();
        }
    }

    @Override
    public void alignBottom() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignBottom();
        }
    }

    @Override
    public void alignLeftRight() {
        if (mCurrentFocusView != null) {
            mCurrentFocusView.alignLeftRight();
        }
    }

    /**
     * A filter chosen in the image panel marks the draft edited and applies to the focused card;
     * with no focused card it does nothing at all.
     */
    @Override
    public void choose(Bitmap bitmap, int filterType) {
        if (mCurrentFocusView != null) {
            onLabelIsEditing(true);
            mCurrentFocusView.updateImageFilter(bitmap, filterType);
        }
    }

    /**
     * 按给定数据重建全部标签视图
     *
     * @param editorEntityList
     */
    private void loadFromResultOrOtherImage(List<EditorEntity> editorEntityList) {
        ((GapLabelBinding) binding).layoutContent.removeAllViews();
        // The list is cleared together with the container, so the new cards are the only ones and
        // addNewItemView numbers them 1, 2, 3 and so on from the empty container.
        gapLabelItemViewList.clear();
        // Each entity becomes a card in list order, and the last one ends up focused.
        for (int i = 0; i < editorEntityList.size(); i++) {
            EditorEntity editorEntity = editorEntityList.get(i);
            addNewItemView(editorEntity);
        }
        // The list must hold at least one entity, since get(0) follows the loop. Only the first
        // card's delete icon is set here, shown when two or more cards exist.
        gapLabelItemViewList.get(0).showDeleteIcon(gapLabelItemViewList.size() > 1);
    }

    /**
     * Refreshes the text panel for a newly focused text element only when that panel is already
     * showing; otherwise the rotate and delete bar is enabled. The other panels close either way.
     */
    @Override
    public void changeTextEditDialog(RotationView rotationView) {
        ((GapLabelBinding) binding).layoutChoose.setVisibility(View.GONE);
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingText.isShown()) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingText.openDialogView(rotationView);
        } else {
            showOrHideFixBtn(true, true);
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogSettingImage.getVisibility() == View.VISIBLE) {
            ((GapLabelBinding) binding).layoutBottom.dialogSettingImage.closeDialogView();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogPasterSettingText.hide();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogGapChoose.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogGapChoose.hide();
        }
        ((GapLabelBinding) binding).layoutBottom.dialogPopoSettingText.hidePopo();
        if (((GapLabelBinding) binding).layoutBottom.dialogBorderSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogBorderSet.hidePopo();
        }
        if (((GapLabelBinding) binding).layoutBottom.dialogTempSet.isShowing()) {
            ((GapLabelBinding) binding).layoutBottom.dialogTempSet.hide();
        }
    }

    /**
     * Highlights the new card before removing the old card's highlight. Ids are compared, so
     * tapping the focused card again leaves its edit state alone.
     */
    @Override
    public void changeFocusView(GapLabelItemView gapLabelItemView) {

        GapLabelItemView lastFocusView = mCurrentFocusView;
        gapLabelItemView.changeBackGroundBorder(true);
        mCurrentFocusView = gapLabelItemView;
        // 切换元素聚焦时，取消之前聚焦元素的边框状态
        if (lastFocusView != null && lastFocusView.getId() != gapLabelItemView.getId()) {
            lastFocusView.clearEditFocus();
            lastFocusView.setRotationViewEdit(false);
            lastFocusView.changeBackGroundBorder(false);
        }
    }


    /**
     * Shows or hides the keyboard for a card. On hide, runnable runs 200 ms later if the keyboard
     * was up, or at once otherwise, and every path that does not return early ends with a
     * rescroll.
     */
    @Override
    public void changeKeyBord(boolean open, Runnable runnable) {
        boolean isShowSoftKeyBorad = keyboardManager.isShowKeyboard();
        if (open) {
            // Opening while the keyboard is already up returns before the rescroll.
            if (keyboardManager.isShowKeyboard()) {
                return;
            }
            KeyboardManager.showSoftKeyBoard(this);

        } else {
            if (runnable != null) {
                if (keyboardManager.isShowKeyboard()) {
                    new Handler().postDelayed(runnable, 200);
                } else {
                    runOnUiThread(runnable);
                }
            }
            KeyboardManager.hideSoftKeyBoard(this);

        }
        // The wait is 400 ms when the keyboard was up on entry and 200 ms otherwise; that state
        // was read before anything was shown or hidden.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mCurrentFocusView != null) {
                hasFocus(mCurrentFocusView);
            }
        }, isShowSoftKeyBorad ? 400 : 200);

    }

    /**
     * Snapshots the cards on the UI thread and writes the image on a worker thread. Back on the UI
     * thread it builds one EditorEntity per card, stamped with the label and background, and hands
     * everything to finishSaveImage.
     */
    private void saveLabel(boolean isToPrint, Runnable jumpRunnable) {
        // The progress dialog stays until finishSaveImage or a failed write closes it.
        showDialog("");
        // Each card hides its extra controls and clears its edit text hint so they stay out of the
        // snapshot.
        for (GapLabelItemView gapLabelItemView : gapLabelItemViewList) {
            gapLabelItemView.visibleMore(false);
            gapLabelItemView.getGapLabelLayout().getEditText().setHint("");
        }
        // The bitmap is captured here, between hiding those controls and restoring them.
        Bitmap contentFullBitmap = BitmapUtils.viewConversionBitmap(((GapLabelBinding) binding).layoutContent);
        for (GapLabelItemView gapLabelItemView : gapLabelItemViewList) {
            gapLabelItemView.visibleMore(true);
        }
        //用于生成预览图
        new Thread(() -> {
            String imagePath = FileUtils.createSaveDatabaseImagePath();
            // Written at quality 100. On failure only the progress dialog closes and jumpRunnable
            // never runs, so a save started from the back prompt leaves the activity open.
            if (FileUtils.writeImage(contentFullBitmap, imagePath, 100)) {
                runOnUiThread(() -> {
                    // Both branches walk layoutContent's children rather than the list, and give
                    // each card its own bean from createBean with chooseImageUrl as the path.
                    if (!isToPrint) {
                        mCount = gapLabelItemViewList.size();
                        List<EditorEntity> gapEditorList = new ArrayList<>();
                        List<String> allList = new ArrayList<>();
                        for (int i = 0; i < ((GapLabelBinding) binding).layoutContent.getChildCount(); i++) {
                            GapLabelItemView gapLabelItemView = (GapLabelItemView) ((GapLabelBinding) binding).layoutContent.getChildAt(i);
                            EditorEntity editorEntity = gapLabelItemView.getGapLabelLayout().getEditorParamsFromElement();
                            GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO = gapChooseContentBean.createBean();
                            gapLabelListEntityListDTO.setPath(chooseImageUrl);
                            editorEntity.setGapContent(gapLabelListEntityListDTO);
                            gapEditorList.add(editorEntity);

                            // A card with no layers adds only its entity.
                            List<EditorElementBean> all = editorEntity.getLayers();
                            if (all == null || all.isEmpty()) {
                                continue;
                            }
                            for (EditorElementBean editorElementBean : all) {
                                //本地文件路径随草稿一起上传
                                if (editorElementBean.getType() == 0 || editorElementBean.getType() == 1 || editorElementBean.getType() == 2) {
                                    // Layers of type 0, 1 or 2 whose data does not start with http
                                    // are collected as local files to upload with the draft.
                                    if (!editorElementBean.getData().startsWith("http") && !editorElementBean.getData().startsWith("https")) {
                                        allList.add(editorElementBean.getData());
                                    }
                                }
                            }
                        }

                        finishSaveImage(isToPrint, jumpRunnable, gapEditorList, allList, imagePath);
                    } else {
                        // Printing skips the local-file scan and passes null as the picture list.
                        List<EditorEntity> gapEditorList = new ArrayList<>();
                        for (int i = 0; i < ((GapLabelBinding) binding).layoutContent.getChildCount(); i++) {
                            GapLabelItemView gapLabelItemView = (GapLabelItemView) ((GapLabelBinding) binding).layoutContent.getChildAt(i);
                            EditorEntity editorEntity = gapLabelItemView.getGapLabelLayout().getEditorParamsFromElement();
                            GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO = gapChooseContentBean.createBean();
                            gapLabelListEntityListDTO.setPath(chooseImageUrl);
                            editorEntity.setGapContent(gapLabelListEntityListDTO);
                            gapEditorList.add(editorEntity);
                        }
                        finishSaveImage(isToPrint, jumpRunnable, gapEditorList, null, imagePath);
                    }
                });
            } else {
                runOnUiThread(this::dismissDialog);
            }
        }).start();
    }

    /**
     * Generic confirm dialog that cannot be dismissed by tapping outside. Confirming requires a
     * signed-in user, and otherwise opens the login dialog instead of running sureRunnable.
     */
    private void showMessageBox(String content, Runnable
            sureRunnable, Runnable cancelRunnable) {
        new AppDialogBuilder(this)
                .setContent(content)
                .setRightString(R.string.mine_info_sure)
                .setLeftString(R.string.mine_info_cancel)
                .isShowTitle(false)
                .setShowCloseImage(false)
                .setCancelOutOutSide(false)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        if (cancelRunnable != null) {
                            cancelRunnable.run();
                        }
                    }

                    @Override
                    public void onRightClick() {
                        if (needLogin()) {
                            DialogUtils.showLoginDialog(GapLabelActivity.this);
                        } else {
                            if (sureRunnable != null) {
                                sureRunnable.run();
                            }
                        }
                    }
                }).build().show();
    }
}
