/*
 * Connects to a USB serial printer and runs blocking request/response exchanges with it.
 * doConnectDeviceByUSB picks the first attached device that a prober can drive, asks for USB
 * permission if needed, then opens port 0 and starts a SerialInputOutputManager whose callbacks
 * feed onNewData. SendData writes a command and blocks in readData on a lock condition until
 * onNewData has gathered a full reply or the read timeout runs out. The connected, connecting and
 * readingBuffer flags, the response buffer and the chunk list are shared between caller threads,
 * the I/O thread, the main-looper handler and the timer thread.
 */
package com.ixvodor.wewinprinter_connect.usb;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_api.printer.ixvodorPrinterManager;
import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.CdcAcmSerialDriver;
import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.ProbeTable;
import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.UsbSerialDriver;
import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.UsbSerialPort;
import com.ixvodor.wewinprinter_connect.usb.usbserial.driver.UsbSerialProber;
import com.ixvodor.wewinprinter_connect.usb.usbserial.util.SerialInputOutputManager;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Registered as the SerialInputOutputManager listener, so onNewData and onRunError are called from
 * that manager's thread.
 */
public class UsbSerialConnect implements SerialInputOutputManager.Listener{

    /**
     * Used as the default read timeout and as the delay before connectTimeoutTask fires.
     */
    private final int defaultTimeout = 5000;
    private final int defaultBaudRate = 2000000;


    private UsbDevice device;
    private UsbManager usbManager;
    private UsbSerialPort serialPort;
    private UsbPermission permission = UsbPermission.Unknown;//USB权限
    private boolean connected = false;//连接状态
    private boolean connecting = false;//是否预连接
    /**
     * A cancelled Timer cannot schedule again, so every path that cancels it also replaces it.
     */
    private Timer timer = new Timer(); //预连接定时器
    private SerialInputOutputManager ioManager;
    private IUsbSerialConnectionInterface connectionInterface;

    private String printerName = "";

    private int writeTimeout = 2000; //写入超时
    private int readTimeout = 5000; //读取超时
    /**
     * True while readData is waiting; onNewData only assembles bytes while this is set, and
     * senders poll it before writing.
     */
    private boolean readingBuffer;
    /**
     * Holds the reply. A length of 0 means the length is still to be read from the reply header;
     * null after a timeout.
     */
    private byte[] responseBuffer;
    /**
     * Received byte[] chunks not yet turned into a complete reply.
     */
    private final List pendingChunks;

    private Context context;
    /**
     * Permission attempts for the current connect; the receiver retries only while it is below 4.
     */
    private int retryCount = 1;
    private boolean connectStarted = false;
    private int lastIndex;
    /**
     * Index into the driver's port list; -1 when closed, and connectDevice sets it to 0.
     */
    private int portIndex;
    private int baudRate;
    private boolean stopConnection;
    private boolean outputDebugMessage = false;
    /**
     * Main-looper handler used to re-post early data and to run delayed disconnects.
     */
    private final Handler handler;
    private final Lock lock;
    /**
     * Waited on by readData and signalled by setReadingBuffer(false).
     */
    private final Condition condition;

