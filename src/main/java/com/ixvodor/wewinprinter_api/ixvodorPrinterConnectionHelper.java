/*
 * Keeps one shared printer link and turns writes into request/reply exchanges. openSocket stores
 * the target in a fresh connectedObject and starts the chosen transport. The transport's callback
 * reaches onTransportConnectOver, which marks the link up, lets the listener query the printer,
 * reports the connection and, except for the serial port, starts the checker thread. SendByteData
 * leaves BLE and USB replies to their transports and pairs SPP and Wi-Fi replies itself. The
 * volatile flags are shared by caller threads, the connect thread and the checker, and closeSocket
 * clears them before closing the transport.
 */
package com.ixvodor.wewinprinter_api;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothBLESearchHelper;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothConnect_BLE;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothConnect_SPP;
import com.ixvodor.wewinprinter_connect.bluetooth.BluetoothSearchHelper;
import com.ixvodor.wewinprinter_connect.network.NetworkSearchHelper;
import com.ixvodor.wewinprinter_connect.serial.SerialPortConnect;
import com.ixvodor.wewinprinter_connect.usb.UsbSerialConnect;
import com.ixvodor.wewinprinter_connect.wifi.WifiConnect;
import com.ixvodor.wewinprinter_connect.wifi.WifiSearchHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Opens and closes the link to one printer over the transports of wewinprinter_connect and pairs
 * each request with its reply: SendByteData writes a frame and returns the reply the printer sends
 * back to it, or null. While connected, a checker thread polls the printer with the 0x10 status
 * frame; the replies go to the auto-check listener, and three polls in a row without a reply count
 * as a lost connection. The operate helper pauses the checker around its own exchanges. A serial
 * port link is not polled: its service takes no request.
 */
public class ixvodorPrinterConnectionHelper {

    /**
     * Connection events. CheckPrinterAttributeEvent runs on the connecting thread once the link is
     * up, before UpdatePrinterConnection(true, ...) is sent.
     */
    public interface IPropertyConnectedListener {
        /**
         * The returned bytes are not used by onTransportConnectOver. The listener may call
         * SendByteData here, which works because connected is already true at that point.
         */
        byte[] CheckPrinterAttributeEvent();

        void UpdatePrinterConnection(boolean isConnected, ixvodorPrinterOperateObject connectedObject);

