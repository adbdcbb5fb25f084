/*
 * Lists nearby Bluetooth printers found through a bound PrintService, lets the user pick one to
 * connect to, and sends the app back to its main page once a connection succeeds. onResume binds
 * the service and onPause stops the scan and unbinds. The first service connection registers this
 * activity for search callbacks and starts one automatic search through getPermissions. A search
 * passes the location, busy and permission checks in onViewClicked, then startSearch asks the
 * service to scan, and the searchSuccess, searchOver and searchFailed callbacks fill the list,
 * filtered by name prefixes from the launching intent. Tapping an item may first confirm a theme
 * or language switch, then marks the item as connecting. EventBus PrintEvent messages report the
 * outcome, PrintStateEvent supplies battery data for a low-power warning, and flags such as
 * mCurrentConnectDevice and jumpOtherDevice carry the user's choice through to jumpToMainPage.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.event.ReConnectEvent;
import com.ixvodor.connect_library.event.S1RefreshHomeEvent;
import com.ixvodor.connect_library.listener.PrintDeviceSearchListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityDeviceSearchBinding;
import com.ixvodor.house_print.event.BackToHomeEvent;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DeviceListBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.adapter.DeviceListAdapter;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.ActivityUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.i18.I18NUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：设备搜索页面
 */
public class DeviceSearchActivity extends BasePrintActivity<ActivityDeviceSearchBinding, BaseViewModel> implements AdapterView.OnItemClickListener, PrintDeviceSearchListener {

    /**
     * Set by startSearch and cleared by searchFailed, searchOver or a disabled Bluetooth adapter;
     * onViewClicked and startSearch return early while it is true, so only one scan is requested
     * at a time.
     */
    private boolean isSearching = false;
    /**
     * Kept so goLocation can return early instead of stacking a second settings dialog while one
     * is already showing.
     */
    private PopupDialog location;

    /**
     * Device whose connection is in progress; while non-null, dealClickItem refuses new taps and
     * onViewClicked refuses new searches. Event types 24 and 26 set it back to null.
     */
    private DeviceListBean mCurrentConnectDevice;
    private DeviceListAdapter deviceListAdapter;
    //设备列表
    private final List<DeviceListBean> deviceListBeanList = new ArrayList<>();
    private PopupDialog popupDialog;
    /**
     * Assigned in onServiceConnected and can still be null before binding completes, so every use
     * checks it first.
     */
    private PrintService printService;
    /**
     * Kept so that a second type-26 event arriving while this dialog is showing is ignored rather
     * than opening another dialog.
     */
    private PopupDialog connectErrorDialog;
    /**
     * Result of bindService in onResume; onPause calls unbindService only when this is true.
     */
    private boolean isBindService = false;
    /**
     * Limits the automatic search to the first service connection of this activity instance, even
     * though onResume binds again after every pause.
     */
    private boolean isShowPermissionTipDialog;
    /**
     * Written by autoCheckPrintState and read when event type 23 arrives, to decide whether to
     * show the battery dialog before leaving.
     */
    private boolean isPowerLow = false;
    /**
     * Set once the user confirms a theme or language switch; jumpToMainPage then saves
     * jumpOtherThemeChoose and restarts at the main page. Event types 24 and 26 clear it.
     */
    private boolean jumpOtherDevice = false;
    /**
     * Theme key that DeviceUtils.showSameWithCurrentDevice returns for the tapped device;
     * jumpToMainPage saves it into CacheUtils.FLAG_THEME.
     */
    private String jumpOtherThemeChoose = "";

    /**
     * While set, both the title-bar back button and the system back press go through
     * jumpToMainPage(true) instead of simply finishing.
     */
    private boolean isClickChangeTheme = false;

