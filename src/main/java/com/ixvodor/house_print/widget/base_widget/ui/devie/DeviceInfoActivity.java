/*
 * Shows the current printer and acts on it: its name, MAC address, nickname, battery, firmware,
 * print darkness and detected label, plus self-check printing, theme change, device removal,
 * firmware upgrade and a follow-up word-package update for some S1S upgrades. Printer I/O goes
 * through PrintService, bound in onResume and unbound in onPause. The service answers through the
 * listener methods, and other screens learn of changes through EventBus PrintEvent posts. A
 * self-check print takes two steps: printCheckSelf builds checkPrintInfo and asks for printer
 * status, then receiveCanPrint sends it. Firmware upgrade downloads the package, streams it to the
 * service, and may then run checkS1Version and the step-driven downloadWordsList loop.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.bean.WordsPrintDateBean;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.event.ReConnectEvent;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.listener.IPrinterDaysParamInterface;
import com.ixvodor.connect_library.listener.IPrinterUpdateFirmwareInterface;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.listener.PrinterInfoListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityDeviceInfoBinding;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.event.BackToHomeEvent;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.event.S1BatchUpdateWordsEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.listener.WordsDispatchCallBack;
import com.ixvodor.house_print.widget.base_widget.ui.devie.dialog.PrinterSetDialog;
import com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ArtProgressDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsUpdateDialog;
import com.ixvodor.label.LabelTypeUtils;
import com.ixvodor.utils_lib.AssetsUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The status text view gets this activity as its IConnectListener in initData, so connected,
 * connecting and disConnect run on its connection changes. The other two interfaces carry the
 * print, power, SN and version replies that PrintService sends after this activity registers
 * itself in onServiceConnected.
 */
public class DeviceInfoActivity extends BasePrintActivity<ActivityDeviceInfoBinding, DeviceInfoViewModel> implements PrintStatusListener, DeviceConnectInfoTextView.IConnectListener, PrinterInfoListener {

    /**
     * Intent extra key read by initParam into isFromMainOrExp. That flag later decides whether a
     * successful S1S firmware upgrade goes on to checkS1Version or just finishes the screen.
     */
    public static String PAGE_PAGE_FROM_MAIN_OR_EXP = "PAGE_PAGE_FROM_MAIN_OR_EXP";
    /**
     * Set from ixvodorApplication in initData, where the activity finishes at once if it is null.
     * It is replaced in connected() and set to null in setDeviceDisConnectInfo once firmware
     * streaming reaches its last page.
     */
    private BluetoothDevice myBluetoothDevice;
    /**
     * Holds the EditText of the most recently opened nickname dialog, so the dialog's dismiss
     * override and its key listener can reach it.
     */
    private EditText input;
    /**
     * Null until onServiceConnected stores the bound service. printCheckSelf checks it for null
     * before asking for status.
     */
    private PrintService printService;
    /**
     * Created by showLoadDialog but only shown in the download success callback of updateVersion.
     * isUpdateFirmware reports whether it is on screen.
     */
    private ArtProgressDialog artProgressDialog;
    private boolean isFromMainOrExp = false;
    /**
     * Result of bindService in onResume. onPause only unbinds when this is true.
     */
    private boolean isBindService = false;
    /**
     * Cast once at construction, so the application object must be a ConnectionApplication or the
     * activity fails with a ClassCastException.
     */
    private ConnectionApplication ixvodorApplication = (ConnectionApplication) BaseApplication.get();

    // 用于自检打印的标签信息
    private LabelInfoEntity currentLabelInfo = null;
    /**
     * Built by printCheckSelf and sent by receiveCanPrint. The continue button in
     * receivePrinterError resends the same object.
     */
    private PrintInfo checkPrintInfo;
    /**
     * Last label type number written to textCurrentLabel. It starts empty, so the first non-empty
     * label reported by autoCheckPrintState always differs and is shown.
     */
    private String labelName = "";

    // 当前标签的状态登记
    private String preStateCode;
    /**
     * Holds whether the last adapter check saw state "23". preStateCode above keeps the last
     * matched state text, so the label-null toast only repeats when the state changes.
     */
    private boolean isCheckException;

    // S1收到S1S更新词库的处理
    private boolean s1UpdateEnable;