        /**
         * This class sends only the reason others: once when an open link drops, and once after
         * three failed polls.
         */
        void PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason status);
    }

    public interface IPropertyAutoCheckStatusListener {
        /**
         * Called on the checker thread with each non-null status reply.
         */
        void OnPrinterAutoCheckStatusEvent(byte[] checkMessage);
    }

    /**
     * Reply wait in ms when a caller passes 0 or less, and the wait for each status poll.
     */
    private static final int DEFAULT_TIMEOUT = 5000;
    /**
     * Pause in ms between polls. With three failures needed and each poll waiting its full 5 s, a
     * silent printer is dropped after about 3 × (3 s + 5 s) = 24 s, if no pause intervenes.
     */
    private static final int CHECK_INTERVAL = 3000;
    private static final int CHECK_FAILURES_TO_DISCONNECT = 3;
    /**
     * One helper for the process: every getInstance call returns it, so listeners and transports
     * set by one caller apply to all.
     */
    private static ixvodorPrinterConnectionHelper instance = null;

    private Context context;
    private IPropertyConnectedListener connectedListener = null;
    private IPropertyAutoCheckStatusListener autoCheckStatusListener = null;

    /**
     * Type of the current or last link. It is not reset on close, so closeSocket and
     * getPrinterName still pick the transport that was used.
     */
    private ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType printerType = ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.none;
    private ixvodorPrinterOperateObject connectedObject = null;
    /**
     * Transports are created on first use and kept for later links, so settings pushed into them,
     * such as debug output, MTU or the OTA listener, carry over.
     */
    private BluetoothConnect_SPP bluetoothSPP = null;
    private BluetoothConnect_BLE bluetoothBLE = null;
    private WifiConnect wifiConnect = null;
    private UsbSerialConnect usbSerialConnect = null;
    private SerialPortConnect serialPortConnect = null;

    private BluetoothSearchHelper bluetoothSearchHelper = null;
    private BluetoothBLESearchHelper bluetoothBLESearchHelper = null;
    private WifiSearchHelper wifiSearchHelper = null;
    private NetworkSearchHelper networkSearchHelper = null;

    /**
     * connecting runs from openSocket until the attribute read ends. SendByteData accepts either
     * flag.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;
    /**
     * Callers set pausedCheckConnection around exchanges of their own. checkingConnection is true
     * while a poll is in flight, so a caller that pauses and then waits for it to clear never
     * shares the stream with the checker.
     */
    private volatile boolean pausedCheckConnection = false;
    private volatile boolean checkingConnection = false;
    private boolean outputDebugMessage = false;
    private boolean doSearchBLEDevice = false;
    /**
     * Only one checker at a time: startCheckThread stops the previous one before replacing this
     * reference.
     */
    private Thread checkThread = null;

    private ixvodorPrinterConnectionHelper(Context context) {
        setContext(context);
    }

    /**
     * Synchronized so that two first calls cannot create two helpers; later calls only refresh the
     * context, and only when it is non-null.
     */
    public static synchronized ixvodorPrinterConnectionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ixvodorPrinterConnectionHelper(context);
        } else {
            instance.setContext(context);
        }
        return instance;
    }

    /**
     * A null context keeps the one given before.
     */
    private void setContext(Context context) {
        if (context != null) {
            this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
        }
    }

    public void setIPropertyConnectedListener(IPropertyConnectedListener listener) {
        this.connectedListener = listener;
    }

    public void setIPropertyAutoCheckStatusListener(IPropertyAutoCheckStatusListener listener) {
        this.autoCheckStatusListener = listener;
    }

    /**
     * Pushed into existing BLE and USB transports now, and into new ones at their next openSocket.
     */
    public void setOutputDebugMessage(boolean outputDebugMessage) {
        this.outputDebugMessage = outputDebugMessage;
        if (bluetoothBLE != null) {
            bluetoothBLE.setOutputDebugMessage(outputDebugMessage);
        }
        if (usbSerialConnect != null) {
            usbSerialConnect.setOutputDebugMessage(outputDebugMessage);
        }
    }

    /**
     * Read by openSocket only for BLE, so it takes effect at the next BLE connect.
     */
    public void setDoSearchBLEDevice(boolean doSearchBLEDevice) {
        this.doSearchBLEDevice = doSearchBLEDevice;
    }

    /**
     * Pausing skips the polls that follow, but a poll already in flight still finishes (see
     * isCheckingConnection).
     */
    public void setPausedCheckConnection(boolean paused) {
        this.pausedCheckConnection = paused;
    }

    public boolean isCheckingConnection() {
        return checkingConnection;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Asks the transport that printerType names. A missing transport or name gives an empty
     * string, never null.
     */
    public String getPrinterName() {
        String name = null;
        switch (printerType) {
            case bluetooth:
                name = bluetoothSPP == null ? null : bluetoothSPP.getPrinterName();
                break;
            case bluetooth_ble:
                name = bluetoothBLE == null ? null : bluetoothBLE.getPrinterName();
                break;
            case wifi:
            case network:
                name = wifiConnect == null ? null : wifiConnect.getPrinterName();
                break;
            case usb:
                name = usbSerialConnect == null ? null : usbSerialConnect.getPrinterName();
                break;
            case serialport:
                name = serialPortConnect == null ? null : serialPortConnect.getPrinterName();
                break;
            default:
                break;
        }
        return name == null ? "" : name;
    }

    //********************************************** 连接与断开 **********************************************

    /**
     * Opens the link of the given type. atta is the target (a BluetoothDevice or address for
     * Bluetooth, a Wi-Fi network or ixvodorPrinterOperateObject for wifi/network); for Bluetooth a
     * positive connectType is the connect timeout in ms. The result arrives through
     * UpdatePrinterConnection.
     */
    public synchronized void openSocket(ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType type, Object atta, int connectType) {
        // An open link is closed first, which reports it as disconnected before the new attempt
        // starts.
        if (connected) {
            closeSocket();
        }
        printerType = type;
        // A new object for each attempt, so an object handed out with an earlier connection event
        // is not changed by later ones.
        connectedObject = new ixvodorPrinterOperateObject();
        connectedObject.printerType = type;
        if (atta instanceof BluetoothDevice) {
            connectedObject.bluetoothDevice = (BluetoothDevice) atta;
            connectedObject.address = ((BluetoothDevice) atta).getAddress();
        } else if (atta instanceof ixvodorPrinterOperateObject) {
            // The fields are copied rather than the caller's object being kept, so later changes
            // by the caller do not reach connectedObject.
            ixvodorPrinterOperateObject object = (ixvodorPrinterOperateObject) atta;
            connectedObject.name = object.name;
            connectedObject.address = object.address;
            connectedObject.index = object.index;
            connectedObject.bluetoothDevice = object.bluetoothDevice;
            connectedObject.wifiInfo = object.wifiInfo;
        } else if (atta instanceof String) {
            connectedObject.address = (String) atta;
        }
        // Only the Bluetooth and Wi-Fi transports take this value; USB and the serial port connect
        // without a timeout.
        int timeout = connectType > 0 ? connectType : 0;
        connecting = true;
        switch (type) {
            case bluetooth:
                if (bluetoothSPP == null) {
                    bluetoothSPP = new BluetoothConnect_SPP();
                }
                bluetoothSPP.setContext(context);
                bluetoothSPP.doConnectDeviceByBluetooth(atta, new BluetoothConnect_SPP.IBluetoothSPPConnectionInterface() {
                    @Override
                    public void OnBluetoothConnectStart() {
                    }

                    @Override
                    public void OnBluetoothConnectOver(boolean isSuccess) {
                        onTransportConnectOver(isSuccess);
                    }
                }, timeout);
                break;
            case bluetooth_ble:
                if (bluetoothBLE == null) {
                    bluetoothBLE = new BluetoothConnect_BLE(context);
                }
                bluetoothBLE.setContext(context);
                bluetoothBLE.setOutputDebugMessage(outputDebugMessage);
                bluetoothBLE.setDoSearchDevice(doSearchBLEDevice);
                bluetoothBLE.doConnectDeviceByBluetooth(atta, new BluetoothConnect_BLE.IBluetoothBLEConnectionInterface() {
                    @Override
                    public void OnBluetoothConnectStart() {
                    }

                    @Override
                    public void OnBluetoothConnectOver(boolean isConnected) {
                        onTransportConnectOver(isConnected);
                    }
                }, timeout);
                break;
            case wifi:
            case network:
                if (wifiConnect == null) {
                    wifiConnect = new WifiConnect(context);
                }
                wifiConnect.setContext(context);
                wifiConnect.doConnectDeviceByWifi(atta, new WifiConnect.IWifiConnectionInterface() {
                    @Override
                    public void OnWifiConnectStart() {
                    }

                    @Override
                    public void OnWifiConnectOver(boolean isSuccess) {
                        onTransportConnectOver(isSuccess);
                    }
                }, timeout);
                break;
            case usb:
                if (usbSerialConnect == null) {
                    usbSerialConnect = new UsbSerialConnect(context);
                }
                usbSerialConnect.setContext(context);
                usbSerialConnect.setOutputDebugMessage(outputDebugMessage);
                usbSerialConnect.doConnectDeviceByUSB(new UsbSerialConnect.IUsbSerialConnectionInterface() {
                    @Override
                    public void OnUsbSerialConnectOver(boolean connectState) {
                        onTransportConnectOver(connectState);
                    }

                    @Override
                    public void OnUsbSerialConnectStart() {
                    }
                });
                break;
            case serialport:
                if (serialPortConnect == null) {
                    serialPortConnect = new SerialPortConnect(context);
                }
                // For the serial port, connecting means binding its service.
                serialPortConnect.doBindService(new SerialPortConnect.ISerialPortConnectionInterface() {
                    @Override
                    public void OnSerialPortConnectStart() {
                    }

                    @Override
                    public void OnSerialPortConnectOver(boolean success) {
                        onTransportConnectOver(success);
                    }
                });
                break;
            default:
                // An unknown type, including none, fails at once with
                // UpdatePrinterConnection(false).
                connecting = false;
                notifyConnection(false);
                break;
        }
    }

    /**
     * A transport reports the end of a connect attempt, or (with false) the loss of an open link.
     * Success is handled on a new thread because the printer is queried before it is reported.
     */
    private void onTransportConnectOver(final boolean success) {
        // A failure also arrives when an open link drops. Only in that case (wasConnected) is a
        // disconnect reason sent before the false update.
        if (!success) {
            boolean wasConnected = connected;
            connecting = false;
            connected = false;
            // When this runs on the checker thread itself, stopCheckThread drops the reference
            // without interrupting.
            stopCheckThread();
            if (wasConnected && connectedListener != null) {
                connectedListener.PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason.others);
            }
            notifyConnection(false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Set before the listener runs, so SendByteData and SendByteDataPro (which needs
                // connected) accept the listener's frames.
                connected = true;
                // Read from the transport once the link is up; it is empty when the transport
                // gives no name.
                connectedObject.name = getPrinterName();
                if (connectedListener != null) {
                    connectedListener.CheckPrinterAttributeEvent();
                }
                connecting = false;
                // a link closed while its attributes were read is not reported as connected
                if (!connected) {
                    return;
                }
                notifyConnection(true);
                // the serial-port service takes no request, so there is no status to poll; its
                // loss is reported by the service itself
                if (printerType != ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.serialport) startCheckThread();
            }
        }).start();
    }

    /**
     * Passes the shared connectedObject, so a failure event carries the target of the attempt that
     * failed.
     */
    private void notifyConnection(boolean isConnected) {
        if (connectedListener != null) {
            connectedListener.UpdatePrinterConnection(isConnected, connectedObject);
        }
    }

    /**
     * Closes the open link (of any type) and reports the disconnection.
     */
    public synchronized void closeSocket() {
        // The flags are cleared before the transport closes, so a failure callback that the close
        // may trigger sees wasConnected as false and sends no disconnect reason.
        boolean wasConnected = connected;
        connected = false;
        connecting = false;
        stopCheckThread();
        switch (printerType) {
            case bluetooth:
                if (bluetoothSPP != null) bluetoothSPP.doCloseConnect();
                break;
            case bluetooth_ble:
                if (bluetoothBLE != null) bluetoothBLE.doCloseConnect();
                break;
            case wifi:
            case network:
                if (wifiConnect != null) wifiConnect.doCloseConnect();
                break;
            case usb:
                if (usbSerialConnect != null) usbSerialConnect.doCloseConnect();
                break;
            case serialport:
                if (serialPortConnect != null) serialPortConnect.unBindService();
                break;
            default:
                break;
        }
        // Only a link that was up is reported, so closing an idle helper fires no event.
        if (wasConnected) {
            notifyConnection(false);
        }
    }

    /**
     * Cancels a connect attempt in progress (the transport then reports it as failed).
     */
    public void setStopConnection(boolean stop) {
        // Not tied to printerType: the flag goes to every transport created so far. The
        // serial-port transport has no such flag.
        if (bluetoothSPP != null) bluetoothSPP.setStopConnection(stop);
        if (bluetoothBLE != null) bluetoothBLE.setStopConnection(stop);
        if (wifiConnect != null) wifiConnect.setStopConnection(stop);
        if (usbSerialConnect != null) usbSerialConnect.setStopConnection(stop);
    }

    public boolean isSerialPortWorking() {
        return serialPortConnect != null && serialPortConnect.isSerialPortWorking();
    }

    //********************************************** 收发数据 **********************************************

    /**
     * Sends msg and returns the printer's reply to it. minReplyLen is the least reply length
     * wanted; 0 means one whole frame, whose length is read from its header (0x66, LEN lo, LEN hi).
     * timeout is in ms, 0 or less meaning 5 s. Returns null when nothing usable came back in time.
     */
    public byte[] SendByteData(byte[] msg, int minReplyLen, int timeout) {
        // Frames may go out while connecting as well as when connected.
        if (msg == null || !(connected || connecting)) {
            return null;
        }
        // Example: a timeout of 0 or -1 gives 5000 ms.
        int waitMillis = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
        try {
            switch (printerType) {
                case bluetooth_ble:
                    // BLE and USB read replies themselves; they get the wait as a read timeout and
                    // the minimum length clamped to at least 0.
                    if (bluetoothBLE == null) return null;
                    bluetoothBLE.setReadDataTimeout(waitMillis);
                    return bluetoothBLE.SendData(msg, Math.max(minReplyLen, 0));
                case usb:
                    if (usbSerialConnect == null) return null;
                    usbSerialConnect.setReadDataTimeout(waitMillis);
                    return usbSerialConnect.SendData(msg, Math.max(minReplyLen, 0));
                case bluetooth:
                    if (bluetoothSPP == null) return null;
                    // SPP and Wi-Fi expose raw streams, so the request/reply pairing is done here
                    // by exchange.
                    return exchange(bluetoothSPP.getInStream(), bluetoothSPP.getOutStream(), msg, minReplyLen, waitMillis);
                case wifi:
                case network:
                    if (wifiConnect == null) return null;
                    return exchange(wifiConnect.getInStream(), wifiConnect.getOutStream(), msg, minReplyLen, waitMillis);
                default:
                    return null;
            }
        } catch (Exception e) {
            // Any failure, stream errors included, comes back as null, which the checker counts as
            // a failed poll.
            if (outputDebugMessage) {
                System.out.println("发送数据异常，原因：" + e.getMessage());
            }
            return null;
        }
    }

    /**
     * Sends msg without waiting for a reply.
     */
    public void SendByteDataPro(byte[] msg) {
        // Unlike SendByteData, this needs connected and ignores connecting. Errors are only
        // printed, never thrown.
        if (msg == null || !connected) {
            return;
        }
        try {
            switch (printerType) {
                case bluetooth_ble:
                    if (bluetoothBLE != null) bluetoothBLE.SendDataPro(msg);
                    break;
                case usb:
                    if (usbSerialConnect != null) usbSerialConnect.SendDataPro(msg);
                    break;
                case bluetooth:
                    if (bluetoothSPP != null) write(bluetoothSPP.getOutStream(), msg);
                    break;
                case wifi:
                case network:
                    if (wifiConnect != null) write(wifiConnect.getOutStream(), msg);
                    break;
                // The serial port and unknown types send nothing here.
                default:
                    break;
            }
        } catch (Exception e) {
            if (outputDebugMessage) {
                System.out.println("发送数据异常，原因：" + e.getMessage());
            }
        }
    }

    /**
     * Firmware data over the BLE OTA characteristics.
     */
    public void SendOTAByteDataPro(byte[] msg, boolean useSecondary) {
        // Does nothing unless the current type is BLE; no connected check is made.
        if (bluetoothBLE != null && printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth_ble) {
            bluetoothBLE.SendOTADataPro(msg, useSecondary);
        }
    }

    public boolean isCanUpgradeFromOTA() {
        return bluetoothBLE != null && printerType == ixvodorPrinterOperateAPI.ixvodorPrinterOperatePrinterType.bluetooth_ble
                && bluetoothBLE.isCanUpgradeFromOTA();
    }

    public void setIBluetoothBLEWriteOTAInterface(BluetoothConnect_BLE.IBluetoothBLEWriteOTAInterface listener) {
        // Creates the BLE transport if needed, so the listener can be set before the first BLE
        // connect and is kept for it.
        if (bluetoothBLE == null) {
            bluetoothBLE = new BluetoothConnect_BLE(context);
        }
        bluetoothBLE.setIBluetoothBLEWriteOTAInterface(listener);
    }

    public void setBluetoothBleMtu(int value) {
        if (bluetoothBLE != null) {
            bluetoothBLE.setBleMtuValue(value);
        }
    }

    public int getBluetoothBleMtu() {
        return bluetoothBLE == null ? 0 : bluetoothBLE.getBleMtuValue();
    }

    public void setBleMtuValueBeforeConnect(int value) {
        // Creates the BLE transport if needed so the value is in place before openSocket reuses
        // that instance.
        if (bluetoothBLE == null) {
            bluetoothBLE = new BluetoothConnect_BLE(context);
        }
        bluetoothBLE.setBleMtuValueBeforeConnect(value);
    }

    private static void write(OutputStream out, byte[] msg) throws Exception {
        // A missing output stream throws, which SendByteData turns into null.
        if (out == null) {
            throw new IllegalStateException("no output stream");
        }
        out.write(msg);
        // Flushes after each write so the frame is out before the reply is awaited.
        out.flush();
    }

    /**
     * One request/reply over a byte stream. Bytes left over from an earlier reply are dropped
     * first, so the reply read here belongs to this request.
     */
    static byte[] exchange(InputStream in, OutputStream out, byte[] msg, int minReplyLen, int timeoutMillis) throws Exception {
        // A missing input stream gives null without sending anything.
        if (in == null) {
            return null;
        }
        // Drains in chunks of the size available() reports. A read of -1 means the stream is
        // closed, so no reply can follow.
        while (in.available() > 0) {
            if (in.read(new byte[in.available()]) < 0) {
                return null;
            }
        }
        write(out, msg);
        return readReply(in, minReplyLen, timeoutMillis);
    }

    /**
     * Reads until minReplyLen bytes have arrived (then takes what follows without a pause), or with
     * minReplyLen 0 exactly the frame whose length the header gives. null on timeout.
     */
    static byte[] readReply(InputStream in, int minReplyLen, int timeoutMillis) throws Exception {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // One deadline covers the whole reply, not each read.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // -1 means the frame length is not yet known from the header.
        int wanted = minReplyLen > 0 ? minReplyLen : -1;
        byte[] buffer = new byte[1024];
        while (System.currentTimeMillis() < deadline) {
            if (wanted < 0 && reply.size() >= 3) {
                byte[] head = reply.toByteArray();
                // The length is little-endian in bytes 1 and 2 and counts the whole frame; for
                // example, a header of 66 2E 00 gives 46. A length of 0 leaves wanted at 0, so
                // nothing more is read and the call ends in null at the deadline.
                wanted = (head[1] & 0xFF) | ((head[2] & 0xFF) << 8);
            }
            // With minReplyLen set, the reply is returned only once nothing more is waiting, so
            // trailing bytes of the same burst are kept. In whole-frame mode it returns as soon as
            // the frame is complete.
            if (wanted > 0 && reply.size() >= wanted) {
                if (minReplyLen <= 0 || in.available() <= 0) {
                    return reply.toByteArray();
                }
            }
            if (in.available() > 0) {
                int max = Math.min(buffer.length, in.available());
                if (minReplyLen <= 0) {
                    // whole-frame mode: never read past the frame (first its 3 header bytes)
                    max = Math.min(max, (wanted > 0 ? wanted : 3) - reply.size());
                }
                // Example: with wanted 46 and 40 bytes already read, the read is capped at 6, so
                // bytes of a following frame stay in the stream.
                int n = in.read(buffer, 0, max);
                if (n < 0) {
                    // -1 means the stream closed; the loop ends and null is returned.
                    break;
                }
                reply.write(buffer, 0, n);
            } else {
                // The short sleep keeps the wait for data from spinning the CPU.
                TimeUnit.MILLISECONDS.sleep(5);
            }
        }
        return null;
    }

    //********************************************** 连接状态检测 **********************************************

    private static byte[] statusFrame() {
        // The last byte makes all six bytes sum to 0 mod 256: 0x66 + 0x06 + 0x10 = 0x7C, so it is
        // 0x84.
        byte[] frame = new byte[]{0x66, 0x06, 0x00, 0x10, 0x00, 0x00};
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) (-sum);
        return frame;
    }

    /**
     * Synchronized with stopCheckThread so that the reference is swapped atomically; any earlier
     * checker is interrupted first.
     */
    private synchronized void startCheckThread() {
        stopCheckThread();
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Counts null replies in a row. One good reply resets it, and paused rounds leave
                // it as it is.
                int failures = 0;
                // Ends when the link is marked down or stopCheckThread interrupts the thread.
                while (connected && !Thread.currentThread().isInterrupted()) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(CHECK_INTERVAL);
                    } catch (InterruptedException e) {
                        // An interrupt during the sleep ends the checker at once.
                        return;
                    }
                    // flag first, then look at the pause: a sender that pauses the check and then
                    // waits for isCheckingConnection() can never overlap with this poll
                    checkingConnection = true;
                    if (!connected || pausedCheckConnection) {
                        checkingConnection = false;
                        continue;
                    }
                    // 0: the whole status frame, as long as its header says (a BLE read stops at
                    // the length asked, and the log counters sit at [43]/[44])
                    byte[] reply = SendByteData(statusFrame(), 0, DEFAULT_TIMEOUT);
                    checkingConnection = false;
                    if (reply == null) {
                        failures++;
                        // The third null in a row ends the link only if it is still up and not
                        // paused; a caller that paused in the meantime keeps it.
                        if (failures >= CHECK_FAILURES_TO_DISCONNECT && connected && !pausedCheckConnection) {
                            if (connectedListener != null) {
                                connectedListener.PrinterDisconnectReason(ixvodorPrinterOperateAPI.PrinterDisconnectReason.others);
                            }
                            // closeSocket runs on the checker here. Its stopCheckThread does not
                            // interrupt the calling thread, and the return below ends the loop.
                            closeSocket();
                            return;
                        }
                        continue;
                    }
                    failures = 0;
                    if (autoCheckStatusListener != null) {
                        autoCheckStatusListener.OnPrinterAutoCheckStatusEvent(reply);
                    }
                }
            }
        });
        // Daemon, so a running checker does not keep the process alive.
        checkThread.setDaemon(true);
        checkThread.start();
    }

    private synchronized void stopCheckThread() {
        // Called from the checker itself (through closeSocket), this only drops the reference;
        // that loop then exits because connected is already false.
        if (checkThread != null && checkThread != Thread.currentThread()) {
            checkThread.interrupt();
        }
        checkThread = null;
        checkingConnection = false;
    }

    //********************************************** 搜索与开关 **********************************************

    public void doSearchBluetooth(BluetoothSearchHelper.SearchBluetoothListener listener) {
        // Search helpers are created on first use and kept, so doStopSearch and isScanning reach
        // the same instances.
        if (bluetoothSearchHelper == null) {
            bluetoothSearchHelper = new BluetoothSearchHelper();
        }
        bluetoothSearchHelper.search(context, listener, BluetoothSearchHelper.SearchType.SearchByThread);
    }

    public void doSearchBluetoothBLE(BluetoothBLESearchHelper.SearchBluetoothBLEListener listener) {
        if (bluetoothBLESearchHelper == null) {
            bluetoothBLESearchHelper = new BluetoothBLESearchHelper();
        }
        bluetoothBLESearchHelper.scanBLEDevice(context, listener);
    }

    public void doSearchWifi(WifiSearchHelper.SearchWifiListener listener) {
        if (wifiSearchHelper == null) {
            wifiSearchHelper = new WifiSearchHelper();
        }
        wifiSearchHelper.search(context, listener);
    }

    public void doSearchNetwork(NetworkSearchHelper.SearchNetworkListener listener) {
        if (networkSearchHelper == null) {
            networkSearchHelper = new NetworkSearchHelper();
        }
        networkSearchHelper.search(context, listener);
    }

    public void doStopSearch() {
        // Stops every search helper created so far, whichever search is running.
        if (bluetoothSearchHelper != null) bluetoothSearchHelper.stopSearch();
        if (bluetoothBLESearchHelper != null) bluetoothBLESearchHelper.stopScanBLEDevice();
        if (wifiSearchHelper != null) wifiSearchHelper.stopSearch();
        if (networkSearchHelper != null) networkSearchHelper.stopSearch();
    }

    public boolean isScanning() {
        // True if any search helper created so far reports it is scanning.
        return (bluetoothSearchHelper != null && bluetoothSearchHelper.isScanning())
                || (bluetoothBLESearchHelper != null && bluetoothBLESearchHelper.isScanning())
                || (wifiSearchHelper != null && wifiSearchHelper.isScanning())
                || (networkSearchHelper != null && networkSearchHelper.isScanning());
    }

    public void openBluetooth() {
        // Shares the Bluetooth search helper with doSearchBluetooth, creating it if needed.
        if (bluetoothSearchHelper == null) {
            bluetoothSearchHelper = new BluetoothSearchHelper();
        }
        bluetoothSearchHelper.openBluetooth();
    }

    public void closeBluetooth() {
        if (bluetoothSearchHelper == null) {
            bluetoothSearchHelper = new BluetoothSearchHelper();
        }
        bluetoothSearchHelper.closeBluetooth();
    }

    public void openWifi() {
        // Wi-Fi is switched through the same WifiConnect used for links, which is created here if
        // needed.
        if (wifiConnect == null) {
            wifiConnect = new WifiConnect(context);
        }
        wifiConnect.doOpenWifi();
    }

    public void closeWifi() {
        if (wifiConnect == null) {
            wifiConnect = new WifiConnect(context);
        }
        wifiConnect.doCloseWifi();
    }
}
