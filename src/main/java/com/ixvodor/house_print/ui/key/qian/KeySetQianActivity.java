/*
 * Shows an editable list of key set entries held by the view model, with drag sorting, batch
 * deletion and menu sorting, and sends the list to a connected printer. initData builds the title
 * bar, keyboard handling, smooth scroller and drag helper, then asks the view model to load;
 * initViewObservable turns view-model events into UI actions. The PrintService is bound in
 * onResume and unbound in onPause, and printService is set only once the connection arrives. An
 * update first checks the connection through ActivityHelper, then sends package 0 and then package
 * 2 on a background thread, with one progress dialog covering both.
 */
package com.ixvodor.house_print.ui.key.qian;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetQianBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.common.CompleteSmoothScroller;
import com.ixvodor.house_print.ui.key.common.KeySetMoveTouchCallback;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing KeyboardListener lets the KeyboardManager registered in initData call
 * onShowKeyboard and onHideKeyboard on this activity.
 */
public class KeySetQianActivity extends BasePrintActivity<ActivityKeySetQianBinding, KeySetQianViewModel> implements KeyboardListener {

    /**
     * Each popup is passed into its ActivityHelper call and replaced by what that call returns;
     * updateTipsPop is also dismissed in onDestroy if it is still showing.
     */
    private PopupWindow updateTipsPop, rightMenuPop;
    private KeySetUpdateDialog updateDialog;
    /**
     * Stays null until onServiceConnected runs; receivePrinterError checks it before reopening the
     * printing dialog.
     */
    private PrintService printService = null;
    private LinearSmoothScroller smoothScroller;
    private KeyboardManager manager;
    /**
     * Holds the result of the last bindService call in onResume; onPause unbinds only when it is
     * true.
     */
    private boolean isBind;
    /**
     * Last list handed to dispatchWordsListBitmap, kept so the launcher callback can resend it
     * after the connection screen returns RESULT_OK.
     */
    private List<KeySetEntity> updateList;

    /**
     * Total progress steps for one update, twice the list size because every entry is sent once in
     * package 0 and once in package 2.
     */
    private int updateCount = 0;
    /**
     * Name prefixes given to ActivityHelper.isConnectAndSearch; filled with its single entry in
     * initData.
     */
    private final ArrayList<String> namePre = new ArrayList<>();