    /**
     * Set only after the language dialog is confirmed; jumpToMainPage then saves a language value
     * and reapplies it before restarting.
     */
    private boolean isClickChangeLanguage = false;
    //特殊参数，是否只显示S1S设备 默认为false
    private boolean isSearchS1S = false;
    //是否是点击设备item
    private boolean isOnItemClick = false;
    /**
     * SystemClock.elapsedRealtime of the last tap that onItemClick handled, used for its
     * one-second throttle.
     */
    private long lastItemClickTime = 0;
    //搜索设备前缀名称，多个设备名前缀可能有点复杂，所以用集合来存放数据
    private ArrayList<String> deviceNamePres;
    /**
     * Defaults to -1; the value 1 makes jumpToMainPage clear the activity stack and open the main
     * route even when no switch was chosen.
     */
    private int fromType = -1;
    //跳转搜索页面自动搜索某种设备时填
    public static final String EXTRA_SEARCH_PRE = "pre_search";
    /**
     * Boolean extra; when it is true and the caller gave no prefixes, the prefix list defaults to
     * "S1S".
     */
    public static final String EXTRA_SEARCH_S1S = "s1s_search";
    /**
     * Int extra read into fromType.
     */
    public static final String EXTRA_FROM_TYPE = "EXTRA_FROM_TYPE";
    public static final String EXTRA_AUTO_SEARCH = "auto_search";

    /**
     * Each onResume binds again through this connection, so these callbacks can run several times
     * in one activity's life.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            // Only the search listener is given this activity; the status and info listeners are
            // given null.
            printService.addPrintStatusListener(null);
            printService.addPinterInfoListener(null);
            printService.addPrintDeviceSearchListener(DeviceSearchActivity.this);
            // Later reconnections after a pause do not start a scan by themselves; the user must
            // press search or refresh.
            if (!isShowPermissionTipDialog) {
                isShowPermissionTipDialog = true;
                getPermissions();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Detaches this activity so search callbacks no longer reach it once the service is
            // gone.
            if (printService != null) {
                printService.addPrintDeviceSearchListener(null);
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
        }

        @Override
        public void onNullBinding(ComponentName name) {
        }
    };

    /**
     * This intent carries only the "S2" prefix and no S1S flag. searchSuccess still filters
     * results by it.
     */
    public static Intent createSearchS2SerialIntent(Context context) {
        Intent intent = new Intent(context, DeviceSearchActivity.class);
        ArrayList<String> deviceNamePres = new ArrayList<>(1);
        deviceNamePres.add("S2");
        intent.putStringArrayListExtra(EXTRA_SEARCH_PRE, deviceNamePres);
        return intent;
    }

    /**
     * Runs the same checks and search path as the search button.
     */
    private void getPermissions() {
        onViewClicked();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.device_search;
    }

