/*
 * The activity shows and edits the list of key-set words held by KeySetGeneralViewModel. The user
 * can drag rows to reorder them, sort them from a menu, batch delete them and send them to a
 * printer through the bound PrintService. initData and initViewObservable connect view-model
 * events to keyboard handling, smooth scrolling, confirmation dialogs and title-bar state. An
 * update travels from updateGeneralEvent, through ActivityHelper.isConnectAndSearch or the result
 * launcher, into dispatchWordsListBitmap, which builds bitmaps for each entry on a worker thread.
 * Back navigation first ends a pending custom sort, then may ask about changes that were never
 * sent.
 */
package com.ixvodor.house_print.ui.key.general;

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
import com.ixvodor.house_print.databinding.ActivityKeySetGeneralBinding;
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

public class KeySetGeneralActivity extends BasePrintActivity<ActivityKeySetGeneralBinding, KeySetGeneralViewModel> implements KeyboardListener {

    /**
     * Device short names handed to ActivityHelper.isConnectAndSearch; initNamePre rebuilds it to
     * hold exactly one entry.
     */
    private final ArrayList<String> namePre = new ArrayList<>();
    private LinearSmoothScroller smoothScroller;
    private View actionLeftView;
    private View actionRightView;
    private String title;
    private KeyboardManager manager;
    /**
     * The last list from updateGeneralEvent, kept so the result launcher can send the same entries
     * once the connect flow returns.
     */
    private List<KeySetEntity> updatedKeys;

    /**
     * Each popup field is passed into its ActivityHelper call and replaced by whatever that call
     * returns, so it is null until the popup is first shown.
     */
    private PopupWindow rightMenuPop;
    private PopupWindow updateTipsPop;
    private PopupWindow highlightPop;

