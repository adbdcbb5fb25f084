/*
 * Home-screen card that shows the printer device in one of three states (none, known but not
 * connected, connected) with its nickname, device name and a picture chosen by the cached theme.
 * changeText reads the state from the application and DeviceUtils, sets status and switches the
 * layouts, and the click handlers use status to decide which device screen to open. The view
 * registers with EventBus when it is built and unregisters when detached. Some PrintEvent types
 * and every ResetThemeEvent run changeText again on the main thread. The theme-change dialog posts
 * a type-27 event and then calls the optional listener that reopenMainOnTypeChange installs.
 */
package com.ixvodor.house_print.widget;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutHomeDeviceShowBinding;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeDeviceInfoView extends FrameLayout {
    /**
     * The constructor's context, used to start activities from the click handlers.
     */
    private Context context;

    private LayoutHomeDeviceShowBinding binding;
    /**
     * Requires the running application to be a ConnectionApplication, because the cast in init
     * fails otherwise.
     */
    private ConnectionApplication ixvodorApplication;
    // 0无设备 1已连接 2有设备但未连接
    private int status = 0;

    public HomeDeviceInfoView(@NonNull Context context) {
        this(context, null);
    }

    public HomeDeviceInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeDeviceInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private String getDeviceName() {
        // Concatenating with an empty string always yields a String; a null result from the helper
        // becomes the text "null".
        return "" + DeviceUtils.getDeviceShowName(ixvodorApplication);
    }

    private void init(Context context) {
        this.context = context;
        binding = LayoutHomeDeviceShowBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
        // The guard is needed because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must be set before changeText, which reads the connection state from it.
        ixvodorApplication = (ConnectionApplication) BaseApplication.get();
        changeText();

        // The dialog's change callback posts event type 27 with no device and then calls the
        // listener. Its search callback opens device search.
        binding.textChange.setOnClickListener(v -> {
            DeviceThemeChangeDialog.instance().setFullScreen(false).showThemeDialog(getContext(), new DeviceThemeChangeDialog.ThemeChangeListener() {
                @Override
                public void change() {
                    PrintEvent printEvent = new PrintEvent();
                    // This view's own subscriber ignores type 27, so posting it does not refresh
                    // the card.
                    printEvent.setEventType(27);
                    EventBus.getDefault().post(printEvent);

                    if (listener != null) {
                        listener.change();
                    }
                }

                @Override
                public void cancel() {
                }

                @Override
                public void search() {
                    Intent intent = new Intent(getContext(), DeviceSearchActivity.class);
                    context.startActivity(intent);
                }
            });
        });

        // Posts type 27 carrying the application's current Bluetooth device, which may be null,
        // and then opens device search.
        binding.textGoConnect.setOnClickListener(v -> {
            PrintEvent printEvent = new PrintEvent();
            printEvent.setEventType(27);
            BluetoothDevice device = ((ConnectionApplication) BaseApplication.get()).getBluetoothDevice();
            printEvent.setBluetoothDevice(device);
            EventBus.getDefault().post(printEvent);

            Intent intent = new Intent(context, DeviceSearchActivity.class);
            context.startActivity(intent);
        });
        // Uses the status from the last changeText: states 1 and 2 open device info flagged as
        // coming from the main screen, and state 0 opens search.
        binding.deviceShowParent.setOnClickListener(v -> {
            if (status == 1 || status == 2) {
                Intent intent = new Intent(context, DeviceInfoActivity.class);
                intent.putExtra(DeviceInfoActivity.PAGE_PAGE_FROM_MAIN_OR_EXP, true);
                context.startActivity(intent);
            }

            if (status == 0) {
                Intent intent = new Intent(context, DeviceSearchActivity.class);
                context.startActivity(intent);
            }
        });

        binding.llGotoSetWords.setOnClickListener(v -> {
            // The analytics event is logged before the word package screen opens.
            AnalyticsUtils.onEvent("2.0_S1_setWord_click", "首页");
            Intent intent = new Intent(context, WordsPackageActivity.class);
            context.startActivity(intent);
        });
    }

    //text_no_connect  text_use_connect  text_disconnect
    private void showConnectState(int state) {
        // Exactly one label shows for states 0, 1 and 2; any other value hides all three.
        binding.textNoConnect.setVisibility(state == 0 ? VISIBLE : GONE);
        binding.textUseConnect.setVisibility(state == 1 ? VISIBLE : GONE);
        binding.textDisConnect.setVisibility(state == 2 ? VISIBLE : GONE);
    }

    /**
     * The nickname comes from DeviceUtils, or the show name when it is empty. The device comes
     * from the application, or from DeviceUtils when that is null, and the device name is looked
     * up the same way. The connection flag and the device then set status to 1, 2 or 0, and the
     * cached theme picks the device picture.
     */
    @SuppressLint("SetTextI18n")
    public void changeText() {
        BluetoothDevice bluetoothDevice = ixvodorApplication.getBluetoothDevice();

        String deviceNick = DeviceUtils.getDeviceNick();

        if (TextUtils.isEmpty(deviceNick)) {
            deviceNick = DeviceUtils.getShowName(getContext());
        }
        if (bluetoothDevice == null) {
            bluetoothDevice = DeviceUtils.getConnectDevice(ixvodorApplication);
        }

        String deviceName = DeviceUtils.getDeviceShowName(getContext());

        if (TextUtils.isEmpty(deviceName)) {
            deviceName = DeviceUtils.getDeviceName(getContext(), bluetoothDevice);
        }

        if (!TextUtils.isEmpty(deviceName)) {
            // Locale.ROOT makes the check independent of the phone's language, e.g. "S1PK-01"
            // matches and replaces the nickname with a fixed model label.
            if (deviceName.toLowerCase(Locale.ROOT).startsWith("s1pk")) {
                deviceNick = "LP-1231I";
            }
        }
        binding.textTheme.setText(deviceNick);
        // Hidden first; only state 2 shows it again.
        binding.textGoConnect.setVisibility(View.GONE);
        // Both the connected flag and a non-null device are needed, so the flag without a device
        // still ends in state 0.
        if (ixvodorApplication.isDeviceIsConnect() && bluetoothDevice != null) {
            status = 1;
            binding.llGotoSetWords.setVisibility(View.VISIBLE);
            binding.layoutConnect.setVisibility(View.VISIBLE);
            binding.layoutNoConnect.setVisibility(GONE);
            binding.textDeviceNum.setText(getDeviceName());
            showConnectState(1);
        } else {
            binding.llGotoSetWords.setVisibility(View.GONE);
            if (bluetoothDevice != null) {
                status = 2;
                binding.layoutConnect.setVisibility(View.VISIBLE);
                binding.layoutNoConnect.setVisibility(View.GONE);
                binding.textGoConnect.setVisibility(View.VISIBLE);
                showConnectState(2);
                binding.textDeviceNum.setText(getDeviceName());
            } else {
                status = 0;
                binding.layoutConnect.setVisibility(View.GONE);
                binding.layoutNoConnect.setVisibility(View.VISIBLE);
                showConnectState(0);
            }
        }

        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());

        // A switch on a String throws NullPointerException if the cached value is null. A value
        // that matches no case keeps whatever picture was set before.
        switch (theme) {
            case "THEME_ART":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_q1);
                break;
            case "THEME_BLACK_AND_WHITE":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_dz);
                break;
            case "THEME_SMALL_MINI":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_l1);
                break;
            case "THEME_S2":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_s2);
                break;
            case "THEME_YELLOW_CUTE":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_tz);
                break;
            case "THEME_ICE":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_u1);
                break;
            case "THEME_S1P":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_s1p);
                break;
            case "THEME_MINI":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_m1);
                break;
            case "THEME_E1":
                binding.imageDevice.setImageResource(R.mipmap.ic_home_device_e1);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Registration happens only in the constructor, so once the view is detached it stops
        // refreshing from events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so changeText can touch views. Types 22–26 and 28 refresh the
     * card, and 27 and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(PrintEvent event) {
        switch (event.getEventType()) {
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
                changeText();
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEvent(ResetThemeEvent resetThemeEvent) {
        // Any ResetThemeEvent refreshes the card, whatever it carries.
        Timber.i("-----resetThemeEvent----device info");
        changeText();
    }

    /**
     * Optional; it is called only from the dialog's change callback, after the type-27 event is
     * posted.
     */
    private IThemeChangeListener listener;

    public void setListener(IThemeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A type change on this card shows that type's home: the main screen opens again (for the
     * two-inch type the dialog itself restarts it).
     */
    public void reopenMainOnTypeChange() {
        // Replaces any listener set before. The device type is read when the callback fires, after
        // the change, and all activities are finished before the "/app/main" route is opened.
        setListener(() -> {
            if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) != DeviceUtils.DEVICE_THEME_TWO_INCH) {
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/app/main").navigation();
            }
        });
    }

    public interface IThemeChangeListener {
        void change();
    }
}
