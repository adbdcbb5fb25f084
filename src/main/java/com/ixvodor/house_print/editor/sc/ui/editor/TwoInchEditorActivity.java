/*
 * Hosts the label editor for a two-inch printer: a scrollable canvas (ScrollEditorLayout) holding
 * movable RotationView elements, a main EditText, a bottom toolbar and several slide-in setting
 * panels. initData wires every panel and the canvas to this activity as their listener, then
 * initContentData loads whatever the launcher handed over through the Intent or the
 * IntentDataUtils singleton. Panel callbacks change the focused RotationView or the EditText and
 * then ask the layout to recheck its height and changed state. The title save button doubles as
 * the unsaved-changes flag, read with hasSaveDraft by onBackPressed. Saving renders the canvas to
 * a PNG and passes it with the JSON model to the view model; printing hands the model to the
 * preview screen.
 */
package com.ixvodor.house_print.editor.sc.ui.editor;

import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.company.base_library.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderRecentEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderRecentEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTwoInchEditorBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.ImageBottomAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.ImageSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextInputDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.dialog.TextSettingDialog;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.IChildrenViewCallListener;
import com.ixvodor.house_print.editor.sc.ui.editor.listener.OnImageBottomClickListener;
import com.ixvodor.house_print.editor.sc.ui.editor.model.LabelEditorViewModel;
import com.ixvodor.house_print.editor.sc.ui.editor.other.ImageBottomType;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.HintChangeEditText;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.PaperPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.base.BaseNoTitlePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.doodle.DoodleImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBean;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.listener.OnInsertDataListener;
import com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TException;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TIntentWap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.IntentUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUtils;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.FileUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * 二寸标签编辑界面
 */
@Deprecated
@Route(path = "/editor2inch/editor")
public class TwoInchEditorActivity extends BaseNoTitlePrintActivity<ActivityTwoInchEditorBinding, LabelEditorViewModel> implements KeyboardListener, IChildrenViewCallListener, ImageSettingDialog.IImageChangeListener, TextSettingDialog.ITextChangeListener, TextSettingDialog.FontStyleChangeByHintEditListener, DeviceConnectInfoTextView.IConnectListener, OnImageBottomClickListener, OnInsertDataListener, ImageSettingDialog.OnFilterChooseListener {

    /**
     * Application singleton cast to ConnectionApplication; the connect-info click reads its
     * connection flag and Bluetooth device to choose between the search screen and the device info
     * screen.
     */
    private ConnectionApplication connectionApplication;

    private int mBorderIndex = -1;

    /*键盘显示的监听器*/
    private KeyboardManager keyboardManager;

    /**
     * Request code for the doodle screen started from the toolbar; onActivityResult matches it and
     * adds the returned file as a doodle element.
     */
    private static final int REQUEST_DOODLE_CODE = 16;

    /**
     * Set by the toolbar text action: true when the panel is opened on the main EditText, false
     * when it targets a focused text element. onHideKeyboard keeps EditText focus while it is
     * true, and onCloseTextSettingDialog resets it to false.
     */
    private boolean isShowTextDialog = false;

    /*是否已经保存草稿的标识，避免标签无修改的情况下，反复弹窗提示保存*/
    private boolean hasSaveDraft;

    private EditorTemplateEntity labelBorderBean;


    /**
     * Runs the one-time wiring. The order matters: listeners are attached to the canvas and panels
     * before initContentData runs, because loading content fires callbacks such as
     * onLabelIsEditing back into this activity.
     */
    @Override
    public void initData() {
        //拉取字体库
        viewModel.loadTypeFace();
        // The cast assumes the application class extends ConnectionApplication; any other
        // application class throws ClassCastException here.
        connectionApplication = (ConnectionApplication) BaseApplication.get();
        // A staggered grid with one span in horizontal orientation lays the toolbar items out as a
        // single scrolling row.
        binding.layoutBottomItem.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // The adapter reports taps through OnImageBottomClickListener, so every toolbar button
        // arrives in onItemClick below.
        binding.layoutBottomItem.setAdapter(new ImageBottomAdapter(this, this, false));
        //初始化键盘显示软件盘的监听器，用于对编辑文字的功能界面显示作控制。
        keyboardManager = new KeyboardManager();
        // Registering this activity routes keyboard open and close events to onShowKeyboard and
        // onHideKeyboard, which resize the canvas and save or restore the scroll position.
        keyboardManager.addKeyboardHeightListener(this, this);
        //初始化画布的属性
        binding.scrollEditorLayout.setIChildrenViewCallListener(this);
        // The image panel reports brightness, contrast and close events to onColorMatrixChanged
        // and onCloseImageSettingDialog.
        binding.dialogSettingImage.setIImageChangeListener(this);
        //文字编辑弹窗
        binding.dialogSettingText.setITextChangeListener(this);
        // Font style changes made through the hint edit text are reported to the same font style
        // callbacks as the panel buttons.
        binding.dialogSettingText.setFontStyleChangeByHintEditListener(this);
        ((HintChangeEditText) binding.scrollEditorLayout.getEditText()).setWmToolItems(binding.dialogSettingText.getWmToolItems());
        //贴纸标签
        binding.dialogPopoSettingText.setiTextChangeListener(this);
        // The speech-bubble panel delivers picked items through OnInsertDataListener, which lands
        // in insertElement or createPopText.
        binding.dialogPopoSettingText.addFragmentDataChooseListener(this);
        //边框素材
        binding.dialogLabelBorderSet.setiTextChangeListener(this);
        // Border picks also arrive in insertElement, which rescales element positions before
        // swapping the border.
        binding.dialogLabelBorderSet.addFragmentDataChooseListener(this);
        //最近使用
        binding.dialogPasterSettingText.addFragmentDataChooseListener(this);
        //标签模板
        // The Note's panel is not a gap label's (isGap false in the layout) and has no gap label id.
        binding.dialogTempSettingText.loadFragment(0);
        // Template picks come back through insertElement, where their Base64 JSON is decoded and
        // merged into the canvas.
        binding.dialogTempSettingText.addFragmentDataChooseListener(this);
        //初始化画布的属性 延迟是为了确保背景加载完成
        binding.layoutBottom.post(() -> {
            // Posting to layoutBottom defers these calls until that view has been laid out. The
            // initial height of 400 set here is later read back through getInitEditTextViewHeight
            // as the floor for every canvas height recalculation.
            binding.scrollEditorLayout.setInitEditTextViewHeight(400);
            binding.scrollEditorLayout.setInitLayoutViewHeight(400);
            binding.scrollEditorLayout.setEditTextHeight(400, false);
        });
        //设备连接状态监听
        binding.layoutTitle.textConnectInfo.setiConnectListener(this);
        //编辑界面，显示成白色
        StatusBarUtil.setColor(this, 0xffffff, 1);
        // Loads any image, text, saved label or picked element passed in by the caller; with
        // nothing passed it focuses the EditText and shows the keyboard.
        initContentData();
    }