    private KeySetUpdateDialog updateDialog;

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started. Only RESULT_OK triggers a send of updatedKeys;
     * any other result does nothing.
     */
    private final ActivityResultLauncher<Intent> keySettingResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK){
                    dispatchWordsListBitmap(this, updatedKeys, DeviceUtils.isS2CDevice(this));
                }
            }
    );

    @Override
    public int getTitleRes() {
        return R.string.edit_date;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_general;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public KeySetGeneralViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetGeneralViewModel.class);
    }

    @Override
    public void initData() {
        // initTitle must run before the first totalItemCountEvent, because replaceTab builds its
        // text from the title field.
        initNamePre();
        initTitle();
        initSimpleActionBar();

        updateDialog = new KeySetUpdateDialog(this);
        manager = new KeyboardManager();
        setEdgeToEdgeEnabled(false);
        // The activity registers itself as the KeyboardListener, which is where onShowKeyboard and
        // onHideKeyboard come from.
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);

        // After a smooth scroll ends, the view model's click on the target row is posted to the
        // list view 100 ms later.
        CompleteSmoothScroller.OnCompleteCallback callback = () -> binding.layoutView.postDelayed(viewModel::scrollCompleteAndClickItem, 100);
        smoothScroller = new CompleteSmoothScroller(this, callback);

        // Drag reordering goes through the view model's sortHelper and refreshes the swipe state
        // after each move.
        ItemTouchHelper.Callback moveTouchCallback = new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, viewModel.sortHelper, () -> viewModel.updateSwipeState());
        ItemTouchHelper touchHelper = new ItemTouchHelper(moveTouchCallback);
        touchHelper.attachToRecyclerView(binding.layoutView);

        // The lookup is posted to the list view so it runs after the pending layout pass.
        // findViewByPosition returns null when row 0 is not attached.
        viewModel.loadData(() -> binding.layoutView.post(() -> {
            LinearLayoutManager manager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
            if (manager != null){
                initHighLight(manager.findViewByPosition(0), binding.KeySetGeneralBottom);
            }
        }));
    }

    /**
     * Leaves a single entry, the short name of the current S2 device.
     */
    public void initNamePre() {
        namePre.clear();
        namePre.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    /**
     * The title-bar back button goes through checkUpdateTips. The extra left and right views are
     * inflated once here and later toggled between normal, edit and delete modes.
     */
    public void initSimpleActionBar(){
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateTips());
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();
        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);

        // Cancel restores the normal bar and discards the custom sort in the view model.
        actionLeftView.findViewById(R.id.actionLeftCancel).setOnClickListener(v -> {
            resetMoreState();
            viewModel.sortCustomCancel();
        });

        // Delete swaps the normal controls for Complete and puts the list into batch-delete
        // selection. Complete later restores the controls and calls completeCommand.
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

    public void initTitle() {
        // The checks run in sequence, so a later match overwrites an earlier one. If none matches,
        // the title is the key's name on the key settings page (button two).
        title = getString(R.string.key_set_btn_two);
        if (DeviceUtils.isS2ADevice(this)) {
            title = getString(R.string.key_set_genera_sa_title);
        }
        if (DeviceUtils.isS2BDevice(this)) {
            title = getString(R.string.key_set_genera_sb_title);
        }
        if (DeviceUtils.isS2CDevice(this)){
            title = "管道名称";
        }

        // Base title only; replaceTab later appends the item count to it.
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both keyboard observers check the tracked keyboard state first, so a hide or show
        // request is sent only when it would change something.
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
        // With 3 items and a maximum of 10, the title becomes title(3/10) and the delete icon
        // stays visible. A count of 0 hides the delete icon.
        viewModel.totalItemCountEvent.observe(this, count -> replaceTab(count, viewModel.getKeySetMaxCount()));
        viewModel.limitMaxEvent.observe(this, unused -> {
            DialogUtils.showTipsLimitMaxKeSetDialog(this, viewModel.getKeySetMaxCount(), null);
        });
        // The single smoothScroller is reused, and its target is reset for each request. When the
        // scroll finishes, it fires the completion callback set up in initData.
        viewModel.scrollPositionEvent.observe(this, position -> binding.layoutView.post(() -> {
            RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
            }
        }));
        // The selected items reach batchDeleteCommand only from the dialog's confirm action;
        // dismissing the dialog deletes nothing.
        viewModel.batchDeleteDialogEvent.observe(this, keySetKeyItemViewModels
                -> DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips),
                getString(R.string.word_batch_delete_confirm_tip), null,
                unused -> viewModel.batchDeleteCommand(keySetKeyItemViewModels)));
        viewModel.deleteCompleteEvent.observe(this, unused -> changeActionBarState(false));
        // Rebinds every row in place without any structural change to the list, for example after
        // the swipe or edit state has changed.
        viewModel.adapterUpdateEvent.observe(this, unused -> {
            if (binding.layoutView.getAdapter() != null){
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
        viewModel.showUnUpdateTipsEvent.observe(this, unused -> {
            showKeySetUnUpdateTipsPop();
        });
        // The list is stored before the check so that the launcher callback can use it. When the
        // check returns false, nothing is sent here.
        viewModel.updateGeneralEvent.observe(this, keySetEntities -> {
            this.updatedKeys = keySetEntities;
            boolean verifyState = ActivityHelper.isConnectAndSearch(this, namePre, keySettingResultLauncher);
            if (!verifyState){
                return;
            }
            dispatchWordsListBitmap(this, updatedKeys, DeviceUtils.isS2CDevice(this));
        });
    }

    /**
     * A height of -1 is ignored. Otherwise the bottom margin is the keyboard height plus 30 dp
     * below API 35, or the keyboard height alone from API 35 on. For example, if dip2px gives 90
     * px for 30 dp, an 800 px keyboard sets a margin of 890 px.
     */
    @Override
    public void onShowKeyboard() {
        int keyboardHeight = manager.getKeyboardHeight();
        if (keyboardHeight != -1) {
            viewModel.resetShowKeyboardPrintState(true);
            changeActionBarState(true);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
            float value = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? 30 : 0);
            lp.setMargins(0, 0, 0, (int) (keyboardHeight + value));
            binding.KeySetGeneralContent.setLayoutParams(lp);
        }
    }

    /**
     * Reverses onShowKeyboard: the margin goes back to 0, the bar leaves edit mode, and any row
     * still in edit state is closed.
     */
    @Override
    public void onHideKeyboard() {
        viewModel.resetShowKeyboardPrintState(false);
        changeActionBarState(false);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        binding.KeySetGeneralContent.setLayoutParams(lp);
        viewModel.closeItemEditState();
    }

    /**
     * The guide highlights four views: the delete icon, the more icon, the first row and the
     * bottom bar, each with its own corner radius and padding. When the guide closes, the view
     * model removes its guide item.
     */
    private void initHighLight(View topView, View bottomView) {
        List<HighLightInfo> highLightInfoList = new ArrayList<>();
        highLightInfoList.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightDelete),
                new HighLightInfoRadius(10f), new HighLightInfoPadding(6)));
        highLightInfoList.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightMore),
                new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        highLightInfoList.add(new HighLightInfo(topView, new HighLightInfoRadius(10F), new HighLightInfoPadding(0)));
        highLightInfoList.add(new HighLightInfo(bottomView, new HighLightInfoRadius(0), new HighLightInfoPadding(0)));
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, highLightInfoList, () -> viewModel.removeGuideItem());
    }

    private void showKeySetUnUpdateTipsPop() {
        updateTipsPop = ActivityHelper.showUnUpdateTipsPop(this, binding.KeySetGeneralUpdateBtn, updateTipsPop);
    }

    /**
     * The menu's four actions map, in order, to custom sort, ascending sort, descending sort and
     * reset. The sort calls pass null.
     */
    private void showRightMenuPop(){
        rightMenuPop = ActivityHelper.showRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore), actionRightView,
                rightMenuPop, false, false, false,
                () -> viewModel.sortCustom(),
                () -> viewModel.sortAscend(null),
                () -> viewModel.sortDescend(null),
                () -> viewModel.reset());
    }

    /**
     * On S2C devices, leaving just finishes the activity. On other devices, leaving first saves
     * the unsent-data flag as true. On both, the other choice runs the update command.
     */
    private void showUnUpdateTips() {
        if (DeviceUtils.isS2CDevice(this)){
            DialogUtils.showS2CUpdateDataTips(this, () -> finish(), () -> viewModel.onUpdateGeneralCommand.execute());
        }else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this, unused -> {
                viewModel.saveUnUpdateData(true);
                finish();
            }, unused -> viewModel.onUpdateGeneralCommand.execute());
        }
    }

    /**
     * The progress dialog is reset to 0 and shown on the calling thread before the worker thread
     * starts. Bitmaps for each entry are built lazily, when the print service asks for that index.
     */
    private void dispatchWordsListBitmap(Context context, List<KeySetEntity> keys, boolean s2c) {
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        new Thread(() -> {
            // Stored as a float so that the progress division later on works in floating point.
            float length = keys.size();

            // The key list is uploaded first only on non-S2C devices; S2C devices sync names after
            // a successful send instead.
            if (!DeviceUtils.isS2CDevice(context)){
                KeySetUploadUtils.uploadKeySetList(viewModel, "4", keys);
            }

            printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public int getWordsCount() {
                    return keys.size();
                }

                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    KeySetEntity key = keys.get(index);
                    // Only a printDateFlag of exactly 1 turns the date on. S2C entries have it
                    // forced off a few lines below, whatever the flag says.
                    boolean openDate = 1 == key.getPrintDateFlag();
                    WordsPrintBean wordsPrintBean = new WordsPrintBean(key.getWord(), openDate);
                    wordsPrintBean.setVariousMode(0);
                    wordsPrintBean.setTimeFlag(0);
                    if (s2c){
                        wordsPrintBean.setOpenDate(false);
                        wordsPrintBean.setPrintBitmap(CreateWordsBitmapHelper.createS2cWords1PrintBitmap(context, key.getWord()));
                    }else {
                        // The flag is passed as its decimal string, so a flag of 1 becomes "1".
                        wordsPrintBean.setPrintBitmap(CreateWordsBitmapHelper.createSingleWordPrintBitmap(context, key.getWord(), String.valueOf(key.getPrintDateFlag()), true));
                    }
                    if (s2c){
                        wordsPrintBean.setDisplayBitmap(CreateWordsBitmapHelper.createS2cWords1ShowBitmap(context, key.getWord()));
                    }else {
                        wordsPrintBean.setDisplayBitmap(CreateWordsBitmapHelper.createSingleWordShowS2Bitmap(context, key.getWord(), String.valueOf(key.getPrintDateFlag())));
                    }

                    return wordsPrintBean;
                }

                @Override
                public int getWordsPackageIndex() {
                    // S2C entries go to package index 1, and all other entries to package index 0.
                    return s2c ? 1 : 0;
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    // On full success, the dialog closes, the view model marks the update done and
                    // clears the unsent flag. S2C devices also push the updated names.
                    ToastUtils.showShortSafe(R.string.word_upate_success);
                    updateDialog.dismiss();
                    viewModel.updateComplete();
                    viewModel.saveUnUpdateData(false);
                    if (DeviceUtils.isS2CDevice(KeySetGeneralActivity.this)){
                        KeySetUploadUtils.updateGuanNameDataToS2C(keys, viewModel);
                    }
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    // On failure, only the dialog closes; the unsent-data state is left unchanged,
                    // so the leave prompt still applies.
                    ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                    updateDialog.dismiss();
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // Dividing by the float length keeps this from being integer division. With 4
                    // keys, entryIndex 0 gives 25 and entryIndex 3 gives 100.
                    int progress = (int) (((entryIndex + 1) / length) * 100);
                    updateDialog.setUpdateProgress(progress);
                }
            });
        }).start();
    }

    /**
     * Edit mode shows only Complete on the right side; normal mode shows only the regular
     * controls.
     */
    public void changeActionBarState(boolean isEdit) {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isEdit ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * The local title shadows the field, so the field keeps the base text and repeated calls never
     * stack count suffixes.
     */
    public void replaceTab(int total, int maxValue) {
        String title = this.title + "(" + total + "/" + maxValue + ")";
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(total != 0 ? View.VISIBLE : View.GONE);
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    /**
     * Puts both sides of the title bar back into normal mode: regular right controls, and back
     * instead of cancel on the left.
     */
    public void resetMoreState(){
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    /**
     * Order matters here. The keyboard is hidden first. A pending custom sort is then committed
     * and the activity stays open. Only after that is the user prompted about unsent data, or the
     * activity finished.
     */
    public void checkUpdateTips() {
        if (manager.isShowKeyboard()) {
            KeyboardManager.hideSoftKeyBoard(this);
        }
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }

        if (viewModel.updateTipsCheck()){
            showUnUpdateTips();
        }else {
            finish();
        }
    }

    /**
     * Follows the same order as checkUpdateTips but does not hide the keyboard, and falls back to
     * the default back behavior instead of calling finish.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
            return;
        }

        if (viewModel.updateTipsCheck()){
            showUnUpdateTips();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * The soft keyboard is hidden from the focused window before the activity pauses. The unbind
     * is wrapped in try because unbindService throws when the connection is not currently bound.
     */
    @Override
    protected void onPause() {
        if (getCurrentFocus() != null){
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
        }

        try {
            if (isBind && connection != null) {
                unbindService(connection);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onPause();
    }

    /**
     * The service is bound again on every resume. BIND_AUTO_CREATE creates the service if needed,
     * and isBind records whether the bind request succeeded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        isBind = bindService(intent, connection, BIND_AUTO_CREATE);

    }

    /**
     * The tips popup is dismissed before super.onDestroy, so its window does not outlive the
     * activity. After that, the view model is disposed, keep-screen-on is cleared, the EventBus
     * registration is dropped if present and the print status listener is detached.
     */
    @Override
    protected void onDestroy() {
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        viewModel.dispose();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (printService != null){
            printService.addPrintStatusListener(null);
        }
    }

    private PrintService printService = null;
    private boolean isBind;
    /**
     * The binder is cast to PrintServiceBinder, which assumes the service runs in this process.
     * Connecting attaches this activity's status listener to the service.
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
     * Forwards printer status to dialogs. Can-print is ignored, and a cancel just closes the
     * printing dialog.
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
            // The printing dialog always closes. The activity finishes only on success and only if
            // it is not already finishing.
            dismissPrintingDialog();
            if (!isFinishing()) {
                if (success) {
                    finish();
                }
            }
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // The callback is posted to the UI thread so the dialog is always built there,
            // whatever thread the service calls from. Both button handlers are empty.
            runOnUiThread(() -> {
                showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId),
                        iconResId, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {

                            }
                        }, errorType);
            });
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Shown on the main looper after 200 ms. If printing can continue, the left button is
            // cancel, and the right button shows buttonText and reopens the printing dialog.
            // Otherwise the printing dialog closes first, and only the left button carries
            // buttonText.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                showPrinterStatusDialog(message, iconResId,
                        canContinue ? getString(R.string.mine_info_cancel) : buttonText,
                        !canContinue ? ("") : (buttonText),
                        0, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                                dismissPrintingDialog();
                            }

                            @Override
                            public void onRightClick() {
                                if (printService != null && canContinue) {
                                    showPrintingDialog();
                                }
                            }
                        }, errorType);
            }, 200);
        }
    };
}
