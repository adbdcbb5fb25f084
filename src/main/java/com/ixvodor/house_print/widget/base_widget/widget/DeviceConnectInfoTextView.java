/*
 * A pill-shaped status label for the Bluetooth device connection. Its text and left icon come from
 * the connection state in the application object and from DeviceUtils. The label is refreshed when
 * built, when attached to a window, and on every PrintEvent delivered through EventBus on the main
 * thread. Selected event codes are also forwarded to an optional IConnectListener. Registration
 * happens in the constructor and again on attach; unregistration happens on detach.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 现实设备连接信息控件
 */
public class DeviceConnectInfoTextView extends AppCompatTextView {

    /**
     * Obtained by casting BaseApplication.get(), so the running application must be a
     * ConnectionApplication or construction fails.
     */
    private ConnectionApplication ixvodorApplication;

    /**
     * Read from the XML attribute showNick, default true. When false, the text omits the device
     * name.
     */
    private boolean showNick = true;

    private IConnectListener iConnectListener;

    /**
     * Optional callbacks that onMainThread invokes for connecting, disconnect, connected and
     * device-deleted events.
     */
    public interface IConnectListener {

        void connecting();

        void disConnect();

        void connected(BluetoothDevice connectDevice);

        void clearDevice();
    }

    public DeviceConnectInfoTextView(Context context) {
        this(context, null);
    }

    public DeviceConnectInfoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceConnectInfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DeviceConnectInfoTextView, defStyleAttr, 0);
            showNick = ta.getBoolean(R.styleable.DeviceConnectInfoTextView_showNick, true);
            ta.recycle();
        }
        initView();
    }

    /**
     * The isRegistered check stops EventBus from rejecting a second registration of the same
     * subscriber. Any exception is printed and setup continues.
     */
    private void initView() {
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTextColor(getResources().getColor(R.color.color_323150));
        ixvodorApplication = (ConnectionApplication) BaseApplication.get();
        setBackground(getContext().getDrawable(R.drawable.shape_white_r360_bg));
        changeText();
    }

    /**
     * Replaces the text, left icon and padding together so every state has the same shape.
     */
    private void setTextViewLeft(String str, int icon) {
        //注意必须设置Bounds，否则不会出现图标
        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
        // Without bounds, setCompoundDrawables draws nothing. The size is the intrinsic width by
        // the minimum height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dp_4));
        setCompoundDrawables(drawable, null, null, null);
        int hight = getResources().getDimensionPixelSize(R.dimen.dp_3);
        int dp = getResources().getDimensionPixelSize(R.dimen.dp_7);
        setPadding(dp, hight, dp, hight);
        setText(str);
    }

    /**
     * 修改显示，显示文字支持多语言
     */
    public void changeText() {
        // A saved nickname takes precedence over the display name. If the application has no
        // device, DeviceUtils provides a fallback.
        BluetoothDevice connectDevice = ixvodorApplication.getBluetoothDevice();
        String deviceName = DeviceUtils.getShowName(getContext());
        String deviceNick = DeviceUtils.getDeviceNick();
        deviceName = !TextUtils.isEmpty(deviceNick) ? deviceNick : deviceName;
        if (connectDevice == null) {
            connectDevice = DeviceUtils.getConnectDevice(ixvodorApplication);
        }
        // Three states: connected with a known device, known device but not connected, and no
        // device. For example, a known device that is not connected shows the device_disconnect
        // text and the no-connect dot.
        if (ixvodorApplication.isDeviceIsConnect() && connectDevice != null) {
            setTextViewLeft(showNick ? getContext().getString(R.string.device_connected, deviceName) : getContext().getString(R.string.main_connected), R.mipmap.ic_point_connected);
        } else if (connectDevice != null) {
            setTextViewLeft(showNick ? getContext().getString(R.string.device_disconnect, deviceName) : getContext().getString(R.string.main_disconnected), R.mipmap.ic_point_no_connect);
        } else {
            setTextViewLeft(getContext().getString(R.string.device_no_connect), R.mipmap.ic_point_go);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        changeText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Ignored completely while a firmware update is running. Otherwise the text is refreshed for
     * every event, and only the codes below also reach the listener. Codes 24 and 26 both report a
     * disconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(PrintEvent event) {
        if (DeviceUtils.isUpdateFirmware()) {
            return;
        }
        changeText();
        switch (event.getEventType()) {
            // connecting
            case 25:
                Timber.i("DeviceConnectInfoTextView--->EVENT_STATUS_CONNECTING");
                if (iConnectListener != null) {
                    iConnectListener.connecting();
                }
                break;
            // connection broken
            case 24:
            case 26:
                Timber.i("DeviceConnectInfoTextView--->EVENT_CONNECT_STATUS_BREAK--%s", this);
                if (iConnectListener != null) {
                    iConnectListener.disConnect();
                }
                break;
            // connected
            case 23:
                Timber.i("DeviceConnectInfoTextView--->EVENT_CONNECT_STATUS_CONNECTED");
                if (iConnectListener != null) {
                    iConnectListener.connected(event.getBluetoothDevice());
                }
                break;
            // device deleted
            case 22:
                Timber.i("DeviceConnectInfoTextView--->EVENT_DELETE_DEVICE");
                if (iConnectListener != null) {
                    iConnectListener.clearDevice();
                }
                break;
        }
    }

    public void setiConnectListener(IConnectListener iConnectListener) {
        this.iConnectListener = iConnectListener;
    }
}
