/*
 * Edits a list of pipe-length keys, each an integer word tagged INTERNAL or EXTERNAL, and uploads
 * them to a connected printer through a bound PrintService. The view model owns the list and
 * raises events; this activity observes them and drives the keyboard, the unit buttons, the
 * title-bar actions and the popups. The view model's updateEntryEvent starts an upload. The list
 * is split by unit, internal values are sent first, and external values are sent only after the
 * internal step succeeds. The service is bound in onResume and unbound in onPause, so printService
 * is only set while the activity is in the foreground. Back navigation first finishes a pending
 * custom sort, then offers unsaved-change tips, and only then leaves.
 */
package com.ixvodor.house_print.ui.key.guan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterS2CSetPipeInterface;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetGuanLengthBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetUnUpdateTipsBinding;
import com.ixvodor.house_print.ui.key.bean.GuanLengthType;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.common.CompleteSmoothScroller;
import com.ixvodor.house_print.ui.key.common.KeySetMoveTouchCallback;
import com.ixvodor.house_print.ui.key.common.ListSortHelper;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuanLengthActivity extends BasePrintActivity<ActivityKeySetGuanLengthBinding, GuanLengthViewModel> implements KeyboardListener {

    /**
     * Set by initTitle and shown as the title-bar text.
     */
    private String title = "";
    private KeyboardManager manager;
    /**
     * Device-name prefixes handed to ActivityHelper.isConnectAndSearch; initNamePre fills it with
     * exactly one entry.
     */
    private final ArrayList<String> namePre = new ArrayList<>();
    /**
     * Holds the list order from before a drag sort, so sortCustomCancel can put observableList
     * back the way it was.
     */
    private final ListSortHelper<GuanLengthItemViewModel> sortHelper = new ListSortHelper<>();
    private View actionLeftView;
    private View actionRightView;
    /**
     * After a scroll finishes, it waits 100 ms and then asks the view model to click the target
     * item.
     */
    private CompleteSmoothScroller smoothScroller;
    //高亮气泡
    private PopupWindow highlightPop;
    //更多气泡
    private PopupWindow rightMenuPop;
    //提示气泡
    private PopupWindow updateTipsPop;
    /**
     * The last non-empty list from updateEntryEvent. It is kept so the launcher callback can
     * upload it again once the connection screen returns RESULT_OK.
     */
    private List<KeySetEntity> updatedKeys;

    //-----------------print-------------------
    private PrintService printService = null;
    /**
     * Result of bindService in onResume; onPause unbinds only when it is true.
     */
    private boolean isBind;

    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Any result other than RESULT_OK drops the pending
     * upload.
     */
    private final ActivityResultLauncher<Intent> keySettingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            dispatchDayList(updatedKeys);
        }
    });

    /**
     * Binds to PrintService; its only job is to publish the service and attach
     * printStatusListener.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            // printService stays null until this callback runs, so upload methods depend on the
            // service being bound first.
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printService.addPrintStatusListener(null);
        }
    };


    /**
     * Reacts to print status from the service; the dialogs come from BasePrintActivity.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {

        @Override
        public void receiveCanPrint() {

        }


        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOver(boolean success) {
            // The printing dialog is closed on every print end, but the screen closes only on
            // success and only if it is not already finishing.
            dismissPrintingDialog();
            if (!isFinishing() && success) {
                finish();
            }
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Posted with runOnUiThread because the listener is not assumed to be called on the
            // main thread; both button handlers do nothing.
            runOnUiThread(() -> showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {

                }
            }, errorType));
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // The error dialog is shown 200 ms later on the main looper. If printing cannot
            // continue, the printing dialog is closed first.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                // Button text depends on canContinue. When true, the left button reads cancel and
                // the right button gets buttonText; when false, the left button gets buttonText
                // and the right button is blank.
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText,
                        canContinue ? buttonText : "",
                        0, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                                dismissPrintingDialog();
                            }

                            @Override
                            public void onRightClick() {
                                // Re-opens the printing dialog only while the service is bound and
                                // the error allowed continuing.
                                if (printService != null && canContinue) {
                                    showPrintingDialog();
                                }
                            }
                        }, errorType);
            }, 200);
        }
    };
    //-----------------print-------------------


    private void resetUnitButton(TextView textView) {
        textView.setTextColor(getColor(R.color.color_767B89));
        textView.setBackgroundResource(R.drawable.shape_f6f7f9_r5_bg);
    }

    private void selectUnitButton(TextView textView) {
        textView.setTextColor(getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.shape_da9a4e_r5);
    }

    /**
     * The flag is passed straight to setEnabled, so true keeps the button clickable with the
     * darker grey text and false disables it with the lighter grey; the background stays the same
     * either way.
     */
    private void setButtonEnableState(TextView button, boolean disabled) {
        button.setEnabled(disabled);
        if (disabled) {
            button.setTextColor(getColor(R.color.color_767B89));
            button.setBackgroundResource(R.drawable.shape_f6f7f9_r5_bg);
        } else {
            button.setTextColor(getColor(R.color.color_cdcdd4));
            button.setBackgroundResource(R.drawable.shape_f6f7f9_r5_bg);
        }
    }

    /**
     * Both unit buttons are reset, then the current type's button is highlighted and the other
     * button is enabled unless its limit is reached. Example: INTERNAL with pair (false, true)
     * highlights Hour and disables Day. Any other type leaves both buttons reset.
     */
    private void updateUnitButtonState(GuanLengthType guanLengthType, Pair<Boolean, Boolean> booleanBooleanPair) {
        resetUnitButton(binding.KeySetTimeUnitHour);
        resetUnitButton(binding.KeySetTimeUnitDay);
        if (guanLengthType == GuanLengthType.INTERNAL) {
            selectUnitButton(binding.KeySetTimeUnitHour);
            setButtonEnableState(binding.KeySetTimeUnitDay, !booleanBooleanPair.second);
        } else if (guanLengthType == GuanLengthType.EXTERNAL) {
            selectUnitButton(binding.KeySetTimeUnitDay);
            setButtonEnableState(binding.KeySetTimeUnitHour, !booleanBooleanPair.first);
        }
    }

    /**
     * 显示未修改数据的Tips
     */
    private void showUnUpdateTips() {
        // The first action closes the screen without saving; the second runs the view model's
        // update command, which leads to updateEntryEvent.
        DialogUtils.showS2CUpdateDataTips(this,
                this::finish,
                () -> viewModel.onUpdateEntryCommand.execute()
        );
    }

    @Override
    public int getTitleRes() {
        return R.string.key_set_guan_length_name;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_guan_length;
    }

    @Override
    public GuanLengthViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GuanLengthViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public void initData() {
        // The order matters. initSimpleActionBar must create actionRightView before the loadData
        // callback calls initHighLight, which looks up views inside it.
        initNamePre();
        initTitle();
        initSimpleActionBar();
        setEdgeToEdgeEnabled(false);
        manager = new KeyboardManager();
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);

        // The post delay lets the item views settle after the scroll before the click is
        // simulated.
        smoothScroller = new CompleteSmoothScroller(this, () -> binding.layoutView.postDelayed(() -> viewModel.scrollCompleteAndClickItem(), 100));
        // Drag reordering writes straight into viewModel.observableList, with sortHelper keeping
        // the original order; each move finishes by refreshing the swipe state.
        KeySetMoveTouchCallback printTimeMoveTouchCallback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, sortHelper, () -> viewModel.updateSwipeState());

        ItemTouchHelper printTimeItemTouchHelper = new ItemTouchHelper(printTimeMoveTouchCallback);
        printTimeItemTouchHelper.attachToRecyclerView(binding.layoutView);

        // The callback is posted to the RecyclerView so it runs after layout, when position 0 has
        // a view. With an empty list, findViewByPosition returns null and that null is passed on
        // as firstItemView.
        viewModel.loadData(() -> binding.layoutView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                View firstItemView = layoutManager.findViewByPosition(0);
                initHighLight(firstItemView, binding.KeySetTimeUnitBottomUpdate);
            }
        }));
    }

    /**
     * Builds the guide highlights in a fixed order: delete icon, more icon, first list item,
     * update button. The helper gets the previous popup and returns the one to keep; closing the
     * guide removes the guide item from the list.
     */
    private void initHighLight(View firstItemView, View updateBtnView) {
        List<HighLightInfo> infoList = new ArrayList<>();
        infoList.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightDelete), new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        infoList.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightMore), new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        infoList.add(new HighLightInfo(firstItemView, new HighLightInfoRadius(10), new HighLightInfoPadding(0)));
        infoList.add(new HighLightInfo(updateBtnView, new HighLightInfoRadius(0), new HighLightInfoPadding(0)));
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, infoList, () -> viewModel.removeGuideItem());
    }

    public void initNamePre() {
        namePre.clear();
        namePre.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    public void initSimpleActionBar() {
        // The title-bar back arrow uses the same checks as the system back button instead of
        // finishing directly.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateTips());
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();

        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);

        // Cancelling a custom sort restores the action bar and then the original item order.
        actionLeftView.findViewById(R.id.actionLeftCancel).setOnClickListener(v -> {
            resetMoreState();
            sortCustomCancel();
        });

        // Batch delete swaps the action group for the Complete button and puts the list into
        // selection mode; Complete switches both back.
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setOnClickListener(v -> {
            actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
            actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
            viewModel.batchDeleteItemStateShow();
        });
        actionRightView.findViewById(R.id.keySetTimeRightMore).setOnClickListener(v -> showRightMenuPop());
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setOnClickListener(v -> {
            resetMoreState();
            viewModel.completeCommand();
        });
    }

    /**
     * Same colour rule as setButtonEnableState, but only for the Day (external) button: true
     * enables it with the darker text.
     */
    public void resetExtKeyboardEnable(boolean isDisable) {
        binding.KeySetTimeUnitDay.setEnabled(isDisable);
        binding.KeySetTimeUnitDay.setTextColor(getColor(isDisable ? R.color.color_767B89 : R.color.color_cdcdd4));
        binding.KeySetTimeUnitDay.setBackgroundResource(R.drawable.shape_f6f7f9_r5_bg);
    }

    /**
     * Highlights the Day button only when the type is EXTERNAL; resetIntState does the same for
     * the Hour button and INTERNAL.
     */
    public void resetExtState(GuanLengthType type) {
        binding.KeySetTimeUnitDay.setTextColor(getColor(type == GuanLengthType.EXTERNAL ? R.color.white : R.color.color_767B89));
        binding.KeySetTimeUnitDay.setBackgroundResource(type == GuanLengthType.EXTERNAL ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
    }

    public void resetIntExtState(GuanLengthType type) {
        resetIntState(type);
        resetExtState(type);
    }

    /**
     * Enables or disables the Hour (internal) button; the view model's internalEnableEvent drives
     * it.
     */
    public void resetIntKeyboardEnable(boolean isDisable) {
        binding.KeySetTimeUnitHour.setEnabled(isDisable);
        binding.KeySetTimeUnitHour.setTextColor(getColor(isDisable ? R.color.color_767B89 : R.color.color_cdcdd4));
        binding.KeySetTimeUnitHour.setBackgroundResource(R.drawable.shape_f6f7f9_r5_bg);
    }

    public void resetIntState(GuanLengthType type) {
        binding.KeySetTimeUnitHour.setTextColor(getColor(type == GuanLengthType.INTERNAL ? R.color.white : R.color.color_767B89));
        binding.KeySetTimeUnitHour.setBackgroundResource(type == GuanLengthType.INTERNAL ? R.drawable.shape_da9a4e_r5 : R.drawable.shape_f6f7f9_r5_bg);
    }

    /**
     * Brings the title bar back to browse mode: action group and back arrow visible, Complete and
     * cancel hidden.
     */
    public void resetMoreState() {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    public void saveUnUpdateData(boolean needUpdate) {
        viewModel.saveUnUpdateData(needUpdate);
    }

    /**
     * 更多菜单：自定义排序、重置
     */
    private void showRightMenuPop() {
        // The first callback starts custom sorting and the last one resets the list; the two null
        // slots leave those menu entries without actions.
        rightMenuPop = ActivityHelper.showRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore), actionRightView, rightMenuPop, true, true, false, () -> viewModel.sortCustom(),
                null, null,
                () -> viewModel.reset());
    }

    /**
     * The totals are counted before checkIntExtLimitCount is read, so the enable state of the unit
     * buttons reflects the current list.
     */
    public void showKeySetUnitView() {
        binding.KeySetTimeUnitLayout.setVisibility(View.VISIBLE);
        viewModel.totalIntAndExternalCount();
        updateUnitButtonState(viewModel.getGuanLengthType(), viewModel.checkIntExtLimitCount());
    }

    /**
     * 显示未上传Tip
     */
    private void showKeySetUnUpdateTipsPop() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The tips popup is built once and reused; close and outside touches only dismiss it.
        if (updateTipsPop == null) {
            LayoutKeySetUnUpdateTipsBinding tipsBinding = LayoutKeySetUnUpdateTipsBinding.inflate(LayoutInflater.from(this), null, false);
            updateTipsPop = new PopupWindow(tipsBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            updateTipsPop.setOutsideTouchable(true);
            tipsBinding.KeySetUnUpdateTipsClose.setOnClickListener(v -> updateTipsPop.dismiss());
        }
        //避免重复显示
        if (updateTipsPop.isShowing()) {
            return;
        }

        View anchor = binding.KeySetTimeUnitUpdateBtn;
        View contentView = updateTipsPop.getContentView();
        // 测量 PopupWindow 的宽高
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // 获取 anchor 在屏幕上的位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];
        // 计算弹出的 X 和 Y 坐标：右对齐并上方弹出，上方空间不足时显示在下方
        int xPos = anchorX + (anchor.getWidth() - popupWidth);
        int yPos = anchorY - popupHeight;
        if (yPos < 0) {
            yPos = anchorY + anchor.getHeight();
        }
        updateTipsPop.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    /**
     * 检查是否存在未上传的数据
     */
    public void checkUpdateTips() {
        // The keyboard is hidden before any dialog or finish so it does not stay over the next
        // screen.
        hideKeyboardByBack();
        if (viewModel.hasCustomSort()) {
            //重置界面
            resetMoreState();
            //完成排序
            viewModel.completeCommand();
        } else if (viewModel.updateTipsCheck()) {
            //显示Tips弹窗
            showUnUpdateTips();
        } else {
            finish();
        }
    }

    public void hideKeyboardByBack() {
        if (manager.isShowKeyboard()) {
            KeyboardManager.hideSoftKeyBoard(this);
        }
    }

    @Override
    public void initViewObservable() {
        // 输入框隐藏
        viewModel.hideKeyboardEvent.observe(this, unused -> {
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(this);
            }
        });

        //软键盘显示
        viewModel.showKeyboardEvent.observe(this, unused -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(this);
            }
        });

        //单位布局显示
        viewModel.showUnitStateEvent.observe(this, unused -> showKeySetUnitView());

        // Both arguments are ignored; see replaceTab.
        viewModel.totalItemCountEvent.observe(this, integer -> replaceTab(integer, viewModel.getKeySetMaxCount()));

        viewModel.limitMaxEvent.observe(this, unused -> DialogUtils.showTipsLimitMaxGuanLengthDialog(this, null));
        // Posted so scrolling starts after pending layout. The scroller's completion callback then
        // clicks the item at that position.
        viewModel.scrollPositionEvent.observe(this, position -> binding.layoutView.post(() -> {
            RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }));

        // The ids from the event go to batchDeleteCommand only if the user confirms.
        viewModel.batchDeleteDialogEvent.observe(this,
                ids -> DialogUtils.showTipsCommonDialog(GuanLengthActivity.this
                        , getString(R.string.custom_tips),
                        getString(R.string.word_batch_delete_confirm_tip),
                        null,
                        v -> viewModel.batchDeleteCommand(ids)));

        // After deletion the title bar leaves edit mode.
        viewModel.deleteCompleteEvent.observe(this, integer -> onStateChange(false));

        viewModel.showUnUpdateTipsEvent.observe(this, unused -> showKeySetUnUpdateTipsPop());

        //内部单位按钮可用状态
        viewModel.internalEnableEvent.observe(this, this::resetIntKeyboardEnable);

        //外部单位按钮可用状态
        viewModel.externalEnableEvent.observe(this, this::resetExtKeyboardEnable);

        viewModel.updateEntryEvent.observe(this, keySetEntities -> {
            // A null or empty list is reported as an upload failure and updatedKeys is left
            // unchanged.
            if (keySetEntities == null || keySetEntities.isEmpty()) {
                ToastUtils.showShortSafe(getString(R.string.device_upgrade_fail));
                return;
            }
            updatedKeys = keySetEntities;
            //检查指定前缀设备的连接
            if (!ActivityHelper.isConnectAndSearch(this, namePre, keySettingResultLauncher)) {
                return;
            }
            dispatchDayList(updatedKeys);
        });
    }

    /**
     * The callback receives the result of the external step; the caller decides what success
     * means.
     */
    public void uploadExternal(List<Integer> wordsList, IPrinterS2CSetPipeInterface callBack) {
        printService.configureS2CPipeLength(EnumManageUtils.JJPipeType.EXTERNAL_WORDS, wordsList, callBack);
    }

    public void uploadInternal(List<Integer> internal, Runnable callback) {
        // The internal step runs first. Its callback runs only on success, and a failure ends the
        // chain with a toast.
        printService.configureS2CPipeLength(EnumManageUtils.JJPipeType.BUILD_IN_WORDS, internal, result -> {
            if (result) {
                if (callback != null) {
                    callback.run();
                }
            } else {
                ToastUtils.showShortSafe(R.string.device_upgrade_fail);
            }
        });
    }

    /**
     * Splits entries by unit and uploads them. Example: ("12", INTERNAL), (" 30 ", EXTERNAL), ("",
     * INTERNAL) become internal [12] and external [30], and the blank word is skipped. Entries
     * whose unit matches neither type are dropped.
     */
    private void dispatchDayList(List<KeySetEntity> updateList) {
        if (updateList == null || updateList.isEmpty()) {
            return;
        }
        List<Integer> internalList = new ArrayList<>();
        List<Integer> externalList = new ArrayList<>();
        for (KeySetEntity entity : updateList) {
            String word = entity.getWord();
            if(TextUtils.isEmpty(word)){
                continue;
            }
            // Words must be decimal integers after trimming; Integer.parseInt throws
            // NumberFormatException otherwise.
            word = word.trim();
            if(TextUtils.isEmpty(word)){
                continue;
            }
            int unit = entity.getUnit();
            if (GuanLengthType.INTERNAL.getValue() == unit) {
                internalList.add(Integer.parseInt(word));
            }
            if (GuanLengthType.EXTERNAL.getValue() == unit) {
                externalList.add(Integer.parseInt(word));
            }
        }
        // Nothing is sent if both lists are empty. If only one is empty, that empty list is still
        // sent in its step.
        if (internalList.isEmpty() && externalList.isEmpty()) {
            ToastUtils.showShortSafe(R.string.device_upgrade_fail);
            return;
        }
        // The chain is internal, then external, then on success the view model is marked updated
        // and the list is synced through KeySetUploadUtils.
        uploadInternal(internalList, () -> uploadExternal(externalList, success -> {
            if (success) {
                //内外均上传成功后通知更新
                ToastUtils.showShortSafe(R.string.word_upate_success);
                viewModel.updateComplete();
                KeySetUploadUtils.updateGuanLengthDataToS2C(updateList, viewModel);
            } else {
                ToastUtils.showShortSafe(R.string.device_upgrade_fail);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // A popup still showing on a destroyed activity would leak its window.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (printService != null) {
            // Detaches the listener before the view model is disposed and super.onDestroy runs.
            printService.addPrintStatusListener(null);
        }
        viewModel.dispose();
        super.onDestroy();
    }

    @Override
    public void onHideKeyboard() {

        //恢复底部位置
        RelativeLayout.LayoutParams unitLayoutParams = (RelativeLayout.LayoutParams) binding.KeySetTimeUnitContent.getLayoutParams();
        // Undoes the keyboard margin set in onShowKeyboard so the content reaches the bottom
        // again.
        unitLayoutParams.setMargins(0, 0, 0, 0);
        binding.KeySetTimeUnitContent.setLayoutParams(unitLayoutParams);

        //单位布局
        binding.KeySetTimeUnitLayout.setVisibility(View.GONE);

        //底部布局状态恢复
        binding.KeySetTimeUnitBottom.setVisibility(View.VISIBLE);
        //关闭编辑状态
        viewModel.closeItemEditState();
        //无编辑状态
        onStateChange(false);
    }


    @Override
    protected void onPause() {
        // Hides the keyboard before the activity goes to the background, using the focused view's
        // window token.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken()
                    , 0);
        }
        // Unbinding here pairs with the bind in every onResume, so a connection is held only while
        // the activity is in the foreground.
        if (isBind && connection != null) {
            this.unbindService(connection);
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        // BIND_AUTO_CREATE starts the service if needed; connection then sets printService
        // asynchronously.
        isBind = this.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onShowKeyboard() {
        // A height of -1 is skipped, so nothing changes until the manager reports a real keyboard
        // height.
        if (manager.getKeyboardHeight() != -1) {
            showKeySetUnitView();
            //隐藏底部布局
            binding.KeySetTimeUnitBottom.setVisibility(View.GONE);
            //内容高度缩小
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.KeySetTimeUnitContent.getLayoutParams();
            //补充键盘距离底部的间距
            float height = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? 0 : 30);
            // Bottom margin is the keyboard height plus 30 dp below API 35 and plus 0 dp on 35 and
            // above. Example: keyboard 800 px at density 3 gives 800 + 90 = 890 px.
            layoutParams.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + height));
            binding.KeySetTimeUnitContent.setLayoutParams(layoutParams);
            //有编辑状态
            onStateChange(true);
        }
    }

    /**
     * Edit mode shows only Complete; browse mode shows only the action group.
     */
    public void onStateChange(boolean isEdit) {
        //最右侧按钮状态
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isEdit ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Only recomputes the internal and external totals; count and maxCount are not used here.
     */
    public void replaceTab(int count, int maxCount) {
        viewModel.totalIntAndExternalCount();
    }

    public void initTitle() {
        title = "\u7f6e\u7ba1\u957f\u5ea6";
        getSimpleTitleBarBuilder().setTitleText(title);
        // Passes the device upload type to the view model along with the title setup.
        viewModel.setMachineType(DeviceUtils.getDeviceUploadType());
    }

    /**
     * 排序取消
     */
    public void sortCustomCancel() {
        //恢复原列表
        sortHelper.restoreOriginalOrder(viewModel.observableList);
        // The order is restored before completeCommand ends sorting, so the list the view model
        // commits is the restored one.
        viewModel.completeCommand();
    }

    /**
     * 更新完成
     */
    public void updateComplete() {
        //取消更新提示
        saveUnUpdateData(false);
        // The tips flag is cleared before the view model is marked updated.
        viewModel.updateComplete();
    }

    @Override
    public void onBackPressed() {
        //检查排序
        if (viewModel.hasCustomSort()) {
            //重置界面
            resetMoreState();
            //完成排序
            viewModel.completeCommand();
            return;
        }
        //检查更新
        if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
            return;
        }
        super.onBackPressed();
    }

}