    /**
     * Attaches click handlers for back, connect info, history, save and print, and blocks the text
     * selection menu on the main EditText.
     */
    @Override
    public void initViewObservable() {
        binding.layoutTitle.backButton.setOnClickListener(view -> onBackPressed());
        //设备连接
        binding.layoutTitle.textConnectInfo.setOnClickListener(view -> {
            // The search screen opens only when no device is connected, no Bluetooth device is
            // held and no two-inch printer was cached; if any one of those exists the info screen
            // opens instead.
            if (!connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() == null && TextUtils.isEmpty(CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(connectionApplication))) {
                startActivity(new Intent(this, DeviceSearchActivity.class));
            } else {
                startActivity(new Intent(this,DeviceInfoActivity.class));
            }
        });
        //历史记录
        binding.layoutTitle.historyButton.setOnClickListener(view -> {
            // The history list fragment is shown inside a container activity and reads these three
            // keys from its arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("initIndex", 0);
            bundle.putBoolean("showTitle", true);
            bundle.putBoolean("onlyLabel", true);
            startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
        });
        //保存
        binding.layoutTitle.saveButton.setOnClickListener(view -> {

            //判断是否有已经登录

            if (needLogin()) {
                // Not logged in: the login route opens and nothing is saved.
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            // A progress dialog is shown before the slow bitmap capture and upload call.
            showDialog("");
            // Selection lines and edit state of the focused element are turned off first so they
            // are not drawn into the captured bitmap.
            RotationView focusView = binding.scrollEditorLayout.getFocusView();
            if (focusView != null) {
                focusView.setShowLine(false);
                focusView.setEditing(false);
            }
            binding.scrollEditorLayout.setEditTextFocus(false);
            //保存标签
            EditorEntity editorEntity = binding.scrollEditorLayout.getEditorParamsFromElement();
            List<String> imagePath = new ArrayList<>();
            String path = FileUtils.createTempPngPath();
            // Captures the label background view at its full current height, so content scrolled
            // out of sight is included in the preview image.
            Bitmap viewBitmap = BitmapUtils.viewConversionBitmap(binding.scrollEditorLayout.getLabelBorderBg(), binding.scrollEditorLayout.getLabelBorderBg().getHeight());
            if (viewBitmap == null || editorEntity == null) {
                //异常数据
                dismissDialog();
            } else {
                // The preview image is written at quality 100 to the temporary PNG path, which is
                // then passed to uploadDraft as the last argument.
                FileUtils.writeImage(viewBitmap, path, 100);
                List<EditorElementBean> layers = editorEntity.getLayers();
                if (layers != null && !layers.isEmpty()) {
                    for (EditorElementBean bean : layers) {
                        // Only layers of type 0, 1 or 2 whose data does not start with "http" are
                        // collected; their data is treated as a local file path for upload, while
                        // layers already pointing at a URL are left as they are.
                        if (bean.getType() == 0 || bean.getType() == 1 || bean.getType() == 2) {
                            if (!bean.getData().startsWith("http") && !bean.getData().startsWith("https")) {
                                imagePath.add(bean.getData());
                            }
                        }
                    }
                }
                // The view model receives the local paths, the JSON of the whole label, the value
                // 2 and the preview image path.
                viewModel.uploadDraft(imagePath, JSON.toJSONString(editorEntity), 2, path);
            }
            // Disabling the save button marks the label as saved; onLabelIsChanged enables it
            // again on the next edit, and onBackPressed skips its prompt while it stays disabled.
            binding.layoutTitle.saveButton.setEnabled(false);
        });
        //打印
        binding.layoutPrint.setOnClickListener(view -> {
            //判断是否有已经登录

            if (needLogin()) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }

            //判断有没有连接打印机
            if (!isDeviceConnect()){
                // isDeviceConnect comes from the base activity; when it returns false printing
                // stops here.
                return;
            }
            // A zero bottom for the last element means the canvas is empty, so only an error is
            // logged and no preview opens.
            if (binding.scrollEditorLayout.getMaxYFromLastView() == 0) {
                Timber.e("编辑内容为null");
            } else {
                RotationView focusView = binding.scrollEditorLayout.getFocusView();
                if (focusView != null) {
                    focusView.setShowLine(false);
                    focusView.setEditing(false);
                }
                // The model is read after focus lines are hidden, so the preview gets a model
                // taken from a canvas that is no longer in edit mode.
                EditorEntity editorEntity = binding.scrollEditorLayout.getEditorParamsFromElement();
                binding.layoutTitle.saveButton.isEnabled();
                binding.scrollEditorLayout.setEditTextFocus(false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_CHANGE", true);
                // The EditorEntity is handed over through the IntentDataUtils singleton under this
                // key instead of through the Intent extras; only the KEY_CHANGE flag travels in
                // the bundle.
                IntentDataUtils.getInstance().putData("KEY_ENTITY_ID", editorEntity);

                // The preview activity is a container: it is told the fragment class by canonical
                // name plus a bundle for that fragment's arguments.
                Intent previewIntent = new Intent(this, AppPrintPreviewActivity.class);
                previewIntent.putExtra("fragment",PaperPrintPreviewFragment.class.getCanonicalName());
                previewIntent.putExtra("bundle",bundle);
                startActivity(previewIntent);
            }
        });
        // Returning false from onCreateActionMode makes Android cancel the selection action mode,
        // so no copy, cut or paste toolbar appears while text in the main EditText is selected.
        binding.scrollEditorLayout.getEditText().setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    /**
     * 边框改变后，按比例调整元素位置和画布宽度
     */
    private void changeRotationViewInBorder(ScrollEditorLayout mScrollEditorLayout, EditorElementBorder oldBorder, EditorElementBorder newBorder) {
        // Each margin entry is a fraction of the width, so 1 minus left and right margin is the
        // usable share. With no old border the old ratio is 1; with new margins 0.1 and 0.05 the
        // new ratio is 0.85, so an element centered at x 200 moves to 170 and a 600 px background
        // gives a canvas of 510 px.
        float oldRatio = oldBorder != null ? 1- oldBorder.getMargin()[0] - oldBorder.getMargin()[1] : 1;
        // The background width is the full-width reference; both the canvas and the EditText are
        // set to this width times the new ratio.
        int relativeWidth = mScrollEditorLayout.getLabelBorderBg().getWidth();
        float newRatio = newBorder != null ? 1 - (newBorder.getMargin()[0] + newBorder.getMargin()[1]) : 1;
        // Only direct children of the canvas that are RotationView are moved; the EditText and
        // other children keep their position.
        for (int i = 0; i < mScrollEditorLayout.getRelativeLayout().getChildCount(); i++) {
            if (mScrollEditorLayout.getRelativeLayout().getChildAt(i) instanceof RotationView) {
                RotationView rotationView = (RotationView) mScrollEditorLayout.getRelativeLayout().getChildAt(i);
                int[] point = rotationView.getViewCenterPoint();
                // Only the x coordinate is scaled; the y coordinate stays the same because borders
                // here only change horizontal margins.
                point[0] = (int) (point[0] * newRatio / oldRatio);
                rotationView.setViewCenterPoint(point);
                rotationView.postInvalidate();
            }
        }
        // The new width is applied to the canvas and then to the EditText so that text wraps
        // inside the same usable area as the elements.
        int width = (int) (relativeWidth * newRatio);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScrollEditorLayout.getRelativeLayout().getLayoutParams();
        layoutParams.width = width;
        mScrollEditorLayout.getRelativeLayout().setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams editTextParams = (RelativeLayout.LayoutParams) mScrollEditorLayout.getEditText().getLayoutParams();
        editTextParams.width = width;
        mScrollEditorLayout.getEditText().setLayoutParams(editTextParams);
    }

    /**
     * Reads up to four inputs in turn: an image path, a text string, a saved EditorEntity and a
     * picked resource element. Each input that is present cancels the default of focusing the
     * EditText, and all canvas work is posted so it runs after the views have been laid out.
     */
    private void initContentData() {
        Intent intent = getIntent();
        if (null != intent) {
            //没有传入任何内容时，文本输入框获取焦点并弹出键盘
            boolean isRequestEditTextFocus = true;
            //读取图片
            String imagePath = intent.getStringExtra("key_image_path");
            // An image path adds one image element once the canvas is laid out, then hides the
            // keyboard and enables save and print through onLabelIsEditing(true).
            if (!TextUtils.isEmpty(imagePath)) {
                isRequestEditTextFocus = false;
                binding.scrollEditorLayout.setEditTextFocus(false);
                binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.createGraphicView(imagePath, 0, null, true, RotationViewBase.ViewTypeEnum.image, null));
                binding.scrollEditorLayout.getRelativeLayout().post(() -> {
                    KeyboardManager.hideSoftKeyBoard(this);
                    onLabelIsEditing(true);
                });
            }
            //加载文字
            String strContent = intent.getStringExtra("key_string_content");
            // The passed text is appended to whatever the EditText already holds, and the caret is
            // placed at the end; a second post rechecks the canvas height once the longer text has
            // been laid out.
            if (!TextUtils.isEmpty(strContent)) {
                isRequestEditTextFocus = false;
                binding.scrollEditorLayout.getEditText().post(() -> {
                    String text = binding.scrollEditorLayout.getEditText().getText() + strContent;
                    binding.scrollEditorLayout.getEditText().setText(text);
                    binding.scrollEditorLayout.getEditText().setSelection(binding.scrollEditorLayout.getEditText().getText().length());
                    binding.scrollEditorLayout.getEditText().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false));
                });
                binding.scrollEditorLayout.setEditTextFocus(false);
            }
            //加载模板或者样稿
            EditorEntity editorEntity = (EditorEntity) IntentDataUtils.getInstance().getData("key_entity_content");
            // A saved label or template: the border is applied first, then elements are read back
            // from the entity.
            if (null != editorEntity) {
                isRequestEditTextFocus = false;
                TwoInchUtils.showLog(JSON.toJSONString(editorEntity));
                EditorEntity finalEditorEntity = editorEntity;
                binding.scrollEditorLayout.getEditText().post(() -> {
                    // The old border is passed as null so the ratio starts from the full width,
                    // then updateBorder stores the entity's border as the current one.
                    changeRotationViewInBorder(binding.scrollEditorLayout, null, finalEditorEntity.getBorder());
                    binding.scrollEditorLayout.updateBorder(finalEditorEntity.getBorder());
                    binding.scrollEditorLayout.getLabelBorderBg().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false));
                    // After readParamsFromEntity finishes, the callback disables the save button
                    // twice, once on each of two view queues, so a freshly opened label does not
                    // count as unsaved when the user presses back straight away.
                    binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.readParamsFromEntity(finalEditorEntity, true, 0, () -> runOnUiThread(() -> {
                                //加载完成后在UI线程重置保存按钮状态
                                binding.scrollEditorLayout.getRelativeLayout().post(() -> {
                                    binding.layoutTitle.saveButton.setEnabled(false);
                                    binding.scrollEditorLayout.checkLayoutViewHeight(null, false);
                                });
                                binding.scrollEditorLayout.getEditText().post(() -> {
                                    binding.layoutTitle.saveButton.setEnabled(false);
                                    binding.scrollEditorLayout.checkLayoutViewHeight(null, false);
                                });
                            }), false));
                });
            }
            //从分类或者资源库点击进来
            BaseElementEntity entity = (BaseElementEntity) IntentDataUtils.getInstance().getData("key_intent");
            // An element picked from a category or resource list is first recorded as recently
            // used and then inserted.
            if (null != entity) {
                loadElementData(entity);
            }
            // Keyboard and focus go to the EditText only when no element was passed and no other
            // input was loaded; otherwise focus is cleared, the keyboard hidden and the print
            // button enabled with its active background.
            if (null == entity && isRequestEditTextFocus) {
                binding.scrollEditorLayout.getEditText().post(() -> {
                    binding.scrollEditorLayout.getEditText().requestFocus();
                    KeyboardManager.showSoftKeyBoard(this, binding.scrollEditorLayout.getEditText());
                });
            } else {
                binding.scrollEditorLayout.getEditText().post(() -> {
                    binding.scrollEditorLayout.getEditText().clearFocus();
                    KeyboardManager.hideSoftKeyBoard(this);
                    //启用打印按钮
                    binding.layoutPrint.setEnabled(true);
                    binding.layoutPrint.setBackgroundResource(R.drawable.shape_button_bg);
                });
            }
        }
        //等待布局完成后校正画布高度
        binding.scrollEditorLayout.getEditText().post(() -> binding.scrollEditorLayout.getEditText().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false)));
    }

    /**
     * Records the picked element in the matching recent-use table and then inserts it on the
     * canvas. Everything runs in one posted runnable so the canvas size is known before
     * insertElement reads it. Each branch follows the same pattern: look up an existing recent
     * row, otherwise convert the element into the recent entity class by a JSON round trip with
     * local id 0, then stamp the current time and write it.
     */
    private void loadElementData(BaseElementEntity entity) {
        //延迟是为了确保打印界面布局初始化完成
        binding.scrollEditorLayout.getEditText().post(() -> {
            // The device type scopes every recent-table lookup, so each printer theme keeps its
            // own recent lists.
            int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            // The element is serialised once, and any branch below can parse this string into its
            // own recent entity class, which copies the shared fields.
            String entityData = JSON.toJSONString(entity);
            if (entity instanceof StickerEntity) {
                // Stickers are matched by path; borders, speech bubbles and templates below are
                // matched by id.
                StickerRecentEntity stickerEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(deviceType, entity.getPath());
                if (stickerEntity == null) {
                    stickerEntity = (StickerRecentEntity) JSON.parseObject(entityData, StickerRecentEntity.class);
                    stickerEntity.setLocalId(0L);
                }
                stickerEntity.setLocalPath(entity.getLocalPath());
                stickerEntity.setInsertTime(System.currentTimeMillis());
                // After the write the recent tab of the sticker panel is reloaded so the new item
                // shows up.
                LocalDB.instance().getStickerRecentEntityDao().insertSticker(stickerEntity);
                //刷新最近使用列表
                binding.dialogPasterSettingText.updateRecent();
            }
            if (entity instanceof BorderEntity) {
                BorderRecentEntity borderEntity = LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntity(deviceType, entity.getId());
                if (borderEntity == null) {
                    borderEntity = (BorderRecentEntity) JSON.parseObject(entityData, BorderRecentEntity.class);
                    borderEntity.setLocalId(0L);
                }
                borderEntity.setLocalPath(entity.getLocalPath());
                borderEntity.setInsertTime(System.currentTimeMillis());
                LocalDB.instance().getBorderRecentEntityDao().insertBorder(borderEntity);
                //刷新最近使用列表
                binding.dialogLabelBorderSet.updateRecent();
            }
            if (entity instanceof PopoBorderEntity) {
                PopoBorderRecentEntity popoBorderEntity = LocalDB.instance().getPopoBorderRecentEntityDao().queryPopoBorderRecentEntity(deviceType, entity.getId());
                if (popoBorderEntity == null) {
                    popoBorderEntity = (PopoBorderRecentEntity) JSON.parseObject(entityData, PopoBorderRecentEntity.class);
                    popoBorderEntity.setLocalId(0L);
                }
                popoBorderEntity.setLocalPath(entity.getLocalPath());
                popoBorderEntity.setInsertTime(System.currentTimeMillis());
                LocalDB.instance().getPopoBorderRecentEntityDao().insertPopoBorder(popoBorderEntity);
                //刷新最近使用列表
                binding.dialogPopoSettingText.updateRecent();
            }
            if (entity instanceof EditorTemplateEntity) {
                // Template lookups take an extra argument 1, and setGapModel(1) below writes the
                // same value onto a newly converted row.
                EditorTemplateRecentEntity templatesEntity = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(deviceType, entity.getId(), 1);
                if (templatesEntity == null) {
                    templatesEntity = (EditorTemplateRecentEntity) JSON.parseObject(entityData, EditorTemplateRecentEntity.class);
                    templatesEntity.setLocalId(0L);
                }
                templatesEntity.setLocalPath(entity.getLocalPath());
                templatesEntity.setInsertTime(System.currentTimeMillis());
                templatesEntity.setGapModel(1);
                LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(templatesEntity);
                binding.dialogTempSettingText.updateRecent();
            }
            // Insertion happens after the recent-list update, in the same posted runnable.
            insertElement(entity);
        });
    }

    /**
     * 打开图片属性设置弹出框
     */
    @Override
    public void openImageAttributesDialog(RotationView rotationView) {
        // 设置RotationView为编辑状态, 显示边框图片
        rotationView.setEditing(true);
        // Sticker elements are put into edit state but get no image panel; the bottom toolbar
        // stays visible for them.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.paster_image){
            return;
        }
        // 打开图片调整对话框
        binding.layoutBottom.setVisibility(View.GONE);
        // The panel is filled from the element's own brightness, contrast, image path and filter,
        // so it shows the values already applied to that element.
        binding.dialogSettingImage.openDialogView(rotationView, rotationView.getImageBitmapBrightness(), rotationView.getImageBitmapContrast(), rotationView.getImageBitmapPathString(), rotationView.getImageFilter(), this);

    }

    /**
     * 重新打开图片属性设置弹出框
     */
    @Override
    public void reOpenImageAttributesDialog(RotationView rotationView) {
        // 设置RotationView为编辑状态
        rotationView.setEditing(true);
        // Switching focus to another image closes the sticker, template, bubble and border panels
        // and the text panel. The image panel is opened for the new element only when it is
        // already shown; otherwise only edit state changes.
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        binding.dialogPopoSettingText.hidePopo();
        binding.dialogLabelBorderSet.hidePopo();
        if (binding.dialogSettingText.isShown()) {
            // 关闭文字属性对话框
            binding.dialogSettingText.closeDialogView();
        }
        if (binding.dialogSettingImage.isShown()) {
            // 打开图片调整对话框
            binding.dialogSettingImage.openDialogView(rotationView, rotationView.getImageBitmapBrightness(), rotationView.getImageBitmapContrast(), rotationView.getImageBitmapPathString(), rotationView.getImageFilter(), this);
        }
    }

    /**
     * 打开文字属性设置弹出框
     */
    @Override
    public void openTextEditDialog(RotationView rotationView) {
        // Opening the text panel first closes the other slide-in panels so only one panel sits
        // above the canvas.
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        binding.dialogPopoSettingText.hidePopo();
        binding.dialogLabelBorderSet.hidePopo();
        // Hiding the toolbar is posted so it happens after the current layout pass rather than
        // during it.
        binding.layoutBottom.post(() -> {
            binding.layoutBottom.setVisibility(View.GONE);
        });
        // 打开文字属性对话框
        binding.dialogSettingText.openDialogView(rotationView);
    }

    @Override
    public void openBarCodeEditDialog(RotationView rotationView, boolean isQrCode) {
        // 无条码功能，空实现

    }

    /**
     * 重新打开文字属性设置弹出框
     */
    @Override
    public void reOpenTextEditDialog(RotationView rotationView) {
        // Closes the other panels and the toolbar, then chooses an editor by element type.
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        binding.dialogPopoSettingText.hidePopo();
        binding.dialogLabelBorderSet.hidePopo();
        binding.layoutBottom.post(() -> {
            binding.layoutBottom.setVisibility(View.GONE);
        });

        // Plain text and text-image elements are edited in the pop-up input dialog; every other
        // type gets the text setting panel.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image) {
            // 关闭文字属性对话框
            binding.dialogSettingText.closeDialogView();
            // 文字使用弹窗输入
            TextInputDialog.getInstance().init(this, rotationView.getTextString(), new TextInputDialog.DialogInputListener() {
                @Override
                public void dismiss() {
                    //弹窗关闭后，和软件盘关闭的顺序不定，这里避免先关闭弹窗后，没关闭软件盘的情况。
                    if (keyboardManager.isShowKeyboard()) {
                        // When the keyboard is still open after the dialog closes, the toolbar is
                        // shown and the keyboard hidden after 200 ms, so the toolbar does not jump
                        // while the keyboard slides down.
                        new Handler().postDelayed(() -> {
                            binding.layoutBottom.setVisibility(View.VISIBLE);
                            KeyboardManager.hideSoftKeyBoard(TwoInchEditorActivity.this);
                            new Handler().postDelayed(() -> {
                            }, 200);
                        }, 200);
                    } else {
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void textChange(String content) {
                    // An emptied input is replaced with the default text string, so the element is
                    // never drawn with empty text.
                    rotationView.setTextString(TextUtils.isEmpty(content) ? getString(R.string.edit_text_default) : content);
                    rotationView.invalidate();
                }
            });
            // The 200 ms delay lets the dialog attach before the keyboard is requested for it.
            new Handler().postDelayed(() -> {
                if (!keyboardManager.isShowKeyboard()) {
                    //仅当键盘未打开时调用，否则会有一次软件盘关闭的动画效果展示。
                    KeyboardManager.showSoftKeyBoard(TwoInchEditorActivity.this);
                }
            }, 200);

        } else {
            binding.dialogSettingText.openDialogView(rotationView);
        }
    }

    /**
     * 打开线条属性设置弹出框
     */
    @Override
    public void openLineEditDialog(RotationView rotationView, boolean isVertical) {

    }

    /**
     * 关闭旋转对话框时调用
     */
    @Override
    public void closeRotationView() {
        // Closes every panel, ends edit mode on the focused element and brings the toolbar back;
        // it is the common reset when the canvas drops its focused element.
        binding.dialogLabelBorderSet.hidePopo();
        binding.dialogSettingImage.closeDialogView();
        binding.dialogSettingText.closeDialogView();
        binding.dialogPopoSettingText.hidePopo();
        RotationView rotationView = binding.scrollEditorLayout.getFocusView();
        if (rotationView != null) {
            rotationView.setEditing(false);
        }
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 图片属性调整对话框关闭时调用
     */
    @Override
    public void onCloseImageSettingDialog() {
        // Bottom height 0 tells the layout no panel is taking space, so checkLayoutViewHeight can
        // shrink the canvas back.
        binding.layoutBottom.setVisibility(View.VISIBLE);
        KeyboardManager.hideSoftKeyBoard(this);
        binding.scrollEditorLayout.setBottomHeight(0);
        binding.scrollEditorLayout.checkLayoutViewHeight(null, true);
    }

    /**
     * 图片亮度、对比度调整
     */
    @Override
    public void onColorMatrixChanged(Object o, ColorMatrixColorFilter colorMatrixColorFilter, float brightness, float contrast) {
        // The callback passes the target as Object; anything other than a RotationView is ignored.
        if (!(o instanceof RotationView)) {
            return;
        }
        RotationView rotationView = (RotationView) o;
        // Text, QR, sticker and other element types ignore the colour matrix; only image and
        // doodle elements receive it along with the brightness and contrast values.
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.doodle) {
            // 仅图片和涂鸦应用色彩矩阵
            rotationView.setBitmapColorMatrixFilter(colorMatrixColorFilter, brightness, contrast);
            // The layout re-evaluates whether the label changed, which is how the save button gets
            // enabled after an image tweak.
            binding.scrollEditorLayout.checkLabelIsChanged();
        }
    }

    /**
     * 文本属性设置面板关闭时调用
     */
    @Override
    public void onCloseTextSettingDialog() {
        //文字顶部对话框关闭后的处理
        isShowTextDialog = false;
        // isShowTextDialog is cleared before the keyboard is hidden, so the onHideKeyboard that
        // follows drops focus from the EditText.
        KeyboardManager.hideSoftKeyBoard(this);
        Timber.e("_---11111----->>>>>>>>>>" + binding.layoutBottomContent.getHeight());
        binding.layoutBottom.setVisibility(View.VISIBLE);
        Timber.e("_-------->>>>>>>>>>" + binding.layoutBottomContent.getHeight());
        binding.scrollEditorLayout.setBottomHeight(0);
        // The height is checked twice: once keeping the focused element in view, then once for the
        // whole canvas.
        binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), false);
        binding.scrollEditorLayout.checkLayoutViewHeight(null, true);

    }

    /**
     * 日期选择修改
     */
    @Override
    public void onDateChange(DateBean bean) {
        // The date goes into the focused element only; with nothing focused the change is dropped.
        RotationView rotationView = binding.scrollEditorLayout.getFocusView();
        if (rotationView != null) {
            rotationView.setDateBean(bean);
            // The pattern is the element's date format and time format joined by one space, and
            // the stored date is formatted with it.
            String date = DateUtils.getDate(bean.getDate(), bean.getDateFormat() + " " + bean.getTimeFormat());
            rotationView.setTextString(date);
            rotationView.setChangedText(true);
            rotationView.invalidate();
        }
    }

    @Override
    public void onViewRotation(RotationView rotationView) {
    }

    @Override
    public void onViewChangeZ(RotationView currentRotationView, int direction) {
    }

    /**
     * 如果界面有文本组件时可能会弹出软件盘，为了保证界面的展示美观，控制了画布的高度重设
     */
    @Override
    protected void onPause() {
        // Leaving the screen hides the keyboard and runs the same cleanup as losing focus, so
        // panels are closed and the canvas height is recalculated when the user comes back.
        super.onPause();
        KeyboardManager.hideSoftKeyBoard(this);
        onEditTextLostFocus();
    }

    /**
     * 文字加粗
     */
    @Override
    public void bold(Object o, boolean isBold) {
        // The target must be a HintChangeEditText or this cast throws. Turning bold off removes
        // only bold StyleSpans over the whole text; italic and underline spans stay.
        HintChangeEditText mCurrentFocusTextView = (HintChangeEditText) o;
        mCurrentFocusTextView.changeBold(true);
        mCurrentFocusTextView.setBold(isBold);
        if (!isBold) {
            Spanned spanned = mCurrentFocusTextView.getEditableText();
            int textLength = mCurrentFocusTextView.length();
            StyleSpan[] styleSpan0 = spanned.getSpans(0, textLength, StyleSpan.class);
            for (StyleSpan styleSpan : styleSpan0) {
                if (styleSpan.getStyle() == (Typeface.BOLD)) {
                    mCurrentFocusTextView.getEditableText().removeSpan(styleSpan);
                }
            }
        }
        // The caret is moved to the end after the span changes have been applied.
        mCurrentFocusTextView.post(() -> mCurrentFocusTextView.setSelection(mCurrentFocusTextView.getText().length()));
    }

    /**
     * 文字倾斜
     */
    @Override
    public void italic(Object o, boolean isItalic) {
        // Same flow as bold, but removes only italic StyleSpans when italic is turned off.
        HintChangeEditText mCurrentFocusTextView = (HintChangeEditText) o;
        mCurrentFocusTextView.changeItalic(true);
        mCurrentFocusTextView.setItalic(isItalic);
        if (!isItalic) {
            Spanned spanned = mCurrentFocusTextView.getEditableText();
            int textLength = mCurrentFocusTextView.length();
            StyleSpan[] styleSpan0 = spanned.getSpans(0, textLength, StyleSpan.class);
            for (StyleSpan styleSpan : styleSpan0) {
                if (styleSpan.getStyle() == (Typeface.ITALIC)) {
                    mCurrentFocusTextView.getEditableText().removeSpan(styleSpan);
                }
            }
        }
        mCurrentFocusTextView.post(() -> mCurrentFocusTextView.setSelection(mCurrentFocusTextView.getText().length()));
    }

    /**
     * 文字下划线
     */
    @Override
    public void under(Object o, boolean isUnder) {
        // Turning underline off removes every UnderlineSpan in the text, whatever range it covers.
        HintChangeEditText mCurrentFocusTextView = (HintChangeEditText) o;
        mCurrentFocusTextView.changeUnder(true);
        mCurrentFocusTextView.setUnder(isUnder);
        if (!isUnder) {
            Spanned spanned = mCurrentFocusTextView.getEditableText();
            int textLength = mCurrentFocusTextView.length();
            UnderlineSpan[] underlineSpan = spanned.getSpans(0, textLength, UnderlineSpan.class);
            for (UnderlineSpan styleSpan : underlineSpan) {
                mCurrentFocusTextView.getEditableText().removeSpan(styleSpan);
            }
        }
        mCurrentFocusTextView.post(() -> mCurrentFocusTextView.setSelection(mCurrentFocusTextView.getText().length()));
    }

    /**
     * 输入文本的修改时调用
     */
    @Override
    public void inputChange(String content) {
        // Applies text typed into the panel to the focused element; with no focused element
        // nothing happens.
        RotationView currentRotationView = binding.scrollEditorLayout.getFocusView();
        if (currentRotationView == null) {
            return;
        }
        // Empty input becomes a single space, so the element keeps some text and a QR element
        // still gets a code to encode.
        if (TextUtils.isEmpty(content)) {
            content = " ";
        }
        // Input over 100 characters shows a toast and keeps the first 100; a 130-character paste
        // is stored as its first 100 characters.
        if (content.length() > 100) {
            ToastUtils.showShortSafe(R.string.edit_qr_max_length);
            content = content.substring(0, 100);
        }
        // 修改文本
        currentRotationView.setTextString(content);
        if (!TextUtils.isEmpty(content)) {
            currentRotationView.setChangedText(true);
        }
        // A QR element keeps its text and also an image file of the code, so the image is rebuilt
        // from the new text.
        if (currentRotationView.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
            //二维码文本变化后，重新生成二维码。
            int bimWidth = binding.scrollEditorLayout.getWidth() / 2;
            int bimHeight = bimWidth;
            // 创建二维码背景图片
            Bitmap qrBitmap = BitmapUtils.createQRCodeBitmap(content, bimWidth, bimHeight, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
            String path = FileUtils.createTempPath();
            //保存到本地
            if (FileUtils.writeImage(qrBitmap, path, 100)) {
                currentRotationView.setImageBitmapPathString(path);
                currentRotationView.postInvalidate();
                binding.scrollEditorLayout.checkLabelIsEditing();
                binding.scrollEditorLayout.checkLabelIsChanged();
                // The height check is posted so it runs after the element has been remeasured with
                // its new content.
                binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(currentRotationView, true));
            }
        } else {
            currentRotationView.postInvalidate();
            binding.scrollEditorLayout.checkLabelIsEditing();
            binding.scrollEditorLayout.checkLabelIsChanged();
            binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(currentRotationView, true));
        }
    }

    /**
     * 文字字体切换
     */
    @Override
    public void onTextFontNameChanged(Object target, TypefaceEntity typefaceEntity) {
        // A null target means the panel has no element or EditText to apply the font to.
        if (null == target) {
            return;
        }
        // The font row is read again from the local database by device type and id, because the
        // stored path is needed to load the file; a missing row gives an empty path and a tag of
        // -1.
        TypefaceEntity mTypefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()), typefaceEntity.getId());
        Typeface typeface = Typeface.DEFAULT;
        //切换离线字体
        typeface = ResLoadUtils.getLoadTypeFace(mTypefaceEntity == null ? "" : mTypefaceEntity.getPath(), mTypefaceEntity);
        if (target instanceof EditorEditTextView) {
            ((EditorEditTextView) target).setTag(R.string.editor_tag_key, mTypefaceEntity == null ? -1 : mTypefaceEntity.getId());
        }
        if (target instanceof RotationView) {
            RotationView rotationView = (RotationView) target;
            rotationView.setTypefaceEntity(mTypefaceEntity);
            // If no typeface could be loaded the element keeps its current one, but the entity and
            // changed flag are still updated.
            if (null != typeface) {
                rotationView.setTextTypeface(typeface);
            }
            rotationView.setChangedText(true);
            rotationView.postInvalidate();
        }
        if (target instanceof EditorEditTextView) {
            EditorEditTextView editorEditTextView = (EditorEditTextView) target;
            if (null != typeface) {
                editorEditTextView.setTypeface(typeface);
            }
            editorEditTextView.setTag(R.string.editor_tag_key, mTypefaceEntity == null ? -1 : mTypefaceEntity.getId());
        }
        binding.scrollEditorLayout.checkLabelIsChanged();
    }

    @Override
    public void onLoadTypefaceSuccess(Object target, TypefaceEntity typefaceEntity) {
    }

    /**
     * 文字行间距切换
     */
    @Override
    public void onTextLineSpacingChanged(Object target, int lineNum) {
        if (null == target) {
            return;
        }
        // Line spacing goes to the element with the second argument false, then the element is
        // redrawn.
        if (target instanceof com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView) {
            com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView r = (com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView) target;
            r.setLineSpace(lineNum, false);
            r.postInvalidate();
        }
        if (target instanceof com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView) {
            com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView et = (com.ixvodor.house_print.editor.sc.ui.editor.widget.EditorEditTextView) target;
            et.setLineSpace(lineNum);
            // For the EditText the new height is posted until after relayout, and the canvas is
            // set to the taller of the initial height and the lowest element bottom.
            et.post(() -> {
                //修改最大值方法，避免出现滚动条出现和消失
                int tempHeight = Math.max(binding.scrollEditorLayout.getInitEditTextViewHeight(), binding.scrollEditorLayout.getMaxYFromLastView());
                binding.scrollEditorLayout.setLayoutViewHeight(tempHeight, true, null);
            });
        }


        binding.scrollEditorLayout.checkLabelIsChanged();
    }

    /**
     * 文字样式切换
     */
    @Override
    public void onTextFontStyleChanged(Object target, boolean bold, boolean italic, boolean under) {
        // Elements store the three flags and redraw; the EditText instead gets paint flags and
        // spans.
        if (target instanceof RotationView) {
            RotationView r = (RotationView) target;
            // 设置旋转View的参数
            r.setTextBold(bold);
            r.setTextItalic(italic);
            r.setTextUnderLine(under);
            // 标记文本已改变
            r.setChangedText(true);
            // 重绘
            r.postInvalidate();
        }
        if (target instanceof EditText) {
            EditText et = (EditText) target;
            et.getPaint().setFakeBoldText(bold);
            // Italic is faked by skewing the glyphs by -0.25 on the x axis; non-italic sets the
            // skew back to 0.
            float skewX = 0;
            if (italic) {
                skewX = -0.25f;
            }
            et.getPaint().setTextSkewX(skewX);
            et.getPaint().setUnderlineText(under);
            String content = et.getText().toString();
            // Each active style becomes one span over the whole text, and setText replaces the old
            // content, so spans from earlier calls are dropped. SPAN_EXCLUSIVE_EXCLUSIVE means
            // characters typed later at either end do not take the style from these spans.
            SpannableString spannableString = new SpannableString(content);
            if (bold) {
                //设置粗体
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (italic) {
                //设置斜体
                StyleSpan span = new StyleSpan(Typeface.ITALIC);
                spannableString.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (under) {
                //设置下划线
                UnderlineSpan span = new UnderlineSpan();
                spannableString.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            et.setText(spannableString);
        }
        binding.scrollEditorLayout.checkLabelIsChanged();
    }

    /**
     * 文字字体对齐方式切换
     */
    @Override
    public void onTextAlignChanged(Object target, Paint.Align align) {

        if (null == target) {
            return;
        }
        // Elements take the Paint alignment directly; the EditText needs it turned into gravity.
        if (target instanceof com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView) {
            com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView r = (com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView) target;
            r.setTextAlign(align);
            r.postInvalidate();
        }
        if (target instanceof EditText) {
            TextView et = (TextView) target;
            // LEFT maps to START, CENTER to CENTER_HORIZONTAL and RIGHT to END; any other value
            // leaves the START default.
            int gravity = Gravity.START;
            switch (align) {
                case LEFT:
                    gravity = Gravity.START;
                    break;
                case CENTER:
                    gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case RIGHT:
                    gravity = Gravity.END;
                    break;
            }
            et.setGravity(gravity);
        }
        binding.scrollEditorLayout.checkLabelIsChanged();

    }

    /**
     * 当不存在当前对象，隐藏软件盘，防止弹出无用的软件盘占用地方
     */
    @Override
    public void onEditTextLostFocus() {
        // Closes every panel that is showing, hides the keyboard and shows the toolbar again
        // before resizing the canvas.
        if (binding.dialogSettingImage.isShown()) {
            binding.dialogSettingImage.closeDialogView();
        }
        if (binding.dialogSettingText.isShown()) {
            binding.dialogSettingText.closeDialogView();
        }
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        if (binding.dialogPopoSettingText.isShowing()) {
            binding.dialogPopoSettingText.hidePopo();
        }
        if (binding.dialogLabelBorderSet.isShowing()) {
            binding.dialogLabelBorderSet.hidePopo();
        }
        KeyboardManager.hideSoftKeyBoard(this);
        if (!binding.layoutBottom.isShown()) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        //重新计算画布高度
        int tempHeight = Math.max(binding.scrollEditorLayout.getInitEditTextViewHeight(), binding.scrollEditorLayout.getMaxYFromLastView());
        // With an initial height of 400 and the last element ending at 650, the canvas becomes
        // 650; an empty canvas, whose last bottom is 0, falls back to 400.
        binding.scrollEditorLayout.setLayoutViewHeight(tempHeight, true, null);

    }

    @Override
    public void onEdittextSizeChange(Object target) {
        // Only EditText targets trigger a resize, posted so the new text size has been laid out
        // first.
        if (target instanceof EditText) {
            ((EditText) target).post(() -> {
                int tempHeight = Math.max(binding.scrollEditorLayout.getInitEditTextViewHeight(), binding.scrollEditorLayout.getMaxYFromLastView());
                binding.scrollEditorLayout.setLayoutViewHeight(tempHeight, true, null);
            });
        }
    }

    @Override
    public boolean onEditTextRequestFocus() {
        // Closes the first panel it finds showing, in this order: text, image, sticker, bubble,
        // border, template. It returns true as soon as one is closed, so at most one panel closes
        // per call; false means none was open.
        if (binding.dialogSettingText.isShown()) {
            RotationView rotationView = binding.scrollEditorLayout.getFocusView();
            if (rotationView != null) {
                rotationView.setEditing(false);
            }
            KeyboardManager.hideSoftKeyBoard(this);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            // 关闭文字属性对话框
            binding.dialogSettingText.closeDialogView();
            return true;
        }
        if (binding.dialogSettingImage.isShown()) {
            // 关闭图片调整对话框
            binding.dialogSettingImage.closeDialogView();
            return true;
        }
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
            return true;
        }
        if (binding.dialogPopoSettingText.isShowing()) {
            binding.dialogPopoSettingText.hidePopo();
            return true;
        }
        if (binding.dialogLabelBorderSet.isShowing()) {
            binding.dialogLabelBorderSet.hidePopo();
            return true;
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
            return true;
        }
        return false;
    }

    /**
     * Scroll position saved when the keyboard opens over the EditText; -1 means nothing is saved.
     * onHideKeyboard restores it and resets it to -1.
     */
    private int ScrollViewLastPositionY = -1;

    //显示键盘事件监听器
    @Override
    public void onShowKeyboard() {
        // The work is posted so the layout has already reacted to the keyboard before the scroll
        // position is read and the height rechecked.
        Runnable runnable = () -> {
            if (binding.scrollEditorLayout.getEditText().hasFocus()) {
                //文本输入框获得焦点时记录当前滚动位置，键盘关闭后恢复
                ScrollViewLastPositionY = binding.scrollEditorLayout.getLabelScrollView().getScrollY();
                // Focus is requested again after the post so the EditText keeps it while the
                // window resizes.
                binding.scrollEditorLayout.getEditText().post(() -> binding.scrollEditorLayout.getEditText().requestFocus());
            }
            binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
        };
        binding.layoutBottom.post(runnable);
    }

    @Override
    public void onHideKeyboard() {
        // If the text panel is open, the focused element leaves edit mode as the keyboard goes
        // away.
        if (binding.dialogSettingText.isShown()) {
            RotationView rotationView = binding.scrollEditorLayout.getFocusView();
            if (rotationView != null) {
                rotationView.setEditing(false);
            }
        }
        Runnable runnable = () -> {
            //28以下的版本需要重设旋转视图的中心点位置
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Below API 28 each element's center point is reset after the keyboard closes,
                // before the height is recalculated.
                for (int i = 0; i < binding.scrollEditorLayout.getRelativeLayout().getChildCount(); i++) {
                    if (binding.scrollEditorLayout.getRelativeLayout().getChildAt(i) instanceof RotationView) {
                        RotationView rotationView = (RotationView) binding.scrollEditorLayout.getRelativeLayout().getChildAt(i);
                        rotationView.reSetViewCenterPoint();
                    }
                }
            }
            //整个高度由当前的结束位置
            int tempHeight = Math.max(binding.scrollEditorLayout.getRelativeLayout().getHeight(), binding.scrollEditorLayout.getMaxYFromLastView());
            // Unlike other resizes this takes the canvas' current height, not the initial height,
            // as the floor, so the canvas does not shrink back when the keyboard closes.
            binding.scrollEditorLayout.setLayoutViewHeight(tempHeight, true, null);
            //当不是弹窗关闭情况下，也不是文本输入框停止输入情况下，关闭文本输入焦点
            if (!isShowTextDialog && binding.scrollEditorLayout.getEditText().hasFocus()) {
                // Focus is dropped from the EditText unless the text panel was opened on it from
                // the toolbar.
                binding.scrollEditorLayout.setEditTextFocus(false);
            }
            // The saved scroll position is restored once and then cleared, so a later keyboard
            // close does not jump back to it.
            if (ScrollViewLastPositionY != -1) {
                binding.scrollEditorLayout.getLabelScrollView().setScrollY(ScrollViewLastPositionY);
                ScrollViewLastPositionY = -1;
            }
        };
        binding.layoutBottom.post(runnable);
    }

    /**
     * 文字的打开编辑事件，实现了特殊的逻辑处理
     */
    @Override
    public void onOpenTextSettingDialog(Object o, boolean isSetKeyboard) {
        // Only text and text-image elements are handled; any other target returns without changes.
        boolean isAddView = false;
        RotationView rotationView;
        if (o instanceof RotationView) {
            rotationView = (RotationView) o;
            if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image) {
                isAddView = true;
            }
        } else {
            return;
        }
        if (!isAddView) {
            return;
        }
        //增加画布高度，给文字设置面板留出空间
        ViewGroup.LayoutParams layoutParams = binding.scrollEditorLayout.getRelativeLayout().getLayoutParams();
        // The canvas grows by five times the text panel's height so the element can be scrolled
        // above the panel; a canvas of 800 with a 120 px panel becomes 1400.
        layoutParams.height = binding.scrollEditorLayout.getRelativeLayout().getHeight() + binding.dialogSettingText.getHeight() * 5;
        binding.scrollEditorLayout.getRelativeLayout().setLayoutParams(layoutParams);
        // After relayout the toolbar area height is given to the layout as the bottom height, and
        // the focused element is brought into view.
        binding.scrollEditorLayout.getRelativeLayout().post(() -> {
            binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
            binding.scrollEditorLayout.checkLayoutViewHeight(rotationView, true);
        });

        //文字类型不自动弹出键盘
        if (rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || rotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time) {
            return;
        }
        new Handler().postDelayed(() -> {
            if (!keyboardManager.isShowKeyboard()) {
                //仅当键盘未打开时调用，否则会有一次软件盘关闭的动画效果展示。
                KeyboardManager.showSoftKeyBoard(TwoInchEditorActivity.this);
            }
        }, 300);
    }

    /**
     * 文字输入完成
     */
    @Override
    public void onInputTextSave() {
        // Finishing input closes the text panel and hides the keyboard together.
        binding.dialogSettingText.closeDialogView();
        KeyboardManager.hideSoftKeyBoard(this);
    }

    /**
     * 插入素材数据
     *
     * @param entity
     */
    @Override
    public void insertElement(BaseEntity entity) {
        // Dispatches a picked item by its entity class; several checks are independent ifs, so the
        // order of the blocks is the order in which they are tried.
        if (entity instanceof StickerEntity) {
            StickerEntity data = (StickerEntity) entity;
            // Stickers start at one fifth of the background width, for example 120 px on a 600 px
            // background, and a downloaded local copy is used before the remote path.
            int width = binding.scrollEditorLayout.getLabelBorderBg().getWidth() / 5;
            String path = (TextUtils.isEmpty(data.getLocalPath())) ? data.getPath() : data.getLocalPath();
            binding.scrollEditorLayout.createGraphicView(path, width, null, true, RotationViewBase.ViewTypeEnum.paster_image, null);
        }
        //添加边框
        if (entity instanceof BorderEntity) {
            // A border with JSON is Base64-decoded without line wrapping and parsed into an
            // EditorElementBorder.
            BorderEntity data = (BorderEntity) entity;
            if (!TextUtils.isEmpty(data.getJson())) {
                String content = data.getJson();
                EditorElementBorder newBorder = JSON.parseObject(Base64.decode(content, Base64.NO_WRAP), EditorElementBorder.class);
                // changeRotationViewInBorder must run before updateBorder, because it reads the
                // still-current border from the layout as the old one.
                changeRotationViewInBorder(binding.scrollEditorLayout, binding.scrollEditorLayout.getLabelBorderBean(), newBorder);
                binding.scrollEditorLayout.updateBorder(newBorder);
                binding.scrollEditorLayout.getLabelBorderBg().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false));
            } else {
                //去除边框
                if (entity.getId() == -995) {
                    // With empty JSON and id -995 the code builds a border with id "-1" and zero
                    // margins, so the ratio becomes 1 and the canvas returns to full width.
                    EditorElementBorder elementBorder = new EditorElementBorder();
                    elementBorder.setId("-1");
                    elementBorder.setMargin(new float[]{0, 0});
                    changeRotationViewInBorder(binding.scrollEditorLayout, binding.scrollEditorLayout.getLabelBorderBean(), elementBorder);
                    binding.scrollEditorLayout.updateBorder(elementBorder);
                    binding.scrollEditorLayout.getLabelBorderBg().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false));
                }
            }
        }
        if (entity instanceof PopoBorderEntity) {
            PopoBorderEntity data = (PopoBorderEntity) entity;
            // A bubble with id -998 creates a plain text element through onCreateText instead of a
            // bubble text.
            if (data.getId() == -998) {
                //添加文字
                onCreateText();
                return;
            }
            createPopText(data);
        }
        //添加模板素材
        if (entity instanceof EditorTemplateEntity) {
            EditorTemplateEntity data = (EditorTemplateEntity) entity;
            // The lowest element bottom is read before anything is added and is passed to
            // readParamsFromEntity as its offset argument.
            int maxPosition = binding.scrollEditorLayout.getMaxYFromLastView();
            String json = data.getJson();
            if (!TextUtils.isEmpty(json)) {
                // The template JSON is Base64 like the border JSON; if it parses to null nothing
                // is inserted.
                EditorEntity entity1 = JSON.parseObject(Base64.decode(json, Base64.NO_WRAP), EditorEntity.class);
                if (entity1 == null) {
                    return;
                }
                EditorElementBorder border = entity1.getBorder();
                // With a border, elements are read in a post after the border change has been laid
                // out; without one they are read at once.
                if (border != null) {
                    EditorElementBorder oldBorder = binding.scrollEditorLayout.getLabelBorderBean();
                    changeRotationViewInBorder(binding.scrollEditorLayout, oldBorder, border);
                    binding.scrollEditorLayout.updateBorder(border);
                    binding.scrollEditorLayout.getLabelBorderBg().post(() -> binding.scrollEditorLayout.checkLayoutViewHeight(null, false));
                    binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.readParamsFromEntity(entity1, true, maxPosition, null, false));
                } else {
                    binding.scrollEditorLayout.readParamsFromEntity(entity1, true, maxPosition, null, false);
                }
            }
        }
    }

    /**
     * 创建不规则边框文本
     *
     * @param data 边框素材
     */
    @Override
    public void createPopText(PopoBorderEntity data) {
        // The new bubble text is created with the default string and becomes the focused element,
        // which is then put in edit mode.
        binding.scrollEditorLayout.createPopTextView(data, 0, null, getString(R.string.edit_text_default), null);
        RotationView rotationView = binding.scrollEditorLayout.getFocusView();
        if (rotationView != null) {
            rotationView.setEditing(true);
            //发生数据改变
            binding.scrollEditorLayout.checkLabelIsChanged();
        }
    }

    @Override
    public void jumpResource() {
        // The resource route returns a fragment instance; only its class name is used, so the
        // container activity creates its own copy with this bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("index", 4);
        bundle.putBoolean("isGap", false);
        startContainerActivity(((BaseBindingFragment) ARouter.getInstance().build("/app/resource").navigation()).getClass().getCanonicalName(), bundle);
    }

    /**
     * 获取编辑文字时，要滚动的值是多少
     */
    @Override
    public int getEditTextScrollOffsetY(int scrollViewOffsetY) {
        // Returns how far the canvas must scroll so the given point sits above the topmost panel.
        // The point is the canvas' screen top plus the scroll view offset passed in.
        int[] location = new int[2];
        //获取画布此时的Y 值
        binding.scrollEditorLayout.getRelativeLayout().getLocationOnScreen(location);
        int max = location[1] + scrollViewOffsetY;
        //取最后一个显示的面板的位置
        boolean isChanged = false;
        // Each visible panel overwrites the location, so a panel checked later wins; the bubble
        // panel is checked last and wins over all.
        if (binding.dialogSettingImage.isShown()) {
            binding.dialogSettingImage.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogSettingText.isShown()) {
            binding.dialogSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogLabelBorderSet.isShowing()) {
            binding.dialogLabelBorderSet.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogPopoSettingText.isShowing()) {
            binding.dialogPopoSettingText.getLocationOnScreen(location);
        } else {
            // With no panel showing, the toolbar content area is the cover to stay above.
            if (!isChanged) {
                binding.layoutBottomContent.getLocationOnScreen(location);
            }
        }
        //超出面板顶部的高度
        int y = max - Math.min(max, location[1]);
        y = Math.max(y, 0);
        return y;
    }

    /**
     * 获取RotationView时，要滚动的值是多少
     */
    @Override
    public int getRotationViewScrollOffsetY(RotationView rotationView) {
        // Same panel search as getEditTextScrollOffsetY, measured from the element's bottom edge;
        // a null element needs no scroll.
        if (rotationView == null) {
            return 0;
        }
        int[] location = new int[2];
        //获取画布的Y 值
        binding.scrollEditorLayout.getRelativeLayout().getLocationOnScreen(location);
        //获取RotationView的底部Y 值
        int max = Math.abs(location[1] + rotationView.getBottom());
        //取最后一个显示的面板的位置
        boolean isChanged = false;
        if (binding.dialogSettingImage.isShown()) {
            binding.dialogSettingImage.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogSettingText.isShown()) {
            binding.dialogSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogLabelBorderSet.isShowing()) {
            binding.dialogLabelBorderSet.getLocationOnScreen(location);
            isChanged = true;
        }
        if (binding.dialogPopoSettingText.isShowing()) {
            binding.dialogPopoSettingText.getLocationOnScreen(location);
        } else {
            if (!isChanged) {
                binding.layoutBottomContent.getLocationOnScreen(location);
            }
        }
        // With the canvas top at 200 and an element bottom of 900 the point is 1100; a panel top
        // at 800 gives a scroll of 300.
        return max - Math.min(max, location[1]);
    }

    @Override
    public void onBackPressed() {
        // The prompt appears only when the save button is enabled and hasSaveDraft is false;
        // otherwise the normal back behaviour runs.
        if (binding.layoutTitle.saveButton.isEnabled() && !hasSaveDraft) {
            KeyboardManager.hideSoftKeyBoard(this);
            binding.scrollEditorLayout.setAllViewNoFocus(null);
            binding.scrollEditorLayout.setEditTextFocus(false);
            new AppDialogBuilder(this).setContent(R.string.edit_need_save_content).isShowTitle(false).setLeftString(R.string.mine_info_cancel).setRightString(R.string.mine_info_sure).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {
                    // Cancel leaves without saving.
                    finish();
                }

                @Override
                public void onRightClick() {
                    // Confirm saves with the same steps as the title save button and then finishes
                    // the activity; the progress dialog is dismissed before finish.
                    showDialog("");
                    RotationView focusView = binding.scrollEditorLayout.getFocusView();
                    if (focusView != null) {
                        focusView.setShowLine(false);
                        focusView.setEditing(false);
                    }
                    binding.scrollEditorLayout.setEditTextFocus(false);
                    //保存标签
                    EditorEntity editorEntity = binding.scrollEditorLayout.getEditorParamsFromElement();
                    List<String> imagePath = new ArrayList<>();
                    String path = FileUtils.createTempPngPath();
                    Bitmap viewBitmap = BitmapUtils.viewConversionBitmap(binding.scrollEditorLayout.getLabelBorderBg(), binding.scrollEditorLayout.getLabelBorderBg().getHeight());
                    if (viewBitmap == null || editorEntity == null) {
                        //异常数据
                        dismissDialog();
                    } else {
                        FileUtils.writeImage(viewBitmap, path, 100);
                        List<EditorElementBean> layers = editorEntity.getLayers();
                        if (layers != null && !layers.isEmpty()) {
                            for (EditorElementBean bean : layers) {
                                // Here only layers of type 0 or 1 with data not starting with
                                // "http" are collected as local paths for upload.
                                if (bean.getType() == 0 || bean.getType() == 1) {
                                    if (!bean.getData().startsWith("http") && !bean.getData().startsWith("https")) {
                                        imagePath.add(bean.getData());
                                    }
                                }
                            }
                        }
                        viewModel.uploadDraft(imagePath, JSON.toJSONString(editorEntity), 2, path);
                        dismissDialog();
                    }
                    // finish is called in both branches, so the screen closes even when the model
                    // or bitmap was null.
                    finish();
                }
            }).build().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_two_inch_editor;
    }

    @Override
    public int initVariableId() {
        return 54;
    }

    @Override
    public void onCharHorizontal(Object target) {
        // Horizontal text layout goes to an element or to the hint EditText, whichever the target
        // is.
        if (target instanceof RotationView) {
            RotationView rotationView = (RotationView) target;
            rotationView.setShowTextByVertical(false);
        }
        if (target instanceof HintChangeEditText) {
            HintChangeEditText editText = (HintChangeEditText) target;
            editText.setVertical(false);
        }
    }

    @Override
    public void onCharVertical(Object target) {
        // Vertical layout also marks an element's text as changed before switching.
        if (target instanceof RotationView) {
            RotationView rotationView = (RotationView) target;
            rotationView.setChangedText(true);
            rotationView.setShowTextByVertical(true);
        }
        if (target instanceof HintChangeEditText) {
            HintChangeEditText editText = (HintChangeEditText) target;
            editText.setVertical(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.e("-----------onNewIntent------------->>>>>");
        // Reloading the canvas happens only when the new Intent carries reInit true; a picked
        // element is loaded in either case.
        boolean isReInitData = intent.getBooleanExtra("reInit", false);
        //加载模板或者样稿
        if (isReInitData) {
            EditorEntity editorEntity = (EditorEntity) IntentDataUtils.getInstance().getData("key_entity_content");
            if (null != editorEntity) {
                // Here the border is stored first and positions are rescaled after loading, from a
                // null old border, inside the completion callback.
                binding.scrollEditorLayout.updateBorder(editorEntity.getBorder());
                binding.scrollEditorLayout.readParamsFromEntity(editorEntity, true, () -> runOnUiThread(() -> {
                    //加载完成后在UI线程重置保存按钮状态
                    binding.scrollEditorLayout.getRelativeLayout().post(() -> {
                        binding.layoutTitle.saveButton.setEnabled(false);
                        changeRotationViewInBorder(binding.scrollEditorLayout, null, editorEntity.getBorder());
                        binding.scrollEditorLayout.checkLayoutViewHeight(null, false);
                    });
                    binding.scrollEditorLayout.getEditText().post(() -> {
                        binding.layoutTitle.saveButton.setEnabled(false);
                        binding.scrollEditorLayout.checkLayoutViewHeight(null, false);
                    });
                }));
            }
        }
        // The picked element is read from the same singleton key as in initContentData, recorded
        // as recent and inserted.
        BaseElementEntity entity = (BaseElementEntity) IntentDataUtils.getInstance().getData("key_intent");
        if (null != entity) {
            loadElementData(entity);
        }

    }

    /**
     * 标签被修改过
     */
    @Override
    public void onLabelIsChanged() {
        // Clearing hasSaveDraft and enabling save together make the next back press ask about
        // saving.
        hasSaveDraft = false;
        binding.layoutTitle.saveButton.setEnabled(true);
    }

    /**
     * 标签内容变化时启用保存按钮
     */
    @Override
    public void onTextModelChange() {
        // Save is enabled only when the canvas holds something, measured by a non-zero last
        // element bottom.
        if (binding.scrollEditorLayout.getMaxYFromLastView() != 0) {
            binding.layoutTitle.saveButton.setEnabled(true);
        }
    }

    /**
     * 创建文本
     */
    @Override
    public void onCreateText() {
        // The new text element becomes the focused view, is put in edit mode, and after layout the
        // canvas scrolls to it.
        binding.scrollEditorLayout.createTextView(getString(R.string.edit_text_default), null, RotationViewBase.ViewTypeEnum.text);
        RotationView rotationView = binding.scrollEditorLayout.getFocusView();
        rotationView.setEditing(true);
        //新建文字发生了改变
        binding.scrollEditorLayout.checkLabelIsChanged();
        binding.scrollEditorLayout.getRelativeLayout().post(() -> binding.scrollEditorLayout.setScrollToSelectedView(rotationView));
    }

    /**
     * 标签正在编辑
     */
    @Override
    public void onLabelIsEditing(boolean hasEdit) {
        // Save and print are switched together, and the print background shows the active or the
        // grey state to match.
        binding.layoutTitle.saveButton.setEnabled(hasEdit);
        if (hasEdit) {
            binding.layoutPrint.setBackgroundResource(R.drawable.shape_button_bg);
        } else {
            binding.layoutPrint.setBackgroundResource(R.drawable.shape_dcdcdc_round_bg);
        }
        binding.layoutPrint.setEnabled(hasEdit);
    }

    /**
     * 文字大小切换
     */
    @Override
    public void onTextSizeChanged(Object edittext, int padding) {
        // Element text size is set directly and the height check keeps the element in view.
        if (edittext instanceof RotationView) {
            RotationView rotationView = (RotationView) edittext;
            rotationView.setChangedText(true);
            rotationView.setTextSize(padding);
            rotationView.postInvalidate();
            binding.scrollEditorLayout.checkLayoutViewHeight(rotationView, false);
        }
        if (edittext instanceof EditText) {
            EditText editorEditTextView = (EditText) edittext;
            // For the EditText the size is stored in the layout first and read back from it, so
            // the layout holds the EditText's text size.
            binding.scrollEditorLayout.setTextSize(padding);
            editorEditTextView.setTextSize(binding.scrollEditorLayout.getTextSize());
            editorEditTextView.post(() -> {
                int tempHeight = Math.max(binding.scrollEditorLayout.getInitEditTextViewHeight(), binding.scrollEditorLayout.getMaxYFromLastView());
                binding.scrollEditorLayout.setLayoutViewHeight(tempHeight, true, null);
            });
        }
        binding.scrollEditorLayout.checkLabelIsChanged();
    }

    /**
     * Output URI for the camera capture, read back in onActivityResult under request 1003. It is
     * stored in the instance state because the activity can be recreated while the camera app is
     * in front.
     */
    private Uri pictureUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pictureUri", pictureUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pictureUri = savedInstanceState.getParcelable("pictureUri");
    }

    @Override
    public void openImageCutterActivity(RotationView rotationView) {
        //裁剪子线程调用，消除卡顿的现象。
        RxUtils.createUseTimeThread(new RxListener() {

            // The temporary path is created when the listener is built; doInThread clears it to
            // signal a failed load, and doCallBack then does nothing.
            String path = FileUtils.createTempPath();

            @Override
            public void doInThread() {
                //将图片先进行翻转处理
                Bitmap bitmap = ResLoadUtils.loadNetOrLocaleBitmap(rotationView.getImageBitmapPathString());
                if (bitmap == null) {
                    path = "";
                    return;
                }
                // The image is written flipped when the element is flipped, so the cropper sees
                // what the canvas shows.
                FileUtils.writeImage(rotationView.isFlipImage() ? BitmapUtils.reverseImage(bitmap, -1, 1) : bitmap, path, 100);
            }

            @Override
            public void doCallBack() {
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Intent intent = new Intent(TwoInchEditorActivity.this, CropImageActivity.class);
                intent.putExtra("bitmap", path);
                intent.putExtra("isShowCrop", true);
                intent.putExtra("isFromPaper", true);
                // Request 2000 is the crop result handled in onActivityResult.
                startActivityForResult(intent, 2000);
            }
        });
    }

    @Override
    public LabelEditorViewModel initViewModel() {
        // The view model comes from the shared two-inch factory instead of the default provider
        // factory.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(LabelEditorViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results are ignored for every request
        // code.
        if (resultCode == -1) {
            if (requestCode == REQUEST_DOODLE_CODE) {
                try {
                    // The doodle screen returns a file path, added as a doodle element so it can
                    // take brightness and contrast later.
                    String path = data.getStringExtra("path");
                    binding.scrollEditorLayout.createGraphicView(path, 0, null, true, RotationViewBase.ViewTypeEnum.doodle, null);
                    binding.scrollEditorLayout.checkLabelIsChanged();
                } catch (Exception e) {

                    System.out.println("裁剪图片失败，原因：" + e.getMessage());
                }

            }
            if (requestCode == 2000) {
                try {
                    String path = data.getStringExtra("path");
                    RotationView rotationView = binding.scrollEditorLayout.getFocusView();
                    // The crop result replaces the focused element's image only when the path
                    // differs; the flip flag is cleared because the cropped file already contains
                    // the flip.
                    if (rotationView != null && !rotationView.getImageBitmapPathString().equals(path)) {
                        rotationView.setFlipImage(false);
                        rotationView.setImageBitmapPathString(path, false);
                        rotationView.postInvalidate();
                        binding.scrollEditorLayout.checkLabelIsChanged();
                    }
                } catch (Exception e) {
                    System.out.println("裁剪图片失败，原因：" + e.getMessage());
                }

            }
            if (requestCode == 1008) {
                try {
                    // The gallery picker returns Image items; an empty or missing list does
                    // nothing.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    if (images == null || images.size() <= 0) {
                        return;
                    }
                    int delay = 0;
                    for (Image s : images) {
                        //按图片角度旋转后保存
                        Bitmap bm = FileUtils.rotatingImageView(FileUtils.readPictureDegree(s.path), BitmapFactory.decodeFile(s.path));
                        String path = FileUtils.createTempPath();
                        boolean isSuccess = FileUtils.writeImage(bm, path, 100);
                        // Only written files get a slot, and each slot waits longer: three photos
                        // are added at 0, 500 and 1000 ms on API 26 and later, or at 0, 1000 and
                        // 2000 ms below it.
                        if (isSuccess) {
                            //依次延时添加到画布
                            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.scrollEditorLayout.createGraphicView(path, 0, null, true, RotationViewBase.ViewTypeEnum.image, null), delay);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                delay += 1000;
                            } else {
                                delay += 500;
                            }
                        }
                    }
                    binding.scrollEditorLayout.checkLabelIsChanged();
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    System.out.println("选取图片失败，原因：" + e.getMessage());
                }

            }
            if (requestCode == 1003) {
                try {
                    // The camera wrote into pictureUri, which is turned back into a file path; a
                    // failed lookup only prints the stack trace.
                    String photoPath = TUriParse.getFilePathWithUri(pictureUri, this);
                    Timber.e("-----------------path = " + photoPath);
                    binding.scrollEditorLayout.createGraphicView(photoPath, 0, null, true, RotationViewBase.ViewTypeEnum.image, null);
                } catch (TException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void changeKeyBord(boolean isOpen, Runnable edittext) {
        // Opening skips the request when the keyboard is already up. Closing runs the given
        // runnable after 200 ms if the keyboard is showing, or at once if not, then hides the
        // keyboard.
        if (isOpen) {
            if (keyboardManager.isShowKeyboard()) {
                return;
            }
            KeyboardManager.showSoftKeyBoard(this);
        } else {
            if (edittext != null) {
                if (keyboardManager.isShowKeyboard()) {
                    new Handler().postDelayed(edittext, 200);
                } else {
                    runOnUiThread(edittext);
                }
            }
            KeyboardManager.hideSoftKeyBoard(this);
        }
        // Whatever the branch, the canvas height is rechecked 200 ms later around the focused
        // element.
        new Handler().postDelayed(() -> binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true), 200);
    }

    @Override
    public void onOpenImageSettingDialog(Object o) {
        // A non-element target still reserves room for the toolbar area; only the focus argument
        // of the height check is null then.
        RotationView view = null;
        if (o instanceof RotationView) {
            view = (RotationView) o;
        }

        binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
        binding.scrollEditorLayout.checkLayoutViewHeight(view, true);
    }

    @Override
    public void choose(Bitmap bmp, int flag) {

    }

    @Override
    public void changeTextEditDialog(RotationView rotationView) {
        // Same panel handling as openTextEditDialog: other panels close and the toolbar hides in a
        // post before the text panel opens.
        if (binding.dialogPasterSettingText.isShowing()) {
            binding.dialogPasterSettingText.hide();
        }
        if (binding.dialogTempSettingText.isShowing()) {
            binding.dialogTempSettingText.hide();
        }
        binding.dialogPopoSettingText.hidePopo();
        binding.dialogLabelBorderSet.hidePopo();

        binding.layoutBottom.post(() -> binding.layoutBottom.setVisibility(View.GONE));
        binding.dialogSettingText.openDialogView(rotationView);
    }

    @Override
    public void onItemClick(ImageBottomType entity) {
        // The keyboard is hidden first for every toolbar action.
        KeyboardManager.hideSoftKeyBoard(this);
        switch (entity) {
            //文字
            case TYPE_CHAR:
                binding.layoutBottom.setVisibility(View.GONE);
                // The focused element at tap time decides the target: a text, text-image or time
                // element keeps the panel on that element, anything else opens it on the main
                // EditText.
                RotationView currentRotationView = binding.scrollEditorLayout.getFocusView();
                if (currentRotationView != null && (currentRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text || currentRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_image || currentRotationView.getViewType() == RotationViewBase.ViewTypeEnum.text_time)) {
                    isShowTextDialog = false;
                } else {
                    isShowTextDialog = true;
                }
                onCreateText();
                KeyboardManager.hideSoftKeyBoard(this);
                if (binding.dialogSettingImage.isShown()) {
                    // 关闭图片调整对话框
                    binding.dialogSettingImage.closeDialogView();
                }
                binding.dialogSettingText.setOpening(true);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (isShowTextDialog) {
                        binding.dialogSettingText.openDialogView(binding.scrollEditorLayout.getEditText());
                    } else {
                        binding.scrollEditorLayout.setEditTextFocus(false);
                        currentRotationView.setEditing(true);
                        binding.dialogSettingText.openDialogView(currentRotationView);
                    }

                    binding.dialogSettingText.post(() -> {
                        binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
                        //最后检测一下
                        binding.scrollEditorLayout.checkLayoutViewHeight(currentRotationView, true);
                    });
                }, keyboardManager.isShowKeyboard() ? 200 : 0);
                break;
            //贴纸
            case TYPE_POPO:
                // The bubble panel is shown after the same keyboard delay, and its height is then
                // given to the layout as the bottom height.
                binding.layoutBottom.setVisibility(View.GONE);
                binding.scrollEditorLayout.setEditTextFocus(false);
                if (binding.dialogSettingImage.isShown()) {
                    // 关闭图片调整对话框
                    binding.dialogSettingImage.closeDialogView();
                }
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    binding.dialogPopoSettingText.setVisibility(View.VISIBLE);
                    binding.dialogPopoSettingText.post(() -> {
                        binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
                        //最后检测一下
                        binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
                    });
                }, keyboardManager.isShowKeyboard() ? 200 : 0);
                break;
            //相机
            case TYPE_IMAGE:
                // Camera or gallery needs the storage and camera permission first; a refusal does
                // nothing.
                binding.scrollEditorLayout.setEditTextFocus(false);
                if (binding.dialogSettingText.isShown()) {
                    // 关闭文字属性对话框
                    binding.dialogSettingText.closeDialogView();
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(() -> {

                    requestStorageCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                        @Override
                        public void agreePermission(String permission) {
                            BottomPopupDialog dialog = new BottomPopupDialog(TwoInchEditorActivity.this, R.layout.layout_picture_choose, true);
                            dialog.setViewClickListener(R.id.text_photo, view -> {
                                // The capture target starts as a file URI under the temp path
                                // named by the current milliseconds. Above API 28 it is replaced
                                // by a new MediaStore entry; at API 28 or below the file URI is
                                // converted to a FileProvider URI.
                                Uri mfileUri = Uri.fromFile(new File(FileUtils.createTempPath(), System.currentTimeMillis() + ".jpg"));
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    mfileUri = createImageUri();
                                }
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    pictureUri = TUriParse.convertFileUriToFileProviderUri(TwoInchEditorActivity.this, mfileUri);
                                } else {
                                    pictureUri = mfileUri;
                                }
                                TUtils.startActivityForResult(TContextWrap.of(TwoInchEditorActivity.this), new TIntentWap(IntentUtils.getCaptureIntent(pictureUri), 1003));
                                dialog.dismiss();
                            });
                            dialog.setViewClickListener(R.id.text_picture, view -> {
                                // Gallery selection uses request 1008, handled in
                                // onActivityResult, with the picker built with the argument 3.
                                TUtils.startActivityForResult(TContextWrap.of(TwoInchEditorActivity.this), new TIntentWap(IntentUtils.getPickMultipleSelectIntent(TContextWrap.of(TwoInchEditorActivity.this), 3), 1008));
                                dialog.dismiss();
                            });
                            dialog.setViewClickListener(R.id.text_cancel, view -> dialog.dismiss());
                            dialog.show();
                        }

                        @Override
                        public void refusePermission(String permission) {

                        }

                        @Override
                        public void shouldShowRequestPermission(String permission) {

                        }
                    });
                }, keyboardManager.isShowKeyboard() ? 200 : 0);


                break;
            //涂鸦
            case TYPE_DOODLE:
                // The doodle screen result comes back under REQUEST_DOODLE_CODE.
                startActivityResult(DoodleImageActivity.class, REQUEST_DOODLE_CODE);
                break;
            //模板
            case TYPE_TEMPLATES:
                binding.scrollEditorLayout.setEditTextFocus(false);
                binding.dialogTempSettingText.setVisibility(View.VISIBLE);
                binding.dialogTempSettingText.post(() -> {
                    binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
                    //最后检测一下
                    binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
                });
                // The hide listener sets the bottom height back to 0 when the template panel
                // closes, so the canvas can shrink again.
                binding.dialogTempSettingText.setiHideListener(() -> {
                    binding.dialogTempSettingText.post(() -> {
                        binding.scrollEditorLayout.setBottomHeight(0);
                        //最后检测一下
                        binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
                    });
                });
                break;
            //边框
            case TYPE_BORDER:
                // Opening borders closes the image and text panels and the keyboard, then shows
                // the border panel after the keyboard delay.
                binding.scrollEditorLayout.setEditTextFocus(false);
                if (binding.dialogSettingImage.isShown()) {
                    // 关闭图片调整对话框
                    binding.dialogSettingImage.closeDialogView();
                }
                binding.dialogSettingText.closeDialogView();
                KeyboardManager.hideSoftKeyBoard(this);

                Handler handler3 = new Handler();
                handler3.postDelayed(() -> {
                    binding.dialogLabelBorderSet.setVisibility(View.VISIBLE);
                    binding.dialogLabelBorderSet.post(() -> {
                        binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
                        //最后检测一下
                        binding.scrollEditorLayout.checkLayoutViewHeight(null, true);
                    });
                }, keyboardManager.isShowKeyboard() ? 200 : 0);
                break;
            //最近使用
            case TYPE_PASTER:
                binding.scrollEditorLayout.setEditTextFocus(false);
                binding.layoutBottom.setVisibility(View.GONE);
                binding.dialogPasterSettingText.setVisibility(View.VISIBLE);
                binding.dialogPasterSettingText.post(() -> {
                    binding.scrollEditorLayout.setBottomHeight(binding.layoutBottomContent.getHeight());
                    //最后检测一下
                    binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
                });
                // When the recent panel hides, the toolbar comes back and the reserved bottom
                // height returns to 0.
                binding.dialogPasterSettingText.setiHideListener(() -> {
                    binding.dialogPasterSettingText.post(() -> {
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        binding.scrollEditorLayout.setBottomHeight(0);
                        //最后检测一下
                        binding.scrollEditorLayout.checkLayoutViewHeight(binding.scrollEditorLayout.getFocusView(), true);
                    });
                });
                break;
            //时间
            case TYPE_TIME:
                //以默认格式显示当前时间
                String date = DateUtils.getDate(new Date(), DateUtils.getDefaultDate());

                // The time element shows the current date in the default pattern and uses the
                // text_time type, which the text actions treat like text.
                binding.scrollEditorLayout.createTextView(date, null, RotationViewBase.ViewTypeEnum.text_time);
                break;
            //二维码
            case TYPE_QRCODE: {
                // Closes every open panel before adding a QR element.
                if (binding.dialogSettingImage.isShown()) {
                    // 关闭图片调整对话框
                    binding.dialogSettingImage.closeDialogView();
                }
                if (binding.dialogSettingText.isShown()) {
                    // 关闭文字属性对话框
                    binding.dialogSettingText.closeDialogView();
                }
                if (binding.dialogPasterSettingText.isShowing()) {
                    binding.dialogPasterSettingText.hide();
                }
                if (binding.dialogTempSettingText.isShowing()) {
                    binding.dialogTempSettingText.hide();
                }
                if (binding.dialogPopoSettingText.isShowing()) {
                    binding.dialogPopoSettingText.hidePopo();
                }
                if (binding.dialogLabelBorderSet.isShowing()) {
                    binding.dialogLabelBorderSet.hidePopo();
                }
                int bimWidth = binding.scrollEditorLayout.getWidth() / 2;
                int bimHeight = bimWidth;
                //创建二维码图片
                Bitmap qrBitmap = BitmapUtils.createQRCodeBitmap(" ", bimWidth, bimHeight, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
                String path = FileUtils.createTempPath();
                //保存到本地
                boolean isSave = FileUtils.writeImage(qrBitmap, path, 100);
                if (isSave) {
                    //创建二维码
                    binding.scrollEditorLayout.createQRCodeView(path, " ", 0, null, false, RotationViewBase.ViewTypeEnum.qrcode, null);
                    binding.scrollEditorLayout.getRelativeLayout().post(() -> {
                        //打开样式框
                        KeyboardManager.hideSoftKeyBoard(this);
                        if (binding.dialogSettingImage.isShown()) {
                            // 关闭图片调整对话框
                            binding.dialogSettingImage.closeDialogView();
                        }
                        binding.dialogSettingText.setOpening(true);
                        Handler handler4 = new Handler();
                        // After 300 ms the text panel opens on the new QR element if it is the
                        // focused one, so the user can type its content right away.
                        handler4.postDelayed(() -> {
                            RotationView currentRotationView1 = binding.scrollEditorLayout.getFocusView();
                            if (currentRotationView1 != null && currentRotationView1.getViewType() == RotationViewBase.ViewTypeEnum.qrcode) {
                                currentRotationView1.setTextString(" ");
                                binding.scrollEditorLayout.setEditTextFocus(false);
                                currentRotationView1.setEditing(true);
                                binding.dialogSettingText.openDialogView(currentRotationView1);
                            }
                            if (keyboardManager.isShowKeyboard()) {
                                binding.layoutBottom.setVisibility(View.GONE);
                            }
                            binding.scrollEditorLayout.checkLayoutViewHeight(null, true);
                        }, keyboardManager.isShowKeyboard() ? 300 : 300);
                    });
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Inserting empty ContentValues creates a new image row and returns its URI for the camera to
     * write into. External storage is used when it is mounted, otherwise the internal image table.
     */
    public Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void dismissShowDialog() {
    }

    @Override
    public void connecting() {

    }

    @Override
    public void connected(BluetoothDevice bluetoothDevice) {
    }

    @Override
    public void disConnect() {
    }

    @Override
    public void clearDevice() {

    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void onChildViewHasFocus(RotationView currentView) {
    }

    @Override
    public void onChildViewLostFocus(RotationView currentView) {

    }

}