    private View actionLeftView, actionRightView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_qian;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public KeySetQianViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetQianViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.key_set_c_name;
    }

    /**
     * Intentionally empty; initData still calls it first.
     */
    public void initTitle() {

    }

    //    lifeCycle================================================================================================================================

    @Override
    public void initData() {
        initTitle();
        // Must run before any totalItemCountEvent, because replaceTab, resetMoreState and
        // changeActionBarState all read the views inflated here.
        initSimpleActionBar();

        namePre.add("S2C");
        // Progress dialog shared by both transfer stages and dismissed on success or failure.
        updateDialog = new KeySetUpdateDialog(this);

        manager = new KeyboardManager();
        setEdgeToEdgeEnabled(false);
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);
        // The same scroller is retargeted for every scrollPositionEvent; when a scroll finishes it
        // waits 100 ms on the list view and then lets the view model click the target item.
        smoothScroller = new CompleteSmoothScroller(this, () -> binding.layoutView.postDelayed(() -> viewModel.scrollCompleteAndClickItem(), 100));
        // Drag sorting works on the view model's list through its sortHelper, and every
        // swipe-state change is reported back to the view model.
        KeySetMoveTouchCallback keySetMoveTouchCallback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, viewModel.sortHelper, () -> viewModel.updateSwipeState());
        ItemTouchHelper helper = new ItemTouchHelper(keySetMoveTouchCallback);
        helper.attachToRecyclerView(binding.layoutView);

        viewModel.loadData(null);
    }

    /**
     * Left title action runs checkUpdateTips; the right view holds a group with Delete and More
     * and a separate Complete button, only one of which is visible at a time.
     */
    public void initSimpleActionBar() {
        // 左侧
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateTips());
        // 定义Left视图
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();
        // 添加Left视图
        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);

        // Delete swaps the normal group for Complete and puts the list into batch-delete state;
        // resetMoreState swaps them back.
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setOnClickListener(v -> {
            actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
            actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
            viewModel.batchDeleteItemStateShow();
        });
        actionRightView.findViewById(R.id.keySetTimeRightMore).setOnClickListener(v -> showRightMenuPop());
        // Complete also serves keyboard editing and custom sort, so it restores both bars before
        // the view model finishes the current mode.
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setOnClickListener(v -> {
            resetMoreState();
            viewModel.completeCommand();
        });
    }

    //        viewModel================================================================================================================================

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both keyboard events check the current state first, so hiding or showing is only
        // requested when it would change something.
        viewModel.hideKeyboardEvent.observe(this, unused -> {
            if (manager.isShowKeyboard()) KeyboardManager.hideSoftKeyBoard(this);
        });
        viewModel.showKeyboardEvent.observe(this, unused -> {
            if (!manager.isShowKeyboard()) KeyboardManager.showSoftKeyBoard(this);
        });
        // Title shows the count against the view model's maximum, for example 3 entries with a
        // maximum of 20 gives "(3/20)".
        viewModel.totalItemCountEvent.observe(this, integer -> replaceTab(integer, viewModel.getKeySetMaxCount()));
        viewModel.limitMaxEvent.observe(this, unused -> DialogUtils.showTipsLimitMaxKeSetDialog(this, viewModel.getKeySetMaxCount(), null));
        viewModel.scrollPositionEvent.observe(this, integer -> {
            // Posted so the scroll starts after the pending layout pass; nothing happens while the
            // list has no layout manager.
            binding.layoutView.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
                if (null != layoutManager) {
                    smoothScroller.setTargetPosition(integer);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            });
        });
        // Only the confirm button deletes, and it deletes exactly the list carried by the event.
        viewModel.batchDeleteDialogEvent.observe(this, list ->
                DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_batch_delete_confirm_tip), null, v -> viewModel.batchDeleteCommand(list))
        );
        viewModel.deleteCompleteEvent.observe(this, unused -> changeActionBarState(false));
        // Rebinds every row in place; skipped while no adapter is set.
        viewModel.adapterUpdateEvent.observe(this, unused -> {
            if (null != binding.layoutView.getAdapter()) {
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
        viewModel.showUnUpdateTipsEvent.observe(this, unused -> showKeySetUnUpdateTipsPop());
        viewModel.updateEvent.observe(this, this::dispatchWordsListBitmap);
    }

    /**
     * Same order as checkUpdateTips: hide the keyboard, leave custom sort if active, then warn
     * about data not yet sent; only when neither applies does the default back handling run.
     */
    @Override
    public void onBackPressed() {
        if (manager.isShowKeyboard()) KeyboardManager.hideSoftKeyBoard(this);
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }
        if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the popup does not outlive the activity window, which Android
        // reports as a leaked window.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        viewModel.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding on every resume, paired with the unbind in onPause, keeps the print status
        // listener attached only while the activity is in the foreground; BIND_AUTO_CREATE starts
        // the service if it is not running.
        isBind = bindService(new Intent(this, PrintService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Any result other than RESULT_OK drops the pending update.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), a -> {
        if (a.getResultCode() == RESULT_OK) {
            dispatchWordsListBitmap(updateList);
        }
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works when the service runs in this process and returns its own binder
            // class.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the listener by passing null to the same method used to add it.
            printService.addPrintStatusListener(null);
        }
    };

    @Override
    protected void onPause() {
        // Uses the focused view's window token; with nothing focused there is no keyboard to hide.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // unbindService throws when the connection is not bound, and isBind only records the last
        // bindService result, so the call is guarded.
        try {
            if (isBind && connection != null) unbindService(connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onShowKeyboard() {
        // Acts only once the manager reports a height other than -1.
        if (manager.getKeyboardHeight() != -1) {
            viewModel.resetShowKeyboardPrintState(true);
            changeActionBarState(true);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
            // Adds a 30 dp gap below Android 15 and none from it on. With an 800 px keyboard at
            // density 3, the gap is 90 px and the bottom margin becomes 890 px.
            float distance = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? 30 : 0);
            layoutParams.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + distance));
            binding.KeySetGeneralContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Second transfer stage, run only after package 0 finished; it sends the same entries as
     * package 2 with their own print and display bitmaps, and it alone handles the success path.
     * With 5 entries, total 10 and words0Size 5, entryIndex 0 shows 60% and entryIndex 4 shows
     * 100%.
     */
    private void dispatchWords2Bitmap(int updateAllSize, int words0Size, List<KeySetEntity> list) {
        printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
            @Override
            public int getWordsCount() {
                return list.size();
            }

            @Override
            public int getWordsPackageIndex() {
                return 2;
            }

            @Override
            public WordsPrintBean OnSetEntryParamsEvent(int i) {
                KeySetEntity keySetEntity = list.get(i);
                // Only a flag of exactly 1 counts as a date entry; setOpenDate is still forced to
                // false below.
                boolean isDate = 1 == keySetEntity.getPrintDateFlag();
                WordsPrintBean wordsPrintBean = new WordsPrintBean(keySetEntity.getWord(), isDate);

                wordsPrintBean.setVariousMode(0);
                wordsPrintBean.setTimeFlag(0);
                wordsPrintBean.setOpenDate(false);

                wordsPrintBean.setPrintBitmap(CreateWordsBitmapHelper.createS2cWords2PrintBitmap(KeySetQianActivity.this, keySetEntity.getWord()));
                String word = keySetEntity.getWord();
                // An empty or null word is replaced by a fixed placeholder only for the display
                // bitmap; the print bitmap above uses the word as stored.
                word = TextUtils.isEmpty(word) ? "无" : word;
                wordsPrintBean.setDisplayBitmap(CreateWordsBitmapHelper.createS2cWords2ShowBitmap(KeySetQianActivity.this, word));
                return wordsPrintBean;
            }

            @Override
            public void OnUpdateAllEntryOverEvent() {
                ToastUtils.showShortSafe(R.string.word_upate_success);
                updateDialog.dismiss();
                viewModel.updateComplete();
                // Marks the data as sent, the opposite of the leave-without-update path in
                // showUnUpdateTips, which passes true.
                viewModel.saveUnUpdateData(false);
                if (DeviceUtils.isS2CDevice(KeySetQianActivity.this))
                    KeySetUploadUtils.updateQianDataToS2C(list, viewModel);
            }

            // Failure only informs the user and closes the dialog; the view model is not told, so
            // the list still counts as not sent.
            @Override
            public void OnUpdateEntryFailEvent() {
                ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                updateDialog.dismiss();
            }

            @Override
            public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                // package 0 has already been sent, so progress continues after its entries
                float progress = ((float) (entryIndex + 1 + words0Size) / updateAllSize) * 100f;
                updateDialog.setUpdateProgress((int) progress);
            }
        });
    }

    /**
     * Stores the list before the connection check so the launcher callback can resend it. When not
     * connected, ActivityHelper is given the launcher and the update stops here. The dialog is
     * shown on the caller's thread while both stages run on a new thread, with package 2 chained
     * after package 0.
     */
    private void dispatchWordsListBitmap(List<KeySetEntity> list) {
        updateList = list;
        if (!ActivityHelper.isConnectAndSearch(this, namePre, launcher))
            return;
        updateCount = list.size() * 2;
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        new Thread(() -> dispatchWords0Bitmap(updateCount, list, () -> dispatchWords2Bitmap(updateCount, list.size(), list))).start();
    }

    /**
     * First transfer stage for package 0. Its progress fills only the first half of the bar, and
     * on completion it runs updateRunnable instead of reporting success.
     */
    private void dispatchWords0Bitmap(int updateAllSize, List<KeySetEntity> list, Runnable updateRunnable) {
        printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
            @Override
            public int getWordsCount() {
                return list.size();
            }

            @Override
            public int getWordsPackageIndex() {
                return 0;
            }

            @Override
            public WordsPrintBean OnSetEntryParamsEvent(int i) {
                KeySetEntity keySetEntity = list.get(i);
                boolean isDate = 1 == keySetEntity.getPrintDateFlag();
                WordsPrintBean wordsPrintBean = new WordsPrintBean(keySetEntity.getWord(), isDate);

                wordsPrintBean.setVariousMode(0);
                wordsPrintBean.setTimeFlag(0);
                wordsPrintBean.setOpenDate(false);

                wordsPrintBean.setPrintBitmap(CreateWordsBitmapHelper.createS2cWords0PrintBitmap(KeySetQianActivity.this, keySetEntity.getWord()));
                String word = keySetEntity.getWord();
                word = TextUtils.isEmpty(word) ? "无" : word;
                wordsPrintBean.setDisplayBitmap(CreateWordsBitmapHelper.createS2cWords0ShowBitmap(KeySetQianActivity.this, word));
                return wordsPrintBean;
            }

            @Override
            public void OnUpdateAllEntryOverEvent() {
                // Starts package 2 only after every entry of package 0 was sent; after a failure
                // it never runs.
                updateRunnable.run();
            }

            @Override
            public void OnUpdateEntryFailEvent() {
                ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                updateDialog.dismiss();
            }

            @Override
            public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                // Covers only the first half of the bar. With a total of 10, entryIndex 4 of package
                // 0 gives 50%.
                float progress = ((float) (entryIndex + 1) / updateAllSize) * 100f;
                updateDialog.setUpdateProgress((int) progress);
            }
        });
    }


