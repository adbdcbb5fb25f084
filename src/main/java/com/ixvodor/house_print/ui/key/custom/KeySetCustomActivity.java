/*
 * Lets the user edit a list of custom key-set words and send them to a printer through a bound
 * PrintService. The service is bound in onResume and unbound in onPause, and the connection
 * registers printStatusListener so printer events open dialogs here. Sending starts from the view
 * model's updateGeneralEvent. It either goes straight to dispatchWordsListBitmap or first runs a
 * connect flow whose OK result re-dispatches the stored updatedKeys. Keyboard show and hide
 * callbacks switch the title bar between edit and normal states and shift the content above the
 * keyboard. Back navigation first leaves custom-sort mode, then may prompt about words that were
 * not sent.
 */
package com.ixvodor.house_print.ui.key.custom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ixvodor.house_print.databinding.ActivityKeySetCustomBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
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

import org.greenrobot.eventbus.EventBus;

public class KeySetCustomActivity extends BasePrintActivity<ActivityKeySetCustomBinding, KeySetCustomViewModel> implements KeyboardListener {
    /**
     * Holds the short device name only; initNamePre clears it before adding, so it never holds
     * more than one entry and it is passed to ActivityHelper.isConnectAndSearch.
     */
    private final ArrayList<String> namePre = new ArrayList<>();
    /**
     * Base title text. replaceTab appends the count to it, so initTitle must run before the first
     * totalItemCountEvent.
     */
    private String title;
    private LinearSmoothScroller smoothScroller;
    private View actionLeftView;
    private View actionRightView;
    private PopupWindow highlightPop;
    private KeyboardManager manager;
    private PopupWindow updateTipsPop;
    private KeySetUpdateDialog updateDialog;
    private PopupWindow rightMenuPop;
    private PrintService printService = null;
    /**
     * Keys from the last updateGeneralEvent, kept so the connect-flow result can send the same
     * list.
     */
    private List<KeySetEntity> updatedKeys;
    private boolean isBind;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * needs. On RESULT_OK it sends updatedKeys; any other result sends nothing.
     */
    private final ActivityResultLauncher<Intent> keySettingResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    dispatchWordsListBitmap(this, updatedKeys);
                }
            });
    /**
     * On connect, stores the service and registers printStatusListener. On disconnect, passes null
     * to the listener setter, as onDestroy also does.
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
     * Resets and shows the progress dialog, then calls the service on a new thread. Each entry's
     * bitmaps are built in OnSetEntryParamsEvent using the index the service asks for, so keys
     * must not change while sending. printService must already be bound, because it is used
     * without a null check.
     */
    private void dispatchWordsListBitmap(Context context, List<KeySetEntity> keys) {
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        new Thread(() -> {
            // Taken as float so the progress division in OnUpdateEntrySuccessEvent is not integer
            // division.
            float wordsCount = keys.size();
            printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    KeySetEntity item = keys.get(index);
                    // A print date flag of exactly 1 selects auto mode for both the print and
                    // display bitmaps. Any other value is treated as manual.
                    boolean isAutoMode = 1 == item.getPrintDateFlag();
                    WordsPrintBean words = new WordsPrintBean(item.getWord(), isAutoMode);
                    words.setVariousMode(0);
                    words.setTimeFlag(0);
                    words.setPrintBitmap(CreateWordsBitmapHelper.createS1pPrintBitmap(item.getWord(), isAutoMode));
                    words.setDisplayBitmap(CreateWordsBitmapHelper.createS1pShowBitmap(item.getWord(), isAutoMode));
                    words.setPreviewBitmap(CreateWordsBitmapHelper.createS1pThumbnailBitmap(context, item.getWord()));
                    return words;
                }

                @Override
                public int getWordsPackageIndex() {
                    // The service is started with package 1 as well, so both values agree.
                    return 1;
                }

                @Override
                public int getWordsCount() {
                    return keys.size();
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    ToastUtils.showShortSafe(R.string.word_upate_success);
                    updateDialog.dismiss();
                    viewModel.updateComplete();
                    viewModel.saveUnUpdateData(false);
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                    updateDialog.dismiss();
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // wordsCount is a float, so this division keeps its fraction. With 5 words and
                    // entryIndex 2 the result is (3 / 5) * 100 = 60. Integer division would
                    // report 0 until the last entry.
                    int progress = (int) ((entryIndex + 1) / wordsCount * 100.0F);
                    updateDialog.setUpdateProgress(progress);
                }
            });
        }).start();
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_date;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_custom;
    }

    @Override
    public void initData() {
        initNamePre();
        initTitle();
        initSimpleActionBar();
        updateDialog = new KeySetUpdateDialog(this);
        manager = new KeyboardManager();
        setEdgeToEdgeEnabled(false);
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);
        // Once a smooth scroll ends, waits 100 ms before the view model clicks the target item,
        // giving the row time to settle.
        CompleteSmoothScroller.OnCompleteCallback callback = () ->
                binding.layoutView.postDelayed(() -> viewModel.scrollCompleteAndClickItem(),
                        100L);
        smoothScroller = new CompleteSmoothScroller(this, callback);
        KeySetMoveTouchCallback.OnMoveTouchCallback onMoveTouchCallback =
                () -> viewModel.updateSwipeState();
        // Drag-to-reorder works on the view model's observable list and sort helper, and each move
        // refreshes the swipe state.
        KeySetMoveTouchCallback moveTouchCallback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, viewModel.sortHelper, onMoveTouchCallback);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(moveTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.layoutView);
        // The highlight needs the first row's view, so it is looked up in a post after loading.
        // findViewByPosition returns null when row 0 is not laid out.
        viewModel.loadData(() ->
                binding.layoutView.post(() -> {
                    LinearLayoutManager linearLayout = (LinearLayoutManager) binding.layoutView.getLayoutManager();
                    if (linearLayout != null) {
                        initHighLight(linearLayout.findViewByPosition(0), binding.KeySetGeneralBottom);
                    }
                }));
    }

    public void initNamePre() {
        namePre.clear();
        namePre.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    public void initSimpleActionBar() {
        // The title bar back arrow goes through the same checks as the system back key.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateTips());
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();
        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);
        // Cancel leaves custom-sort mode by restoring the normal bar and undoing the sort in the
        // view model.
        actionLeftView.findViewById(R.id.actionLeftCancel).setOnClickListener(v -> {
            resetMoreState();
            viewModel.sortCustomCancel();
        });
        actionRightView.findViewById(R.id.keySetTimeRightDelete)
                .setOnClickListener(v -> {
                    actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
                    actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
                    viewModel.batchDeleteItemStateShow();
                });
        actionRightView.findViewById(R.id.keySetTimeRightMore)
                .setOnClickListener(v -> showRightMenuPop());
        actionRightView.findViewById(R.id.keySetTimeRightComplete)
                .setOnClickListener(v -> {
                    resetMoreState();
                    viewModel.completeCommand();
                });
    }

    public void initTitle() {
        title = "Custom";
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    @Override
    public KeySetCustomViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetCustomViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both keyboard events only act when the keyboard is in the opposite state, so repeated
        // events do nothing.
        viewModel.hideKeyboardEvent.observe(this, unused -> {
            if (manager.isShowKeyboard()) {
                KeyboardManager.hideSoftKeyBoard(this);
            }
        });
        viewModel.showKeyboardEvent.observe(this, unused -> {
            if (!manager.isShowKeyboard()) {
                KeyboardManager.showSoftKeyBoard(this);
            }
        });

        viewModel.totalItemCountEvent.observe(this, integer -> replaceTab(integer, viewModel.getKeySetMaxCount()));
        viewModel.limitMaxEvent.observe(this, unused -> DialogUtils.showTipsLimitMaxKeSetDialog(this, viewModel.getKeySetMaxCount(), null));
        viewModel.scrollPositionEvent.observe(this,
                position -> binding.layoutView.post(() -> {
                    RecyclerView.LayoutManager manager = binding.layoutView.getLayoutManager();
                    if (manager != null) {
                        smoothScroller.setTargetPosition(position);
                        manager.startSmoothScroll(smoothScroller);
                    }
                }));
        // Deletion runs only after the confirm button; the view model supplies the list to delete.
        viewModel.batchDeleteDialogEvent.observe(this,
                list ->
                        DialogUtils.showTipsCommonDialog(this,
                                getString(R.string.custom_tips), getString(R.string.word_batch_delete_confirm_tip),
                                null, v ->
                                        viewModel.batchDeleteCommand(list)));
        viewModel.deleteCompleteEvent.observe(this, integer -> changeActionBarState(false));
        viewModel.adapterUpdateEvent.observe(this, unused -> {
            if (binding.layoutView.getAdapter() != null) {
                // Marks every row as changed without structural changes, so row count and order
                // must already match the list.
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
        viewModel.showUnUpdateTipsEvent.observe(this, unused -> showKeySetUnUpdateTipsPop());
        viewModel.updateGeneralEvent.observe(this, keys -> {
            // Stored before the connection check so the connect-flow result can resend this list.
            this.updatedKeys = keys;
            // A false result stops here; sending then depends on the launcher returning RESULT_OK.
            if (!ActivityHelper.isConnectAndSearch(this, namePre, keySettingResultLauncher)) {
                return;
            }
            if(DeviceUtils.checkS1PThemeForDevice(this)){
                // Only devices that pass the S1P theme check also upload the list, with type "8",
                // before sending to the printer.
                KeySetUploadUtils.uploadKeySetList(viewModel, "8", keys);
            }
            dispatchWordsListBitmap(this, updatedKeys);
        });
    }

    /**
     * Guide highlights cover four targets: the delete icon, the more icon, the first row and the
     * bottom view. The callback removes the guide item from the view model.
     */
    private void initHighLight(View topView, View bottomView) {
        List<HighLightInfo> list = new ArrayList<>();
        list.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightDelete), new HighLightInfoRadius(10.0F), new HighLightInfoPadding(6)));
        list.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightMore), new HighLightInfoRadius(10.0F), new HighLightInfoPadding(6)));
        list.add(new HighLightInfo(topView, new HighLightInfoRadius(10.0F), new HighLightInfoPadding(0)));
        list.add(new HighLightInfo(bottomView, new HighLightInfoRadius(0.0F), new HighLightInfoPadding(0)));
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, list,
                () -> viewModel.removeGuideItem());

    }

    private void showKeySetUnUpdateTipsPop() {
        // The previous popup is passed in and the returned one stored, so a single instance is
        // tracked and onDestroy can dismiss it.
        updateTipsPop = ActivityHelper.showUnUpdateTipsPop(this, binding.KeySetGeneralUpdateBtn, updateTipsPop);
    }

    private void showRightMenuPop() {
        // Menu actions map in order to custom sort, ascending, descending and reset. Ascending and
        // descending are passed null.
        rightMenuPop = ActivityHelper.showS1pRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore),
                actionRightView, rightMenuPop, false, false, true,
                () -> viewModel.sortCustom(),
                () -> viewModel.sortAscend(null),
                () -> viewModel.sortDescend(null),
                () -> viewModel.reset());
    }

    private void showUnUpdateTips() {
        // On S2C devices leaving just finishes without saving. Elsewhere the not-sent flag is
        // saved as true before finishing. Both offer to run the update command instead.
        if(DeviceUtils.isS2CDevice(this)){
            DialogUtils.showS2CUpdateDataTips(this, this::finish,
                    () -> viewModel.onUpdateGeneralCommand.execute());
        }else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this, v -> {
                        viewModel.saveUnUpdateData(true);
                        finish();
                    },
                    v -> viewModel.onUpdateGeneralCommand.execute());
        }
    }

    /**
     * true shows only Complete and false shows only the normal buttons. Unlike resetMoreState, the
     * left views are untouched.
     */
    public void changeActionBarState(boolean isEdit) {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isEdit ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public void checkUpdateTips() {
        if (manager.isShowKeyboard()) {
            KeyboardManager.hideSoftKeyBoard(this);
        }
        // In custom-sort mode, back confirms the sort and stays on screen rather than leaving.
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

    @Override
    public void onBackPressed() {
        // Same flow as checkUpdateTips, except that a plain exit goes through the default back
        // handling instead of finish.
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }
        if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the popup window does not outlive its activity
        // window.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        viewModel.dispose();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (printService != null) {
            // Passing null through the setter detaches this activity from the service, which may
            // outlive it.
            printService.addPrintStatusListener(null);
        }
    }

    @Override
    public void onHideKeyboard() {
        // Reverses onShowKeyboard: exits edit state and removes the bottom margin added for the
        // keyboard.
        viewModel.resetShowKeyboardPrintState(false);
        changeActionBarState(false);
        // Casting to RelativeLayout.LayoutParams assumes the content's parent is a RelativeLayout.
        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        binding.KeySetGeneralContent.setLayoutParams(params);
        viewModel.closeItemEditState();  //关闭编辑状态
    }

    @Override
    protected void onPause() {
        // Hides the keyboard from the focused view's window so it does not stay open after the
        // activity leaves the foreground.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        try {
            // Binding lasts only from onResume to onPause. The try block keeps an unbind error
            // from stopping onPause.
            if (isBind && connection != null) {
                unbindService(connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        // BIND_AUTO_CREATE creates the service if needed. isBind records whether binding was
        // accepted, which onPause checks before unbinding.
        isBind = bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    public void onShowKeyboard() {
        // A height of -1 means the keyboard height is unknown, so nothing changes.
        if (manager.getKeyboardHeight() != -1) {
            viewModel.resetShowKeyboardPrintState(true);
            changeActionBarState(true);
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
            // Adds 30 dp of extra room below API 35 and none from API 35 on. Example: an 800 px
            // keyboard at density 3 gives 800 + 90 = 890 px of bottom margin.
            float height = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? 30.0F : 0.0F);
            params.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + height));
            binding.KeySetGeneralContent.setLayoutParams(params);
        }

    }

    public void replaceTab(int number, int max) {
        // Example: title "Custom", 3 items and a maximum of 50 give "Custom(3/50)". With 0 items
        // the delete button is also hidden.
        String replace = title + "(" + number + "/" + max + ")";
        if (0 == number) {
            actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(View.GONE);
        } else {
            actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(View.VISIBLE);
        }
        getSimpleTitleBarBuilder().setTitleText(replace);
    }

    public void resetMoreState() {
        // Returns both bar sides to the normal state: right buttons visible, Complete hidden, Back
        // shown instead of Cancel.
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    /**
     * Listener callbacks may arrive off the main thread. The overheat and error handlers move
     * their dialogs onto the main thread, while the finish and cancel handlers call straight
     * through.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Both button handlers are empty, so the dialog's own dismissal is the only effect of
            // a click.
            runOnUiThread(() -> showPrintOverHotDialog(getString(titleResId), 0,"",
                    getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    },errorType));
        }

        @Override
        public void receiveCanPrint() {

        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Shown 200 ms later on the main looper. When printing cannot continue, the printing
            // dialog is closed first.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                        if (!canContinue) {
                            dismissPrintingDialog();
                        }
                        // When printing can continue, the left button reads "cancel" and the right
                        // button uses buttonText. Otherwise the left button uses buttonText and
                        // the right button text is empty.
                        showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                                dismissPrintingDialog();
                            }

                            @Override
                            public void onRightClick() {
                                //这里服务不为空的时候才会继续执行
                                if (printService != null && canContinue) {
                                    showPrintingDialog();
                                }
                            }
                        }, errorType);
                    }, 200L);
        }

        @Override
        public void receivePrintOver(boolean success) {
            // A successful print closes this screen unless it is already finishing. A failed print
            // leaves it open.
            dismissPrintingDialog();
            if (!isFinishing()) {
                if (success){
                    finish();
                }
            }
        }

        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }
    };

}
