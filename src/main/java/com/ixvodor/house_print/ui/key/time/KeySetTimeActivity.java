/*
 * Hosts one time-unit fragment for editing expiry-time keys, and sends the edited list to a bound
 * print service as expiration days. The fragment reports back through a listener: batch mode
 * toggles the title-bar buttons, tab counts rewrite the title, and updateEntry stores the list in
 * updatedKeys. That list is then either dispatched at once or held until the connect-and-search
 * launcher returns RESULT_OK. The print service is bound in onResume and unbound in onPause, and
 * the status listener is attached once the service connects. Back navigation first leaves custom
 * sort, then asks about unsaved edits before finishing.
 */
package com.ixvodor.house_print.ui.key.time;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetTimeBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.ui.key.bean.ExpirationTimeType;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitFragment;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 密钥设置 -时间设置
 */
public class KeySetTimeActivity extends BasePrintActivity<ActivityKeySetTimeBinding, KeySetTimeViewModel> {

    /**
     * Device-specific base title chosen in initTitle; replaceTab appends the count suffix to it,
     * so it stays empty if no device check matches.
     */
    private String title = "";
    private View actionLeftView;
    private View actionRightView;
    /**
     * Result of bindService in onResume; onPause unbinds only when it is true.
     */
    private boolean isBind;
    /**
     * Device name prefixes passed to ActivityHelper.isConnectAndSearch; initNamePre refills it
     * with the single short device name.
     */
    private final ArrayList<String> namePre = new ArrayList<>();
    /**
     * Each popup field is passed to ActivityHelper on the next show and replaced by the instance
     * it returns.
     */
    private PopupWindow highlightPop;
    private PopupWindow rightMenuPop;
    private KeySetTimeUnitFragment timeUnitFragment;
    /**
     * Last list from updateEntry, held so the launcher callback can dispatch it after the connect
     * flow returns.
     */
    private List<KeySetEntity> updatedKeys;

    /**
     * Null until onServiceConnected; dispatchDayList uses it directly, so a dispatch expects a
     * connected service.
     */
    private PrintService printService = null;