    /**
     * setContext must run before the UsbManager lookup, since that lookup goes through getContext.
     */
    public UsbSerialConnect(Context context) {
        this.responseBuffer = null;
        this.readingBuffer = false;
        this.pendingChunks = new ArrayList();
        this.readTimeout = defaultTimeout;
        this.baudRate = defaultBaudRate;
        this.lastIndex = -1;
        this.portIndex = lastIndex;
        this.stopConnection = false;

        setContext(context);
        this.usbManager = (UsbManager) this.getContext().getSystemService(Context.USB_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    private enum UsbPermission {
        Unknown,
        Requested,
        Granted,
        Denied
    }

    @SuppressLint("NewApi")
    private void callBackConnected() {
        System.out.println("连接USB成功！");
        this.connected = true;
        this.connecting = false;
        this.printerName = this.serialPort.getDevice().getProductName();

        this.timer.cancel();
        this.timer = new Timer();

        if (this.connectionInterface != null) {
            this.connectionInterface.OnUsbSerialConnectOver(true);
        }
    }

    /**
     * Closes the port, drops any pending connect timeout and reports failure to the listener.
     */
    private void callBackDisconnected() {
        this.doCloseConnect();

        this.timer.cancel();
        this.timer = new Timer();

        if (this.connectionInterface != null) {
            this.connectionInterface.OnUsbSerialConnectOver(false);
        }
    }

    /**
     * Runs the connect steps in order: stop check, permission, driver probe, port choice, open,
     * parameters, then I/O manager. Early returns without a callback rely on the connect timer to
     * report failure when the connect was started by doConnectDeviceByUSB.
     */
    private void connectDevice(UsbDevice device) {
        this.portIndex = 0;
        // Clears any earlier stop request, so the later checks only see one made while this method
        // is running.
        this.setStopConnection(false);
        if (this.getContext() == null) {
            System.out.println("启动USB连接失败，Context为null！");
            this.callBackDisconnected();
            return;
        }
        System.out.println("开始USB连接！");
        if (isStopConnection()) {
            System.out.println("连接取消！");
            this.callBackDisconnected();
            return;
        }
        if (device == null) {
            System.out.println("连接USB失败，未发现设备！");
            return;
        }

        // Without permission this only sends the request and returns. permissionReceiver calls
        // this method again once the user answers.
        if (!this.usbManager.hasPermission(device)) {
            this.permission = UsbPermission.Requested;
            if (!this.requestUsbPermission(this.usbManager, device)) {
                this.callBackDisconnected();
            }

            return;
        } else {
            System.out.println("usb权限校验通过！");
        }

        // The default prober is tried first, and the custom table only when it finds no driver.
        UsbSerialProber prober = UsbSerialProber.getDefaultProber();
        UsbSerialDriver driver = prober.probeDevice(device);
        if (driver == null) {
            driver = getCustomProber().probeDevice(device);
        }

        if (driver == null) {
            System.out.println("连接USB失败，没有此设备驱动！");
            return;
        }
        List<UsbSerialPort> ports = driver.getPorts();
        // With portIndex 0 this rejects a driver that exposes no ports.
        if (ports.size() <= this.portIndex) {
            System.out.println("连接USB失败，设备上没有足够的端口！");
            return;
        }
        if (isStopConnection()) {
            System.out.println("连接取消！");
            this.callBackDisconnected();
            return;
        }
        this.serialPort = ports.get(this.portIndex);
        UsbDeviceConnection usbConnection = null;

        try {
            usbConnection = this.usbManager.openDevice(device);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("连接USB失败！");
        }

        // A null connection after the permission check means either permission was withdrawn or
        // the open itself failed; the two messages tell these apart.
        if (usbConnection == null) {
            if (!this.usbManager.hasPermission(device)) {
                System.out.println("连接USB失败，没有操作权限！");
            } else {
                System.out.println("连接USB失败，建立连接失败！");
            }
            return;
        }
        if (isStopConnection()) {
            System.out.println("连接取消！");
            this.callBackDisconnected();
            return;
        }
        try {
            this.serialPort.open(usbConnection);
            // 8 data bits, 1 stop bit, no parity, at baudRate (2000000 unless setBaudRate changed
            // it before connecting).
            this.serialPort.setParameters(this.baudRate, 8, 1, UsbSerialPort.PARITY_NONE);

            //设置监听
            this.ioManager = new SerialInputOutputManager(this.serialPort, this);
            // Started only after the port is open and configured, so the first callbacks read from
            // a ready port.
            this.ioManager.start();

            //提示连接成功
            this.callBackConnected();
            this.printUSBSupportedControlLines();
        } catch (Exception e) {
            System.out.println("连接USB失败，原因：" + e.getMessage());
            this.callBackDisconnected();
        }
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Maps two vendor/product id pairs to the CDC ACM driver for devices that the default prober
     * does not list.
     */
    private UsbSerialProber getCustomProber() {
        ProbeTable customTable = new ProbeTable();
        customTable.addProduct(5840, 2174, CdcAcmSerialDriver.class);
        customTable.addProduct(1317, 42166, CdcAcmSerialDriver.class);
        return new UsbSerialProber(customTable);
    }

    @SuppressLint("NewApi")
    private List<UsbDevice> getUsbDeviceList() {
        List<UsbDevice> usbDeviceList = new ArrayList();
        Context context = getContext();
        if (context == null) {
            System.out.println("获取USB列表失败，Context为null！");
            return usbDeviceList;
        }
        UsbSerialProber prober = UsbSerialProber.getDefaultProber();
        UsbSerialProber customProber = getCustomProber();
        Collection list = this.usbManager.getDeviceList().values();
        for (Object item : list) {
            UsbSerialDriver driver = prober.probeDevice((UsbDevice) item);
            if (driver == null) {
                driver = customProber.probeDevice((UsbDevice) item);
            }

            if (driver != null && driver.getPorts().size() > 0) {
                usbDeviceList.add((UsbDevice) item);
            }
        }
        return usbDeviceList;
    }

    private boolean isStopConnection() {
        return this.stopConnection;
    }

    /**
     * Prints the supported lines in a fixed order, joined by "、". For example, RTS and DTR print
     * as "RTS、DTR". Does nothing unless debug output is on.
     */
    private void printUSBSupportedControlLines() {
        try {
            if (!this.isOutputDebugMessage()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            EnumSet controlLines = this.serialPort.getSupportedControlLines();
            if (controlLines.contains(UsbSerialPort.ControlLine.RTS)) {
                sb.append("RTS");
            }
            if (controlLines.contains(UsbSerialPort.ControlLine.CTS)) {
                if (!sb.toString().isEmpty()) {
                    sb.append("、");
                }
                sb.append("CTS");
            }
            if (controlLines.contains(UsbSerialPort.ControlLine.DTR)) {
                if (!sb.toString().isEmpty()) {
                    sb.append("、");
                }
                sb.append("DTR");
            }
            if (controlLines.contains(UsbSerialPort.ControlLine.DSR)) {
                if (!sb.toString().isEmpty()) {
                    sb.append("、");
                }
                sb.append("DSR");
            }
            if (controlLines.contains(UsbSerialPort.ControlLine.CD)) {
                if (!sb.toString().isEmpty()) {
                    sb.append("、");
                }
                sb.append("CD");
            }
            if (controlLines.contains(UsbSerialPort.ControlLine.RI)) {
                if (!sb.toString().isEmpty()) {
                    sb.append("、");
                }
                sb.append("RI");
            }
            System.out.println("USB已支持的ControlLines：" + sb);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a read as active, then waits on the condition, which releases the lock so onNewData
     * can take it. Returns responseBuffer, which readTimeoutTask has set to null if the wait ran
     * past readTimeout.
     */
    private synchronized byte[] readData() {
        long startTimer;
        this.lock.lock();
        this.setReadingBuffer(true);
        startTimer = (new Date()).getTime();
        try {
            // await returns false when the time ran out before a signal.
            if (!this.condition.await(this.readTimeout, TimeUnit.MILLISECONDS)) {
                System.out.println("读取USB数据，阻塞失败");
            }
        } catch (InterruptedException e) {
            System.out.println("读取USB数据超时阻塞异常，原因：" + e.getMessage());
            this.readTimeoutTask.run();
            Thread.currentThread().interrupt();
        }
        // Checks the elapsed time as well. For example, with readTimeout 5000 and 5003 ms gone,
        // the buffer is cleared and null is returned.
        if (this.readTimeout > 0 && (new Date()).getTime() - startTimer > this.readTimeout) {
            this.readTimeoutTask.run();
        }

        this.lock.unlock();
        return this.responseBuffer;
    }

    /**
     * Only resets state if a read is still active. setReadingBuffer(false) also signals any
     * waiter.
     */
    private final Runnable readTimeoutTask = new Runnable() {
        public void run() {
            if (UsbSerialConnect.this.isReadingBuffer()) {
                UsbSerialConnect.this.setReadingBuffer(false);
                UsbSerialConnect.this.responseBuffer = null;
                UsbSerialConnect.this.pendingChunks.clear();
            }
            System.out.println("USB读取数据超时！");
        }
    };

    @SuppressLint("UnspecifiedImmutableFlag")
    private boolean requestUsbPermission(UsbManager usbManager, final UsbDevice device) {
        System.out.println("申请USB操作权限！");
        if (this.getContext() == null) {
            System.out.println("申请USB权限失败，Context为null！");
            return false;
        }
        try {
            PendingIntent usbPermissionIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                usbPermissionIntent = PendingIntent.getBroadcast(this.getContext(), 0, new Intent("com.android.makeidusb.USB_PERMISSION").setPackage(this.getContext().getPackageName()), PendingIntent.FLAG_MUTABLE);
            } else {
                usbPermissionIntent = PendingIntent.getBroadcast(this.getContext(), 0, new Intent("com.android.makeidusb.USB_PERMISSION"), 0);
            }

            IntentFilter usbFilter = new IntentFilter();
            usbFilter.addAction("com.android.makeidusb.USB_PERMISSION");
            // Unregistering first keeps a repeated request from registering the same receiver
            // twice; IllegalArgumentException is what unregisterReceiver throws for an unknown
            // receiver.
            try {
                this.getContext().unregisterReceiver(this.permissionReceiver);
            } catch (IllegalArgumentException ignored) {
                // Not registered yet.
            }
            // From Android 13 on, the registration carries a flags argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getContext().registerReceiver(this.permissionReceiver, usbFilter, 4);
            } else {
                this.getContext().registerReceiver(this.permissionReceiver, usbFilter);
            }

            usbManager.requestPermission(device, usbPermissionIntent);
            return true;
        } catch (Exception e) {
            System.out.println("申请USB权限失败，" + e.getMessage());
            return false;
        }
    }

    /**
     * Only the change to false signals, which wakes the readData wait.
     */
    private void setReadingBuffer(boolean readingBuffer) {
        this.lock.lock();
        this.readingBuffer = readingBuffer;
        if (!readingBuffer) {
            this.condition.signalAll();
        }

        this.lock.unlock();
    }

    /**
     * Handles the permission answer. A grant resumes the connect if one is still in progress. A
     * denial asks again through connectDevice while retryCount is below 4, so a connect started
     * with retryCount 1 makes at most four requests.
     */
    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                System.out.println("设置USB操作权限mBroadcastReceiver :" + intent.getAction());
                if ("com.android.makeidusb.USB_PERMISSION".equals(intent.getAction())) {
                    synchronized (this) {
                        // "device" and "permission" are the extras UsbManager puts into its
                        // permission result intent.
                        UsbDevice device1 = intent.getParcelableExtra("device");
                        if (UsbSerialConnect.this.getContext() != null) {
                            // The receiver is unregistered on every answer. A retry registers it again.
                            UsbSerialConnect.this.getContext().unregisterReceiver(this);
                        }
                        if (intent.getBooleanExtra("permission", false)) {
                            // If connecting is false, the connect timeout has already fired, so a
                            // late grant does not open the device.
                            if (device1 != null && UsbSerialConnect.this.connecting) {
                                //call method to set up device communication
                                UsbSerialConnect.this.device = device1;
                                UsbSerialConnect.this.connectDevice(UsbSerialConnect.this.device);
                            }

                            UsbSerialConnect.this.permission = UsbPermission.Granted;
                        } else {
                            UsbSerialConnect.this.permission = UsbPermission.Denied;
                        }

                        System.out.println("设置USB操作权限：" + UsbSerialConnect.this.permission);
                        if (UsbSerialConnect.this.permission == UsbPermission.Granted) {
                            return;
                        }

                        // The count goes 1→2→3→4 over three denials; the fourth denial stops here.
                        if (UsbSerialConnect.this.retryCount >= 4) {
                            return;
                        }

                        UsbSerialConnect.this.retryCount++;
                        UsbSerialConnect.this.connectDevice(UsbSerialConnect.this.device);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Returns false for empty data, no open port, or a write that throws; it never closes the
     * connection itself.
     */
    private boolean writeData(byte[] data) {
        if (data == null || data.length <= 0) {
            System.out.println("USB发送数据失败，未获取到发送内容！");
            return false;
        } else if (this.serialPort == null) {
            System.out.println("USB发送数据失败，未获取到发送端口！");
            return false;
        } else {
            try {
                this.serialPort.write(data, this.writeTimeout);
                return true;
            } catch (IOException e) {
                System.out.println("USB写入数据失败，原因：" + e.getMessage());
                // The caller retries once and reports the lost link if the retry also fails.
                return false;
            }
        }

    }

    /**
     * Writes a command and blocks until a reply arrives or the read timeout passes. Returns null
     * when not connected, when both write attempts fail (the connection is then closed), or on
     * timeout. length fixes the reply size; 0 lets the reply header give it.
     */
    public synchronized byte[] SendData(byte[] data, int length) {
        if (!this.connected) {
            System.out.println("USB发送数据失败，未连接！");
            return null;
        }

        //  等待读取扫尾
        while (this.isReadingBuffer()) {
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Sets the reply size. With length 5, the first 5 bytes from the 0x66 marker on are
        // returned once that many have arrived.
        this.responseBuffer = new byte[length];
        this.pendingChunks.clear();
        if (!this.writeData(data)) {
            System.out.println("发送数据失败，并执行重发！");
            if (!this.writeData(data)) {
                System.out.println("发送数据失败！");
                this.callBackDisconnected();
                return null;
            }
        }
        return this.readData();
    }

    /**
     * Same exchange as SendData, but the reply length always comes from the header and the reply
     * is discarded; the call only waits for it or for the timeout.
     */
    public synchronized void SendDataPro(byte[] data) {
        if (!this.connected) {
            System.out.println("USB发送数据失败，未连接！");
            return;
        }
        //  等待读取扫尾
        while (this.isReadingBuffer()) {
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.responseBuffer = new byte[0];
        this.pendingChunks.clear();
        if (!this.writeData(data)) {
            System.out.println("发送数据失败，并执行重发！");
            if (!this.writeData(data)) {
                System.out.println("发送数据失败！");
                this.callBackDisconnected();
                return;
            }
        }
        this.readData();
    }

    /**
     * Resets all connection state. The listener is removed before stop so no callback reaches this
     * object while the port closes. The stop flag is cleared at the end, so a later connect starts
     * fresh.
     */
    public void doCloseConnect() {
        this.permission = UsbPermission.Unknown;
        this.lastIndex = -1;
        this.portIndex = lastIndex;
        this.printerName = "";

        this.connected = false;
        this.connecting = false;

        if (this.ioManager != null) {
            this.ioManager.setListener(null);
            this.ioManager.stop();
        }

        this.ioManager = null;

        try {
            if (this.serialPort != null) {
                this.serialPort.close();
                this.serialPort = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.setStopConnection(false);
    }

    /**
     * Reports start, then connects to the first driver-capable device only. If none is found, it
     * reports failure at once without arming the timer.
     */
    public void doConnectDeviceByUSB(IUsbSerialConnectionInterface connectInterface) {
        this.connectionInterface = connectInterface;
        this.connectStarted = true;
        if (connectInterface != null) {
            connectInterface.OnUsbSerialConnectStart();
        }
        List<UsbDevice> deviceList = getUsbDeviceList();
        if (deviceList.size() <= 0) {
            System.out.println("连接USB失败，未查找到USB连接的打印机！");
            if (connectInterface != null) {
                connectInterface.OnUsbSerialConnectOver(false);
            }
            return;
        }
        // Set before scheduling and connecting, because connectTimeoutTask and permissionReceiver
        // both check it.
        this.connecting = true;
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        connectTimeoutTask.run();
                    }
                },
                defaultTimeout
        );
        this.device = deviceList.get(0);
        // Restarts the permission retry budget for this connect.
        this.retryCount = 1;
        this.connectDevice(this.device);
    }

    /**
     * Fires defaultTimeout ms after the connect starts on the timer thread. It does nothing if
     * callBackConnected or doCloseConnect has already cleared connecting.
     */
    private final Runnable connectTimeoutTask = new Runnable() {
        public void run() {
            if (!UsbSerialConnect.this.connecting) {
                return;
            }
            System.out.println("USB连接超时！");
            UsbSerialConnect.this.callBackDisconnected();
        }
    };

    public String getPrinterName() {
        return this.printerName;
    }

    public boolean isOutputDebugMessage() {
        return this.outputDebugMessage;
    }

    public boolean isReadingBuffer() {
        return this.readingBuffer;
    }

    @Override
    public void onNewData(byte[] data) {
        // Data that arrives while no read is waiting is re-posted to the main looper every 20 ms
        // until a SendData starts reading. Bytes are held, not dropped, and they can end up in the
        // next command's response.
        // The I/O thread and these main-thread re-posts both come here, and readData's timeout
        // clears the same list and buffer, so all of it runs under lock, one at a time.
        this.lock.lock();
        try {
            if (!this.isReadingBuffer()) {
                this.handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                onNewData(data);
                            }
                        },
                        20
                );
                return;
            }

            // Collects chunks until a reply is complete. When the reply is complete it fills
            // responseBuffer and ends the read; otherwise it keeps the bytes in pendingChunks for
            // the next call.
            if (data != null && data.length >= 1) {
                if (isOutputDebugMessage()) {
                    System.out.print("系统回调内容：===========>");
                    ixvodorPrinterByteHelper.printHexString(data);
                }

                this.pendingChunks.add(data);
                int receivedLength = 0;
                //  流式数据总长度
                Iterator iterator = this.pendingChunks.iterator();
                while (iterator.hasNext()) {
                    receivedLength += ((byte[]) iterator.next()).length;
                }
                // Fewer than 3 bytes in total cannot hold a marker plus a length field, so it
                // waits for more.
                if (receivedLength < 3) {
                    if (isOutputDebugMessage()) {
                        System.out.println("数据未接收完，当前接收：" + receivedLength);
                    }
                    return;
                }

                // Joins all held chunks into one array in arrival order. The list is then emptied
                // and refilled only with what must be kept.
                byte[] byteData = new byte[receivedLength];
                int totalLength = 0;
                iterator = this.pendingChunks.iterator();
                while (iterator.hasNext()) {
                    byte[] newData = (byte[]) iterator.next();
                    int length = newData.length;
                    System.arraycopy(newData, 0, byteData, totalLength, length);
                    totalLength += length;
                }
                this.pendingChunks.clear();

                //  以"**"开头的数据整体返回
                if (receivedLength >= 9 && byteData[0] == 42 && byteData[1] == 42) {
                    this.responseBuffer = byteData;
                    this.setReadingBuffer(false);
                    return;
                }

                //  查找0x66开头的数据
                int index = 0;
                // Skips bytes before the first 0x66. If there is none, the joined bytes have
                // already been removed from pendingChunks and are dropped.
                while (byteData[index] != 102) {
                    if (++index >= receivedLength) {
                        if (isOutputDebugMessage()) {
                            System.out.println("数据未接收完，接收总数：" + receivedLength + "，当前接收：" + 0);
                        }
                        return;
                    }
                }

                // Keeps the marker and what follows it. For example, 01 66 0A gives index 1 and a
                // 2-byte tail.
                int dataFFfLength = receivedLength - index;
                byte[] dataFF = new byte[dataFFfLength];
                System.arraycopy(byteData, index, dataFF, 0, dataFFfLength);

                // A tail shorter than 3 bytes is kept as the only held chunk until more data
                // comes.
                if (dataFFfLength < 3) {
                    this.pendingChunks.add(dataFF);
                    if (isOutputDebugMessage()) {
                        System.out.println("数据未接收完，缓存字节：===========>");
                        ixvodorPrinterByteHelper.printHexString(byteData);
                    }
                    return;
                }

                //  处理流式数据
                if (this.responseBuffer == null || this.responseBuffer.length == 0) {
                    boolean isNewProtocol = ixvodorPrinterManager.IsNewProtocolPrinter(getPrinterName());
                    int param = dataFF[1] & 0xff;
                    if (isNewProtocol)//  新版协议
                    {
                        param = (((dataFF[2] & 0xff) << 8) | (dataFF[1] & 0xff));
                    }
                    this.responseBuffer = new byte[param];
                }

                // A header length of 0, or fewer bytes than the length, keeps the tail for the
                // next call. The buffer keeps its non-zero size, so the header is not read again.
                if (this.responseBuffer.length == 0 || dataFFfLength < this.responseBuffer.length) {
                    this.pendingChunks.add(dataFF);
                    if (isOutputDebugMessage()) {
                        System.out.println("数据未接收完，接收总数：" + this.responseBuffer.length + "，当前接收：" + receivedLength);
                    }
                    return;
                }

                // Copies exactly the reply length and ignores any bytes past it, then wakes
                // readData.
                System.arraycopy(dataFF, 0, this.responseBuffer, 0, this.responseBuffer.length);
                this.setReadingBuffer(false);
            } else {
                if (isOutputDebugMessage()) {
                    System.out.println("无数据回调！");
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * An I/O thread failure closes the port and reports failure to the listener.
     */
    @Override
    public void onRunError(Exception e) {
        System.out.println("连接断开，原因: " + e.getMessage());
        this.callBackDisconnected();
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    /**
     * Keeps the application context rather than the one passed in; a null context leaves the
     * current one in place.
     */
    public void setContext(Context context) {
        if (context == null) {
            return;
        }
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    /**
     * Also applies to the running I/O manager if there is one.
     */
    public void setOutputDebugMessage(boolean outputDebugMessage) {
        this.outputDebugMessage = outputDebugMessage;
        if (this.ioManager != null) {
            this.ioManager.setDEBUG(outputDebugMessage);
        }
    }

    /**
     * Zero or negative values restore the 5000 ms default.
     */
    public void setReadDataTimeout(int readDataTimeout) {
        if (readDataTimeout > 0) {
            this.readTimeout = readDataTimeout;
        } else {
            this.readTimeout = defaultTimeout;
        }
    }

    /**
     * Setting true makes the next stop checks in connectDevice abort. It also schedules a
     * disconnect on the main thread 1 s later, whatever the state is then. That disconnect calls
     * doCloseConnect, which sets the flag back to false.
     */
    public void setStopConnection(boolean stopConnection) {
        this.stopConnection = stopConnection;
        if (!stopConnection) {
            return;
        }
        //  不管是否已连接，都必须停止连接
        this.handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("连接取消！");
                        callBackDisconnected();
                    }
                },
                1000
        );
    }

    /**
     * Zero or negative values restore 2000 ms.
     */
    public void setWriteDataTimeout(int writeDataTimeout) {
        if (writeDataTimeout > 0) {
            this.writeTimeout = writeDataTimeout;
        } else {
            this.writeTimeout = 2000;
        }
    }

    /**
     * OnUsbSerialConnectStart is called first in doConnectDeviceByUSB. OnUsbSerialConnectOver
     * reports true after the port opens, and false on any failure, timeout, stop or lost link.
     */
    public interface IUsbSerialConnectionInterface {
        void OnUsbSerialConnectOver(boolean connectState);
        void OnUsbSerialConnectStart();
    }

}