//    UI相关========================================================================================================================================

    public void replaceTab(int count, int max) {
        String title = getString(R.string.key_set_c_name) + "(" + count + "/" + max + ")";
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(0 == count ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightMore).setVisibility(0 == count ? View.GONE : View.VISIBLE);
        getSimpleTitleBarBuilder().setTitleText(title);
    }


    /**
     * Left title-bar handler, mirroring onBackPressed but ending with finish() instead of the
     * default back handling.
     */
    public void checkUpdateTips() {
        if (manager.isShowKeyboard()) KeyboardManager.hideSoftKeyBoard(this);
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }
        if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
        } else {
            finish();
        }
    }

    /**
     * Returns both title-bar sides to their default look: the normal right group and the back
     * button on the left.
     */
    public void resetMoreState() {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideKeyboard() {
        viewModel.resetShowKeyboardPrintState(false);
        changeActionBarState(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        binding.KeySetGeneralContent.setLayoutParams(layoutParams);
        viewModel.closeItemEditState();
    }

    /**
     * Only switches the right side; the left view is left as it is. Called with false on keyboard
     * hide and after a delete completes.
     */
    public void changeActionBarState(boolean isKeyboard) {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isKeyboard ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(isKeyboard ? View.VISIBLE : View.GONE);
    }

    private void showRightMenuPop() {
        // The three lambdas start custom, ascending and descending sorting; the booleans and the
        // trailing null are passed to ActivityHelper unchanged.
        rightMenuPop = ActivityHelper.showRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore), actionRightView, rightMenuPop, false, false, true,
                () -> viewModel.sortCustom(), () -> viewModel.sortAscend(null), () -> viewModel.sortDescend(null), null);
    }

    private void showKeySetUnUpdateTipsPop() {
        updateTipsPop = ActivityHelper.showUnUpdateTipsPop(this, binding.KeySetGeneralUpdateBtn, updateTipsPop);
    }

    /**
     * Device type picks the dialog: one variant finishes directly or starts the update; the other
     * saves the pending data as not sent before finishing, or starts the update.
     */
    private void showUnUpdateTips() {
        if (DeviceUtils.isS2CDevice(this)) {
            DialogUtils.showS2CUpdateDataTips(this, this::finish, () -> viewModel.onUpdateQianCommand.execute());
        } else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this, v -> {
                viewModel.saveUnUpdateData(true);
                finish();
            }, v -> viewModel.onUpdateQianCommand.execute());
        }
    }

    /**
     * Forwards print service events to this activity's dialogs; a successful print ends the
     * activity unless it is already finishing.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
            if (!isFinishing() && success) {
                finish();
            }
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Shown through runOnUiThread; both dialog buttons have no action of their own.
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
        public void receiveCanPrint() {
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Runs on the main looper after 200 ms. When printing can continue, the printing dialog
            // stays open, the buttons are swapped, and the right button reopens printing only while
            // the service is bound.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) dismissPrintingDialog();
                // When printing cannot continue, buttonText goes on the left button and the right
                // one is left empty.
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                    }

                    @Override
                    public void onRightClick() {
                        if (null != printService && canContinue) {
                            showPrintingDialog();
                        }
                    }
                }, errorType);
            }, 200);
        }
    };
}