    /**
     * Registered at construction, as the Activity Result API requires before the activity starts.
     * When the connect screen returns RESULT_OK, the stored updatedKeys are dispatched; any other
     * result drops the update.
     */
    private final ActivityResultLauncher<Intent> keySettingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            dispatchDayList(updatedKeys);
        }
    });

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's own binder type to reach the service instance,
            // and the status listener is attached at once so print events reach this activity.
            PrintService.PrintServiceBinder printService = (PrintService.PrintServiceBinder) service;
            KeySetTimeActivity.this.printService = printService.getService();
            KeySetTimeActivity.this.printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the listener on the service reference still held; printService itself is not
            // reset to null.
            KeySetTimeActivity.this.printService.addPrintStatusListener(null);
        }
    };

    /**
     * Converts the keys into WordsPrintDateBean entries and writes them in two stages:
     * doUpdateLanguageModel first, then doOperatePrinterSetExpirationDays from either its success
     * or its failure callback. The days are therefore sent whatever the basic-info step returns;
     * only the success path also syncs S2C devices.
     */
    private void dispatchDayList(List<KeySetEntity> list) {
        ArrayList<WordsPrintDateBean> expirationDays = new ArrayList<>();
        for (KeySetEntity wordAdapterDataBean : list) {
            String word = wordAdapterDataBean.getWord();
            // Keys whose word is null, empty or only whitespace are skipped.
            if (TextUtils.isEmpty(word)) {
                continue;
            }

            word = word.trim();
            if (TextUtils.isEmpty(word)) {
                continue;
            }

            int unit = wordAdapterDataBean.getUnit();
            // The trimmed word is parsed as the integer amount; for example " 30 " with unit
            // MONTHS becomes the pair (30, 1).
            expirationDays.add(new WordsPrintDateBean(Integer.parseInt(word), covertDeviceUnit(unit)));
        }

        // Non-S2C devices upload the whole list, skipped entries included, right away with type
        // "1"; S2C devices upload only after the printer confirms, in the success branch below.
        if (!DeviceUtils.isS2CDevice(this)) {
            KeySetUploadUtils.uploadKeySetList(viewModel, "1", list);
        }

        printService.doUpdateLanguageModel(new IPrinterSetBasicInfoInterface() {
            @Override
            public void OnPrinterSetBasicInfoFailedEvent() {
                // The basic-info step failed: the days are still sent, but without the S2C sync
                // step.
                KeySetTimeActivity.this.printService.doOperatePrinterSetExpirationDays(expirationDays, new IPrinterDaysParamInterface() {
                    @Override
                    public void OnPrinterSetExpirationDaysFailedEvent() {
                        ToastUtils.showShortSafe(R.string.device_upgrade_fail);
                    }

                    @Override
                    public void OnPrinterSetExpirationDaysSuccessEvent() {
                        ToastUtils.showShortSafe(R.string.word_upate_success);
                        timeUnitFragment.updateComplete();
                    }
                });
            }

            @Override
            public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int smallGapSpacing, int largeGapSpacing, int fontSize, int paperIndex,
                                                          int fontSpeed, EnumManageUtils.ExpireDateMode expireDateMode, int autoPrintNum, boolean isLiteMode) {
                KeySetTimeActivity.this.printService.doOperatePrinterSetExpirationDays(expirationDays, new IPrinterDaysParamInterface() {
                    @Override
                    public void OnPrinterSetExpirationDaysFailedEvent() {
                        ToastUtils.showShortSafe(R.string.device_upgrade_fail);
                    }

                    @Override
                    public void OnPrinterSetExpirationDaysSuccessEvent() {
                        ToastUtils.showShortSafe(R.string.word_upate_success);
                        timeUnitFragment.updateComplete();
                        // S2C devices sync the time data only after the printer has accepted it.
                        if (DeviceUtils.isS2CDevice(KeySetTimeActivity.this)) {
                            DeviceUtils.getDeviceShowName(KeySetTimeActivity.this);
                            KeySetUploadUtils.updateTimeDataToS2C(list, viewModel);
                        }
                    }
                });
            }

            @Override
            public void OnPrinterVariousMode(int variousMode) {
            }
        });
    }

    /**
     * Print status callbacks from the service; they close or show print dialogs, and a successful
     * print end finishes the activity.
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
            dismissPrintingDialog();
            // The isFinishing check keeps finish from running twice; a failed print keeps the
            // screen open.
            if (!isFinishing() && success) {
                finish();
            }
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // runOnUiThread puts the dialog on the main thread; both of its buttons do nothing.
            runOnUiThread(() -> showPrintOverHotDialog(
                    getString(titleResId),
                    0,
                    "",
                    getString(buttonTextResId),
                    iconResId,
                    new AppDialogBuilder.OnViewClickListener() {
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
            // Runs on the main looper 200 ms later, so the dialog is shown from the UI thread
            // whatever thread reports the error.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // A non-cancellable error closes the printing dialog first. The status dialog then
                // shows buttonText on the left and an empty right button.
                if (!canContinue) {
                    dismissPrintingDialog();
                }
                showPrinterStatusDialog(
                        message,
                        iconResId,
                        (canContinue ? getString(R.string.mine_info_cancel) : buttonText),
                        (!canContinue ? "" : buttonText),
                        0, new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {
                                dismissPrintingDialog();
                            }

                            @Override
                            public void onRightClick() {
                                // Continue reopens the printing dialog only when the error allows
                                // continuing and a service is held.
                                if (printService != null && canContinue) {
                                    showPrintingDialog();
                                }
                            }
                        }, errorType);
            }, 200);
        }
    };

    /**
     * Asks what to do with unsaved edits. On S2C devices confirming finishes without saving; on
     * others it saves pending data through saveUnUpdateData(true) before finishing. The other
     * choice in both cases starts the update through onUpdateEntryCommand.
     */
    private void showUnUpdateTips() {
        if (DeviceUtils.isS2CDevice(this)) {
            DialogUtils.showS2CUpdateDataTips(this, this::finish, () -> timeUnitFragment.onUpdateEntryCommand());
        } else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this, view -> {
                timeUnitFragment.saveUnUpdateData(true);
                finish();
            }, view -> timeUnitFragment.onUpdateEntryCommand());
        }
    }

    /**
     * Title-bar back handler: hides the keyboard, then leaves custom sort mode if it is active,
     * else prompts when unsaved edits exist, else finishes. Unlike onBackPressed it also handles a
     * null fragment.
     */
    public void checkUpdateTips() {
        if (timeUnitFragment != null) {
            timeUnitFragment.hideKeyboardByBack();
            if (timeUnitFragment.hasCustomSort()) {
                resetMoreState();
                timeUnitFragment.completeCommand();
            } else {
                if (timeUnitFragment.updateTipsCheck()) {
                    showUnUpdateTips();
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    // 映射关系
    public int covertDeviceUnit(int value) {
        // Maps ExpirationTimeType values to the printer's unit codes: YEARS gives 4, MONTHS 1,
        // DAYS 0 and HOURS 5; any other value also yields 0, the same as DAYS.
        if (value == ExpirationTimeType.YEARS.getValue()) {
            return 4;
        }
        if (value == ExpirationTimeType.MONTHS.getValue()) {
            return 1;
        }
        if (value == ExpirationTimeType.DAYS.getValue()) {
            return 0;
        }
        if (value == ExpirationTimeType.HOURS.getValue()) {
            return 5;
        }
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.word_title_date;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_time;
    }

    @Override
    public void initData() {
        // The fragment is created last, after the action bar views exist, because its listener
        // callbacks use actionRightView.
        initNamePre();
        initTitle();
        initSimpleActionBar();
        initTabFragment();
        setEdgeToEdgeEnabled(false);
    }

    public void initNamePre() {
        namePre.clear();
        namePre.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    public void initSimpleActionBar() {
        // The title-bar back arrow runs the same unsaved-edit flow as checkUpdateTips.
        getSimpleTitleBarBuilder().setLeftClickListener(view -> checkUpdateTips());
        ItemActionLeftBinding leftBinding = ItemActionLeftBinding.inflate(getLayoutInflater());
        actionLeftView = leftBinding.getRoot();
        LayoutKeySetTimeActionRightBinding rightBinding = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater());
        actionRightView = rightBinding.getRoot();

        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);

        // Cancel leaves custom sort mode, restoring the normal buttons and undoing the fragment's
        // sort.
        actionLeftView.findViewById(R.id.actionLeftCancel).setOnClickListener(view -> {
            resetMoreState();
            timeUnitFragment.sortCustomCancel();
        });

        // Delete swaps the right-hand area for the Complete button and puts the fragment into
        // batch delete.
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setOnClickListener(view -> {
            actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
            actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
            timeUnitFragment.showBatchDeleteState();
        });

        actionRightView.findViewById(R.id.keySetTimeRightMore).setOnClickListener(view -> showRightMenuPop());

        // Complete restores the normal buttons and lets the fragment finish the current batch or
        // sort action.
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setOnClickListener(view -> {
            resetMoreState();
            timeUnitFragment.completeCommand();
        });
    }

    public void initTabFragment() {
        // commitAllowingStateLoss lets the replace go through even after state is saved, at the
        // cost of possibly losing it on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_contain, createTimeUnitFragment())
                .commitAllowingStateLoss();
    }

    public KeySetTimeUnitFragment createTimeUnitFragment() {
        // Stored in timeUnitFragment, which the title-bar actions and back handling use.
        timeUnitFragment = KeySetTimeUnitFragment.newInstance(0);
        timeUnitFragment.setOnStateChangeListener(new KeySetTimeUnitFragment.OnStateChangeListener() {

            @Override
            public void initHighLight(View removeView, View addView) {
                initHighLightFragment(removeView, addView);
            }

            @Override
            public void onStateChange(boolean isBatch) {

                // Batch mode shows only Complete; normal mode shows the delete and more layout.
                actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isBatch ? View.GONE : View.VISIBLE);
                actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(!isBatch ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabCount(int position, int count, int diff) {
                replaceTab(count, diff);
            }

            @Override
            public void updateEntry(List<KeySetEntity> list) {
                // A null or empty list is reported as a failure and never stored.
                if (list == null || list.isEmpty()) {
                    ToastUtils.showShortSafe(getString(R.string.device_upgrade_fail));
                    return;
                }

                updatedKeys = list;
                // When isConnectAndSearch returns false, dispatch waits for the launcher's
                // RESULT_OK, which reuses updatedKeys.
                if (!ActivityHelper.isConnectAndSearch(KeySetTimeActivity.this, namePre, keySettingResultLauncher)) {
                    return;
                }

                dispatchDayList(updatedKeys);
            }
        });
        return timeUnitFragment;
    }

    public void initTitle() {
        // Checks run in order, so the last matching device wins; with no match the title stays
        // empty.
        if (DeviceUtils.isS2ADevice(this)) {
            title = getString(R.string.key_set_time_sa_title);
        }
        if (DeviceUtils.isS2BDevice(this)) {
            title = getString(R.string.key_set_time_sb_title);
        }
        if (DeviceUtils.isS2CDevice(this)) {
            title = getString(R.string.key_set_time_sc_title);
        }

        getSimpleTitleBarBuilder().setTitleText(title);
        // Stores the device upload type on the view model.
        viewModel.setMachineType(DeviceUtils.getDeviceUploadType());
    }

    private void initHighLightFragment(View removeView, View addView) {
        // Four highlight targets: the delete and more icons with radius 10 and padding 6, the
        // fragment's remove view with radius 10 and no padding, and its add view with neither.
        List<HighLightInfo> highLightInfos = new ArrayList<>();
        highLightInfos.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightDelete)
                , new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        highLightInfos.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightMore)
                , new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        highLightInfos.add(new HighLightInfo(removeView
                , new HighLightInfoRadius(10), new HighLightInfoPadding(0)));
        highLightInfos.add(new HighLightInfo(addView
                , new HighLightInfoRadius(0), new HighLightInfoPadding(0)));

        // The popup's callback tells the fragment to remove its guide item.
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, highLightInfos, () -> timeUnitFragment.removeGuideItem());
    }

    private void showRightMenuPop() {
        // Of the menu actions, one starts custom sort and one resets the fragment; the two null
        // slots add no action.
        rightMenuPop = ActivityHelper.showRightMenuPop(this,
                actionRightView.findViewById(R.id.keySetTimeRightMore),
                actionRightView,
                rightMenuPop, true,
                true, false,
                () -> timeUnitFragment.sortCustom(), null,
                null, () -> timeUnitFragment.reset());
    }

    public void replaceTab(int count, int diff) {
        // For example, title "Time" with count 3 and diff 10 gives "Time(3/10)"; delete is hidden
        // when count is 0.
        String titleText = title + "(" + count + "/" + diff + ")";
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        getSimpleTitleBarBuilder().setTitleText(titleText);
    }

    @Override
    public void onBackPressed() {
        // Same order as checkUpdateTips, but without hiding the keyboard and without a null check
        // on the fragment.
        if (timeUnitFragment.hasCustomSort()) {
            resetMoreState();
            timeUnitFragment.completeCommand();
        } else {
            if (timeUnitFragment.updateTipsCheck()) {
                showUnUpdateTips();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Returns the title bar to normal: the more layout is visible, Complete is hidden, and Cancel
     * is replaced by Back.
     */
    public void resetMoreState() {
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag and detaches the status listener so the service stops
        // calling into this destroyed activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (printService != null) {
            printService.addPrintStatusListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard before the screen leaves the foreground.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        try {
            // Pairs with the bind in onResume, so the service is bound only while this screen is
            // in the foreground; errors from unbinding are printed and ignored.
            if (isBind && connection != null) {
                unbindService(connection);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        // Binds on every resume; BIND_AUTO_CREATE starts the service if needed, and
        // onServiceConnected then sets printService.
        isBind = bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public KeySetTimeViewModel initViewModel() {
        // Created through WidgetFactory, since the view model's constructor takes a repository as
        // well as the Application.
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetTimeViewModel.class);
    }
}
