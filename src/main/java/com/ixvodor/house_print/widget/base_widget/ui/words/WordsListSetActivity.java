/*
 * Lets the user edit the ordered list of entries for one category, named by the EXTRA_INDEX
 * string, and sends that list to a connected printer. initData reads the intent extras, builds the
 * title-bar controls, attaches drag-to-reorder, touch and scroll handling, and asks the view model
 * to load the list. initViewObservable then turns the view model's many events into dialogs,
 * keyboard moves and changes to which title-bar controls are visible. Saving runs
 * dispatchWordsList → dispatchWordsSetList → dispatchWordsUploadMachine. That chain caches the
 * list locally and then either sends day counts (DATE category) or, on a new thread, renders
 * bitmaps for each entry and streams them through the bound PrintService. The service is bound in
 * onResume and unbound in onPause, EventBus registration lasts from initParam to onDestroy, and
 * every analytics string starts with machinePre and the screen title.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.annotation.SuppressLint;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.forward.androids.utils.Util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.google.common.base.Joiner;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.event.S1RefreshHomeEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityWordsListSetBinding;
import com.ixvodor.house_print.databinding.DialogWordsAddResourceMenuBinding;
import com.ixvodor.house_print.databinding.DialogWordsSetMoreMenuBinding;
import com.ixvodor.house_print.databinding.LayoutWordsListRightBinding;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.lib.highlight.position.OnBottomPosCallback;
import com.ixvodor.house_print.lib.highlight.position.OnTopOfTopCallback;
import com.ixvodor.house_print.lib.highlight.position.OnTopPosCallback;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseFragment;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DateUnitDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsDateChangeDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsModelChooseDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsUpdateDialog;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordsListSetActivity extends BasePrintActivity<ActivityWordsListSetBinding, WordsListSetViewModel> implements KeyboardListener {

    /**
     * Title shown in the bar, first taken from EXTRA_TITLE and later replaced by the model name
     * when a model is chosen or getModelEvent fires. It is also the middle part of every analytics
     * path, for example "S1|" + title + "：".
     */
    private String wordsListSetTitle = "";
    /**
     * Category key from EXTRA_INDEX, compared against BTN_INDEX values to pick the add-button
     * label, which controls are visible and which upload route is used. When it is empty, initData
     * shows a toast and stops before any list setup.
     */
    private String btnIndex = "";
    private KeyboardManager manager;
    private RecyclerView.LayoutManager layoutManager;
    private WordsUpdateDialog updateDialog;
    private ItemTouchHelper helper;
    private DateUnitDialog unitDialog;
    private WordsDateChangeDialog wordsDateChangeDialog;
    /**
     * Set when a newly added row must be scrolled into view. The scroll listener in initData
     * finishes selecting that row and opening the keyboard once scrolling settles, and it also
     * stops scroll-driven keyboard hiding during the add.
     */
    private boolean isAddOperate;
    /**
     * True while scrollPositionEvent found the new row already on screen and is handling it
     * directly, so the scroll listener skips its own select-and-open pass.
     */
    private boolean isActionAdd;
    private boolean isBatchDeleteModel;
    private boolean isBatchDeleteByModel;
    private View rightView;
    private WordsModelBean modelBean;
    /**
     * Upper bound of 30 entries, the same number used by the "/30" title counter and by the
     * day-count check in dispatchDayList.
     */
    public static final int MAX_COUNT = 30;
    private LinearSmoothScroller smoothScroller;
    private HighLight mHightLight;
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    public static final String EXTRA_MODEL = "EXTRA_MODEL";
    public static final String EXTRA_IS_MULTI_SCENE = "EXTRA_IS_MULTI_SCENE";
    /**
     * Recomputed by autoCheckPrintState only when a report says the device is not charging, so a
     * charging report leaves the previous value in place. While true, every upload path first
     * shows a low-power confirmation.
     */
    private boolean isUpdateLow;
    /**
     * Result of bindService in onResume. onPause unbinds only when this is true.
     */
    private boolean isBind;
    private boolean isMultiScene;
    private WordsModelChooseDialog modelChooseDialog;
    /**
     * Counts taps on the title. Taps one to six only increment it (0 → 6). From the seventh tap
     * on, the check titlesCount > 5 holds and the update button is enabled. onDestroy resets it.
     */
    private int titlesCount = 0;
    private PopupWindow moreFuncMenuPop;
    private PopupWindow addWordsMenuPop;
    /**
     * Null until onServiceConnected runs. The upload methods below call it directly, so they
     * depend on the binding made in onResume having connected.
     */
    private PrintService printService = null;

    /**
     * Main-thread EventBus handler for battery reports. It returns early while finishing or when
     * the device is not S1-series. isCharging and electricityPercent are converted with "0" passed
     * as the fallback, so charging counts only when the value reads "1". On S1P devices a percent
     * of 30 or less marks low power (30 → low, 31 → not low). On other devices, low power means
     * the text from calcS1SPower(percent) equals the device_low string. Any exception is printed
     * and leaves isUpdateLow unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent stateEvent) {
        if (isFinishing()) {
            return;
        }
        if (!DeviceUtils.checkS1SeriesThemeForDevice(this)) {
            return;
        }
        try {
            HashMap<PrintService.AutoCheckStatus, Object> hashMap = stateEvent.getHashMap();
            Object isCharging = hashMap.get(PrintService.AutoCheckStatus.isCharging);
            Object electricityPercent = hashMap.get(PrintService.AutoCheckStatus.electricityPercent);
            boolean charging = StringUtils.convertObject(isCharging, "0").equals("1");
            if (!charging) {
                //没有充电
                int percent = StringUtils.toInt(StringUtils.convertObject(electricityPercent, "0"));
                if (DeviceUtils.checkS1PThemeForDevice(this)) {
                    isUpdateLow = percent <= 30;
                } else {
                    isUpdateLow = getString(R.string.device_low).equals(DeviceUtils.calcS1SPower(percent));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.word_list_set_title;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_words_list_set;
    }

    /**
     * Binding callback. On connect, the binder is cast to PrintServiceBinder to reach the service
     * instance, and printStatusListener is registered so print results reach this screen. On
     * disconnect, the listener is replaced with null.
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

    /**
     * Receives print-job results from PrintService. Cancel and any finished job close the printing
     * dialog, overheating shows a one-button status dialog, and printer errors show a delayed
     * status dialog whose buttons depend on whether the job can continue.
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
            // The printing dialog closes on every outcome. Only a successful job, and only while
            // the activity is not already finishing, also ends the screen.
            dismissPrintingDialog();
            if (!isFinishing() && success) {
                finish();
            }
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // runOnUiThread posts the dialog to the main thread, or runs it at once when already
            // there. Both button handlers are empty, so the dialog carries only the title, icon
            // and button text resources it is given.
            runOnUiThread(() ->
                    showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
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
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // The status dialog appears 200 ms later on the main looper. If the job cannot
            // continue, the printing dialog is closed first and buttonText becomes the only, left
            // button. Otherwise the buttons are cancel on the left and buttonText on the right.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {

                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                    }

                    @Override
                    public void onRightClick() {
                        // This right-hand button exists only when canContinue is true. It reopens
                        // the printing dialog only if the service is bound, and the left button
                        // closes the printing dialog.
                        if (printService != null && canContinue) {
                            showPrintingDialog();
                        }
                    }
                }, errorType);
            }, 200);
        }
    };


    /**
     * Declares no members, so it behaves exactly like BindingRecyclerViewAdapter.
     */
    public static class WordListSetAdapter extends BindingRecyclerViewAdapter {
    }

    /**
     * Drag-only ItemTouchHelper callback: vertical moves are allowed, swiping is disabled, and
     * each move swaps entries in the view model's observableList so the data order follows the
     * on-screen order. After each swap, touchCallback.onMove lets the activity mark the list as
     * changed.
     */
    public static class MoveTouchCallback extends ItemTouchHelper.Callback {
        private final ObservableList<ItemWordsListSetViewModel> list;
        private final OnMoveTouchCallback touchCallback;
        private final WordsListSetViewModel viewModel;

        public MoveTouchCallback(WordsListSetViewModel viewModel, OnMoveTouchCallback touchCallback) {
            this.touchCallback = touchCallback;
            list = viewModel.observableList;
            this.viewModel = viewModel;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            View v = viewHolder.itemView;
            View editText = v.findViewById(R.id.item_words_list_set_name_et);
            if (!editText.isFocusable() && viewModel.hasItemEditing()) {
                viewModel.hideKeyboardEvent.call();
                dragFlags = 0;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }


        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }


        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = source.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            Collections.swap(list, fromPosition, toPosition);
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            }
            if (touchCallback != null) {
                touchCallback.onMove();
            }
            return true;
        }


        @Override
        public boolean isLongPressDragEnabled() {
            return !viewModel.isOperating();
        }


        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) return;
            if (viewHolder == null) return;
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                View editText = itemView.findViewById(R.id.item_words_list_set_name_et);
                if (editText.isFocusable()) {
                    return;
                }
            }
            int pos = viewHolder.getBindingAdapterPosition();
            if (pos >= 0 && pos < list.size()) {
                ItemWordsListSetViewModel fileViewModel = list.get(pos);
                viewModel.longPressItemAndUnSelectLastItem(fileViewModel);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * Called once after every swap in onMove. The activity uses it to enable the update
         * button, close any open swipe and set isChangeOperate through notifyOperateEvent.
         */
        public interface OnMoveTouchCallback {
            void onMove();
        }
    }

    /**
     * Sets up the screen in a fixed order: the result launcher, device-specific analytics prefix,
     * extras, title-bar controls, category label, touch and drag handling, keyboard callbacks and
     * scroll handling. Only then does it pass the scene, model and index to the view model and
     * request the list.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("all")
    @Override
    public void initData() {
        // Registered here because registerForActivityResult must be called before the activity
        // reaches STARTED. When the device search screen returns RESULT_OK, the list that
        // dispatchWordsList stored in updateWords is uploaded, with a low-power confirmation first
        // if isUpdateLow is true. A missing or empty list only shows a toast.
        searchDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (updateWords == null || updateWords.isEmpty()) {
                    ToastUtils.showShort(R.string.word_update_empty);
                    return;
                }
                if (isUpdateLow) {
                    DialogUtils.showTipsCommonDialog(this, getString(R.string.device_low_power), getString(R.string.word_update_low_power_tip), getString(R.string.mine_info_cancel), getString(R.string.word_continue_update), null, view -> {
                        // Checked again inside the click handler because the confirmation can be
                        // answered after updateWords has changed.
                        if (updateWords == null || updateWords.isEmpty()) {
                            return;
                        }
                        dispatchWordsUploadMachine(this, updateWords, isResetOperate);
                    });
                } else {
                    dispatchWordsUploadMachine(this, updateWords, isResetOperate);
                }
            }
        });
        // Analytics prefix: "S1|" by default, switched to "S1P|" on S1P-theme devices. Every
        // formatStatisticalStr and totalDeleteWords path starts with it.
        if (DeviceUtils.checkS1PThemeForDevice(this)) {
            machinePre = "S1P|";
        }
        updateDialog = new WordsUpdateDialog(this);
        // One smooth scroller is reused for every scroll request. The next line refreshes
        // layoutManager on each global layout, and the no-keyboard scroll observer reads that
        // field, so it has a value only after the list has been laid out once.
        smoothScroller = new LinearSmoothScroller(this);
        ((ActivityWordsListSetBinding) binding).wordsListSetList.getViewTreeObserver().addOnGlobalLayoutListener(() -> layoutManager = ((ActivityWordsListSetBinding) binding).wordsListSetList.getLayoutManager());
        ((ActivityWordsListSetBinding) binding).wordsListSetListTimeLayout.setVisibility(View.GONE);
        // EXTRA_MODEL is parsed as JSON only when it is non-empty. Otherwise modelBean stays null,
        // and every later use falls back to model id 0 or omits the model name.
        if (getIntent() != null) {
            wordsListSetTitle = getIntent().getStringExtra(EXTRA_TITLE);
            btnIndex = getIntent().getStringExtra(EXTRA_INDEX);
            isMultiScene = getIntent().getBooleanExtra(EXTRA_IS_MULTI_SCENE, false);
            String modelStr = getIntent().getStringExtra(EXTRA_MODEL);
            if (!TextUtils.isEmpty(modelStr)) {
                modelBean = GsonUtils.fromJson(modelStr, WordsModelBean.class);
            }
        }
        // The right-hand title controls are built only when a title was passed. Without one,
        // rightView stays null and changeEditTitleStyle and exitEditModel skip their view changes.
        if (!TextUtils.isEmpty(wordsListSetTitle)) {
            LayoutWordsListRightBinding rightBinding = LayoutWordsListRightBinding.inflate(getLayoutInflater());
            rightView = rightBinding.getRoot();
            rightView.findViewById(R.id.words_list_right_delete).setOnClickListener(v -> batchDeleteOpenClick(rightView));
            rightView.findViewById(R.id.navbar_right_delete_complete).setOnClickListener(v -> batchDeleteCloseClick(rightView));
            rightView.findViewById(R.id.words_list_right_restore).setOnClickListener(v -> resetTool());
            rightView.findViewById(R.id.navbar_right_edit_complete).setOnClickListener(v -> exitEditModel());
            rightView.findViewById(R.id.words_list_right_more).setOnClickListener(v -> showResetWordsPopMenu());
            // Changing the model hides the keyboard first and requires a logged-in user. Without a
            // login, the login prompt is shown instead.
            rightView.findViewById(R.id.rl_change_model).setOnClickListener(v -> {
                KeyboardManager.hideSoftKeyBoard(this);
                if (UserManager.instance().needLogin()) {
                    showLoginDialog();
                    return;
                }
                showModelChooseDialog();
            });
            // For WINNOW, the model switcher and the more-menu take the place of the restore and
            // delete buttons. CUSTOM hides restore and more, keeping delete.
            if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                //筛选食物管理
                rightView.findViewById(R.id.words_list_right_restore).setVisibility(View.GONE);
                rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.GONE);
                rightView.findViewById(R.id.rl_change_model).setVisibility(View.VISIBLE);
                rightView.findViewById(R.id.words_list_right_more).setVisibility(View.VISIBLE);
            }
            if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
                //自定义食物管理
                rightView.findViewById(R.id.words_list_right_restore).setVisibility(View.GONE);
                rightView.findViewById(R.id.words_list_right_more).setVisibility(View.GONE);
            }
            // The back arrow goes through checkUpdateWithUsed, the same path as the system back
            // key, so unsaved changes are cached and an update prompt may appear. Taps on the
            // title feed the titlesCount counter.
            getSimpleTitleBarBuilder().setTitleText(wordsListSetTitle).setLeftClickListener(v -> checkUpdateWithUsed()).setTitleClickListener(v -> {
                if (titlesCount > 5) {
                    viewModel.changeUpdateBtnRes(true);
                } else {
                    titlesCount++;
                }
            }).addRightView(rightView);
        }
        // Without a category, none of the following setup runs: no drag helper, keyboard manager,
        // scroll listener or list request. manager stays null, which onDestroy checks before using
        // it.
        if (TextUtils.isEmpty(btnIndex)) {
            ToastUtils.showShortSafe(R.string.word_unknown_index);
            return;
        }
        boolean isDateModel = BTN_INDEX.DATE.getValue().equals(btnIndex);
        // Add-button label per category. WINNOW and CUSTOM share the same label, and an unknown
        // index leaves the field unchanged.
        if (BTN_INDEX.DATE.getValue().equals(btnIndex)) {
            ((WordsListSetViewModel) viewModel).addTextFiled.set(getString(R.string.word_title_add_date));
        } else if (BTN_INDEX.BTN_2.getValue().equals(btnIndex)) {
            ((WordsListSetViewModel) viewModel).addTextFiled.set(getString(R.string.word_title_auxiliary));
        } else if (BTN_INDEX.BTN_1.getValue().equals(btnIndex)) {
            ((WordsListSetViewModel) viewModel).addTextFiled.set(getString(R.string.word_add_food));
        } else if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            ((WordsListSetViewModel) viewModel).addTextFiled.set(getString(R.string.word_package_add_btn));
        } else if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            ((WordsListSetViewModel) viewModel).addTextFiled.set(getString(R.string.word_package_add_btn));
        }
        ((ActivityWordsListSetBinding) binding).wordsListSetList.setOnTouchListener((v, event) -> {
            // A press on empty space below the rows closes any open swipe and hides the keyboard.
            // Returning false lets the RecyclerView still handle the event for scrolling and
            // dragging.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = ((ActivityWordsListSetBinding) binding).wordsListSetList.findChildViewUnder(event.getX(), event.getY());
                if (view == null) {
                    if (viewModel.getSelectItem() != null) {
                        viewModel.closeSwipe();
                    }
                    ((WordsListSetViewModel) viewModel).hideKeyboardEvent.call();
                }
            }
            return false;
        });
        // After each drag swap, the update button is enabled, any open swipe is closed and
        // notifyOperateEvent sets isChangeOperate, so leaving the screen offers to send the new
        // order.
        helper = new ItemTouchHelper(
                new MoveTouchCallback(viewModel, () -> {
                    viewModel.changeUpdateBtnRes(true);
                    viewModel.closeSwipe();
                    ((WordsListSetViewModel) viewModel).notifyOperateEvent.call();
                }));
        helper.attachToRecyclerView(((ActivityWordsListSetBinding) binding).wordsListSetList);
        ((ActivityWordsListSetBinding) binding).layoutEmptyRefresh.textRefresh.setOnClickListener(v -> viewModel.requestWordsList(btnIndex, true));
        manager = new KeyboardManager();
        ((WordsListSetViewModel) viewModel).showDateBottomFiled.set(isDateModel);
        setEdgeToEdgeEnabled(false);
        // This activity is passed as the KeyboardListener, which is how onShowKeyboard and
        // onHideKeyboard below get called.
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);
        ((ActivityWordsListSetBinding) binding).wordsListSetList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a smooth scroll started by scrollPositionEvent settles (isAddOperate set,
                // isActionAdd clear), two 200 ms steps follow. The first selects the end item. The
                // second clears isAddOperate, opens the keyboard and ends the operating state, so
                // the new row is laid out before focus moves to it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAddOperate && !isActionAdd) {
                        ((ActivityWordsListSetBinding) binding).wordsListSetList.postDelayed(() -> {
                            ((WordsListSetViewModel) viewModel).selectItemAndUnSelectEndItem();
                            ((ActivityWordsListSetBinding) binding).wordsListSetList.postDelayed(() -> {
                                isAddOperate = false;
                                ((WordsListSetViewModel) viewModel).showKeyboardEvent.call();
                                viewModel.setOperating(false);
                            }, 200);
                        }, 200);
                    }
                }
                // Any user scroll hides an open keyboard, except during an add, where the scroll
                // is programmatic and the keyboard is about to be opened on purpose.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && manager.isShowKeyboard() && !isAddOperate) {
                    KeyboardManager.hideSoftKeyBoard(WordsListSetActivity.this);
                }
            }
        });
        // Scene, model and index must reach the view model before requestWordsList, which is the
        // last setup step.
        viewModel.setMultiScene(isMultiScene);
        viewModel.setModelBean(modelBean);
        viewModel.setBtnIndex(btnIndex);
        viewModel.requestWordsList(btnIndex, true);
    }

    @Override
    public void initParam() {
        super.initParam();
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        if (!isRegister) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Needs a login. The swipe is closed and the keyboard hidden first, and batch mode starts 200
     * ms later. It shows the done button in place of the normal group and sets operating, which
     * also turns off long-press drag.
     */
    private void batchDeleteOpenClick(View rightView) {
        if (UserManager.instance().needLogin()) {
            showLoginDialog();
            return;
        }
        viewModel.closeSwipe();
        ((WordsListSetViewModel) viewModel).hideKeyboardEvent.call();
        ((ActivityWordsListSetBinding) binding).wordsListSetList.postDelayed(() -> {
            isBatchDeleteModel = true;
            viewModel.setOperating(true);
            rightView.findViewById(R.id.navbar_right_delete_complete).setVisibility(View.VISIBLE);
            rightView.findViewById(R.id.words_list_right_init).setVisibility(View.GONE);
            viewModel.batchDeleteModelOpen();
        }, 200);
    }

    /**
     * Undoes batchDeleteOpenClick: the normal group returns, the view model leaves batch mode, and
     * dragging is enabled again by clearing operating.
     */
    private void batchDeleteCloseClick(View rightView) {
        rightView.findViewById(R.id.navbar_right_delete_complete).setVisibility(View.GONE);
        rightView.findViewById(R.id.words_list_right_init).setVisibility(View.VISIBLE);
        viewModel.batchDeleteModelClose();
        isBatchDeleteModel = false;
        viewModel.setOperating(false);
    }

    /**
     * Switches between the edit-complete button (while editing) and the normal right-hand group.
     * Does nothing when no title bar controls were built.
     */
    private void changeEditTitleStyle(boolean isEdit) {
        if (rightView != null) {
            rightView.findViewById(R.id.navbar_right_edit_complete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
            rightView.findViewById(R.id.words_list_right_init).setVisibility(!isEdit ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((WordsListSetViewModel) viewModel).goToLoginEvent.observe(this, o -> showLoginDialog());
        ((WordsListSetViewModel) viewModel).clickEvent.observe(this, itemViewModel -> {
            // A click on a row opens the keyboard only when it is not already shown, so repeated
            // clicks do not toggle it.
            if (!manager.isShowKeyboard()) {
                ((WordsListSetViewModel) viewModel).showKeyboardEvent.call();
            }
        });
        ((WordsListSetViewModel) viewModel).scrollPositionEvent.observe(this, integer -> {
            ((ActivityWordsListSetBinding) binding).wordsListSetList.post(() -> {
                // Posted so it runs after the list has laid out the new row. If the target row is
                // already on screen, it is selected directly and the keyboard opens after 200 ms,
                // with isActionAdd keeping the scroll listener out. Otherwise a smooth scroll
                // starts, and the scroll listener finishes the job once the list is idle. The
                // local manager here is the layout manager, not the keyboard manager field.
                RecyclerView.LayoutManager manager = ((ActivityWordsListSetBinding) binding).wordsListSetList.getLayoutManager();
                if (manager.findViewByPosition(integer) != null) {
                    isAddOperate = true;
                    isActionAdd = true;
                    viewModel.selectItemAndUnSelectEndItem();
                    ((ActivityWordsListSetBinding) binding).wordsListSetList.postDelayed(() -> {
                        ((WordsListSetViewModel) viewModel).showKeyboardEvent.call();
                        isAddOperate = false;
                        isActionAdd = false;
                        viewModel.setOperating(false);
                    }, 200);
                } else {
                    smoothScroller.setTargetPosition(integer);
                    manager.startSmoothScroll(smoothScroller);
                    isAddOperate = true;
                }
            });
        });
        ((WordsListSetViewModel) viewModel).scrollToPositionNotOpenSoftKeyboardEvent.observe(this, integer -> {
            // Scrolls without touching the keyboard. It uses the layoutManager field captured on
            // global layout, not a fresh lookup.
            smoothScroller.setTargetPosition(integer);
            layoutManager.startSmoothScroll(smoothScroller);
        });
        ((WordsListSetViewModel) viewModel).deleteItemEvent.observe(this, fileViewModel -> {
            // The row's delete flag is reset before removal, so a reused row view does not keep
            // the delete state.
            fileViewModel.isCloseDeleteFiled.set(false);
            viewModel.deleteItem(fileViewModel);
        });
        ((WordsListSetViewModel) viewModel).showTitleCountEvent.observe(this, integer -> {
            // Builds the counter title from the trimmed title. For example, title "Fruit " with 12
            // entries gives "Fruit(12/30)".
            String newTitle = wordsListSetTitle.trim() + "(" + integer + "/30)";
            getSimpleTitleBarBuilder().setTitleText(newTitle);
        });
        ((WordsListSetViewModel) viewModel).unitEvent.observe(this, itemViewModel -> {
            // One unit dialog is created lazily and reused. It opens with the item's current unit
            // selected, and the keyboard is hidden while it shows. Closing it reopens the row for
            // editing and brings the keyboard back after 200 ms. Choosing a unit updates the row
            // and marks the list changed.
            if (unitDialog == null) {
                unitDialog = new DateUnitDialog(this);
            }
            unitDialog.setSelectState(itemViewModel.beanField.get().getUnit());
            KeyboardManager.hideSoftKeyBoard(this);
            unitDialog.setOnDateUnitSelect(new DateUnitDialog.OnDateUnitSelect() {
                @Override
                public void onClose() {
                    itemViewModel.openEdit();
                    ((ActivityWordsListSetBinding) binding).wordsListSetList.postDelayed(() -> {
                        KeyboardManager.showSoftKeyBoard(WordsListSetActivity.this);
                    }, 200);
                }

                @Override
                public void onSelect(DATE_UNIT date_unit) {
                    itemViewModel.changeUnitState(date_unit);
                    ((WordsListSetViewModel) viewModel).notifyOperateEvent.call();
                }
            });
            unitDialog.show();
        });
        ((WordsListSetViewModel) viewModel).showNoUpdateTips.observe(this, bean -> {
            // When no update tip has yet been recorded for this category and model (id 0 without a
            // model), the update button is enabled. If every entry also has a name, the tip is
            // recorded once and a dialog offers to send the list through printEvent. When the tip
            // was already recorded, updateBtnRes(true) is called instead.
            boolean isEmptyWord = checkEmptyWord(((WordsListSetViewModel) viewModel).observableList);
            if (!WordsDataHelper.get().checkShowUpdateTips(this, btnIndex, modelBean != null ? modelBean.getId() : 0)) {
                viewModel.changeUpdateBtnRes(true);
                if (!isEmptyWord) {
                    WordsDataHelper.get().saveShowUpdateTips(this, btnIndex, true, modelBean != null ? modelBean.getId() : 0);
                    DialogUtils.showTipsNeedUpdateWordsDialog(this, view -> ((WordsListSetViewModel) viewModel).printEvent.setValue(((WordsListSetViewModel) viewModel).observableList));
                }
            } else {
                viewModel.updateBtnRes(true);
            }
        });
        ((WordsListSetViewModel) viewModel).printEvent.observe(this, list -> {
            // Keeps the screen on while the upload runs. The flag is cleared in onDestroy.
            // isUpdate is false here, so a blank entry stops the upload.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            dispatchWordsList(this, list, false);
        });
        ((WordsListSetViewModel) viewModel).onDelEvent.observe(this, itemWordsListSetViewModel -> totalDeleteWords(itemWordsListSetViewModel));
        ((WordsListSetViewModel) viewModel).onRecordDatePointEvent.observe(this, itemWordsListSetViewModel -> {
            // The date-switch analytics event is sent only for rows that have a bean with a
            // non-empty name.
            if (itemWordsListSetViewModel != null && itemWordsListSetViewModel.beanField.get() != null && !TextUtils.isEmpty(itemWordsListSetViewModel.beanField.get().getName())) {
                AnalyticsUtils.onEvent("2.0_S1_setWord_date_click", formatStatisticalStr(itemWordsListSetViewModel.beanField.get()));
            }
        });
        ((WordsListSetViewModel) viewModel).totalModifyEvent.observe(this, itemWordsListSetViewModel -> {
            // Edit analytics are sent only when the bean exists, has a date flag and has a
            // non-empty name.
            if (itemWordsListSetViewModel.beanField.get() == null) {
                return;
            }
            ItemWordsListSetBean fieldBean = itemWordsListSetViewModel.beanField.get();
            String flag = fieldBean.getDateFlag();
            if (flag != null) {
                if (TextUtils.isEmpty(itemWordsListSetViewModel.beanField.get().getName())) {
                    return;
                }
                AnalyticsUtils.onEvent("2.0_S1_setWord_edit_click", formatStatisticalStr(itemWordsListSetViewModel.beanField.get()));
            }
        });
        ((WordsListSetViewModel) viewModel).totalAddEvent.observe(this, itemWordsListSetViewModel -> totalAddWords(itemWordsListSetViewModel.beanField.get()));
        ((WordsListSetViewModel) viewModel).hideKeyboardEvent.observe(this, unused -> {
            // Both keyboard events check the current state first, so hiding an already hidden
            // keyboard or showing a shown one does nothing.
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(WordsListSetActivity.this);
            }
        });
        ((WordsListSetViewModel) viewModel).showKeyboardEvent.observe(this, unused -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(WordsListSetActivity.this);
            }
        });
        ((WordsListSetViewModel) viewModel).notifyOperateEvent.observe(this, unused -> isChangeOperate = true);
        ((WordsListSetViewModel) viewModel).resetEvent.observe(this, list -> {
            //重置食物
            isResetOperate = true;
            // The list is about to be replaced by the reset result, so earlier edits no longer
            // count as changes. dispatchWordsList gets isUpdate true, so blank entries do not
            // block the upload.
            isChangeOperate = false;
            ((WordsListSetViewModel) viewModel).showEmptyDataFiled.set(false);
            dispatchWordsList(this, list, isResetOperate);
        });
        ((WordsListSetViewModel) viewModel).resetSuccessShowEvent.observe(this, list -> {
            //如果重置成功之后，可编辑，可以点击，可以拖动
            if (!btnIndex.equals(BTN_INDEX.WINNOW.getValue())) {
                // After a successful reset, the delete button returns except for WINNOW, which
                // never shows it, and the list is rebuilt from the beans that were uploaded.
                rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.VISIBLE);
            }
            ((WordsListSetViewModel) viewModel).showList(btnIndex, list);
        });
        ((WordsListSetViewModel) viewModel).updateEvent.observe(this, list -> DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_set_update_confirm_tip), null, view -> ((WordsListSetViewModel) viewModel).printEvent.setValue(list)));
        ((WordsListSetViewModel) viewModel).loadDataSuccess.observe(this, unused -> {
        });
        ((WordsListSetViewModel) viewModel).changeItemClickEvent.observe(this, itemViewModel -> {
            if (manager.isShowKeyboard()) {
                // A row change triggers the duplicate check only while the keyboard is open, that
                // is, while a name may still be changing.
                viewModel.checkInputRepeat(itemViewModel);
            }
        });
        //批量删除
        ((WordsListSetViewModel) viewModel).batchDeleteEvent.observe(this, list -> DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_batch_delete_confirm_tip), null, view -> {
            // Runs on confirmation and checks login again because the session can change while the
            // dialog is open. Analytics are logged before deleting, so the names are still
            // readable. If no rows remain, batch mode is closed and the delete button is hidden,
            // and the update button stays enabled only when rows remain. The selection count
            // resets to 0, and the keyboard date toggle is refreshed from whether all remaining
            // rows have the date on.
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            totalBatchDeleteWordsList(list);
            ((WordsListSetViewModel) viewModel).deleteItemAll(list);
            //数据有变动才会判断是否要更新
            ((WordsListSetViewModel) viewModel).notifyOperateEvent.call();
            ((WordsListSetViewModel) viewModel).batchDeleteSelectList.removeAll(list);
            if (((WordsListSetViewModel) viewModel).observableList.isEmpty()) {
                batchDeleteCloseClick(rightView);
            }
            ((WordsListSetViewModel) viewModel).batchDeleteModelHideEvent.setValue(((WordsListSetViewModel) viewModel).observableList.isEmpty());
            viewModel.changeUpdateBtnRes(!((WordsListSetViewModel) viewModel).observableList.isEmpty());
            viewModel.batchDeleteCountUpdate(0);
            // 根据开期Date标签全选情况动态更新状态
            ((WordsListSetViewModel) viewModel).notifyKeyboardPrintDateState(((WordsListSetViewModel) viewModel).isListOpenDateAll());
        }));
        //批量删除按钮显隐
        ((WordsListSetViewModel) viewModel).batchDeleteModelHideEvent.observe(this, hide -> {
            // Ignored for WINNOW because that category never shows the delete button.
            if (btnIndex.equals(BTN_INDEX.WINNOW.getValue())) {
                return;
            }
            if (hide) rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.GONE);
            else rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.VISIBLE);
        });
        ((WordsListSetViewModel) viewModel).hideRightBtnEvent.observe(this, hide -> {
            // true restores controls: the more button (WINNOW only) and the restore button (not in
            // multi-scene) only while the bottom field is visible, that is, with the keyboard
            // down. Delete returns when there is data and the category is not WINNOW, and the done
            // button returns while batch mode is still active. false hides all five right-hand
            // controls.
            if (hide) {
                if (((WordsListSetViewModel) viewModel).showBottomFiled.get()) {
                    //键盘收起时显示右侧按钮
                    if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                        rightView.findViewById(R.id.words_list_right_more).setVisibility(View.VISIBLE);
                    }
                    if (!isMultiScene) {
                        rightView.findViewById(R.id.words_list_right_restore).setVisibility(View.VISIBLE);
                    }
                }
                //批量删除和更新有数据的时候才显示
                if (!((WordsListSetViewModel) viewModel).showNoDataFiled.get() && !BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                    rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.VISIBLE);
                }
                //如果批量模式不消失，直接显示批量删除界面
                if (((WordsListSetViewModel) viewModel).showBatchDeleteFiled.get()) {
                    rightView.findViewById(R.id.navbar_right_delete_complete).setVisibility(View.VISIBLE);
                }
            } else {
                rightView.findViewById(R.id.words_list_right_delete).setVisibility(View.GONE);
                rightView.findViewById(R.id.navbar_right_delete_complete).setVisibility(View.GONE);
                rightView.findViewById(R.id.words_list_right_restore).setVisibility(View.GONE);
                rightView.findViewById(R.id.words_list_right_more).setVisibility(View.GONE);
                rightView.findViewById(R.id.rl_change_model).setVisibility(View.GONE);
            }
        });
        ((WordsListSetViewModel) viewModel).onOverMaxCountEvent.observe(this, unused -> DialogUtils.showConfirmMessage(this, getString(R.string.word_key_max_data)));
        ((WordsListSetViewModel) viewModel).onShowChooseMenuEvent.observe(this, o -> {
            // For WINNOW with a built-in model (flag 1), the add menu is skipped and a blank
            // custom entry is added directly with index -1. Every other case shows the add menu.
            viewModel.closeSwipe();
            if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                if (modelBean != null) {
                    if (modelBean.getBuiltInFlag() == 1) {
                        //快捷模式,直接创建
                        viewModel.addNewCustomWord(-1);
                        return;
                    }
                }
                showAddWordsPopMenu();
            } else {
                showAddWordsPopMenu();
            }
        });
        ((WordsListSetViewModel) viewModel).notifyRecyclerUpdate.observe(this, unused -> {
            // Full adapter refresh. It is skipped when no adapter is attached yet.
            if (((ActivityWordsListSetBinding) binding).wordsListSetList.getAdapter() != null) {
                ((ActivityWordsListSetBinding) binding).wordsListSetList.getAdapter().notifyDataSetChanged();
            }
        });
        ((WordsListSetViewModel) viewModel).onDeleteEmptyWordEvent.observe(this, itemWordsListSetViewModel -> {
            // RecyclerView throws IllegalStateException if its adapter changes while it is
            // computing a layout, so in that case the deletion is deferred with post until layout
            // has finished.
            if (((ActivityWordsListSetBinding) binding).wordsListSetList.isComputingLayout()) {
                ((ActivityWordsListSetBinding) binding).wordsListSetList.post(() -> viewModel.deleteItem(itemWordsListSetViewModel));
            } else {
                viewModel.deleteItem(itemWordsListSetViewModel);
            }
        });

        ((WordsListSetViewModel) viewModel).onRepeatWordTipEvent.observe(this, unused -> {
            // Duplicate warning names the filter string for WINNOW and the screen title otherwise.
            String model = BTN_INDEX.WINNOW.getValue().equals(btnIndex) ? getString(R.string.word_filter_choose) : wordsListSetTitle;
            ToastUtils.showShortSafe(getString(R.string.word_key_has_data, model));
        });

        ((WordsListSetViewModel) viewModel).onShowDateChangeDialogEvent.observe(this, model -> {
            // 先隐藏键盘再进行弹出弹窗
            ((WordsListSetViewModel) viewModel).hideKeyboardEvent.setValue(model);
            // The keyboard is hidden first through the same event, so the dialog does not open
            // over it.
            showChangeDateDialog(model);
        });

        ((WordsListSetViewModel) viewModel).getModelEvent.observe(this, wordsModelBean -> {
            // Updates the model and the stored title but not the bar text, which changes on the
            // next showTitleCountEvent.
            modelBean = wordsModelBean;
            wordsListSetTitle = wordsModelBean.getModeName();
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen only happens through checkUpdateWithUsed's
        // finish paths.
        checkUpdateWithUsed();
    }


    /**
     * One dialog fragment is reused, but the listener is replaced on every call so it refers to
     * the row now being edited. On confirm, the row takes the returned bean, gets the open-date
     * label when dateFormat is 1 and the open-day label otherwise, and updates its print-date
     * state from dateFlag "1". The list is then marked changed and the keyboard date toggle
     * refreshed.
     */
    private void showChangeDateDialog(final ItemWordsListSetViewModel itemModel) {
        ItemWordsListSetBean word = itemModel.beanField.get();
        if (wordsDateChangeDialog == null) {
            wordsDateChangeDialog = WordsDateChangeDialog.newInstance(word);
        } else {
            wordsDateChangeDialog.setWord(word);
        }
        wordsDateChangeDialog.setListener(new WordsDateChangeDialog.OnDateChangeListener() {
            @Override
            public void onConfirmChange(ItemWordsListSetBean bean) {
                itemModel.beanField.set(bean);
                boolean year = bean.getDateFormat() == 1;
                itemModel.timeNameField.set(getString(year ? R.string.word_open_date : R.string.word_open_day));
                itemModel.notifyItemPrintDateState("1".equals(bean.getDateFlag()));
                ((WordsListSetViewModel) viewModel).changeUpdateBtnRes(true);
                ((WordsListSetViewModel) viewModel).notifyOperateEvent.call();
                boolean isOpenDateAll = ((WordsListSetViewModel) viewModel).isListOpenDateAll();
                ((WordsListSetViewModel) viewModel).notifyKeyboardPrintDateState(isOpenDateAll);
                // word is the bean before the dialog, so analytics fire only when the date flag
                // actually changed.
                if (!word.getDateFlag().equals(bean.getDateFlag())) {
                    ((WordsListSetViewModel) viewModel).onRecordDatePointEvent.setValue(itemModel);
                }
            }
        });
        // Not shown again while its dialog is already visible, so a second tap does not add a
        // second fragment.
        if (wordsDateChangeDialog.getDialog() != null && wordsDateChangeDialog.getDialog().isShowing()) {
            return;
        }
        wordsDateChangeDialog.show(getSupportFragmentManager(), "words_date_change_dialog");
    }

    private void showLoginDialog() {
        // Confirming routes to "/app/login". Declining only closes the prompt.
        DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.custom_need_login), null, view -> ARouter.getInstance().build("/app/login").navigation());
    }

    /**
     * A new chooser is built on every call, preset to the current model when there is one. Picking
     * the model already in use only closes it. Otherwise, unsaved edits (isChangeOperate) are
     * cached under the current model with a seconds timestamp before modelBean, the view model's
     * model and the title switch, and the list is requested again for the new model.
     */
    private void showModelChooseDialog() {
        if (modelBean != null) {
            modelChooseDialog = WordsModelChooseDialog.newInstance(modelBean);
        } else {
            modelChooseDialog = WordsModelChooseDialog.newInstance(false);
        }
        modelChooseDialog.setListener(new WordsModelChooseFragment.onModelChooseListener() {

            @Override
            public void onChooseModel(WordsModelBean model) {
                if (modelBean != null && model.getId() == modelBean.getId()) {
                    modelChooseDialog.dismiss();
                    return;
                }
                modelChooseDialog.dismiss();
                if (isChangeOperate) {
                    ((WordsListSetViewModel) viewModel).saveCacheJsonByUser(WordsListSetActivity.this, btnIndex, (int) (System.currentTimeMillis() / 1000), ((WordsListSetViewModel) viewModel).observableList);
                }
                modelBean = model;
                ((WordsListSetViewModel) viewModel).setModelBean(modelBean);
                wordsListSetTitle = model.getModeName();
                ((WordsListSetViewModel) viewModel).requestWordsList(btnIndex, false);
            }
        });

        if (modelChooseDialog.getDialog() != null && modelChooseDialog.getDialog().isShowing()) {
            return;
        }
        modelChooseDialog.show(getSupportFragmentManager(), "model_choose_dialog_fragment");
    }

    /**
     * Decides what happens when leaving. With the update button enabled and changes made, or no
     * update tip recorded yet, the list is cached first. Then any blank name or an empty list
     * finishes at once, and otherwise a dialog lets the user leave without updating (finish) or
     * send the list (printEvent). In every other case the screen finishes, caching first only when
     * changes emptied the list. Example: after a drag reorder (changed, button enabled) with all
     * names filled, the prompt appears.
     */
    private void checkUpdateWithUsed() {
        KeyboardManager.hideSoftKeyBoard(this);
        //判断list是否为空，不为空提示更新
        boolean isShowUpdate = WordsDataHelper.get().checkShowUpdateTips(this, btnIndex, modelBean != null ? modelBean.getId() : 0);
        if ((Boolean.TRUE.equals(((WordsListSetViewModel) viewModel).updateBtnEnable.get()) && isChangeOperate) || !isShowUpdate) {
            ((WordsListSetViewModel) viewModel).saveCacheJsonByUser(WordsListSetActivity.this, btnIndex, (int) (System.currentTimeMillis() / 1000), ((WordsListSetViewModel) viewModel).observableList);
            if (checkEmptyWord(((WordsListSetViewModel) viewModel).observableList)) {
                //存在空词条
                finish();
                return;
            }
            //如果有数据才提示更新，没有数据的时候不提示
            if (((WordsListSetViewModel) viewModel).observableList.isEmpty()) {
                finish();
                return;
            }
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_update_not_yet), view -> {
                //返回没更新
                finish();
            }, view -> ((WordsListSetViewModel) viewModel).printEvent.setValue(((WordsListSetViewModel) viewModel).observableList));
        } else {
            //直接退出
            if (isChangeOperate && ((WordsListSetViewModel) viewModel).observableList.isEmpty()) {
                ((WordsListSetViewModel) viewModel).saveCacheJsonByUser(WordsListSetActivity.this, btnIndex, (int) (System.currentTimeMillis() / 1000), ((WordsListSetViewModel) viewModel).observableList);
            }
            finish();
        }
    }

    /**
     * Hides the keyboard, requires login, then asks for confirmation, naming the filter string for
     * WINNOW and the title otherwise. Only a confirm calls resetWords.
     */
    private void resetTool() {
        KeyboardManager.hideSoftKeyBoard(this);
        //重置
        if (UserManager.instance().needLogin()) {
            showLoginDialog();
            return;
        }
        String model = BTN_INDEX.WINNOW.getValue().equals(btnIndex) ? getString(R.string.word_filter_choose) : wordsListSetTitle;
        DialogUtils.showTipsResetWordsDialog(this, model, view -> viewModel.resetWords());
    }

    /**
     * The menu is created once, 136 dp wide, closes on an outside touch and takes focus. On every
     * call, the batch-delete row is greyed out when the list is empty, and its click then does
     * nothing and leaves the menu open. The recolouring runs before the isShowing check, so it
     * also refreshes an open menu.
     */
    private void showResetWordsPopMenu() {
        // 初始化 PopupWindow
        if (moreFuncMenuPop == null) {
            int specWidth = Util.dp2px(this, 136);
            DialogWordsSetMoreMenuBinding moreMenuBinding = DialogWordsSetMoreMenuBinding.inflate(LayoutInflater.from(this), null, false);
            moreFuncMenuPop = new PopupWindow(moreMenuBinding.getRoot(), specWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            moreFuncMenuPop.setOutsideTouchable(true);
            moreFuncMenuPop.setFocusable(true);

            // 重置
            moreMenuBinding.llWordsReset.setOnClickListener(v -> {
                moreFuncMenuPop.dismiss();
                resetTool();
            });
            // 批量删除
            moreMenuBinding.llBatchDel.setOnClickListener(v -> {
                if (((WordsListSetViewModel) viewModel).observableList.isEmpty()) {
                    return;
                }
                moreFuncMenuPop.dismiss();
                batchDeleteOpenClick(rightView);
            });
        }
        if (((WordsListSetViewModel) viewModel).observableList.isEmpty()) {
            ((ImageView) moreFuncMenuPop.getContentView().findViewById(R.id.iv_words_batch_delete)).setImageResource(R.mipmap.ic_words_set_delete_grey);
            ((TextView) moreFuncMenuPop.getContentView().findViewById(R.id.tv_delete_text)).setTextColor(getResources().getColor(R.color.color_a4a9b6));
        } else {
            ((ImageView) moreFuncMenuPop.getContentView().findViewById(R.id.iv_words_batch_delete)).setImageResource(R.mipmap.ic_words_set_delete_light);
            ((TextView) moreFuncMenuPop.getContentView().findViewById(R.id.tv_delete_text)).setTextColor(getResources().getColor(R.color.color_323150));
        }
        if (moreFuncMenuPop.isShowing()) {
            return;
        }
        // Dims the window to 70% while the menu is open. The dismiss listener sets the same
        // attributes object back to full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.70f; // 设置透明度
        getWindow().setAttributes(lp);
        moreFuncMenuPop.setOnDismissListener(() -> {
            // 恢复背景透明度
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });

        // 显示 PopupWindow
        View anchorView = rightView.findViewById(R.id.words_list_right_more);
        // Shown under the more button, shifted left by 2.2 times its width (a 40 px button gives
        // -88 px) and up by 5 dp, aligned to the start edge.
        moreFuncMenuPop.showAsDropDown(anchorView, -(int) (anchorView.getWidth() * 2.2), -Util.dp2px(this, 5), Gravity.START);
    }

    /**
     * Add menu, created once, closes on outside touch but is not made focusable. Its two choices
     * each log the title plus the chosen label, then either open manual selection or add a blank
     * custom entry at index -1.
     */
    private void showAddWordsPopMenu() {
        if (addWordsMenuPop == null) {
            DialogWordsAddResourceMenuBinding addMenuBinding = DialogWordsAddResourceMenuBinding.inflate(LayoutInflater.from(this), null, false);
            addWordsMenuPop = new PopupWindow(addMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addWordsMenuPop.setOutsideTouchable(true);

            // 手动选择
            addMenuBinding.llGotoChoose.setOnClickListener(v -> {
                AnalyticsUtils.onEvent("2.0_S1_setWord_addStyle_click", wordsListSetTitle + "|" + "手动选择");
                viewModel.gotoChooseWord();
                addWordsMenuPop.dismiss();
            });
            // 快捷输入
            addMenuBinding.llQuickInput.setOnClickListener(v -> {
                AnalyticsUtils.onEvent("2.0_S1_setWord_addStyle_click", wordsListSetTitle + "|" + "快捷输入");
                viewModel.addNewCustomWord(-1);
                addWordsMenuPop.dismiss();
            });
        }
        if (addWordsMenuPop.isShowing()) {
            return;
        }
        // Lighter dimming (90%) than the more-menu, restored to full opacity on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.9f; // 设置透明度
        getWindow().setAttributes(lp);
        addWordsMenuPop.setOnDismissListener(() -> {
            // 恢复背景透明度
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        // Placed 15 dp right of viewMenuLocation and 110 dp above its bottom edge, since a
        // negative y offset moves a drop-down upward.
        addWordsMenuPop.showAsDropDown(((ActivityWordsListSetBinding) binding).viewMenuLocation, DensityUtil.dp2px(this, 15), -DensityUtil.dp2px(this, 110));

    }

    /**
     * Builds a step-by-step guide overlay once layout is done. Offsets are scaled against a 1080
     * px wide design: on a 720 px display scale is about 0.667, so -140 becomes about -93. The
     * DATE category gets eight steps and every other category seven, both ending at rl_finish.
     * After showing, the first-visit flag is stored as false.
     */
    private void showWordsHighlight() {
        mHightLight = new HighLight(this).autoRemove(false).enableNext().intercept(true)
                .setOnLayoutCallback(() -> {
                    int topOffset = (int) DensityUtils.dip2px(this, 15.0F);
                    DensityUtils.dip2px(this, 250.0F);
                    int finishOffset = (int) DensityUtils.dip2px(this, 183.2F);
                    DensityUtils.dip2px(this, 180.0F);
                    DensityUtils.dip2px(this, 18.0F);
                    View firstItem = ((ActivityWordsListSetBinding) binding).wordsListSetList.getLayoutManager().findViewByPosition(0);
                    View titleRight = getSimpleTitleBarBuilder().findViewById(R.id.fralay_simple_title_bar_right);
                    boolean isDateModel = BTN_INDEX.DATE.getValue().equals(btnIndex);
                    // 以 1080 宽度为基准的缩放比例
                    float scale = DensityUtils.getDisplayWidth(this) / 1080.0F;
                    if (isDateModel) {
                        mHightLight.addHighLight(R.id.rl_add_words, R.layout.layout_date_set_high_one, new OnTopPosCallback(-140.0F * scale, topOffset));
                        float offsetX = -2.0F * scale;
                        float offsetY = -40.0F * scale;
                        mHightLight.addHighLight(firstItem, R.layout.layout_date_set_high_two, new OnTopOfTopCallback(offsetX, offsetY));
                        mHightLight.addHighLight(firstItem, R.layout.layout_date_set_high_three, new OnTopOfTopCallback(offsetX, offsetY));
                        mHightLight.addHighLight(R.id.view_hide_highlight, R.layout.layout_date_set_high_four, new OnTopOfTopCallback(-450.0F * scale, -58.0F * scale));
                        mHightLight.addHighLight(R.id.view_highlight_item, R.layout.layout_date_set_high_five, new OnTopOfTopCallback(-5.0F * scale, offsetY));
                        mHightLight.addHighLight(firstItem, R.layout.layout_date_set_high_six, new OnTopOfTopCallback(-35.0F * scale, offsetY));
                        mHightLight.addHighLight(titleRight, R.layout.layout_words_set_high_six, new OnBottomPosCallback(-110.0F * scale, 40.0F * scale));
                        mHightLight.addHighLight(R.id.rl_finish, R.layout.layout_date_set_high_seven, new OnTopPosCallback(scale * -145.0F, finishOffset));
                    } else {
                        float offsetX = -1.0F * scale;
                        float offsetY = -40.0F * scale;
                        mHightLight.addHighLight(firstItem, R.layout.layout_words_set_high_one, new OnTopOfTopCallback(offsetX, offsetY));
                        mHightLight.addHighLight(firstItem, R.layout.layout_words_set_high_three, new OnTopOfTopCallback(offsetX, offsetY));
                        mHightLight.addHighLight(R.id.view_highlight_item, R.layout.layout_words_set_high_four, new OnTopOfTopCallback(-35.0F * scale, offsetY));
                        mHightLight.addHighLight(firstItem, R.layout.layout_words_set_high_five, new OnTopOfTopCallback(offsetX, offsetY));
                        mHightLight.addHighLight(titleRight, R.layout.layout_words_set_high_six, new OnBottomPosCallback(-110.0F * scale, 40.0F * scale));
                        mHightLight.addHighLight(R.id.rl_add_words, R.layout.layout_words_set_high_two, new OnTopPosCallback(-140.0F * scale, topOffset));
                        mHightLight.addHighLight(R.id.rl_finish, R.layout.layout_date_set_high_seven, new OnTopPosCallback(scale * -145.0F, finishOffset));
                    }
                    mHightLight.show();
                    mHightLight.getHightLightView().findViewById(R.id.text_one_jump).setOnClickListener(v -> mHightLight.remove());
                    mHightLight.getHightLightView().findViewById(R.id.text_one_next).setOnClickListener(v -> mHightLight.next());
                    // Each step inflates its own tip layout, so the jump and next handlers are
                    // bound again on every step, and only where that layout contains the button.
                    mHightLight.setOnNextCallback((hightLightView, targetView, tipView) -> {
                        if (tipView.findViewById(R.id.text_one_jump) != null) {
                            tipView.findViewById(R.id.text_one_jump).setOnClickListener(v -> mHightLight.remove());
                        }
                        View nextView = tipView.findViewById(R.id.text_one_next);
                        if (nextView != null) {
                            nextView.setOnClickListener(v -> mHightLight.next());
                        }
                    });
                    CacheUtils.FLAG_FIRST_IN_WORDS_SET.putValue(Boolean.FALSE, this);
                })
                .setOnRemoveCallback(() -> {
                })
                .setClickCallback(() -> {
                });
    }

    /**
     * Handler for the edit-complete button: restores the normal right-hand group, when built, and
     * hides the keyboard.
     */
    private void exitEditModel() {
        //退出编辑
        if (rightView != null) {
            rightView.findViewById(R.id.navbar_right_edit_complete).setVisibility(View.GONE);
            rightView.findViewById(R.id.words_list_right_init).setVisibility(View.VISIBLE);
        }
        ((WordsListSetViewModel) viewModel).hideKeyboardEvent.call();
    }


    /**
     * Copies each row's bean, in list order, into a WordsListBean stamped with the given time.
     */
    private WordsListBean getUploadData(ObservableList<ItemWordsListSetViewModel> list, int time) {
        List<ItemWordsListSetBean> uploadList = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i++) {
            ItemWordsListSetBean item = list.get(i).beanField.get();
            uploadList.add(item);
        }
        WordsListBean uploadListBean = new WordsListBean();
        uploadListBean.setList(uploadList);
        uploadListBean.setTimestamp(time);
        return uploadListBean;
    }

    /**
     * Analytics text for one entry. Example: title "Days", a DATE row named "3" whose unit matches
     * DATE_UNIT.DAY gives "Days|3" followed by DAY's value. A non-date row "Milk" with dateFlag
     * "1" gives "Title|Milk|是". An empty name becomes "-", skips the unit suffix, and date rows
     * never get the yes/no part.
     */
    private String putTogetherTotalInfo(String wordsListSetTitle, ItemWordsListSetBean fieldBean) {
        if (fieldBean == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(wordsListSetTitle);
        builder.append("|");
        String name = !TextUtils.isEmpty(fieldBean.getName()) ? fieldBean.getName() : "-";
        boolean isOpenDate = "1".equals(fieldBean.getDateFlag());
        boolean isDateItem = BTN_INDEX.DATE.getValue().equals(fieldBean.getButtonType());
        if (isDateItem && !"-".equals(name)) {
            String unit = fieldBean.getUnit();
            if (!TextUtils.isEmpty(unit)) {
                String unitStr = "";
                if (DATE_UNIT.DAY.getKey().equals(unit)) {
                    unitStr = DATE_UNIT.DAY.getValue();
                } else if (DATE_UNIT.MONTH.getKey().equals(unit)) {
                    unitStr = DATE_UNIT.MONTH.getValue();
                }
                name += unitStr;
            }
        }
        builder.append(name);
        if (!isDateItem) {
            builder.append("|");
            builder.append(isOpenDate ? "是" : "否");
        }
        return builder.toString();
    }


    /**
     * Logs an add event only for a bean that has a non-empty name. Null beans and blank rows are
     * skipped.
     */
    private void totalAddWords(ItemWordsListSetBean fieldBean) {
        if (fieldBean != null) {
            if (TextUtils.isEmpty(fieldBean.getName())) {
                return;
            }
            AnalyticsUtils.onEvent("2.0_S1_setWord_add_click", formatStatisticalStr(fieldBean));
        }
    }

    /**
     * Prefix for analytics paths. initData changes it to "S1P|" on S1P-theme devices.
     */
    String machinePre = "S1|";

    @Override
    public void onHideKeyboard() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityWordsListSetBinding) binding).wordsListSetListLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        ((ActivityWordsListSetBinding) binding).wordsListSetListLayout.setLayoutParams(params);
        ((ActivityWordsListSetBinding) binding).wordsListSetListTimeLayout.setVisibility(View.GONE);
        ((WordsListSetViewModel) viewModel).showBottomFiled.set(true);
        viewModel.closeEditItem();
        if (viewModel.getSelectItem() != null) {
            viewModel.checkInputRepeat(((WordsListSetViewModel) viewModel).getSelectItem());
        }
        changeEditTitleStyle(false);
    }


    @Override
    public void onShowKeyboard() {
        // Acts only once the keyboard height is known (not -1). The list's bottom margin becomes
        // the keyboard height plus 30 dp, or plus 0 on API 35 and later. With an 800 px keyboard
        // at density 3 that is 890 px before API 35 and 800 px after. The time bar appears for
        // every category except DATE.
        if (manager.getKeyboardHeight() != -1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((ActivityWordsListSetBinding) binding).wordsListSetListLayout.getLayoutParams();
            params.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + DensityUtils.dip2px(this, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ? 0f : 30f)));
            ((ActivityWordsListSetBinding) binding).wordsListSetListLayout.setLayoutParams(params);
            if (!BTN_INDEX.DATE.getValue().equals(btnIndex)) {
                ((ActivityWordsListSetBinding) binding).wordsListSetListTimeLayout.setVisibility(View.VISIBLE);
            }
            ((WordsListSetViewModel) viewModel).showBottomFiled.set(false);
            changeEditTitleStyle(true);
        }
    }

    @Override
    public WordsListSetViewModel initViewModel() {
        // The factory supplies the view model, and the provider scopes it to this activity so it
        // survives configuration changes.
        return new ViewModelProvider(this, WidgetFactory.get()).get(WordsListSetViewModel.class);
    }

    @Override
    public int initVariableId() {
        // 布局中绑定 ViewModel 的变量 id
        return 127;
    }

    /**
     * EventBus delivers events by class, and with its default event inheritance a posted ArrayList
     * also matches List. So any list posted on the default bus arrives here whatever its element
     * type. Null or empty lists are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchAddList(List<ItemWordsListSetBean> list) {
        if (list != null && list.size() > 0) {
            ((WordsListSetViewModel) viewModel).batchAddList(list);
            totalBatchAddWordsList(list);
        }
    }

    /**
     * One add event per bean. Beans without a name are skipped by totalAddWords.
     */
    private void totalBatchAddWordsList(List<ItemWordsListSetBean> list) {
        for (ItemWordsListSetBean bean : list) {
            totalAddWords(bean);
        }
    }

    /**
     * 校验词汇名称是否全部填充完毕
     * 满足两种情况
     * 1、为非空字符串
     * 2、为去除空格后的字符串不为空字符串
     *
     * @param words 词汇列表
     * @return 存在空词汇，返回true，全部都不为空词条，返回false
     */
    private boolean checkEmptyWord(ObservableList<ItemWordsListSetViewModel> words) {
        // Rows with a null bean are skipped, so they count as filled, and an empty list returns
        // false.
        for (ItemWordsListSetViewModel item : words) {
            ItemWordsListSetBean fieldBean = item.beanField.get();
            if (fieldBean != null) {
                String name = fieldBean.getName();
                if (TextUtils.isEmpty(name)) {
                    return true;
                }
                String trim = name.trim();
                if (TextUtils.isEmpty(trim)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: name "Milk", dateFlag "1", dateFormat 1 gives "Milk | 是 | 年月日时分". The same with
     * dateFormat 0 gives "Milk | 是 | 年月日", and dateFlag other than "1" gives "Milk | 否". An empty
     * name becomes "-".
     */
    private String getStatisticalName(ItemWordsListSetBean fieldBean) {
        if (fieldBean == null) {
            return "";
        }
        String wordsName = !TextUtils.isEmpty(fieldBean.getName()) ? fieldBean.getName() : "-";
        boolean isOpenDate = "1".equals(fieldBean.getDateFlag());
        boolean isUseYear = fieldBean.getDateFormat() == 1;
        if (isOpenDate) {
            return wordsName + " | " + (isOpenDate ? "是" : "否") + (isUseYear ? " | 年月日时分" : " | 年月日");
        } else {
            return wordsName + " | " + (isOpenDate ? "是" : "否");
        }
    }

    /**
     * Path part is machinePre + title + the full-width colon. For WINNOW it is machinePre + the
     * filter string + " | " + model name + the colon, dropping the model part without a model.
     * Example: "S1|Fruit：Milk | 否".
     */
    private String formatStatisticalStr(ItemWordsListSetBean fieldBean) {
        String path = machinePre + wordsListSetTitle + "：";
        if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            path = machinePre + getString(R.string.word_filter_choose) + (modelBean != null ? (" | " + modelBean.getModeName() + "：") : "：");
        }
        return path + getStatisticalName(fieldBean);
    }

    /**
     * Same path rule, followed by the names joined with a full-width comma: ["A","B"] gives
     * "S1|Fruit：A，B". A null list yields only the path.
     */
    private String formatStatisticalStr(List<String> states) {
        String path = machinePre + wordsListSetTitle + "：";
        if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            path = machinePre + getString(R.string.word_filter_choose) + (modelBean != null ? (" | " + modelBean.getModeName() + "：") : "：");
        }
        if (states == null) {
            return path;
        }
        return path + Joiner.on("，").join(states);
    }


    /**
     * One delete event lists every name in the batch, rather than one event per row.
     */
    private void totalBatchDeleteWordsList(ObservableList<ItemWordsListSetViewModel> list) {
        List<String> states = new ArrayList<>(list.size());
        for (ItemWordsListSetViewModel item : list) {
            states.add(item.beanField.get().getName());
        }
        AnalyticsUtils.onEvent("2.0_S1_setWord_del_click", formatStatisticalStr(states));
    }


    /**
     * Single-delete event carrying only the name, with no date details. Nothing is logged for a
     * row without a bean.
     */
    private void totalDeleteWords(ItemWordsListSetViewModel itemViewModel) {
        String path = machinePre + wordsListSetTitle + "：";
        if (itemViewModel.beanField.get() == null) {
            return;
        }
        if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            path = machinePre + getString(R.string.word_filter_choose) + (modelBean != null ? (" | " + modelBean.getModeName() + "：") : "：");
        }
        ItemWordsListSetBean fieldBean = itemViewModel.beanField.get();
        if (fieldBean == null) {
            return;
        }
        path += fieldBean.getName();
        AnalyticsUtils.onEvent("2.0_S1_setWord_del_click", path);
    }

    @Override
    protected void onDestroy() {
        titlesCount = 0;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        if (isRegister) {
            EventBus.getDefault().unregister(this);
        }
        if (printService != null) {
            printService.addPrintStatusListener(null);
        }
        if (manager != null) {
            manager.removeKeyboardHeightListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        try {
            if (isBind && connection != null) {
                unbindService(connection);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isBind = bindService(new Intent(this, PrintService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Created in initData. Launches device search when no printer is connected and resumes the
     * upload when it returns RESULT_OK.
     */
    private ActivityResultLauncher searchDeviceLauncher;

    /**
     * Set by resetEvent and never cleared here. The device-search result passes it on as isUpdate.
     */
    private boolean isResetOperate;

    /**
     * Set on any edit through notifyOperateEvent and cleared by resetEvent. Decides whether
     * leaving or switching models caches the list.
     */
    private boolean isChangeOperate;

    @SuppressWarnings("all")
    private void dispatchWordsList(Context context, ObservableList<ItemWordsListSetViewModel> list, boolean isUpdate) {
        if (UserManager.instance().needLogin()) {
            showLoginDialog();
            return;
        }
        int emptyIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            ItemWordsListSetBean fieldBean = list.get(i).beanField.get();
            String name = fieldBean.getName();
            String trimName = name.trim();
            if (TextUtils.isEmpty(trimName)) {
                emptyIndex = i;
                break;
            }
        }
        if (emptyIndex != -1 && !isUpdate) {
            //如果有空词条并且不是重置走下面逻辑
            ToastUtils.showShortSafe(R.string.word_list_has_empty);
            ((ActivityWordsListSetBinding) binding).wordsListSetList.scrollToPosition(emptyIndex);
            return;
        }
        this.updateWords = list;
        dispatchWordsSetList(context, list, isUpdate);
    }

    /**
     * 校验S1S连接状态
     *
     * @param context  上下文环境
     * @param list     数据集合
     * @param isUpdate 是否为重置操作
     */
    private void dispatchWordsSetList(Context context, ObservableList<ItemWordsListSetViewModel> list, boolean isUpdate) {
        if (!isDeviceConnectNoShowDialog()) {
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.printer_error_no_conenct), getString(R.string.mine_info_cancel), getString(R.string.main_go_connect), null, view -> {
                Intent searchIntent = new Intent(this, DeviceSearchActivity.class);
                searchIntent.putExtra("auto_search", true);
                searchIntent.putExtra("s1s_search", true);
                ArrayList<String> preList = new ArrayList<>(1);
                preList.add("S1S");
                searchIntent.putStringArrayListExtra("pre_search", preList);
                searchDeviceLauncher.launch(searchIntent);
            });
        } else {
            if (isUpdateLow) {
                DialogUtils.showTipsCommonDialog(this, getString(R.string.device_low_power), getString(R.string.word_update_low_power_tip), context.getString(R.string.mine_info_cancel), getString(R.string.word_continue_update), null, view -> {
                    dispatchWordsUploadMachine(context, list, isUpdate);
                });
                return;
            }
            dispatchWordsUploadMachine(context, list, isUpdate);
        }
    }

    /**
     * 将数据上传
     *
     * @param context  上下文环境
     * @param list     数据集合
     * @param isUpdate 是否为重置操作
     */
    private void dispatchWordsUploadMachine(Context context, ObservableList<ItemWordsListSetViewModel> list, boolean isUpdate) {
        int time = (int) (System.currentTimeMillis() / 1000);
        // 本地留给副本
        ((WordsListSetViewModel) viewModel).saveCacheJsonByUser(WordsListSetActivity.this, btnIndex, time, list);
        // 保持服务器同步
        ((WordsListSetViewModel) viewModel).uploadDateBeUse(time);
        WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, true, modelBean != null ? modelBean.getId() : 0);
        if (btnIndex.equals(BTN_INDEX.DATE.getValue())) {
            dispatchDayList(list, isUpdate);
        } else {
            dispatchWordsListBitmap(context, list, isUpdate);
        }
    }

    /**
     * 下发开期天数列表
     *
     * @param list     数据集合
     * @param isUpdate 是否为重置操作
     */
    private void dispatchDayList(ObservableList<ItemWordsListSetViewModel> list, boolean isUpdate) {
        List<String> states = new ArrayList<>();
        ArrayList<WordsPrintDateBean> days = new ArrayList<>();
        List<ItemWordsListSetBean> beans = new ArrayList<>();
        int emptyIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            ItemWordsListSetBean fieldBean = list.get(i).beanField.get();
            states.add(putTogetherTotalInfo(wordsListSetTitle, fieldBean));
            String name = fieldBean.getName();
            if (TextUtils.isEmpty(fieldBean.getName())) emptyIndex = i;
            else {
                String trimName = name.trim();
                if (!TextUtils.isEmpty(trimName))
                    days.add(new WordsPrintDateBean(Integer.parseInt(trimName), "1".equals(fieldBean.getUnit()) ? 0 : 1));
                beans.add(fieldBean);
            }
        }
        if (emptyIndex != -1 && !isUpdate) {
            //如果有空词条并且不是重置走下面逻辑
            ToastUtils.showShortSafe(R.string.word_list_has_empty);
            ((ActivityWordsListSetBinding) binding).wordsListSetList.scrollToPosition(emptyIndex);
            return;
        }
        if (days.size() > 30) {
            DialogUtils.showConfirmDialog(this, getString(R.string.word_key_max_data));
            return;
        }
        if (!connectionApplication.isDeviceIsConnect()) {
            ToastUtils.showLongSafe(R.string.word_set_exp_failed);
            //失败不影响，自动恢复下次一定提醒
            WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, 0);
            return;
        }
        // On success, the update button is disabled, one analytics event is sent per row and, for
        // a reset, the beans are posted back with postValue, which can be called from any thread.
        // On failure, only a toast is shown and the tip is recorded as false.
        printService.doOperatePrinterSetExpirationDays(days, new IPrinterDaysParamInterface() {
            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                ToastUtils.showShortSafe(R.string.word_set_exp_failed);
                //失败不影响，自动恢复下次一定提醒
                WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, 0);
            }

            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                ((WordsListSetViewModel) viewModel).updateBtnEnable.set(false);
                ToastUtils.showShortSafe(R.string.word_upate_success);
                ((WordsListSetViewModel) viewModel).changeUpdateBtnRes(false);
                for (String item : states) {
                    AnalyticsUtils.onEvent("2.0_S1_setWord_update_click", item);
                }
                if (isUpdate) {
                    ((WordsListSetViewModel) viewModel).resetSuccessShowEvent.postValue(beans);
                }
            }
        });
    }

    /**
     * List handed to the last dispatchWordsList call, kept so the device-search result can upload
     * it.
     */
    private ObservableList<ItemWordsListSetViewModel> updateWords;

    /**
     * beans keeps, in order, only rows whose trimmed name is not blank. emptyIndex records the
     * last row with an empty name, so rows "A", "", "B", "" give 3, while a whitespace-only name
     * is dropped without blocking. Analytics strings cover every row. After the connection check,
     * the progress dialog starts at 0 and the service call runs on a new thread, so per-entry
     * bitmap building happens off the calling thread.
     */
    private void dispatchWordsListBitmap(Context context, ObservableList<ItemWordsListSetViewModel> list, boolean isUpdate) {
        List<String> states = new ArrayList<>();
        List<ItemWordsListSetBean> beans = new ArrayList<>();
        int emptyIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            ItemWordsListSetViewModel itemWordsListSetViewModel = list.get(i);
            String name = itemWordsListSetViewModel.beanField.get().getName();
            if (!TextUtils.isEmpty(name)) {
                String trimName = name.trim();
                if (!TextUtils.isEmpty(trimName))
                    beans.add(itemWordsListSetViewModel.beanField.get());
            } else {
                emptyIndex = i;
            }
            states.add(getStatisticalName(itemWordsListSetViewModel.beanField.get()));
        }
        if (emptyIndex != -1 && !isUpdate) {
            //如果有空词条并且不是重置走下面逻辑
            ToastUtils.showShortSafe(R.string.word_list_has_empty);
            ((ActivityWordsListSetBinding) binding).wordsListSetList.scrollToPosition(emptyIndex);
            return;
        }
        if (!connectionApplication.isDeviceIsConnect()) {
            ToastUtils.showLongSafe(R.string.device_upgrade_fail);
            WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, modelBean != null ? modelBean.getId() : 0);
            return;
        }
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        new Thread(() -> {
            float count = beans.size();
            boolean isS1P = DeviceUtils.checkS1PThemeForDevice(context);
            printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    // index selects from beans, the same list whose size getWordsCount reports.
                    // Print and display bitmaps are built for every entry, and the preview
                    // thumbnail only on S1P devices. The mode is the model id, or 0 without a
                    // model, and the time flag is the bean's dateFormat.
                    ItemWordsListSetBean bean = beans.get(index);
                    boolean isOpenTime = "1".equals(bean.getDateFlag());
                    WordsPrintBean words = new WordsPrintBean(bean.getName(), isOpenTime);
                    words.setVariousMode(modelBean != null ? modelBean.getId() : 0);
                    words.setTimeFlag(bean.getDateFormat());
                    words.setPrintBitmap(CreateWordsBitmapHelper.createSingleWordPrintBitmap(context, bean));
                    words.setDisplayBitmap(CreateWordsBitmapHelper.createSingleWordShowBitmap(context, bean));
                    if (isS1P) {
                        words.setPreviewBitmap(CreateWordsBitmapHelper.createShowThumbnailBitmap(context, bean));
                    }
                    return words;
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    // On failure the progress dialog closes and the tip is recorded as false for
                    // this category and model, so the update prompt appears again later.
                    ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                    updateDialog.dismiss();
                    //失败不影响，自动恢复下次一定提醒
                    WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, modelBean != null ? modelBean.getId() : 0);
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // Progress is a whole percent of entries sent so far. count is a float, so the
                    // division is not cut down to 0 by integer division. With 3 entries,
                    // entryIndex 0 gives 33, 1 gives 66 and 2 gives 100.
                    int update = (int) (((entryIndex + 1) / count) * 100.f);
                    updateDialog.setUpdateProgress(update);
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    ToastUtils.showShortSafe(R.string.word_upate_success);
                    AnalyticsUtils.onEvent("2.0_S1_setWord_update_click", formatStatisticalStr(states));
                    updateDialog.dismiss();
                    ((WordsListSetViewModel) viewModel).changeUpdateBtnRes(false);
                    if (isUpdate) {
                        ((WordsListSetViewModel) viewModel).resetSuccessShowEvent.postValue(beans);
                    }
                    // For WINNOW, the model id and entry count are stored under S1 keys on
                    // S1S-theme devices and under S1P keys otherwise. CUSTOM stores only the count
                    // and then posts S1RefreshHomeEvent.
                    if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                        if (DeviceUtils.checkS1SThemeForDevice(WordsListSetActivity.this)) {
                            CacheUtils.FLAG_S1_KEY_SET_MODEL.putValue(modelBean != null ? modelBean.getId() : 0, WordsListSetActivity.this);
                            CacheUtils.FLAG_S1_KEY_SET_WINNOW.putValue(beans.size(), WordsListSetActivity.this);
                        } else {
                            CacheUtils.FLAG_S1P_KEY_SET_MODEL.putValue(modelBean != null ? modelBean.getId() : 0, WordsListSetActivity.this);
                            CacheUtils.FLAG_S1P_KEY_SET_WINNOW.putValue(beans.size(), WordsListSetActivity.this);
                        }
                    }
                    if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
                        if (DeviceUtils.checkS1SThemeForDevice(WordsListSetActivity.this)) {
                            CacheUtils.FLAG_S1_KEY_SET_CUSTOM.putValue(beans.size(), WordsListSetActivity.this);
                        } else {
                            CacheUtils.FLAG_S1P_KEY_SET_CUSTOM.putValue(beans.size(), WordsListSetActivity.this);
                        }
                        EventBus.getDefault().post(new S1RefreshHomeEvent());
                    }
                }

                @Override
                public int getWordsCount() {
                    return beans.size();
                }

                @Override
                public int getWordsPackageIndex() {
                    // Package index 0 for BTN_1 and WINNOW, 1 for every other category that
                    // reaches this path.
                    boolean isFoodPackage = BTN_INDEX.BTN_1.getValue().equals(btnIndex);
                    boolean isWinnowPackage = BTN_INDEX.WINNOW.getValue().equals(btnIndex);
                    return isFoodPackage || isWinnowPackage ? 0 : 1;
                }
            });
        }).start();
    }

}