    /**
     * Registers this activity as print-status and printer-info listener as soon as the service
     * binds. It then shows the cached battery state, or for AiYin devices starts the SN query
     * chain that continues in receiveSN.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @SuppressLint("SetTextI18n")
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

            // PrintService hands out its own binder type, so the cast gives direct access to the
            // service instance in this process.
            PrintService.PrintServiceBinder sBinder = (PrintService.PrintServiceBinder) iBinder;
            printService = sBinder.getService();
            printService.addPrintStatusListener(DeviceInfoActivity.this);
            printService.addPinterInfoListener(DeviceInfoActivity.this);

            // Nothing is queried while disconnected. For AiYin devices the battery text is not
            // filled here; the SN request instead leads to receiveSN, then receiveVersion.
            if (ixvodorApplication.isDeviceIsConnect()) {
                if (ixvodorApplication.isAiYinDevice()) {
                    printService.doQueryPrinterSN();
                } else {
                    Object power = connectionApplication.getPower();
                    // The charging flag is compared as text with "1". A match shows the charging
                    // string instead of a level.
                    if (StringUtils.convertObject(connectionApplication.charging(), "0").equals("1")) {
                        binding.textLiang.setText(R.string.device_charging);
                    } else {
                        // S1S devices show the text returned by calcS1SPower in place of a
                        // percentage. Other devices show the raw power value followed by "%".
                        if (DeviceUtils.checkS1SThemeForDevice(DeviceInfoActivity.this)) {
                            int toInt = StringUtils.toInt(StringUtils.convertObject(power, "0"));
                            String realPower = DeviceUtils.calcS1SPower(toInt);
                            binding.textLiang.setText(realPower);
                        } else {
                            binding.textLiang.setText(StringUtils.convertObject(power, "0") + "%");
                        }
                    }
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clears both listener slots on the service when the connection drops, so no further
            // callbacks reach this activity.
            printService.addPrintStatusListener(null);
            printService.addPinterInfoListener(null);
        }
    };

    @Override
    public void initParam() {
        // Registers with EventBus once, because a second register call for the same subscriber
        // throws. onDestroy unregisters it.
        super.initParam();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            // Defaults to false when the extra is missing. In that case the post-upgrade
            // word-package prompt is never offered.
            isFromMainOrExp = getIntent().getBooleanExtra(PAGE_PAGE_FROM_MAIN_OR_EXP, false);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_info;
    }

    @Override
    public int initVariableId() {
        return BR.infoModel;
    }

    @Override
    public int getTitleRes() {
        return R.string.device_manage;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {

        RxView.clicks(binding.layoutPrint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    if (!isDeviceConnect()) {
                        return;
                    }

                    printService.doQueryPrinterStatus();
                });

        // The darkness is changed inside the dialog, and the callback refreshes textPrintLevel
        // from the stored value.
        RxView.clicks(binding.layoutSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> PrinterSetDialog.showPrinterSetDialog(DeviceInfoActivity.this,
                        () -> setPrintLevelText()));
        // 连接设备
        RxView.clicks(binding.buttonConnect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Opens the search screen with automatic search on and finishes this one, so
                    // going back from search does not return to this stale screen.
                    Intent intent = new Intent(DeviceInfoActivity.this, DeviceSearchActivity.class);
                    intent.putExtra("auto_search", true);
                    startActivity(intent);
                    finish();
                });
        // 删除设备
        RxView.clicks(binding.buttonDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // Removal only happens after the user confirms with the right button; the left
                    // button does nothing.
                    new AppDialogBuilder(this)
                            .setContent(getString(R.string.custom_delete_item))
                            .setTitle(R.string.custom_dialog_tips)
                            .setRightString(R.string.mine_info_sure)
                            .setLeftString(R.string.mine_info_cancel)
                            .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {

                                @SuppressLint("MissingPermission")
                                @Override
                                public void onRightClick() {

                                    // For S1S devices the Bluetooth name is stored as the last
                                    // device SN before the device record is cleared.
                                    if (DeviceUtils.checkS1SThemeForDevice(DeviceInfoActivity.this)) {
                                        CacheUtils.FLAG_LAST_DEVICE_SN.putValue(myBluetoothDevice.getName(), DeviceInfoActivity.this);
                                    }

                                    // The event carries the device object and is posted before
                                    // doClearDeviceInfo, so subscribers still receive the device
                                    // that is being removed.
                                    final PrintEvent printEvent = new PrintEvent();
                                    printEvent.setEventType(22);
                                    printEvent.setBluetoothDevice(myBluetoothDevice);
                                    EventBus.getDefault().post(printEvent);
                                    printService.doClearDeviceInfo();
                                    // Goes to a plain search (no auto_search extra) and finishes
                                    // this screen, since it has no device left to show.
                                    startActivity(new Intent(DeviceInfoActivity.this, DeviceSearchActivity.class));
                                    finish();
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            }).build().show();
                });

        // Shows the saved nickname, or a prompt string when none is saved.
        if (null != myBluetoothDevice) {
            String deviceNick = DeviceUtils.getDeviceNick();
            binding.textNick.setText(TextUtils.isEmpty(deviceNick) ? getString(R.string.device_change_nickname) : deviceNick);
        }
        // 设备昵称
        RxView.clicks(binding.layoutNick)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // dismiss is overridden so that every close path (OK button, close button,
                    // Enter key) clears focus and hides the keyboard before the dialog goes away.
                    BottomPopupDialog dialog = new BottomPopupDialog(this, R.layout.layout_device_info_nick, true) {
                        @Override
                        public void dismiss() {
                            input.clearFocus();
                            KeyboardManager.hideKeyboardFrom(DeviceInfoActivity.this, input);
                            super.dismiss();
                        }
                    };
                    input = dialog.findViewById(R.id.input_nick);
                    // Limits the nickname to 6 characters as it is typed.
                    InputFilter lengthfilter = new InputFilter.LengthFilter(6);// 设置为6
                    InputFilter[] filters = {lengthfilter};
                    input.setFilters(filters);
                    // The Enter key does the same as the OK button. The listener returns false, so
                    // the key event is not consumed and still reaches default handling.
                    input.setOnKeyListener((view, i, keyEvent) -> {
                        if (i == KeyEvent.KEYCODE_ENTER) {
                            // The visible label only changes for non-empty input. The next line
                            // still stores the input under the MAC address when it is empty.
                            if (!TextUtils.isEmpty(input.getText())) {
                                binding.textNick.setText(input.getText());
                            }
                            if (null != myBluetoothDevice) {
                                DeviceUtils.saveDeviceNick(myBluetoothDevice.getAddress(), input.getText().toString());
                            }
                            dialog.dismiss();
                            // Type 23 is posted while a device is connected and type 26 otherwise,
                            // so listeners can update their nickname display in either state.
                            final PrintEvent printEvent = new PrintEvent();
                            if (((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                                printEvent.setEventType(23);
                            } else {
                                printEvent.setEventType(26);
                            }
                            EventBus.getDefault().post(printEvent);
                        }
                        return false;
                    });
                    dialog.setViewClickListener(R.id.image_ok, view -> {
                        if (!TextUtils.isEmpty(input.getText())) {
                            binding.textNick.setText(input.getText());
                        }
                        if (null != myBluetoothDevice) {
                            DeviceUtils.saveDeviceNick(myBluetoothDevice.getAddress(), input.getText().toString());
                        }
                        dialog.dismiss();
                        final PrintEvent printEvent = new PrintEvent();
                        if (((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
                            printEvent.setEventType(23);
                        } else {
                            printEvent.setEventType(26);
                        }
                        EventBus.getDefault().post(printEvent);
                    });
                    dialog.setViewClickListener(R.id.image_close, view -> dialog.dismiss());
                    dialog.show();
                    // Focus and the soft keyboard are requested 200 ms later, after show has been
                    // called, so the EditText can take focus.
                    input.postDelayed(() -> {
                        input.requestFocus();
                        KeyboardManager.showSoftKeyBoard(DeviceInfoActivity.this, input);
                    }, 200);
                });

        // Self-check print handler. It rejects a disconnected printer, then checks the cached
        // printer status before building the print job.
        binding.layoutPrint.setOnClickListener(view -> {

            if (!ixvodorApplication.isDeviceIsConnect()) {
                showNoConnectDialog(R.string.printer_error_no_conenct);
                return;
            }

            // Reads the last automatic status byte from the cached check info. A null byte makes
            // both checks below return false, so printing goes ahead.
            Byte convertState = (Byte) connectionApplication.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.printerStatus);

            // The empty or wrong-label check runs before the adapter check, so states "1", "4" and
            // "5" get the paper-error dialog and never reach the "23" test.
            if (checkToastS1SeriesLabelNullException(convertState)) {
                showPrinterStatusDialog(getString(R.string.printer_error_check_null_label),
                        R.mipmap.ic_error_paper, getString(R.string.printer_error_ok), "", 0, null);
                return;
            }

            if (checkS1SeriesLabelAdapterException(convertState)) {
                showPrinterStatusDialog(getString(R.string.printer_error_other_label),
                        R.mipmap.ic_error_chip, getString(R.string.printer_error_ok), "", 0, null);
                return;
            }

            printCheckSelf();
        });

        RxView.clicks(binding.layoutVersion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o1 -> {
                    // The red "new" mark set by the needShowNew observer decides the path. When it
                    // is shown the update flow starts; otherwise a no-update dialog appears.
                    if (binding.imageVersionNew.getVisibility() == View.VISIBLE) {
                        if (!ixvodorApplication.isDeviceIsConnect()) {
                            showNoConnectDialog(R.string.printer_error_no_conenct);
                            return;
                        }
                        showVersionLoadingDialog();
                    } else {
                        DialogUtils.showNoUpdateFirmware(DeviceInfoActivity.this);
                    }
                });

        // needShowNew is driven by the view model after requestDeviceVersion calls loadVersion. It
        // toggles the mark that the version click reads.
        viewModel.needShowNew.observe(this, aBoolean -> {
            binding.imageVersionNew.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        // 设备词库
        RxView.clicks(binding.wordsPackage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // Logs the click with an analytics event before opening the word-package
                    // screen.
                    AnalyticsUtils.onEvent("2.0_S1_setWord_click", "设备管理页");

                    startActivity(WordsPackageActivity.class);
                });

    }

    /**
     * 检测设备的工作方式和标签
     */
    private boolean checkS1SeriesLabelAdapterException(Byte convertState) {
        // A null status means no status is known, so it never counts as an error. Only S1-series
        // themes or devices needing label checks are tested. State text "23" returns true and is
        // recorded in preStateCode and isCheckException.
        if (convertState == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(DeviceInfoActivity.this) || DeviceUtils.needCheckLabelDevice(DeviceInfoActivity.this)) {
            final String state = convertState.toString();
            isCheckException = "23".equals(state);
            if (isCheckException) {
                preStateCode = state;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for state text "1", "4" or "5" on S1-series or label-checking devices. It
     * always returns true for those states but only toasts when the state differs from
     * preStateCode. Example: two clicks with state 4 toast once; 4, then 23, then 4 toasts twice,
     * because the adapter check stored "23" in between.
     */
    private boolean checkToastS1SeriesLabelNullException(Byte convertState) {

        if (convertState == null) return false;

        if (DeviceUtils.checkS1SeriesThemeForDevice(DeviceInfoActivity.this) || DeviceUtils.needCheckLabelDevice(DeviceInfoActivity.this)) {

            String state = convertState.toString();
            final boolean isCheckException = "1".equals(state) ||
                    "4".equals(state) ||
                    "5".equals(state);
            if (isCheckException) {
                // Comparing with the stored code keeps repeated clicks in the same error state
                // from stacking identical toasts. The dialog is still shown each time.
                if (!state.equals(this.preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_put_right_label_toast));
                }
                this.preStateCode = state;
                return true;
            }
        }
        return false;
    }

    /**
     * 开始执行自检打印
     */
    private void printCheckSelf() {

        // getCheckSelfBitmap returns null for any theme it has no layout for, which ends here with
        // a toast.
        Bitmap checkSelfBitmap = getCheckSelfBitmap();
        if (checkSelfBitmap == null) {
            Toast.makeText(this, R.string.device_get_print_content_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        List<PrintInfo.BitmapInfo> bitmaps = new ArrayList<>();
        bitmaps.add(new PrintInfo.BitmapInfo(1, checkSelfBitmap));
        // The job holds a single bitmap entry built from the theme-specific image.
        checkPrintInfo = new PrintInfo(1, bitmaps);
        // Gap mode is on for two-inch devices and S1-series themes, and cutting is turned off for
        // every self-check job.
        boolean isGap = ((DeviceUtils.getDeviceForTheme(connectionApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH)
                || DeviceUtils.checkS1SeriesThemeForDevice(this));
        checkPrintInfo.setGap(isGap);
        checkPrintInfo.setCutFlag(false);

        // Nothing prints here. The service first replies to the status query, through
        // receiveCanPrint (which sends checkPrintInfo) or receivePrinterError. The printing dialog
        // stays up until one of the print callbacks dismisses it.
        if (printService != null) {
            printService.doQueryPrinterStatus();
            showPrintingDialog();
        }
    }

    /**
     * Loads the shared self-check image, passes it through coverToWhite, then sizes and places it
     * for the current theme. Each branch returns a bitmap ready for that printer's head width;
     * unknown themes return null.
     */
    private Bitmap getCheckSelfBitmap() {

        Bitmap checkSelfOrigin = AssetsUtils.getAssetsBitmap(this, "checkSelf/all_check_self.png");
        Bitmap checkSelfPrintBitmap = BitmapUtils.coverToWhite(checkSelfOrigin, false);

        String deviceTheme = DeviceUtils.getThemeForDevice(this);

        switch (deviceTheme) {

            case "THEME_TWO_INCH": {
                // Head width is 576 px for 300-dpi two-inch devices and 384 px otherwise. The
                // height keeps the aspect ratio: width divided by (source width / source height).
                // Example: a 768x1024 source at 384 wide gives 384 / 0.75 = 512 px high.
                int width = ixvodorApplication.isMini300Dpi() ? 576 : 384;
                return Bitmap.createScaledBitmap(checkSelfPrintBitmap, width,
                        (int) (width / ((float) checkSelfPrintBitmap.getWidth() / checkSelfPrintBitmap.getHeight())), true);
            }
            case "THEME_YELLOW_CUTE": {
                // Rotated 90 degrees so the image runs along the tape. Without a known label it is
                // only rotated, not scaled.
                Bitmap bmp = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(checkSelfPrintBitmap, 90.0f);
                LabelInfoEntity labelInfo = currentLabelInfo;
                if (labelInfo != null) {
                    // Target width is the label's printable height in mm times the pixels per mm.
                    // An odd value is reduced by one, for example 143 becomes 142; the cast below
                    // then drops any fraction.
                    float width = DeviceUtils.calcFreeRealHeightInMm((int) labelInfo.getHeight()) * DeviceUtils.dpiConvertPX();
                    // 宽度取偶数
                    if (width % 2 != 0) {
                        width = width - 1;
                    }
                    bmp = Bitmap.createScaledBitmap(bmp, (int) width,
                            (int) (width / ((float) bmp.getWidth() / bmp.getHeight())), true);
                }
                // RGB_565 has no alpha channel, so the canvas is filled white first. Transparent
                // pixels of the image then print as white instead of black.
                Bitmap bitmapNew = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmapNew);
                // 整个画布颜色设置成白色
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bmp, 0, 0, null);
                // The intermediate bitmap is recycled after it is drawn onto the new one, since
                // only the copy is returned.
                bmp.recycle();
                return bitmapNew;
            }
            case "THEME_SMALL_MINI":
            case "THEME_ART":
            case "THEME_E1": {
                // 旋转 90度
                Bitmap rotateBitmap = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(checkSelfPrintBitmap, 90.0f);
                // Scales the rotated image so its width equals the printable height times 12 on
                // 300-dpi devices and times 8 otherwise. Example: a height of 9 on a 300-dpi
                // device gives a width of 108 px, so scale is 108 divided by the rotated width.
                float height = LabelUtils.getInstance().calcFreeSelfRealHeightInMM(9.0f);
                float scale = (ixvodorApplication.isMini300Dpi() ? (height * 12) : (height * 8))
                        / rotateBitmap.getWidth();
                Bitmap resizeBitmap = com.ixvodor.utils_lib.BitmapUtils.scaleBitmapByMatrix(rotateBitmap, scale);
                // AiYin devices get a second pass through scaleBitmapByMatrixIn90Rotate with 12.0;
                // other devices use the matrix-scaled image as is.
                return ixvodorApplication.isAiYinDevice()
                        ? com.ixvodor.utils_lib.BitmapUtils.scaleBitmapByMatrixIn90Rotate(12.0f, ixvodorApplication.isMini300Dpi(), resizeBitmap)
                        : resizeBitmap;
            }
            case "THEME_ICE":
            case "THEME_S1P":
            case "THEME_S2": {
                Bitmap rotateBitmap = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(checkSelfPrintBitmap, 90.0f);
                // k scales the rotated image to 264 px high, keeping its aspect ratio. Example: a
                // 200x400 rotated image becomes 132x264.
                float k = 264 * 1.0f / rotateBitmap.getHeight();
                Bitmap newBitmap = Bitmap.createScaledBitmap(rotateBitmap, (int) (rotateBitmap.getWidth() * k), (int) (rotateBitmap.getHeight() * k), true);
                Bitmap bitmapNew = Bitmap.createBitmap(96, 280, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmapNew);
                // 整个画布颜色设置成白色
                canvas.drawColor(Color.WHITE);
                // The result is centred on a fixed 96x280 white canvas with centre (48, 140). For
                // the 132x264 example the draw origin is (48-66, 140-132) = (-18, 8), so parts
                // wider than 96 px are clipped.
                canvas.drawBitmap(newBitmap, 48 - newBitmap.getWidth() / 2f, 140 - newBitmap.getHeight() / 2f, null);

                rotateBitmap.recycle();
                return bitmapNew;
            }
            case "THEME_MINI": {
                // 旋转 90度
                Bitmap rotateBitmap = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(checkSelfPrintBitmap, 90.0f);
                // Same sizing as the small-mini branch, but the height comes from
                // calcFreeRealHeightInMm with this context. The final rotate-scale pass always
                // runs here, with 12.0 for AiYin devices and 9.0 for others.
                float height = LabelUtils.getInstance().calcFreeRealHeightInMm(this, 9.0f);
                float scale = (ixvodorApplication.isMini300Dpi() ? (height * 12) : (height * 8))
                        / rotateBitmap.getWidth() * 1.0f;
                Bitmap resizeBitmap = com.ixvodor.utils_lib.BitmapUtils.scaleBitmapByMatrix(rotateBitmap, scale);
                return com.ixvodor.utils_lib.BitmapUtils.scaleBitmapByMatrixIn90Rotate((ixvodorApplication.isAiYinDevice() ? 12.0f : 9.0f), (ixvodorApplication.isMini300Dpi()), resizeBitmap);
            }
            case "THEME_BLACK_AND_WHITE": {
                Bitmap bmp = com.ixvodor.utils_lib.BitmapUtils.rotateBitmap(checkSelfPrintBitmap, 90.0f);
                LabelInfoEntity labelInfo = this.currentLabelInfo;
                if (labelInfo != null) {
                    final int currentH = (int) labelInfo.getHeight();
                    // The image width is set to the label's printable height in pixels, as in the
                    // yellow-cute branch but without forcing an even width.
                    float widthFloat2 = DeviceUtils.calcFreeRealHeightInMm(currentH) * DeviceUtils.dpiConvertPX();
                    bmp = Bitmap.createScaledBitmap(bmp, (int) widthFloat2,
                            (int) (widthFloat2 / ((float) bmp.getWidth() / bmp.getHeight())), true);
                    // 按标签高度在 18mm 宽的底图上调整水平位置
                    if (currentH == 24) {
                        float totalWidth = DeviceUtils.dpiConvertPX() * 18;
                        float leftWidth = (totalWidth - bmp.getWidth()) / 2F + DeviceUtils.dpiConvertPX() * 1;
                        bmp = com.ixvodor.utils_lib.BitmapUtils.createBitmapFromBlackByVertical(bmp, (int) totalWidth,
                                bmp.getHeight(), (leftWidth));
                    } else if (currentH == 20) {
                        float totalWidth = DeviceUtils.dpiConvertPX() * 18;
                        float leftWidth = (totalWidth - bmp.getWidth()) / 2F;
                        bmp = com.ixvodor.utils_lib.BitmapUtils.createBitmapFromBlackByVertical(bmp, (int) totalWidth,
                                bmp.getHeight(), (leftWidth));
                    } else if (currentH == 16) {
                        float totalWidth = DeviceUtils.dpiConvertPX() * 18;
                        float leftWidth = (totalWidth - bmp.getWidth()) / 2F - DeviceUtils.dpiConvertPX() * 2.5f;
                        bmp = com.ixvodor.utils_lib.BitmapUtils.createBitmapFromBlackByVertical(bmp, (int) totalWidth,
                                bmp.getHeight(), (leftWidth));
                    } else if (currentH == 12) {
                        float totalWidth = DeviceUtils.dpiConvertPX() * 18;
                        float leftWidth = (totalWidth - bmp.getWidth()) / 2F - DeviceUtils.dpiConvertPX() * 4;
                        bmp = com.ixvodor.utils_lib.BitmapUtils.createBitmapFromBlackByVertical(bmp, (int) totalWidth,
                                bmp.getHeight(), (leftWidth));
                    }
                }
                return bmp;
            }
            default:
                // Themes not listed above have no self-check layout, so printCheckSelf shows its
                // failure toast.
                return null;
        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void initData() {

        // The title bar's right text opens the theme dialog, throttled like the other buttons.
        getSimpleTitleBarBuilder().setRightText(R.string.device_change);
        RxView.clicks(getSimpleTitleBarBuilder().findViewById(R.id.fralay_simple_title_bar_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    DeviceThemeChangeDialog
                            .instance()
                            .setFullScreen(false)
                            .showThemeDialog(DeviceInfoActivity.this, new DeviceThemeChangeDialog.ThemeChangeListener() {

                                @Override
                                public void change() {

                                    // change and search both post type 27. change also closes any
                                    // dialog, and unless exactly two activities are on the stack
                                    // it clears the stack and opens the main route; with exactly
                                    // two it just finishes this screen.
                                    final PrintEvent printEvent = new PrintEvent();
                                    printEvent.setEventType(27);
                                    EventBus.getDefault().post(printEvent);
                                    dismissDialog();
                                    final AbstractCollection<?> activityStack = AppManager.getActivityStack();
                                    if (null != activityStack && activityStack.size() != 2) {
                                        AppManager.getAppManager().finishAllActivity();
                                        ARouter.getInstance().build("/app/main").navigation();
                                    } else {
                                        finish();
                                    }
                                }

                                @Override
                                public void search() {

                                    final PrintEvent printEvent = new PrintEvent();
                                    printEvent.setEventType(27);
                                    // search attaches the current device to the type-27 event and
                                    // opens device search while keeping this screen open.
                                    printEvent.setBluetoothDevice(myBluetoothDevice);
                                    EventBus.getDefault().post(printEvent);
                                    Intent intent = new Intent(DeviceInfoActivity.this, DeviceSearchActivity.class);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                });

        // The extra layoutBlue row is only shown for two-inch devices.
        if (DeviceUtils.getDeviceForTheme(ixvodorApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            binding.layoutBlue.setVisibility(View.VISIBLE);
        }
        // Every later step reads the device address, so a missing device ends the screen before
        // any of it runs.
        myBluetoothDevice = ixvodorApplication.getBluetoothDevice();
        if (null == myBluetoothDevice) {
            finish();
            return;
        }

        if (ixvodorApplication.isDeviceIsConnect()) {

            // The current-label row appears only for cute or black-and-white themes, and only
            // while connected; autoCheckPrintState fills it.
            if (DeviceUtils.checkCuteOrBlackThemeForDevice(this)) {
                binding.layoutCurrentLabel.setVisibility(View.VISIBLE);
            }
            binding.textMac.setText(myBluetoothDevice.getAddress());
            binding.buttonConnect.setVisibility(View.GONE);
            // Connected layout: the connect button is hidden and the delete button's weight is 0.
            // The disconnected branch and disConnect set weight 1 so the button shares the row
            // with the connect button.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonDelete.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.weight = 0;
            binding.buttonDelete.setLayoutParams(layoutParams);

            // Asks the server for the latest firmware for supported devices; the view model reply
            // drives the update mark.
            requestDeviceVersion();

            // Two-inch devices show name/DPI in textName and clear textNum. Other themes put
            // name/DPI in textNum.
            if (DeviceUtils.getDeviceForTheme(ixvodorApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                binding.textName.setText(DeviceUtils.getDeviceShowName(ixvodorApplication) + "/" + ixvodorApplication.getPrinterDpi() + "DPI");
                binding.textNum.setText("");
            } else {
                binding.textNum.setText(DeviceUtils.getDeviceShowName(ixvodorApplication) + "/" + ixvodorApplication.getPrinterDpi() + "DPI");
            }
            String firmwareVersion = ixvodorApplication.getFirmware();
            // A non-empty firmware string from the connection is stored per MAC address, so the
            // version can still be shown after disconnecting.
            if (!TextUtils.isEmpty(firmwareVersion)) {
                DeviceUtils.saveFirmwareVersion(this, firmwareVersion, myBluetoothDevice.getAddress());
                binding.textVersion.setText(firmwareVersion);
            }

        } else {

            binding.textMac.setText(myBluetoothDevice.getAddress());
            binding.buttonConnect.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonDelete.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.weight = 1;
            binding.buttonDelete.setLayoutParams(layoutParams);

            if (DeviceUtils.getDeviceForTheme(ixvodorApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                binding.textName.setText(DeviceUtils.getDeviceShowName(ixvodorApplication));
                binding.textNum.setText("");
            } else {
                final String showName = DeviceUtils.getDeviceShowName(ixvodorApplication) + "/" + ixvodorApplication.getPrinterDpi() + "DPI";
                binding.textNum.setText(showName);
            }
        }

        // The stored version for this MAC, when present, is shown for both states and overrides
        // any earlier text.
        String version = DeviceUtils.getFirmwareVersion(this, myBluetoothDevice.getAddress());
        if (!TextUtils.isEmpty(version)) {
            binding.textVersion.setText(version);
        }
        // The self-check area reads the firmware field directly from ixvodorApplication rather
        // than through getFirmware.
        binding.textGujian.setText(getString(R.string.text_jian_two_banben, ixvodorApplication.firmware));
        binding.textStatus.setiConnectListener(this);
        binding.imageDevice.setImageResource(getDeviceInfoIcon());

        setPrintLevelText();
    }

    private void setPrintLevelText() {

        // Maps darkness 2, 1 and 0 to high, middle and low text. Any other value leaves the
        // previous text unchanged.
        int darkness = DeviceUtils.getDarkNessFromTheme();
        if (darkness == 2) {
            binding.textPrintLevel.setText(R.string.device_high);
        }
        if (darkness == 1) {
            binding.textPrintLevel.setText(R.string.device_middle);
        }
        if (darkness == 0) {
            binding.textPrintLevel.setText(R.string.device_low);
        }
    }

    public int getDeviceInfoIcon() {
        // Picks the device image from the cached theme key. Unknown keys fall back to the round
        // device icon, the same as the yellow-cute theme.
        final String labelType = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        switch (labelType) {
            case "THEME_TWO_INCH":
                return R.mipmap.ic_device_search;
            case "THEME_YELLOW_CUTE":
                return R.mipmap.icon_device_manage_round;
            case "THEME_SMALL_MINI":
                return R.mipmap.icon_device_small_mini;
            case "THEME_ART":
                return R.mipmap.ic_device_art;
            case "THEME_ICE":
                return R.mipmap.ic_device_ice;
            case "THEME_S1P":
                return R.mipmap.ic_device_s1p;
            case "THEME_MINI":
                return R.mipmap.icon_device_mini;
            case "THEME_BLACK_AND_WHITE":
                return R.mipmap.icon_device_manage_rect;
            case "THEME_E1":
                return R.mipmap.ic_device_e1;
            case "THEME_S2":
                return R.mipmap.ic_device_s2;
            default:
                return R.mipmap.icon_device_manage_round;
        }
    }

    @SuppressLint("MissingPermission")
    private void requestDeviceVersion() {
        try {
            // Returns quietly when there is no device or its name is null or empty. All exceptions
            // are caught and printed, so a failure here never stops initData or connected.
            if (null == myBluetoothDevice || null == myBluetoothDevice.getName()) {
                return;
            }
            String deviceName = myBluetoothDevice.getName();
            if ("".equals(deviceName)) {
                return;
            }
            // The version check runs for devices whose name passes isOwnL1Device, or for
            // S1-series, S2/S1P or E1 themes. Every other device skips it.
            if (!DeviceUtils.isOwnL1Device(deviceName) && !DeviceUtils.checkS1SeriesThemeForDevice(this) && !DeviceUtils.checkS2OrS1pThemeForDevice(this) && !DeviceUtils.checkE1ThemeForDevice(this)) {
                return;
            }
            viewModel.loadVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setZijianView(String en) {

        // Fills the self-check info area once the SN arrives. Two-inch devices also show the SN in
        // textNum. The version line copies textVersion, so it shows whatever version is on screen
        // at that moment.
        if (DeviceUtils.getDeviceForTheme(ixvodorApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            binding.textNum.setText(en);
        }
        binding.textJianBt.setVisibility(View.VISIBLE);
        binding.textJianBt.getPaint().setAntiAlias(true);
        binding.textJianSn.getPaint().setAntiAlias(true);
        binding.textJianBt.setText(getString(R.string.text_jian_two_bt, DeviceUtils.getDeviceShowName(ixvodorApplication)));
        binding.textGujian.setText(getString(R.string.text_jian_two_banben, binding.textVersion.getText()));
        binding.textJianSn.setText(getString(R.string.text_jian_two_sn, en));
    }

    @Override
    public void receiveVersion(String en) {
        // Saves the version under the device's MAC address and shows it. The self-check line below
        // uses the six_banben format, unlike the two_banben format in setZijianView.
        DeviceUtils.saveFirmwareVersion(this, en, myBluetoothDevice.getAddress());
        binding.textVersion.setText(en);
        // Third step of the query chain started by doQueryPrinterSN (SN, then version, then AiYin
        // info), each step posted 200 ms after the previous reply. A no-argument Handler needs a
        // Looper on the calling thread.
        new Handler().postDelayed(() -> printService.doQueryAiYinInfoStatus(), 200);
        binding.textGujian.setText(getString(R.string.text_jian_six_banben, binding.textVersion.getText()));
    }

    @Override
    public void receiveSN(String en) {
        // Asks for the firmware version 200 ms after the SN arrives, and updates the views on the
        // UI thread since the reply may come from another thread.
        new Handler().postDelayed(() -> printService.doQueryPrinterVersion(), 200);
        runOnUiThread(() -> setZijianView(en));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the updating flag that updateVersion sets, and the keep-screen-on flag it adds,
        // in case the screen closes mid-upgrade.
        connectionApplication.setFirmwareUpdating(false);
        dismissPrintingDialog();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        // ReConnectEvent(false) here and ReConnectEvent(true) in onResume bracket the time this
        // screen is visible.
        super.onPause();
        EventBus.getDefault().post(new ReConnectEvent(false));
        try {
            if (isBindService && null != serviceConnection) {
                // The status listener stays registered while the printing dialog is showing, so
                // print-finished callbacks can still close it. The info listener is always removed
                // before unbinding.
                if (printService != null && (getPrintingDialog() == null || !getPrintingDialog().isShowing())) {
                    printService.addPrintStatusListener(null);
                }
                if (printService != null) {
                    printService.addPinterInfoListener(null);
                }
                unbindService(serviceConnection);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds again on every resume, matching the unbind in onPause. onServiceConnected
        // re-registers the listeners each time.
        isBindService = bindService(new Intent(this, PrintService.class), serviceConnection, BIND_AUTO_CREATE);
        EventBus.getDefault().post(new ReConnectEvent(true));
    }

    /**
     * 检测可以打印
     */
    @Override
    public void receiveCanPrint() {
        // Sends the job built by printCheckSelf. The continue button of receivePrinterError calls
        // this too, which resends the same job.
        printService.doPrintBitmap(checkPrintInfo);
    }

    @Override
    public void receiveCancelPrint() {
        // Service callbacks may arrive off the main thread, so dialog work is posted with
        // runOnUiThread.
        runOnUiThread(this::dismissPrintingDialog);
    }

    /**
     * 打印结束
     */
    @Override
    public void receivePrintOver(boolean success) {

        // Closes any base loading dialog, then the printing dialog on the UI thread, whether the
        // print succeeded or not.
        dismissDialog();
        runOnUiThread(this::dismissPrintingDialog);
    }

    @Override
    public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
        // Shows the overheat result with the given title, icon and button text. Both button
        // handlers do nothing.
        runOnUiThread(() -> showPrintOverHotDialog(getString(titleResId), 0,
                getString(buttonTextResId), "", iconResId, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                }, errorType));
    }

    /**
     * 检测出错
     */
    @Override
    public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {

        runOnUiThread(() -> {
            // When printing can continue, the left button reads cancel and the right button shows
            // buttonText and resends the job. Otherwise buttonText moves to the single left
            // button. Either way the left button closes the printing dialog.
            showPrinterStatusDialog(message, 0, canContinue ? getString(R.string.mine_info_cancel) : buttonText,
                    canContinue ? buttonText : "", iconResId, new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {
                            dismissPrintingDialog();
                        }

                        @Override
                        public void onRightClick() {

                            if (canContinue) {
                                receiveCanPrint();
                            }
                        }
                    }, errorType);
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void receivePower(int power) {

        // S1S devices show a level text from calcS1SPower and turn red when it equals the
        // device_low string. Power -1 shows the charging text instead.
        if (DeviceUtils.checkS1SThemeForDevice(this)) {

            String realPower = DeviceUtils.calcS1SPower(power);
            if (getString(com.ixvodor.connect_library.R.string.device_low).equals(realPower)) {
                binding.textLiang.setTextColor(getResources().getColor(android.R.color.holo_red_light, null));
            } else {
                binding.textLiang.setTextColor(getResources().getColor(R.color.color_666666, null));
            }
            if (power == -1) {
                binding.textLiang.setText(R.string.device_charging);
            } else {
                binding.textLiang.setText(realPower);
            }
        } else {

            // Other devices show a percentage, red at 20 or below. Example: 45 shows "45%" in
            // grey, and 0 shows "1%" in red, because a zero reading is raised to 1. Power -1 also
            // takes the red colour, since it is below 20, but shows the charging text.
            if (power <= 20) {
                binding.textLiang.setTextColor(getResources().getColor(android.R.color.holo_red_light, null));
            } else {
                binding.textLiang.setTextColor(getResources().getColor(R.color.color_666666, null));
            }
            if (power == -1) {
                binding.textLiang.setText(R.string.device_charging);
            } else {
                if (power == 0) {
                    power = 1;
                }
                binding.textLiang.setText(power + "%");
            }
        }
    }

    @Override
    public void receiveCharging(boolean charging) {
        if (charging) {
            new Handler().postDelayed(() -> printService.doQueryPrinterPower(), 200);
        } else {
            runOnUiThread(() -> binding.textLiang.setText(R.string.device_charging));
        }
    }

    @Override
    public void receiveNoCharging() {
        // Asks the printer for its power level again 200 ms after the non-charging report.
        new Handler().postDelayed(() -> printService.doQueryPrinterPower(), 200);
    }

    private void showVersionLoadingDialog() {
        // Only the right button starts the upgrade path: E1 devices must be charging, and other
        // devices go through a battery check.
        new AppDialogBuilder(this)
                .setContent(R.string.device_new_update_des)
                .setLeftString(getString(R.string.device_update_later))
                .setRightString(getString(R.string.device_update_now))
                .setTitle(R.string.custom_dialog_tips)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        if (DeviceUtils.checkE1ThemeForDevice(DeviceInfoActivity.this)) {
                            checkChargingAndShowDialog();
                        } else {
                            checkPowerLowAndShowDialog();
                        }

                    }
                }).build().show();
    }

    private void showUpdateFailedDialog() {
        // The retry button calls updateVersion again directly. It reuses the ArtProgressDialog
        // created earlier, which the download success shows again.
        new AppDialogBuilder(this)
                .setContent(R.string.device_check_connect_des)
                .setLeftString(getString(R.string.custom_exit))
                .setRightString(getString(R.string.device_update_again))
                .setTitle(getString(R.string.device_upgrade_fail))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        updateVersion();
                    }
                }).build().show();
    }

    private void checkChargingAndShowDialog() {

        // Strips "%" and compares the battery text with the charging string. Only when the screen
        // shows charging does the upgrade start; otherwise a tip to charge first is shown.
        if (!binding.textLiang.getText().toString().replace("%", "").equals(getString(R.string.device_charging))) {
            DialogUtils.showTipsChargingDialog(DeviceInfoActivity.this, null, null);
        } else {
            showLoadDialog();
            updateVersion();
        }
    }

    private void checkPowerLowAndShowDialog() {
        // S1S devices are blocked when the level text equals the device_low string. For the
        // others, while not charging: S2/S1P and MINI/SMALL_MINI need at least 20, and any other
        // theme needs at least 10. Example: "15%" passes on an ART device but is blocked on MINI.
        // A charging text skips the level checks.
        if (DeviceUtils.checkS1SThemeForDevice(this)) {
            String power = binding.textLiang.getText().toString();
            if (getString(com.ixvodor.connect_library.R.string.device_low).equals(power)) {
                DialogUtils.showTipsPowerLowDialog(this, null, null);
                return;
            }
        } else {
            String power = binding.textLiang.getText().toString().replace("%", "");
            if (!power.equals(getString(R.string.device_charging))) {
                int powerInt = StringUtils.toInt(power);
                if (DeviceUtils.checkS2OrS1pThemeForDevice(this)) {
                    if (powerInt < 20) {
                        DialogUtils.showTipsPowerLowDialog(this, null, null);
                        return;
                    }
                } else {
                    if (PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_MINI")
                            || PrintThemeChangeEvent.CURRENT_DEFAULT_THEME.equals("THEME_SMALL_MINI")) {
                        if (powerInt < 20) {
                            DialogUtils.showTipsPowerLowDialog(this, null, null);
                            return;
                        }
                    } else {
                        if (powerInt < 10) {
                            DialogUtils.showTipsPowerLowDialog(this, null, null);
                            return;
                        }
                    }
                }
            }
        }
        showLoadDialog();
        updateVersion();
    }

    private void showLoadDialog() {
        // Only builds the dialog. The download success in updateVersion shows it once the package
        // has arrived.
        artProgressDialog = new ArtProgressDialog(DeviceInfoActivity.this);
    }

    public boolean isUpdateFirmware() {
        return artProgressDialog != null && artProgressDialog.isShowing();
    }

    private void updateVersion() {

        // Needs the version info loaded by the view model, network access and a connected printer.
        // Each missing condition returns before any state changes.
        if (viewModel.observableField.get() == null) {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            ToastUtils.showShortSafe(R.string.custom_net_error);
            return;
        }

        if (!ixvodorApplication.isDeviceIsConnect()) {
            showNoConnectDialog(R.string.printer_error_no_conenct);
            return;
        }
        // Both versions are captured before streaming starts, since the connection's firmware
        // value may change afterwards. checkS1Version compares these two snapshots.
        final String finalOldVersion = connectionApplication.getFirmware();
        final String finalNewVersion = viewModel.observableField.get().getFirmwareVersion();

        // Keeps the screen on during download and streaming. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        HttpCallRequest.getInstance().callRequest(((HttpRepository) viewModel.model).
                getVersionPackage(viewModel.observableField.get().getResource()), new HttpCallBack<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody checkListBeanBaseResponse) {

                try {
                    if (null != artProgressDialog && !artProgressDialog.isShowing() && !DeviceInfoActivity.this.isFinishing()) {
                        artProgressDialog.show();
                    }
                    final String path = viewModel.observableField.get().getResource();
                    // The upload name is "_" plus the last path segment of the resource. Example:
                    // a resource ending in "/pkg.bin" gives "_pkg.bin". A path with no "/" gives
                    // "_" plus the whole path, since lastIndexOf returns -1.
                    final String name = "_" + path.substring(path.lastIndexOf("/") + 1);
                    // 准备字节数据
                    byte[] byteArray = checkListBeanBaseResponse.bytes();
                    Log.e("-->", "-----path = " + path + "---name = " + name);
                    // Marks the connection as updating before streaming; onSuccess and onDestroy
                    // reset it.
                    connectionApplication.setFirmwareUpdating(true);
                    printService.updatePrinterFirmware(name, byteArray, new IPrinterUpdateFirmwareInterface() {
                        @Override
                        public void onFailed() {

                            runOnUiThread(() -> {

                                if (null != artProgressDialog && artProgressDialog.isShowing() && !DeviceInfoActivity.this.isFinishing()) {
                                    artProgressDialog.dismiss();
                                    showUpdateFailedDialog();
                                }
                            });
                        }

                        @Override
                        public void onProgress(long currentPage, long totalPages) {

                            runOnUiThread(() -> {
                                if (null != artProgressDialog && artProgressDialog.isShowing() && !DeviceInfoActivity.this.isFinishing()) {
                                    // Progress is shown as a float fraction. The check below uses
                                    // long division, which is 1 once currentPage reaches
                                    // totalPages. Example: 9/10 gives 0, 10/10 gives 1, and then
                                    // the device is marked disconnected through
                                    // setDeviceDisConnectInfo.
                                    artProgressDialog.updateProgress(1f * currentPage / totalPages);
                                    if (currentPage / totalPages == 1) {
                                        if (printService != null) {
                                            setDeviceDisConnectInfo();
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSuccess() {

                            connectionApplication.setFirmwareUpdating(false);
                            ToastUtils.showShortSafe(R.string.device_upgrade_success);
                            // S1S and S1P devices post ResetThemeEvent after a successful upgrade
                            // so listeners can refresh theme-dependent state.
                            if (DeviceUtils.checkS1SThemeForDevice(DeviceInfoActivity.this) || DeviceUtils.checkS1PThemeForDevice(DeviceInfoActivity.this)) {
                                final ResetThemeEvent iconEvent = new ResetThemeEvent();
                                EventBus.getDefault().post(iconEvent);
                            }

                            runOnUiThread(() -> {
                                if (null != artProgressDialog && artProgressDialog.isShowing() && !DeviceInfoActivity.this.isFinishing()) {
                                    artProgressDialog.dismiss();
                                    // s1的更新需要, 提示更新相应的词库
                                    final boolean needCheckLabelDevice = DeviceUtils.checkS1SThemeForDevice(DeviceInfoActivity.this);
                                    final boolean s1dDevice = DeviceUtils.isS1DDevice(DeviceInfoActivity.this);

                                    // The word-package prompt is only checked for S1S devices
                                    // opened from main or expiry pages that are not S1D, and only
                                    // when both versions are known. Every other success finishes
                                    // the screen.
                                    if (needCheckLabelDevice && (isFromMainOrExp && !s1dDevice)) {
                                        if (!TextUtils.isEmpty(finalOldVersion) && !TextUtils.isEmpty(finalNewVersion)) {
                                            checkS1Version(finalOldVersion, finalNewVersion);
                                        } else {
                                            finish();
                                        }
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                } catch (IOException e) {
                    // bytes() can fail reading the body; the progress dialog is closed and the
                    // retry dialog is offered.
                    e.printStackTrace();
                    if (null != artProgressDialog) {
                        artProgressDialog.dismiss();
                    }
                    showUpdateFailedDialog();
                }
            }

            @Override
            public void onError() {
                // A request error offers the retry dialog. onFailed below only closes the progress
                // dialog.
                artProgressDialog.dismiss();
                showUpdateFailedDialog();
            }

            @Override
            public void onFailed() {
                artProgressDialog.dismiss();
            }
        }, viewModel, false);
    }

    /**
     * 检测是否从低于240131.1的版本升级上来，是则提示用户更新词库
     *
     * @param oldVersion 更新前的版本
     * @param newVersion 刚才更新的版本
     */
    private void checkS1Version(String oldVersion, String newVersion) {
        // Normalises each version by removing "V", "v", "_" and dots, then compares the digits as
        // numbers. "V1.0_240131.1" becomes 102401311. The prompt appears only when the old value
        // is below that and the new one is not. Otherwise the screen finishes. A version that does
        // not parse is caught and printed, leaving the screen open with no prompt.
        try {
            long oldV = Long.parseLong(oldVersion.replace("V", "").replace("v", "").replace("_", "").replaceAll("\\.", ""));
            long baseV = Long.parseLong("V1.0_240131.1".replace("V", "").replace("v", "").replace("_", "").replaceAll("\\.", ""));
            long newV = Long.parseLong(newVersion.replace("V", "").replace("v", "").replace("_", "").replaceAll("\\.", ""));
            if (oldV < baseV && newV >= baseV) {
                showUpdateWordsTipDialog();
            } else {
                // 这种情况不用提示用户更新s1的词库
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * S1并且来自主页
     */
    private void showUpdateWordsTipDialog() {

        // 标记有效才可以执行
        s1UpdateEnable = true;

        // Built once and reused, so repeated calls only show the existing dialog. It cannot be
        // cancelled by tapping outside, and its only action is the right button.
        if (updateWordsDialog == null) {
            updateWordsDialog = new AppDialogBuilder(this)
                    .isShowTitle(true)
                    .setTitle(R.string.device_upgrade_success)
                    .setContent(R.string.word_update_to_printer)
                    .setContentSpanned(true)
                    .setCancelOutOutSide(false)
                    .setRightString(R.string.device_update_button)
                    .setShowRightCloseImage(false) // 取消显示关闭按钮
                    .setAllDismission(false)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                            //判断是否登录 未登录提示登录吧
                            if (UserManager.instance().needLogin()) {
                                // Users who are not logged in get a login prompt, and the update
                                // does not start.
                                DialogUtils.showTipsCommonDialog(DeviceInfoActivity.this, getString(R.string.custom_tips),
                                        getString(R.string.custom_need_login), null, v -> ARouter.getInstance().build("/app/login").navigation());
                                return;
                            }

                            final ConnectionApplication ixvodorApplication = (ConnectionApplication) BaseApplication.get();

                            // 打开S1搜索页, 更新词库
                            if (!ixvodorApplication.isDeviceIsConnect()) {
                                // When disconnected, posts S1BatchUpdateWordsEvent with the
                                // current firmware and opens search limited to S1S devices. The
                                // update then continues elsewhere after connecting.
                                final EventBus eventBus = EventBus.getDefault();
                                eventBus.post(new S1BatchUpdateWordsEvent(ixvodorApplication.getFirmware()));
                                final Intent intent = new Intent(DeviceInfoActivity.this, DeviceSearchActivity.class);
                                intent.putExtra("auto_search", true);
                                intent.putExtra("s1s_search", true);
                                // A double-brace ArrayList subclass holding the single prefix
                                // "S1S" for the pre_search extra.
                                intent.putStringArrayListExtra("pre_search", new ArrayList<String>() {{
                                    add("S1S");
                                }});
                                startActivity(intent);
                            } else {
                                // 已连接S1
                                //执行词库更新接口.
                                if (updateDialog == null) {
                                    // The progress dialog and the cache map are created once and
                                    // kept across retries. Resetting the step to 0 makes every run
                                    // start with the food package.
                                    updateDialog = new WordsUpdateDialog(DeviceInfoActivity.this);
                                }
                                if (dataMap == null) {
                                    dataMap = new HashMap<>(3);
                                }
                                currentCompleteStep = 0;
                                downloadWordsList();
                            }
                        }
                    })
                    .build();
        }

        if (!updateWordsDialog.isShowing() && !isFinishing()) {
            updateWordsDialog.show();
        }
    }

    /**
     * 词库更新
     */
    private PopupDialog updateWordsDialog;

    /**
     * 词库更新的Dialog
     */
    private WordsUpdateDialog updateDialog;

    /**
     * 词库更新的当前步骤
     */
    private int currentCompleteStep = 0;
    /**
     * 词库数据的缓存
     */
    private Map<String, List<ItemWordsListSetBean>> dataMap;

    /**
     * 获取已有的食材和消耗品列表
     */
    private void downloadWordsList() {

        // Step 0 sends BTN_1 (food), step 1 sends BTN_2 (accessories), step 2 sends the DATE
        // expiry setting and closes the progress dialog. Each successful dispatch raises
        // currentCompleteStep and calls this method again. A step value outside 0 to 2 falls back
        // to BTN_1.
        final int uploadType = DeviceUtils.getDeviceUploadType();
        String btnIndex = BTN_INDEX.BTN_1.getValue();
        if (currentCompleteStep == 0) {
            btnIndex = BTN_INDEX.BTN_1.getValue();
            updateDialog.setContent(getString(R.string.dialog_word_updating_food));
        } else if (currentCompleteStep == 1) {
            btnIndex = BTN_INDEX.BTN_2.getValue();
            updateDialog.setContent(getString(R.string.dialog_word_updating_accessory));
        } else if (currentCompleteStep == 2) {
            btnIndex = BTN_INDEX.DATE.getValue();
            updateDialog.dismiss();
        }

        // A non-empty cached list is reused, so a retry after a failure does not fetch packages
        // that were already downloaded. For DATE only the first item is used.
        if (dataMap.containsKey(btnIndex) && dataMap.get(btnIndex) != null && !dataMap.get(btnIndex).isEmpty()) { // 如果缓存有,则把缓存数据取出来
            if (BTN_INDEX.DATE.getValue().equals(btnIndex)) {
                ItemWordsListSetBean listBean = dataMap.get(btnIndex).get(0);
                dispatchExpData(listBean);
                return;
            }

            // 然后开启更新数据
            dispatchWords(btnIndex, dataMap.get(btnIndex), isSuccess -> {
                if (isSuccess) {
                    currentCompleteStep++;
                    downloadWordsList();
                } else {
                    showContinueUpdateDialog();
                }
            });
            return;
        }

        final String finalBtnIndex = btnIndex;
        // Fetches the package for this button index and upload type. An unsuccessful reply or an
        // empty list offers the retry dialog; otherwise the list is cached before it is
        // dispatched.
        HttpCallRequest.getInstance().callRequest(((HttpRepository) this.viewModel.model).queryWordsPackage(btnIndex, uploadType), new HttpCallBack<BaseResponse<WordsListBean>>() {

            @Override
            public void onSuccess(BaseResponse<WordsListBean> data) {

                if (!data.isSuccess() || data.getResult() == null || data.getResult().getList().isEmpty()) {
                    showContinueUpdateDialog();
                    return;
                }
                dataMap.put(finalBtnIndex, data.getResult().getList());
                if (BTN_INDEX.DATE.getValue().equals(finalBtnIndex)) {
                    ItemWordsListSetBean listBean = data.getResult().getList().get(0);
                    dispatchExpData(listBean);
                } else {
                    // 然后开启更新数据
                    dispatchWords(finalBtnIndex, data.getResult().getList(), isSuccess -> {
                        if (isSuccess) {
                            currentCompleteStep++;
                            downloadWordsList();
                        } else {
                            showContinueUpdateDialog();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                showContinueUpdateDialog();
            }

            @Override
            public void onFailed() {
                showContinueUpdateDialog();
            }
        }, viewModel, false);
    }

    /**
     * 执行食材与消耗品的更新
     */
    private void dispatchWords(String btnIndex, List<ItemWordsListSetBean> data, WordsDispatchCallBack callBack) {
        // Progress restarts at 0 and the dialog is shown for each package. A disconnected printer
        // closes it and reports failure, which opens the retry dialog.
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        if (!((ConnectionApplication) BaseApplication.get()).isDeviceIsConnect()) {
            updateDialog.dismiss();
            callBack.dispatchOver(false);
            return;
        }

        final float count = data.size();

        // Only the first package waits one second, as a delayed post on the main looper, so the
        // calling thread is not blocked.
        long delay = currentCompleteStep == 0 ? 1000 : 0;
        new Handler(Looper.getMainLooper()).postDelayed(() -> printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
            @Override
            public int getWordsPackageIndex() {
                // Package index 0 is used for BTN_1 and 1 for any other button index.
                return !BTN_INDEX.BTN_1.getValue().equals(btnIndex) ? 1 : 0;
            }

            @Override
            public int getWordsCount() {
                return data.size();
            }

            @Override
            public WordsPrintBean OnSetEntryParamsEvent(int position) {
                // The service asks for entries by position. Each call builds that word's print and
                // preview bitmaps on demand and marks it date-enabled when its date flag is "1".
                final ItemWordsListSetBean wordItem = data.get(position);
                Bitmap printBitmap = CreateWordsBitmapHelper.createSingleWordPrintBitmap(DeviceInfoActivity.this, wordItem);
                Bitmap showBitmap = CreateWordsBitmapHelper.createSingleWordShowBitmap(DeviceInfoActivity.this, wordItem);
                final boolean dataFlag = "1".equals(wordItem.getDateFlag());
                return new WordsPrintBean(wordItem.getName(), dataFlag, printBitmap, showBitmap);
            }

            @Override
            public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                // count is a float, so this division keeps its fraction before the cast. entryIndex
                // 4 of 10 words gives 50, and entryIndex 9 of 10 gives 100.
                final int progress = (int) ((entryIndex + 1) / count * 100);
                updateDialog.setUpdateProgress(progress);
            }

            @Override
            public void OnUpdateAllEntryOverEvent() {
                // Reports success once all entries are sent, which moves downloadWordsList to the
                // next step.
                callBack.dispatchOver(true);
            }

            @Override
            public void OnUpdateEntryFailEvent() {
                // A failed entry closes the progress dialog and reports failure, leading to the
                // retry dialog.
                updateDialog.dismiss();
                callBack.dispatchOver(false);
            }
        }), delay);
    }

    /**
     * 新增更新有效期
     */
    private void dispatchExpData(ItemWordsListSetBean wordItem) {
        final ArrayList<WordsPrintDateBean> wordsPrintBeans = new ArrayList<>();
        final boolean isDayUnit = DATE_UNIT.DAY.getKey().equals(wordItem.getUnit());
        // The item's name is parsed as the day count. An empty name means 1, and Integer.parseInt
        // throws on any non-numeric text.
        final int data = TextUtils.isEmpty(wordItem.getName()) ? 1 : Integer.parseInt(wordItem.getName());
        // The unit argument is 0 for DATE_UNIT.DAY and 1 for any other unit.
        final WordsPrintDateBean wordsPrintDateBean = new WordsPrintDateBean(data, isDayUnit ? 0 : 1);
        wordsPrintBeans.add(wordsPrintDateBean);

        // Without a connection both the progress and tip dialogs close and the retry dialog
        // appears.
        if (!connectionApplication.isDeviceIsConnect()) {
            updateDialog.dismiss();
            updateWordsDialog.dismiss();
            showContinueUpdateDialog();
            return;
        }

        printService.doOperatePrinterSetExpirationDays(wordsPrintBeans, new IPrinterDaysParamInterface() {
            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                // On success the step resets to 0 and the tip dialog closes at once. The progress
                // dialog closes and the success toast appears 700 ms later, on the main looper.
                currentCompleteStep = 0;
                updateWordsDialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    updateDialog.dismiss();
                    ToastUtils.showShortSafe(R.string.word_upate_success);
                }, 700);
            }

            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                updateDialog.dismiss();
                updateWordsDialog.dismiss();
                // The retry dialog is posted to the UI thread because this callback may come from
                // the service's thread.
                runOnUiThread(() -> showContinueUpdateDialog());
            }
        });
    }

    /**
     * 词库更新期间失败提示，让用户重新更新
     */
    private void showContinueUpdateDialog() {
        // Resets the step so a retry starts again with the food package. Packages already cached
        // in dataMap are dispatched without downloading them again.
        currentCompleteStep = 0;
        new AppDialogBuilder(this)
                .isShowTitle(true)
                .setShowRightClose(false)
                .setTitle(R.string.dialog_word_update_failed)
                .setContent(R.string.dialog_word_update_check)
                .setCancelOutOutSide(false)
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(getString(R.string.device_update_again))
                .setShowRightCloseImage(false) // 取消显示关闭按钮
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        // Cancel closes the reusable tip dialog and ends the word update.
                        updateWordsDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        downloadWordsList();
                    }
                }).build().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPageEvent(BackToHomeEvent event) {

        // Acts only after showUpdateWordsTipDialog set the flag. The flag is cleared so a later
        // BackToHomeEvent does not finish the screen again.
        if (s1UpdateEnable) {
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
            s1UpdateEnable = false;
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent printInfo) {

        // Runs on the main thread. It refreshes the battery text the same way onServiceConnected
        // does, then tracks the inserted label.
        if (isFinishing()) return;

        Object power = connectionApplication.getPower();
        if (StringUtils.convertObject(connectionApplication.charging(), "0").equals("1")) {
            binding.textLiang.setText(R.string.device_charging);
        } else {
            if (DeviceUtils.checkS1SThemeForDevice(this)) {
                int toInt = StringUtils.toInt(StringUtils.convertObject(power, "0"));
                String realPower = DeviceUtils.calcS1SPower(toInt);
                binding.textLiang.setText(realPower);
            } else {
                binding.textLiang.setText(StringUtils.convertObject(power, "0") + "%");
            }
        }

        // MINI, SMALL_MINI and ART themes, and S1S or S1P devices, skip label tracking.
        if ("THEME_MINI".equals(DeviceUtils.getThemeForDevice(getApplicationContext())) || "THEME_SMALL_MINI".equals(DeviceUtils.getThemeForDevice(getApplicationContext())) || "THEME_ART".equals(DeviceUtils.getThemeForDevice(getApplicationContext())) || DeviceUtils.checkS1SOrS1P(this)) {
            return;
        }

        // 更新当前标签
        try {
            // The label type number comes from the event's status map; an empty value leaves the
            // current label unchanged. Any exception here is caught and printed.
            String currentLabel = (String) printInfo.getHashMap().get(PrintService.AutoCheckStatus.labelTypeNumber);
            if (TextUtils.isEmpty(currentLabel)) {
                return;
            }
            // The label text is only rewritten when the number changes from what labelName holds.
            if (!labelName.equals(currentLabel)) {
                labelName = currentLabel;
                runOnUiThread(() -> binding.textCurrentLabel.setText(currentLabel));
            }
            // The label entry is looked up for the current default theme. An unknown label leaves
            // currentLabelInfo as it was.
            LabelInfoEntity newLabelItem = LabelTypeUtils.getUsableLabel(currentLabel, PrintThemeChangeEvent.CURRENT_DEFAULT_THEME);
            if (newLabelItem == null) {
                return;
            }
            // currentLabelInfo is replaced only when none is set or the height differs.
            // getCheckSelfBitmap sizes the yellow-cute and black-and-white images from this
            // height.
            if (currentLabelInfo == null) {
                this.currentLabelInfo = newLabelItem;
            } else if (currentLabelInfo.getHeight() != newLabelItem.getHeight()) {
                this.currentLabelInfo = newLabelItem;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void connected(BluetoothDevice bluetoothDevice) {

        // A null device from the callback keeps the previous one. The MAC text is only set when
        // some device is known.
        if (bluetoothDevice != null) {
            myBluetoothDevice = bluetoothDevice;
        }
        if (null != myBluetoothDevice) {
            binding.textMac.setText(myBluetoothDevice.getAddress());
        }

        // Starts the SN query chain that continues through receiveSN and receiveVersion.
        printService.doQueryPrinterSN();
        if (DeviceUtils.getDeviceForTheme(ixvodorApplication) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            binding.textName.setVisibility(View.VISIBLE);
            binding.textName.setText(DeviceUtils.getDeviceShowName(ixvodorApplication));
            binding.textNum.setText("");
        } else {
            binding.textNum.setText(DeviceUtils.getDeviceShowName(ixvodorApplication) + "/" + ixvodorApplication.getPrinterDpi() + "DPI");
        }

        String firmwareVersion = ixvodorApplication.getFirmware();
        if (!TextUtils.isEmpty(firmwareVersion)) {
            // Stores the firmware reported on connect under the device's MAC address before
            // showing it.
            DeviceUtils.saveFirmwareVersion(this, firmwareVersion, myBluetoothDevice.getAddress());
            binding.textVersion.setText(firmwareVersion);
            requestDeviceVersion();
        }

        binding.buttonConnect.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonDelete.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.weight = 0;
        binding.buttonDelete.setLayoutParams(layoutParams);

        // AiYin devices are not asked for power here.
        if (!ixvodorApplication.isAiYinDevice()) {
            printService.doQueryPrinterPower();
        }
        requestDeviceVersion();
    }

    @Override
    public void connecting() {

        // While connecting, the connect button is hidden and the delete button goes back to weight
        // 0, matching the connected layout.
        if (null != myBluetoothDevice) {
            binding.textMac.setText(myBluetoothDevice.getAddress());
        }
        binding.buttonConnect.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonDelete.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.weight = 0;
        binding.buttonDelete.setLayoutParams(layoutParams);
    }

    @Override
    public void disConnect() {

        // Disconnected layout: the connect button is visible, the delete button has weight 1, and
        // the battery text is cleared.
        binding.buttonConnect.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonDelete.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.weight = 1;
        binding.buttonDelete.setLayoutParams(layoutParams);
        binding.textLiang.setText("");
    }

    @Override
    public void clearDevice() {

    }

    /**
     * Marks the shared connection as disconnected, clears cached check info, sets the
     * first-low-power flag, drops the device and posts a type-26 event with no device. Called when
     * firmware streaming reaches its last page.
     */
    public void setDeviceDisConnectInfo() {
        connectionApplication.setDeviceIsConnect(false);
        connectionApplication.setPrinterCheckInfo(null);
        connectionApplication.setFirstPowerLow(true);
        myBluetoothDevice = null;
        final PrintEvent printEvent = new PrintEvent();
        printEvent.setBluetoothDevice(null);
        printEvent.setEventType(26);
        EventBus.getDefault().post(printEvent);
    }

    @Override
    public DeviceInfoViewModel initViewModel() {
        // Uses WidgetFactory so the view model is created with its repository; updateVersion and
        // downloadWordsList cast viewModel.model to HttpRepository.
        return new ViewModelProvider(this, WidgetFactory.get()).get(DeviceInfoViewModel.class);
    }
}