    /**
     * 初始化控件数据
     */
    @Override
    public void initData() {
        if (getIntent() != null) {
            isSearchS1S = getIntent().getBooleanExtra(EXTRA_SEARCH_S1S, false);
            deviceNamePres = getIntent().getStringArrayListExtra(EXTRA_SEARCH_PRE);
            fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, -1);
            // A missing extra becomes an empty list, so the later isEmpty calls in
            // checkNameContainsStrList and searchSuccess never see null.
            if (deviceNamePres == null) {
                deviceNamePres = new ArrayList<>();
            }
            //只显示S1S设备
            if (isSearchS1S) {
                // The S1S default applies only when no prefixes were passed; an explicit list from
                // the caller takes precedence.
                if (deviceNamePres.isEmpty()) {
                    deviceNamePres.add("S1S");
                }
            }
        }
        getSimpleTitleBarBuilder().setBackgroundColor(getColor(R.color.color_f6f7f9));
        getSimpleTitleBarBuilder().setLeftClickListener(v -> {
            // After a confirmed theme or language switch, leaving must go through jumpToMainPage
            // so the chosen theme is saved and the app restarts at its main page.
            if (isClickChangeTheme || isClickChangeLanguage) {
                isClickChangeTheme = false;
                jumpToMainPage(true);
            } else {
                finish();
            }
        });
        getSimpleTitleBarBuilder().setRightText(R.string.device_change);
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // cannot open the theme dialog twice.
        RxView.clicks(getSimpleTitleBarBuilder().findViewById(R.id.fralay_simple_title_bar_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    DeviceThemeChangeDialog.instance().setFullScreen(false).showThemeDialog(DeviceSearchActivity.this, new DeviceThemeChangeDialog.ThemeChangeListener() {
                        @Override
                        public void change() {
                            // Both the change and search callbacks post a PrintEvent of type 27
                            // before doing their own work.
                            PrintEvent event = new PrintEvent();
                            event.setEventType(27);
                            EventBus.getDefault().post(event);
                            dismissDialog();
                            AbstractCollection<?> activityStack = AppManager.getActivityStack();

                            // With a readable stack of any size other than 2, all activities are
                            // closed and the main route is opened; with exactly 2, or no stack,
                            // only this screen finishes. Example: three activities open, so the
                            // app restarts at "/app/main".
                            if (activityStack != null && activityStack.size() != 2) {
                                AppManager.getAppManager().finishAllActivity();
                                ARouter.getInstance().build("/app/main").navigation();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void search() {
                            PrintEvent event = new PrintEvent();
                            event.setEventType(27);
                            EventBus.getDefault().post(event);
                            onViewClicked();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                });
        deviceListAdapter = new DeviceListAdapter(this);
        binding.deviceList.setAdapter(deviceListAdapter);
        // Taps on the list go to onItemClick, which throttles them before calling dealClickItem.
        binding.deviceList.setOnItemClickListener(this);
    }

    @Override
    public void initParam() {
        // Registers this activity for its two @Subscribe handlers; onDestroy unregisters it only
        // if it is still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    /**
     * 初始化界面操作参数点
     */
    @Override
    public void initViewObservable() {
        // Both buttons share onViewClicked, so the same guards apply to a first search and to a
        // refresh.
        binding.buttonSearch.setOnClickListener(view -> onViewClicked());
        binding.buttonRefresh.setOnClickListener(view -> onViewClicked());
    }

    @SuppressLint("MissingPermission")
    private boolean bluetoothIsEnabled() {
        boolean flag = false;
        // A device without a Bluetooth adapter gives null here, which is treated the same as
        // Bluetooth being turned off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns true as soon as the name contains any of the prefixes, and false when the list is
     * empty. Example: with prefixes ["S1S"], "S1S-1234" gives true and "S2-01" gives false.
     */
    private boolean checkNameContainsStrList(String name) {
        boolean isContainsPreName = false;
        if (deviceNamePres.isEmpty()) {
            return false;
        }
        for (String preName : deviceNamePres) {
            if (name.contains(preName)) {
                isContainsPreName = true;
                break;
            }
        }
        return isContainsPreName;
    }

    //判断定位服务是否开启
    public boolean isLocServiceEnable() {
        // Location counts as on if either the GPS or the network provider is enabled;
        // onViewClicked refuses to scan otherwise.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }


    @Override
    public void onBackPressed() {
        //如果切换了主题或语言，返回时跳转到首页,否则直接返回
        if (isClickChangeTheme || isClickChangeLanguage) {
            isClickChangeTheme = false;
            jumpToMainPage(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops search callbacks from reaching this activity after it is destroyed.
        if (printService != null) {
            printService.addPrintDeviceSearchListener(null);
        }
        // When DeviceUtils reports an S1D device, the home screen is told to refresh as this
        // screen closes.
        if (DeviceUtils.isS1DDevice(this)) {
            EventBus.getDefault().post(new S1RefreshHomeEvent());
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInfo(PrintEvent event) {
        // Case 24 falls through into the code for 26. Both clear mCurrentConnectDevice and set
        // every row's status to 0, but only 26 can show the failure dialog.
        switch (event.getEventType()) {
            case 24:
                //连接失败或连接断开
            case 26:
                jumpOtherDevice = false;
                //如果是连接失败弹窗处理
                if (event.getEventType() == 26) {
                    // A type-26 event that arrives while the error dialog is showing returns here
                    // and leaves the list unchanged.
                    if (connectErrorDialog == null || !connectErrorDialog.isShowing()) {
                        // The failure dialog appears only when the failure follows a tap on a row,
                        // and showing it clears that tap flag.
                        if (isOnItemClick) {
                            isOnItemClick = false;
                            connectErrorDialog = new AppDialogBuilder(this)
                                    .setContent(R.string.device_connect_reson)
                                    .setTitle(R.string.device_connect_failed_tips)
                                    .setLeftString(R.string.mine_info_cancel)
                                    .setRightString(getString(R.string.custom_ok)).build();
                            connectErrorDialog.show();
                        }
                    } else {
                        return;
                    }
                }
                mCurrentConnectDevice = null;
                for (DeviceListBean deviceListBean : deviceListBeanList) {
                    deviceListBean.setStatus(0);
                }
                deviceListAdapter.notifyDataSetChanged();
                break;
            case 23:
                // The list view waits 1000 ms, giving battery events time to update isPowerLow,
                // then records that a first device has been chosen.
                binding.deviceList.postDelayed(() -> {
                    CacheUtils.FLAG_FIRST_DEVICE_CHOOSE.putValue(true, getApplicationContext());
                    if (isPowerLow) {
                        // By default the message asks the user to charge; for the S1S theme it is
                        // replaced with the battery-replacement message.
                        String powerMessage = BaseApplication.getCurrentActivity().getString(com.ixvodor.connect_library.R.string.printer_error_connect_charge);
                        //判断当前是否为 S1S 系列
                        if (DeviceUtils.checkS1SThemeForDevice(connectionApplication)) {
                            powerMessage = BaseApplication.getCurrentActivity().getString(com.ixvodor.connect_library.R.string.printer_error_replace_battery);
                        }
                        // Checked because this code runs a second after the event, when the
                        // activity may already be gone.
                        if (!ActivityUtils.isDestroy(this)) {
                            DialogUtils.showPowerPrinterStatusDialog(this, powerMessage, R.mipmap.ic_error_power, getString(R.string.mine_info_cancel), getString(R.string.device_use_continue_toast), 0, new AppDialogBuilder.OnViewClickListener() {
                                @Override
                                public void onLeftClick() {
                                    // The left button returns RESULT_OK and finishes after 500 ms,
                                    // without going through jumpToMainPage.
                                    setResult(RESULT_OK);
                                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 500);
                                }

                                @Override
                                public void onRightClick() {
                                    // The right button carries on as if the battery were fine.
                                    jumpToMainPage(false);
                                }
                            });
                        }
                    } else {
                        jumpToMainPage(false);
                    }
                }, 1000);
                break;
        }
    }

    /**
     * 处理设备列表点击
     */
    private void dealClickItem(int position) {
        // Checks run in order: reject the tap while a connection is pending, skip rows without a
        // name, screen the S1 family, then ask about a language switch and a theme switch, and
        // only then connect.
        isOnItemClick = true;
        //判断当前是否存在正在连接的设备，有的话直接中断操作
        if (mCurrentConnectDevice != null) {
            ToastUtils.showShort(R.string.device_connecting_tips);
            return;
        }
        DeviceListBean deviceListBean = deviceListBeanList.get(position);
        if (deviceListBean != null && deviceListBean.getBluetoothDevice() != null) {
            String name = deviceListBean.getBluetoothDevice().getName();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Names beginning with s1p, s1s or s1d, in any letter case, pass this empty branch to
            // the checks below. Any other name beginning with s1, such as "S1-ABC", gets a dialog
            // offering to open a download page in a browser, and the tap ends there.
            if (name.toLowerCase().startsWith("s1p") || name.toLowerCase().startsWith("s1s") || name.toLowerCase().startsWith("s1d")) {
            } else if (name.toLowerCase().startsWith("s1")) {
                new AppDialogBuilder(this)
                        .setLeftString(R.string.mine_info_cancel)
                        .setRightString(getString(R.string.custom_go_load))
                        .setTitle(R.string.custom_dialog_tips)
                        .setContent(getString(R.string.dialog_six_content))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                Uri uri = Uri.parse("https://downloads.example/static/print-download-app/download-app.html");
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            }
                        }).build().show();
                return;
            }
            //判断是否需要切换语言
            if (PrintThemeChange.needShowChangeLanguageDialog(baseApplication, name)) {
                new AppDialogBuilder(this)
                        .setTitle(R.string.custom_tips)
                        .setLeftString(R.string.mine_info_cancel)
                        .setRightString(getString(R.string.custom_comfirme))
                        .setContent(getString(R.string.device_chang_toast, DeviceUtils.getShowName(baseApplication, DeviceUtils.showSameWithCurrentDevice(baseApplication, deviceListBean.getBluetoothDevice()))))
                        .setContentDes(getString(R.string.device_chang_language_content, DeviceUtils.getShowName(baseApplication, DeviceUtils.showSameWithCurrentDevice(baseApplication, deviceListBean.getBluetoothDevice()))))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                isClickChangeLanguage = true;
                                isClickChangeTheme = true;
                                jumpOtherDevice = true;
                                mCurrentConnectDevice = deviceListBean;
                                deviceListBeanList.get(position).setStatus(1);
                                deviceListAdapter.notifyDataSetChanged();
                                jumpOtherThemeChoose = DeviceUtils.showSameWithCurrentDevice(baseApplication, deviceListBean.getBluetoothDevice());
                                if (printService != null) {
                                    printService.doConnectDevice(deviceListBeanList.get(position).getMyBluetoothDevice());
                                }
                            }
                        }).build().show();
                return;
            }
            // A dialog is shown only when the device maps to a non-empty theme that differs from
            // the saved one. Example: saved theme A and device theme B, so the user is asked
            // first; device theme A or "" connects at once.
            String currentSaveTheme = CacheUtils.FLAG_THEME.getValue(baseApplication);
            jumpOtherThemeChoose = DeviceUtils.showSameWithCurrentDevice(baseApplication, deviceListBean.getBluetoothDevice());
            if (!TextUtils.isEmpty(jumpOtherThemeChoose) && !jumpOtherThemeChoose.equals(currentSaveTheme)) {
                new AppDialogBuilder(this)
                        .setLeftString(R.string.mine_info_cancel)
                        .setRightString(getString(R.string.custom_get_it))
                        .setTitle(R.string.custom_dialog_tips)
                        .setContent(getString(R.string.device_chang_toast, DeviceUtils.getShowName(this, jumpOtherThemeChoose)))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                isClickChangeTheme = true;
                                jumpOtherDevice = true;
                                mCurrentConnectDevice = deviceListBean;
                                deviceListBeanList.get(position).setStatus(1);
                                deviceListAdapter.notifyDataSetChanged();
                                if (printService != null) {
                                    printService.doConnectDevice(deviceListBeanList.get(position).getMyBluetoothDevice());
                                }
                            }
                        }).build().show();
            } else {
                // mCurrentConnectDevice is set before the scan result is marked with status 1, so
                // any further tap is refused until event 24 or 26 arrives. searchSuccess builds
                // both device fields of a row from the same BluetoothDevice.
                mCurrentConnectDevice = deviceListBean;
                deviceListBeanList.get(position).setStatus(1);
                deviceListAdapter.notifyDataSetChanged();
                if (printService != null) {
                    printService.doConnectDevice(deviceListBeanList.get(position).getMyBluetoothDevice());
                }
            }
        }
    }

    /**
     * 判断是否拥有定位和蓝牙权限
     */
    private boolean hasPermission() {
        // Location counts as granted only when both coarse and fine location are granted. Above
        // API level 30, Bluetooth scan, advertise and connect must all be granted as well; at
        // level 30 or below, location alone is enough.
        boolean hasLocationPermission = false;
        boolean hasBlueToothPermission = false;
        int locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        //精准定位
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermission == PackageManager.PERMISSION_GRANTED && fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            hasLocationPermission = true;
        }
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
            //查看蓝牙权限
            int bleScanPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN);
            int bleAdvertisePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE);
            int bleConnectPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
            if (bleScanPermission == PackageManager.PERMISSION_GRANTED && bleAdvertisePermission == PackageManager.PERMISSION_GRANTED && bleConnectPermission == PackageManager.PERMISSION_GRANTED) {
                hasBlueToothPermission = true;
            }
            return hasLocationPermission && hasBlueToothPermission;
        }
        return hasLocationPermission;
    }

    /**
     * Shows at most one dialog at a time, whose right button opens this app's system settings
     * page.
     */
    private void goLocation() {
        dismissDialog();
        if (isFinishing()) {
            return;
        }
        if (location != null && location.isShowing()) {
            return;
        }
        location = new AppDialogBuilder(this).isShowTitle(true)
                .setTitle(getString(R.string.device_need_open_permission))
                .setContent(R.string.dialog_permission_location)
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.custom_go_setting)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        try {
                            intent.setData(Uri.fromParts("package", connectionApplication.getPackageName(), null));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
        location.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the ReConnectEvent(true) posted in onResume.
        EventBus.getDefault().post(new ReConnectEvent(false));
        if (printService != null) {
            printService.doStopScan();
        }
        try {
            if (isBindService && serviceConnection != null) {
                // unbindService throws when the connection is not registered; the catch keeps
                // onPause from crashing in that case.
                unbindService(serviceConnection);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        // The service is bound on every resume; once it connects, the search listener is
        // registered again.
        isBindService = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        EventBus.getDefault().post(new ReConnectEvent(true));
    }

    /**
     * 响应点击事件
     */
    public void onViewClicked() {

        // Guards run in order: activity finishing, location off (shows a toast), a search already
        // running, a connection pending. Only then are permissions checked.
        if (isFinishing()) {
            return;
        }
        //检测定位是否打开
        if (!isLocServiceEnable()) {
            ToastUtils.showShortSafe(R.string.device_need_permission);
            return;
        }
        if (isSearching) {
            return;
        }
        if (mCurrentConnectDevice != null) {
            return;
        }
        //先判断是否拥有权限
        if (hasPermission()) {
            binding.searchProgress.setVisibility(View.VISIBLE);
            startSearch();
        } else {
            String permissionDescribe = getString(R.string.dialog_permission_location_notify);
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
                permissionDescribe = getString(R.string.dialog_permission_location_ble_notify);
            }
            // If permissions are missing, the user sees an explanation first. On confirm, the
            // spinner and an inline note appear and the permission set for the current API level
            // is requested; the result arrives in permissionCallBack.
            DialogUtils.showPermissionDescribeDialog(this, permissionDescribe, v -> {

            }, v -> {
                binding.searchProgress.setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
                    binding.tvPermissionInfoDes.setText(R.string.dialog_permission_location_ble_notify);
                    binding.llPermissionInfo.setVisibility(View.VISIBLE);
                    requestLocationPermissionAbove30(permissionCallBack);
                } else {
                    binding.tvPermissionInfoDes.setText(R.string.dialog_permission_location_notify);
                    binding.llPermissionInfo.setVisibility(View.VISIBLE);
                    requestLocationPermissionBelow30(permissionCallBack);
                }
            });
        }
    }

    private void startSearch() {
        // A second guard here, because permissionCallBack can call this method directly without
        // going through onViewClicked.
        if (isSearching) {
            return;
        }
        isSearching = true;
        // With Bluetooth off, the busy flag is cleared and the spinner is hidden so the user can
        // press search again.
        if (!bluetoothIsEnabled()) {
            isSearching = false;
            dismissDialog();
            binding.searchProgress.setVisibility(View.GONE);
        }
        // Old rows are dropped before the new scan; the adapter is given the same list instance
        // that searchSuccess later refills.
        deviceListBeanList.clear();
        deviceListAdapter.setDeviceListBeanList(deviceListBeanList);
        binding.layoutDevice.setVisibility(View.VISIBLE);
        binding.deviceSearchLayout.setVisibility(View.GONE);
        if (printService != null) {
            printService.doStartScan();
        }
    }

    /**
     * 根据设备状态信息判断电量是否过低
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent event) {
        if (isFinishing()) {
            return;
        }
        try {
            // Both values are read as text with "0" as the default. While the charging flag is
            // "1", isPowerLow keeps its previous value.
            HashMap<PrintService.AutoCheckStatus, Object> hashMap = event.getHashMap();
            Object isCharge = hashMap.get(PrintService.AutoCheckStatus.isCharging);
            Object power = hashMap.get(PrintService.AutoCheckStatus.electricityPercent);
            if (!StringUtils.convertObject(isCharge, "0").equals("1")) {
                int currentPower = StringUtils.toInt(StringUtils.convertObject(power, "0"));
                //判断当前是否为 S1S 系列
                if (DeviceUtils.checkS1SThemeForDevice(this)) {
                    // For the S1S theme, low power means that calcS1SPower returns the same label
                    // as the device_low string.
                    String showPower = DeviceUtils.calcS1SPower(currentPower);
                    isPowerLow = getString(R.string.device_low).equals(showPower);
                } else {
                    //判断当前是否为 Mini、Small Mini、S1P 或 S2 系列
                    if (PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_MINI") || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_SMALL_MINI") ||
                            PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S1P") || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_S2")) {
                        // The Mini, Small Mini, S1P and S2 themes count 20 percent or less as low,
                        // and other themes 10 percent or less. Example: 15 percent is low for S2
                        // but not for other themes.
                        isPowerLow = currentPower <= 20;
                    } else {
                        isPowerLow = currentPower <= 10;
                    }
                }
            }
        } catch (Exception e) {
            // On a malformed event, isPowerLow keeps its previous value.
            e.printStackTrace();
        }
    }

    @Override
    public void searchFailed(boolean showToast) {
        // Clears the busy flag and shows the empty-state layout; the pending dialog is dismissed
        // only when showToast is true.
        isSearching = false;
        binding.layoutDevice.setVisibility(View.GONE);
        binding.deviceSearchLayout.setVisibility(View.VISIBLE);
        if (showToast) {
            dismissDialog();
        }
    }

    @Override
    public void searchOver(List<BluetoothDevice> list) {
        // Ends the scan; the empty-state layout appears only if no device passed the filter.
        isSearching = false;
        binding.searchProgress.setVisibility(View.GONE);
        dismissDialog();
        if (deviceListBeanList == null || deviceListBeanList.isEmpty()) {
            binding.layoutDevice.setVisibility(View.GONE);
            binding.deviceSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void searchSuccess(List<BluetoothDevice> bleDevicesList) {
        // The whole list is rebuilt from each callback, so a device dropped by the service also
        // disappears here.
        dismissDialog();
        deviceListBeanList.clear();
        binding.layoutDevice.setVisibility(View.VISIBLE);
        binding.deviceSearchLayout.setVisibility(View.GONE);
        for (BluetoothDevice bluetoothDevice : bleDevicesList) {
            if (bluetoothDevice == null) {
                continue;
            }
            String deviceName = bluetoothDevice.getName();
            if (TextUtils.isEmpty(deviceName)) {
                continue;
            }
            //有设备名前缀时，按前缀过滤
            if (isSearchS1S || !deviceNamePres.isEmpty()) {
                if (!deviceNamePres.isEmpty()) {
                    if (!checkNameContainsStrList(deviceName)) {
                        continue;
                    }
                }
            }
            // New rows start with status 0; a tap in dealClickItem sets the tapped row to 1.
            DeviceListBean deviceListBean = new DeviceListBean(bluetoothDevice, bluetoothDevice, 0);
            deviceListBeanList.add(deviceListBean);
        }
        deviceListAdapter.setDeviceListBeanList(deviceListBeanList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //解决重复点击item，导致弹出重复弹窗的问题
        if (!isOnItemClick) {
            lastItemClickTime = SystemClock.elapsedRealtime();
            dealClickItem(position);
        } else if (SystemClock.elapsedRealtime() - lastItemClickTime >= 1000) {
            // While an earlier tap is still flagged, taps are handled at most once per second,
            // so a fast double tap cannot open two dialogs.
            lastItemClickTime = SystemClock.elapsedRealtime();
            dealClickItem(position);
        }
    }

    /**
     * 权限回调监听类
     */
    private final BaseBindingActivity.PermissionCallBack permissionCallBack = new BaseBindingActivity.PermissionCallBack() {
        @Override
        public void agreePermission(String permission) {
            startSearch();
            binding.llPermissionInfo.setVisibility(View.GONE);
        }

        @Override
        public void refusePermission(String permission) {
            goLocation();
            binding.llPermissionInfo.setVisibility(View.GONE);
        }

        @Override
        public void shouldShowRequestPermission(String permission) {
            goLocation();
            binding.llPermissionInfo.setVisibility(View.GONE);
        }
    };

    private void jumpToMainPage(boolean isPressBack) {
        // For S1 series themes, the home screen is notified before leaving.
        if (DeviceUtils.checkS1SeriesThemeForDevice(this)) {
            EventBus.getDefault().post(new BackToHomeEvent());
        }
        // After a confirmed switch, the language is saved first if a language switch was chosen,
        // then the theme, and the app restarts at the main route with every activity closed.
        if (jumpOtherDevice) {
            jumpOtherDevice = false;
            if (isClickChangeLanguage) {
                isClickChangeLanguage = false;
                // Stores the language value 1 and reapplies the application language before the
                // theme is saved.
                MultiLanguageUtils.getInstance(baseApplication).saveLanguage(1);
                I18NUtils.setApplicationLanguage(baseApplication);
            }
            CacheUtils.FLAG_THEME.putValue(jumpOtherThemeChoose, baseApplication);
            AppManager.getAppManager().finishAllActivity();
            ARouter.getInstance().build("/app/main").navigation();
        } else {
            // Without a switch, the caller gets RESULT_OK. fromType 1 restarts at the main route;
            // a back press finishes at once; otherwise the screen finishes after 200 ms.
            setResult(RESULT_OK);
            if (fromType == 1) {
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/app/main").navigation();
                return;
            }
            if (isPressBack) {
                finish();
            } else {
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
            }
        }
    }
}
