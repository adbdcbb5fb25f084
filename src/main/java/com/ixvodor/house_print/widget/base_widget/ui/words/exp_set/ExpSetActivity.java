/*
 * Lets a user who is logged in edit one date value, a number with a day or month unit, and upload
 * it to a connected printer. The value lives in ExpSetViewModel. Edits made through the unit field
 * or the unit dialog set isChangeOperate, which decides whether leaving the page saves a local
 * copy and prompts for an upload. An upload runs as a chain: dispatchExpSetList checks the
 * connection or launches device search, asks for confirmation on low battery, and calls
 * checkFirmwareVersion. That may offer a firmware update before dispatchWordsUploadMachine saves
 * the value and dispatchDayList sends it through the bound PrintService. The service is bound in
 * onResume and unbound in onPause, and battery state arrives as EventBus events.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.exp_set;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityExpSetBinding;
import com.ixvodor.house_print.widget.base_widget.event.S1BatchUpdateWordsEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.listener.OnDeviceNeedUpdateFirmwareCallback;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsDataHelper;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DateUnitDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpSetActivity extends BaseBindingActivity<ActivityExpSetBinding, ExpSetViewModel> implements OnDeviceNeedUpdateFirmwareCallback {


    /**
     * Intent key for the BTN_INDEX value that picks which entry this screen edits. It also picks
     * the title and the analytics label.
     */
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    /**
     * Starts as DATE but is overwritten in initData by the intent extra. An intent without the
     * extra leaves it null, which then gets the classification title and text.
     */
    String btnIndex = BTN_INDEX.DATE.getValue();
    /**
     * Dirty flag. It is set by unit selection and by typing in edit mode, and cleared after a
     * successful upload. When set, onBackPressed saves the value and offers to upload.
     */
    private boolean isChangeOperate;
    private DateUnitDialog unitDialog;
    private boolean firmwareNeedUpdate;
    private PrintService printService = null;
    /**
     * Low-battery state from autoCheckPrintState. While true, each upload path shows a
     * confirmation dialog before the firmware check.
     */
    private boolean isUpdateLow;
    /**
     * Prefix for analytics labels. initData switches it to "S1P|" when the S1P theme check passes.
     */
    String machinePre = "S1|";

    private boolean isBind;

    /**
     * Reduces the stored firmware string to digits by stripping V, v, underscores and dots, then
     * compares it as a long. For example, "v2.1_5.0" becomes 21550. Comparing digit strings this
     * way means a string with fewer digits compares as smaller.
     */
    private void checkFirmwareVersion() {
        ConnectionApplication connPlication = (ConnectionApplication) BaseApplication.get();
        String firmware = connPlication.getFirmware();
        try {
            // A null firmware string or characters left after stripping throw here. The catch then
            // only prints the trace, so neither the firmware dialog nor the upload runs.
            long currentVersion = Long.parseLong(firmware.replace("V","").replace("v","").replace("_", "").replaceAll("\\.", ""));
            long needUpdateOftenVersion = Long.parseLong("V1.0_240131.1".replace("V","").replace("v","").replace("_", "").replaceAll("\\.", ""));
            // Older firmware gets the update dialog, whose left button still continues the upload.
            // Firmware at or above the threshold uploads directly.
            if (currentVersion < needUpdateOftenVersion) {
                showUpdateFirmwareDialog();
            } else {
                dispatchWordsUploadMachine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exp_set;
    }

    @Override
    public int getTitleRes() {
        return R.string.word_date_classification;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, replacing the DATE default.
            btnIndex = getIntent().getStringExtra(EXTRA_INDEX);
        }
        // Checks EXP first so a null btnIndex still gets a title, the classification one.
        getSimpleTitleBarBuilder().setTitleText(getString(BTN_INDEX.EXP.getValue().equals(btnIndex) ? R.string.word_title_date : R.string.word_date_classification));
        showS1Notice();
        // Loads the value for this entry. The result comes back through showNoUpdateTips or
        // canUpdateExpEvent, observed in initViewObservable.
        viewModel.getData(btnIndex);
        // Result launchers must be registered before the activity reaches STARTED, so this happens
        // during setup and not in the click path that launches it.
        searchDeviceLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Back from device search with a device connected. Low battery asks for
                    // confirmation before the firmware check. Otherwise the check runs
                    // directly.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        //连接上设备
                        if (!viewModel.isEmptyExp()) {
                            // Set by the EventBus battery handler. It uses the same low-power
                            // confirmation as dispatchExpSetList, but with a different message.
                            if (isUpdateLow) {
                                DialogUtils.showTipsCommonDialog(this, getString(R.string.device_low_power),
                                        getString(R.string.word_continue_update),
                                        getString(R.string.mine_info_cancel),
                                        getString(R.string.word_continue_update),
                                        null,
                                        view -> {
                                            // 检查是否需要更新固件
                                            checkFirmwareVersion();
                                        });
                            } else {
                                // 检查是否需要更新固件
                                checkFirmwareVersion();
                            }
                        } else {
                            // Reached when the user connects a device but the value is empty, so
                            // there is nothing to send.
                            ToastUtils.showShort(R.string.word_update_empty);
                        }
                    }
                });

        if (DeviceUtils.checkS1PThemeForDevice(this)) {
            machinePre = "S1P|";
        }
    }

    /**
     * Launches DeviceSearchActivity from dispatchExpSetList. Its OK result resumes the upload
     * chain.
     */
    private ActivityResultLauncher searchDeviceLauncher;
    private final ServiceConnection connection = new ServiceConnection() {
        /**
         * 连接建立
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // PrintService runs in this process, so its binder can be cast to get the service
            // instance. dispatchDayList uses that instance to talk to the printer.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
        }

        /**
         * 当调用端与service的连接意外终止时，会调用这个方法
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only clears the status listener. printService keeps the old instance until the next
            // onServiceConnected.
            printService.addPrintStatusListener(null);
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // That matters when this setup runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Dismissing the notice stores a flag, so showS1Notice skips it on later visits.
        binding.ivCloseNotice.setOnClickListener(v -> {
            CacheUtils.FLAG_READ_EXP_SET_UPDATE_NOTICE.putValue(true, this);
            binding.llNotice.setVisibility(View.GONE);
        });

        binding.expSetUnit.setOnClickListener(view -> {
            // Each editing action is gated on login and shows a dialog that routes to the login
            // page.
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            // Creates the dialog once and reuses it. Its listener is attached only at creation.
            if (unitDialog == null) {
                unitDialog = new DateUnitDialog(this);
                unitDialog.setOnDateUnitSelect(new DateUnitDialog.OnDateUnitSelect() {
                    @Override
                    public void onClose() {
                        // Closing the dialog switches the field into edit mode and opens the
                        // keyboard 200 ms later.
                        viewModel.isEditField.set(true);
                        binding.etSetUnit.postDelayed(() -> {
                            KeyboardManager.showSoftKeyBoard(ExpSetActivity.this, binding.etSetUnit);
                        }, 200);
                    }

                    @Override
                    public void onSelect(DATE_UNIT date_unit) {
                        // A new unit clears the number so an old count isn't paired with the new
                        // unit.
                        viewModel.itemNameField.set("");
                        viewModel.setUnit(date_unit);
                        isChangeOperate = true;
                    }
                });
            }
            // Marks the unit currently in the view model before showing the dialog. The keyboard
            // is hidden so it doesn't cover the dialog.
            unitDialog.setSelectState(viewModel.getUnitKey());
            KeyboardManager.hideSoftKeyBoard(this);
            if (!unitDialog.isShowing()) {
                unitDialog.show();
            }
        });

        binding.llExpEdit.setOnClickListener(view -> {
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            viewModel.isEditField.set(true);
            binding.etSetUnit.postDelayed(() -> {
                KeyboardManager.showSoftKeyBoard(this, binding.etSetUnit);
            }, 200);
        });

        binding.btnUpdate.setOnClickListener(view -> {
            if (UserManager.instance().needLogin()) {
                showLoginDialog();
                return;
            }
            // An empty value sends nothing. In that case updateBtnRes has usually disabled the
            // button already.
            if (viewModel.isEmptyExp()) {
                return;
            }

            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_set_update_confirm_tip), null, view1 -> {
                dispatchExpSetList();
            });
        });

        binding.etSetUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes count as user edits only while the field is in edit mode, so
                // changes made outside edit mode don't mark the page dirty.
                if (viewModel.isEditField.get()) {
                    isChangeOperate = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel.isEditField.get()) {
                    isChangeOperate = true;
                    // An empty field disables the update button, and any text enables it.
                    updateBtnRes(!TextUtils.isEmpty(s.toString()));

                    if (!TextUtils.isEmpty(s)) {
                        String classification = getString(R.string.word_date_classification);
                        String txtDate = BTN_INDEX.EXP.getValue().equals(btnIndex) ? getString(R.string.word_title_date) : classification;
                        // The label joins the prefix, the page label, the typed text and the unit
                        // text, for example "S1|" + label + ": 3" + unit.
                        AnalyticsUtils.onEvent("2.0_S1_setWord_edit_click", machinePre + txtDate + ": " + s + viewModel.dateUnitField.get());
                    }
                }
            }
        });

        viewModel.showNoUpdateTips.observe(this, bean -> {
            boolean emptyExp = viewModel.isEmptyExp();
            // The stored flag per btnIndex ensures the upload prompt appears only once for
            // non-empty data. onBackPressed resets the flag to false after an unsent change, and
            // dispatchWordsUploadMachine sets it to true after sending.
            if (!WordsDataHelper.get().checkShowUpdateTips(this, btnIndex, 0)
                    && !emptyExp) {
                WordsDataHelper.get().saveShowUpdateTips(this, btnIndex, true, 0);
                DialogUtils.showTipsNeedUpdateWordsDialog(this, view -> dispatchExpSetList());
            }
            updateBtnRes(!emptyExp);
        });

        viewModel.canUpdateExpEvent.observe(this, aBoolean -> {
            updateBtnRes(aBoolean);
        });
    }

    /**
     * Single place that sets the update button's look and whether it can be tapped. Both clickable
     * and enabled follow the same flag.
     */
    public void updateBtnRes(boolean canUpdate) {
        binding.btnUpdate.setBackgroundResource(canUpdate ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_cdcdd4_r360_bg);
        binding.btnUpdate.setClickable(canUpdate);
        binding.btnUpdate.setEnabled(canUpdate);
    }

    @Override
    public void onBackPressed() {
        // Emptiness is read before anything else, so an empty value never triggers the upload
        // prompt, only the local save.
        boolean emptyExp = viewModel.isEmptyExp();
        KeyboardManager.hideSoftKeyBoard(this);
        if (isChangeOperate) {
            // Unsent changes are saved locally whether or not the user then uploads.
            viewModel.saveCacheJsonByUser(this);
            WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, 0);
        }
        if (!emptyExp && isChangeOperate) {
            // One button finishes the page and the other starts the upload chain. The page stays
            // open until the user chooses.
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.word_update_not_yet),
                    view1 -> {
                        finish();
                    }, view1 -> {
                        dispatchExpSetList();
                    });
            return;
        }
        finish();
    }

    @Override
    public void onUpdateFirmware(boolean updateFirmware) {
        // Stored when the firmware callback fires. The update decision below is made by
        // checkFirmwareVersion.
        this.firmwareNeedUpdate = updateFirmware;
    }

    private void dispatchWordsUploadMachine() {
        // Seconds since the epoch, truncated to int, passed to the view model with the upload.
        int loginTime = (int) (System.currentTimeMillis() / 1000);
        viewModel.saveCacheJsonByUser(this);
        viewModel.uploadDateBeUse(loginTime);
        // Records that the current value has been sent, so showNoUpdateTips won't prompt again for
        // this entry.
        WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, true, 0);
        // 保存之后上传
        dispatchDayList();
    }

    /**
     * The connection is checked again here because the user may have passed through dialogs since
     * dispatchExpSetList checked it.
     */
    private void dispatchDayList() {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean isConnected = application.isDeviceIsConnect();
        if (!isConnected) {
            ToastUtils.showLongSafe(R.string.word_set_exp_failed);
            return;
        }

        ArrayList<WordsPrintDateBean> datelist = new ArrayList<>();
        // unit_type_day is 1 for days and 0 for months. The XOR flips it, so the bean gets 0 for
        // days and 1 for months.
        int unit_type_day = viewModel.isDay() ? 1 : 0; // 0 月，1日
        // itemNameField must hold a decimal integer. For example, "30" with the day unit becomes a
        // bean of (30, 0).
        datelist.add(new WordsPrintDateBean(Integer.parseInt(viewModel.itemNameField.get()), (unit_type_day ^ 1)));

        // printService is the instance set in onServiceConnected. Exactly one of the two callbacks
        // reports the outcome.
        printService.doOperatePrinterSetExpirationDays(datelist, new IPrinterDaysParamInterface() {
            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                ToastUtils.showShortSafe(R.string.word_set_exp_failed);
                boolean canUpdate = true;
                // The failure path posts its UI change to the main thread. It re-enables the
                // button and keeps the page dirty, so backing out still offers a retry.
                runOnUiThread(() -> {
                    updateBtnRes(canUpdate);
                    isChangeOperate = canUpdate;
                });
            }

            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                ToastUtils.showShortSafe(R.string.word_upate_success);

                String classification = getString(R.string.word_date_classification);
                String txtDate = BTN_INDEX.EXP.getValue().equals(btnIndex) ? getString(R.string.word_title_date) : classification;
                AnalyticsUtils.onEvent("2.0_S1_setWord_update_click", machinePre + txtDate + "：" + viewModel.itemNameField.get() + viewModel.dateUnitField.get());

                // Success disables the button and clears the dirty flag, so onBackPressed finishes
                // without prompting.
                boolean canUpdate = false;
                updateBtnRes(canUpdate);
                isChangeOperate = canUpdate;
            }
        });
    }

    /**
     * Entry point for every upload: the update button, the one-time prompt and the back-press
     * prompt. Each path leads to checkFirmwareVersion, either directly or after a dialog.
     */
    private void dispatchExpSetList() {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean isConnected = application.isDeviceIsConnect();
        // A connected flag without a stored Bluetooth device is still treated as not connected.
        if (!isConnected || application.getBluetoothDevice() == null) {
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.printer_error_no_conenct), getString(R.string.mine_info_cancel), getString(R.string.main_go_connect), null, view -> {
                Intent intent = new Intent(this, DeviceSearchActivity.class);
                // Asks the search screen to start scanning on its own, limited to names with the
                // one "S1S" prefix. On an OK result, the launcher callback in initData continues
                // the chain.
                intent.putExtra("auto_search", true);
                intent.putExtra("s1s_search", true);
                ArrayList<String> preArray = new ArrayList<>(1);
                preArray.add("S1S");
                intent.putStringArrayListExtra("pre_search", preArray);
                searchDeviceLauncher.launch(intent);
            });
            return;
        }
        if (isUpdateLow) {
            // 弹窗
            DialogUtils.showTipsCommonDialog(this, getString(R.string.device_low_power),
                    getString(R.string.word_update_low_power_tip),
                    getString(R.string.mine_info_cancel),
                    getString(R.string.word_continue_update),
                    null,
                    view -> {
                        // 检查是否需要更新固件
                        checkFirmwareVersion();
                    });
        } else {
            // 检查是否需要更新固件
            checkFirmwareVersion();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared only if the service was connected at some point.
        if (printService != null) {
            printService.addPrintStatusListener(null);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding each time the page pauses pairs with binding in each onResume. isBind records
        // whether bindService succeeded.
        if (isBind && connection != null) {
            unbindService(connection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 绑定打印服务
        Intent intent = new Intent(this, PrintService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        isBind = bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * Not closable by touching outside. The left button skips the firmware update and uploads
     * anyway. The right button opens the device info page with a flag marking where it came from.
     */
    private void showUpdateFirmwareDialog() {
        new AppDialogBuilder(this).isShowTitle(true).setShowRightClose(false).setTitle(getString(R.string.device_found_new_version))
                .setContent(getString(R.string.device_found_new_version_des)).setCancelOutOutSide(false)
                .setLeftString(getString(R.string.word_continue_update)).setRightString(getString(R.string.device_update_fw)).setShowRightCloseImage(true).setAllDismission(true).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        dispatchWordsUploadMachine();
                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(ExpSetActivity.this, DeviceInfoActivity.class);
                        intent.putExtra(DeviceInfoActivity.PAGE_PAGE_FROM_MAIN_OR_EXP, true);
                        startActivity(intent);
                    }
                }).build().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent info) {
        // Battery events are ignored once the page is closing, or when the device theme is not
        // S1-series.
        if (isFinishing()) {
            return;
        }
        if (!DeviceUtils.checkS1SeriesThemeForDevice(this)) {
            return;
        }
        try {
            HashMap<PrintService.AutoCheckStatus, Object> hashMap = info.getHashMap();
            Object isCharging = hashMap.get(PrintService.AutoCheckStatus.isCharging);
            Object electricityPercent = hashMap.get(PrintService.AutoCheckStatus.electricityPercent);
            // Missing values default to "0", so an event without charging data counts as not
            // charging. While charging, isUpdateLow keeps its previous value.
            boolean isChargingFlag = StringUtils.convertObject(isCharging, "0").equals("1");
            if (!isChargingFlag) {
                int percent = StringUtils.toInt(StringUtils.convertObject(electricityPercent, "0"));
                if (DeviceUtils.checkS1PThemeForDevice(this)) {
                    // For S1P the threshold is numeric, 30 percent or less. Other S1 devices
                    // compare the level text from calcS1SPower with the low-level string.
                    isUpdateLow = percent <= 30;
                } else {
                    String powerText = DeviceUtils.calcS1SPower(percent);
                    isUpdateLow = getString(R.string.device_low).equals(powerText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onS1UpdateWordsEvent(S1BatchUpdateWordsEvent event) {
        // 上传词条完毕
        finish();
    }

    private void showLoginDialog() {
        DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips), getString(R.string.custom_need_login), null, view -> {
            ARouter.getInstance()
                    .build("/app/login")
                    .navigation();
        });
    }

    private void showS1Notice() {
        // The notice shows only for the S1S theme, only until the user dismisses it, and only when
        // a firmware version is known.
        if (!DeviceUtils.checkS1SThemeForDevice(this)) {
            return;
        }
        boolean readNotice = CacheUtils.FLAG_READ_EXP_SET_UPDATE_NOTICE.getValue(this);
        if (readNotice) {
            return;
        }
        // The same normalization as checkFirmwareVersion. The parse below sits outside any try
        // block, so the firmware string must reduce to digits.
        long upgradeFirmwareVersion = Long.parseLong("V1.0_240131.1".replace("V","").replace("v","").replace("_", "").replaceAll("\\.", ""));

        String firmware = "";
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean isConnect = application.isDeviceIsConnect();
        // Uses the live connection's firmware when connected. Otherwise it falls back to the
        // version stored for the last device's address.
        if (isConnect) {
            firmware = application.getFirmware();
        } else {
            BluetoothDevice bluetoothDevice = application.getBluetoothDevice();
            if (bluetoothDevice != null) {
                firmware = DeviceUtils.getFirmwareVersion(this, bluetoothDevice.getAddress());
            }
        }
        if (TextUtils.isEmpty(firmware)) {
            return;
        }
        long currentVersion = Long.parseLong(firmware.replace("V","").replace("v","").replace("_", "").replaceAll("\\.", ""));
        if (currentVersion < upgradeFirmwareVersion) {
            binding.llNotice.setVisibility(View.VISIBLE);
            binding.tvTip.setSelected(true); // 开启Textview的滚动，需要设置为true
        }
    }

    @Override
    public ExpSetViewModel initViewModel() {
        // Gets ExpSetViewModel from ViewModelProvider scoped to this activity, using the
        // WidgetFactory factory.
        return new ViewModelProvider(this, WidgetFactory.get()).get(ExpSetViewModel.class);
    }
}
