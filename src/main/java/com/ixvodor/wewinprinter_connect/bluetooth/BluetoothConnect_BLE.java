package com.ixvodor.wewinprinter_connect.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixvodor.wewinprinter_utils.ixvodorPrinterByteHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Bluetooth BLE options
 */
public class BluetoothConnect_BLE {
    //The name of the printer
    private String printerName = "";
    //Whether to search for devices
    private boolean searchDevice = false;
    //Whether to start discovery
    private boolean scanning = false;
    //Connection timeout
    private int connectionTimeout = -1000;
    //Read data timeout
    private int readDataTimeout = 5000;
    private Context context;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothDevice bluetoothDevice =  null;
    //Bluetooth connection interface
    private IBluetoothBLEConnectionInterface connectionListener;
    /**
     * Replaced on every doConnect and used as the lock for GATT calls.
     */
    private BluetoothGatt bluetoothGatt = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private BluetoothGattCharacteristic notifyCharacteristic = null;
    //Cancel connection
    private boolean stopConnection = false;
    //Connection status
    private ConnectStatus connectStatus = ConnectStatus.disconnected;
    /**
     * Set only when searchDevice is on; setStopConnection uses it to stop a running scan.
     */
    private DeviceScanner deviceScanner = null;
    //The content to be sent
    private byte[] sendBuffer = null;
    /**
     * Index of the packet being sent; the packet starts at sendIndex * mtuValue.
     */
    private int sendIndex = 0;
    //Whether to write data
    private boolean writing = false;
    /**
     * Payload bytes per packet after protocol overhead; 20 is the 23-byte minimum ATT MTU less 3.
     */
    private int mtuValue = 20;
    //Receive the data read by the printer
    private byte[] receiveBuffer = null;
    //Whether to read data
    private boolean reading = false;
    //Data read
    private final List<byte[]> receivedChunks = new ArrayList<>();
    //Asynchronous mode, no response is read
    private boolean proMode = false;
    //Thermal printer UUID type
    private UUIDType printerType = UUIDType.new_printer;
    //Whether to print the tracking message
    private boolean outputDebugMessage = false;
    //Characteristics to write OTA data in primary mode
    private BluetoothGattCharacteristic otaPrimaryCharacteristic = null;
    //Characteristics to write OTA data in secondary mode
    private BluetoothGattCharacteristic otaSecondaryCharacteristic = null;
    //Listener notified when OTA data has been written
    private IBluetoothBLEWriteOTAInterface writeOtaListener = null;
    //Handler on the main thread
    private final android.os.Handler mainHandler;

    public BluetoothConnect_BLE(Context context){
        setContext(context);
        mainHandler = new android.os.Handler(Looper.getMainLooper());
    }

    /**
     * Set the application environment
     * @param context
     */
    public void setContext(Context context){
        // A null context is ignored and the previous one is kept.
        if(context == null) {
            return;
        }
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    /**
     * Whether to track debugging messages
     * @param outputDebugMessage
     */
    public void setOutputDebugMessage(boolean outputDebugMessage){
        this.outputDebugMessage = outputDebugMessage;
    }

    /**
     * Whether debugging messages are tracked
     */
    public boolean isOutputDebugMessage() {
        return outputDebugMessage;
    }

    /**
     * Time-out for reading data (if reading data has a limit)
     * @param readDataTimeout
     */
    public void setReadDataTimeout(int readDataTimeout) {
        // Zero or negative restores 5000 ms, so reads set through here always have a limit.
        if(readDataTimeout > 0) {
            this.readDataTimeout = readDataTimeout;
        } else {
            //Timeout for reading data: The default is 5s
            this.readDataTimeout = 5000;
        }
    }

    /**
     * Set up the listener for OTA writes
     * @param writeOtaListener
     */
    public void setIBluetoothBLEWriteOTAInterface(IBluetoothBLEWriteOTAInterface writeOtaListener){
        this.writeOtaListener = writeOtaListener;
    }

    /**
     * Set a connection timeout time for connecting printers
     * @param connectionTimeout
     */
    public void setConnectionTimeout(int connectionTimeout){
        // Any value is kept. Only positive values arm the connect timeout, and the scan time is
        // max(5000, this).
        this.connectionTimeout = connectionTimeout;
    }

    /**
     * Whether to enable search and match to BLE devices
     * @param searchDevice
     */
    public void setDoSearchDevice(boolean searchDevice){
        this.searchDevice = searchDevice;
    }

    /**
     * Whether to cancel the connection
     */
    public boolean isStopConnection() {
        return stopConnection;
    }

    public void setStopConnection(boolean stopConnection){
        this.stopConnection = stopConnection;
        // Clearing the flag only resets it; nothing is reported.
        if(!stopConnection){
            return;
        }
        // Stop searching for Bluetooth devices
        if(scanning && this.deviceScanner != null){
            // Stopping the scanner reports a failure through onFailedEvent.
            this.deviceScanner.doStopDiscovery();
        }
        // The disconnect is reported 1 s later whether or not a GATT callback has already reported
        // it.
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("\u8fde\u63a5\u53d6\u6d88\uff01");
                callBackDisconnected();
            }
        },1000);
    }

    /**
     * Get the name of the device
     */
    public String getPrinterName() {
        return printerName;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        // Resolved once and cached. The BluetoothManager adapter is preferred and
        // getDefaultAdapter is the fallback, which may still be null.
        if (bluetoothAdapter == null) {
            if(getContext() != null){
                BluetoothManager bluetoothManager = (BluetoothManager) getContext().getSystemService(
                        Context.BLUETOOTH_SERVICE);
                if(bluetoothManager != null){
                    bluetoothAdapter = bluetoothManager.getAdapter();
                }
            }
            if(bluetoothAdapter == null){
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
        }
        return bluetoothAdapter;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    private Context getContext() {
        return context;
    }

    /**
     * The number of actual data sent
     * @return
     */
    public int getBleMtuValue(){
        // Adds back the overhead onMtuChanged subtracted, giving the ATT MTU: on Android 13 a
        // payload of 241 returns 247. The default 20 returns 23, 25 or 26 depending on the
        // version.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            //Android9 Actual data volume is: MTU value -3
            return this.mtuValue + 3;
        } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
            //Android12 Actual data volume is: MTU value -5
            return this.mtuValue + 5;
        }
        //Android13 and above Actual data volume is: MTU value -6
        return this.mtuValue + 6;
    }

    /**
     * Request an MTU value for the connection
     * @param mtuValue
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public void setBleMtuValue(int mtuValue){
        // The result arrives later in onMtuChanged. A request the stack refuses is sent once more
        // with getDefaultMtu().
        try{
            if(this.bluetoothGatt == null){
                System.out.println("\u84dd\u7259BLE\u8bbe\u7f6eMTU\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230BluetoothGatt\u534f\u8bae\u5bf9\u8c61\uff01");
                return;
            }
            synchronized (this.bluetoothGatt){
                //Request "mtuValue", and fall back to the default value if unsuccessful
                if(!this.bluetoothGatt.requestMtu(mtuValue)){
                    this.bluetoothGatt.requestMtu(getDefaultMtu());
                    System.out.println("\u84dd\u7259BLE\u7684MTU\u503c\u8bbe\u7f6e\u5931\u8d25\uff0c\u6539\u4e3a\u9ed8\u8ba4\u503c" + getDefaultMtu() + "\uff01");
                    return;
                }
            }
        }catch (Exception e){
            System.out.println("\u8bbe\u7f6e\u84dd\u7259BLE\u7684MTU\u503c\u5f02\u5e38\uff0c\u539f\u56e0\uff1a" + e.getMessage());
        }
    }

    /**
     * Set the packet size before connecting
     */
    public void setBleMtuValueBeforeConnect(int size) {
        // mtuValue is clamped to 20..507 up to Android 12 and to 20..511 above; 1000 becomes 507
        // on Android 12. callBackDisconnected sets it back to 20, so it must be set again before
        // each new connect.
        this.mtuValue = Math.max(20, size);
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.S){
            //For Android12 and below, at most 507 bytes per packet
            this.mtuValue = Math.min(507, this.mtuValue);
        } else {
            //Above Android12, at most 511 bytes per packet
            this.mtuValue = Math.min(511, this.mtuValue);
        }
    }

    /**
     * A bluetooth callback has been connected
     */
    private void callBackConnected(){
        System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u6210\u529f\uff01");
        // Cancels the pending connect timeout so it cannot act on a finished connection.
        this.connectStatus = ConnectStatus.connected;
        this.mainHandler.removeCallbacks(connectTimeoutRunnable);
        if(this.connectionListener != null){
            this.connectionListener.OnBluetoothConnectOver(true);
        }
    }

    /**
     * A bluetooth callback has been disconnected
     */
    private void callBackDisconnected(){
        // Every failure path ends here. The packet size returns to 20 so a later connect starts
        // from the minimum. A posted connect timeout stays queued and returns at once because the
        // status is disconnected.
        this.connectStatus = ConnectStatus.disconnected;
        //Reset the packet size
        this.mtuValue = 20;
        if(this.connectionListener != null){
            this.connectionListener.OnBluetoothConnectOver(false);
        }
    }

    /**
     * Bluetooth connection
     * @param cte
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private synchronized void doConnect(final ConnectTypeEnum cte) {
        // Only a fresh attempt or a reconnect after status 133 may start; any other state means an
        // attempt is already running or connected.
        if(this.connectStatus != ConnectStatus.disconnected && this.connectStatus != ConnectStatus.reconnect){
            return;
        }
        if(getContext() == null){
            System.out.println("\u521b\u5efa\u84dd\u7259BLE\u8fde\u63a5\u5931\u8d25\uff0cContext\u4e3anull\uff01");
            callBackDisconnected();
            return;
        }
        try{
            if(this.connectStatus != ConnectStatus.reconnect){
                // A fresh attempt drops any leftover timeout; a reconnect keeps the one already
                // running.
                this.mainHandler.removeCallbacks(this.connectTimeoutRunnable);
            }

            this.connectStatus = ConnectStatus.connecting;
            System.out.println("\u5f00\u59cb\u84dd\u7259BLE\u8fde\u63a5\uff01");
            // The previous GATT client is released before a new one is opened.
            if(bluetoothGatt != null){
                bluetoothGatt.close();
            }

            //Connection transport mode
            int transport = 0;
            // The values match BluetoothDevice.TRANSPORT_AUTO, TRANSPORT_BREDR and TRANSPORT_LE
            // (0, 1, 2).
            switch (cte) {
                case TRANSPORT_BREDR:
                    // classic Bluetooth connection mode
                    transport = 1;
                    break;
                case TRANSPORT_LE:
                    // BLE Connection mode
                    transport = 2;
                    break;
                case TRANSPORT_AUTO:
                    // Classic or BLE
                    transport = 0;
                    break;
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // autoConnect is false, so the stack makes one direct attempt rather than waiting
                // for the device.
                bluetoothGatt = bluetoothDevice.connectGatt(getContext(), false, new GattCallback(), transport);
            } else {
                //Below O, connect to Bluetooth through reflection
                Method connectGatt = this.bluetoothDevice.getClass().getDeclaredMethod("connectGatt",
                        new Class[]{Context.class, Boolean.TYPE, BluetoothGattCallback.class, int.class});
                // Older platforms reach the four-argument connectGatt through reflection. If it is
                // missing, the catch below reports a disconnect.
                bluetoothGatt = (BluetoothGatt) connectGatt.invoke(bluetoothDevice,
                        new Object[]{getContext(), Boolean.valueOf(false), new GattCallback(), transport});
            }
        }catch (Exception e){
            this.mainHandler.removeCallbacks(this.connectTimeoutRunnable);
            System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u539f\u56e0\uff1a" + e.getMessage());
            callBackDisconnected();
        }

        // Only positive timeouts are armed; the default of -1000 arms none. After a failed connect
        // the status is disconnected, so the armed runnable returns at once.
        if(this.connectionTimeout > 0 && this.connectStatus != ConnectStatus.reconnect){
            this.mainHandler.postDelayed(this.connectTimeoutRunnable, this.connectionTimeout);
        }
    }

    /**
     * Set BluetoothGattCharacteristic Notify to the listening state
     * @param gatt
     * @param notifyCharacteristic
     */
    @SuppressLint("NewApi")
    private boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic notifyCharacteristic){
        boolean result = false;
        if(gatt == null || notifyCharacteristic == null){
            return false;
        }
        try{
            result = setCharacteristicNotificationDescriptor(gatt, notifyCharacteristic, true);
        }catch (Exception ex){
            System.out.println("\u83b7\u53d6\u5e76\u8bbe\u7f6eNotifyCharacteristic\u76d1\u542c\u5f02\u5e38\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }
        return result;
    }

    /**
     * Set BluetoothGattCharacteristic Notify to the unlistening state
     * @param gatt
     * @param notifyCharacteristic
     */
    @SuppressLint("NewApi")
    private boolean disableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic notifyCharacteristic){
        boolean result = false;
        if(gatt == null || notifyCharacteristic == null){
            return false;
        }
        try{
            result = setCharacteristicNotificationDescriptor(gatt, notifyCharacteristic, false);
        }catch (Exception ex){
            System.out.println("\u83b7\u53d6\u5e76\u8bbe\u7f6eNotifyCharacteristic\u76d1\u542c\u5f02\u5e38\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }
        return result;
    }

    /**
     * Find a service that has both a write and a notify characteristic
     * @param gatt
     * @return
     */
    @SuppressLint("NewApi")
    private BluetoothGattService findBluetoothGattServer(BluetoothGatt gatt){
        if(gatt == null){
            return null;
        }
        // The flags add up over one service, so write and notify may come from different
        // characteristics. The first service with both is returned, or null.
        for(BluetoothGattService bbgs : gatt.getServices()){
            if(bbgs == null){
                continue;
            }
            boolean hasNotify = false;
            boolean hasWrite = false;
            List<BluetoothGattCharacteristic> gattCharacteristicList = bbgs.getCharacteristics();
            for (BluetoothGattCharacteristic bgc : gattCharacteristicList) {
                if(((bgc.getProperties() &BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) || ((bgc.getProperties()&BluetoothGattCharacteristic.PROPERTY_INDICATE) >0)){
                    hasNotify = true;
                }
                if((bgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0 || ((bgc.getProperties()&BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) >0)){
                    hasWrite = true;
                }
                if(hasWrite && hasNotify){
                    return bbgs;
                }

            }
        }
        return null;
    }

    /**
     * Get Bluetooth countertop Characteristic based on UUID
     * @param bbgs
     * @param characteristicUUID
     * @return
     */
    @SuppressLint("NewApi")
    private BluetoothGattCharacteristic findCharacteristicByUUID(BluetoothGattService bbgs, String characteristicUUID){
        if(bbgs == null || TextUtils.isEmpty(characteristicUUID)){
            return null;
        }
        BluetoothGattCharacteristic rtn = null;
        try{
            // A malformed UUID string throws inside UUID.fromString, which is caught and treated
            // as not found.
            rtn = bbgs.getCharacteristic(UUID.fromString(characteristicUUID));
        }catch (Exception ex){
            System.out.println("\u83b7\u53d6\u6307\u5b9a\u670d\u52a1\u4e0b\u7684\u6307\u5b9aCharacteristic\u5931\u8d25\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }
        return rtn;
    }

    /**
     * Get Bluetooth NotifyCharacteristic according to service short socket
     * @param bbgs
     * @return
     */
    @SuppressLint("NewApi")
    private BluetoothGattCharacteristic findNotifyCharacteristic(BluetoothGattService bbgs){
        if(bbgs == null){
            return null;
        }
        BluetoothGattCharacteristic rtn = null;
        //New thermal printer
        if(printerType == UUIDType.new_printer){
            rtn = findCharacteristicByUUID(bbgs, "0000ABF2-0000-1000-8000-00805F9B34FB");
        }
        //Traditional thermal printers
        if(printerType == UUIDType.old_printer){
            rtn = findCharacteristicByUUID(bbgs, "49535343-1E4D-4BD9-BA61-23C647249616");
        }
        if(rtn != null){
            return rtn;
        }
        try{
            //Query for any Characteristic that has NOTIFY or INDICATE attributes
            List<BluetoothGattCharacteristic> gattCharacteristicList = bbgs.getCharacteristics();
            for (BluetoothGattCharacteristic bgc : gattCharacteristicList) {
                if(((bgc.getProperties() &BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) ||
                        ((bgc.getProperties()&BluetoothGattCharacteristic.PROPERTY_INDICATE) >0)){
                    return bgc;
                }
            }
        }catch (Exception ex){
            System.out.println("\u83b7\u53d6\u975e\u6307\u5b9a\u7684WriteCharacteristic\u5931\u8d25\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }

        return rtn;
    }

    /**
     * Get Bluetooth WriteCharacteristic according to service short socket
     * @param bbgs
     * @return
     */
    @SuppressLint("NewApi")
    private BluetoothGattCharacteristic findWriteCharacteristic(BluetoothGattService bbgs){
        if(bbgs == null){
            return null;
        }
        BluetoothGattCharacteristic rtn = null;
        //New thermal printer
        if(printerType == UUIDType.new_printer){
            rtn = findCharacteristicByUUID(bbgs, "0000ABF1-0000-1000-8000-00805F9B34FB");
        }
        //Traditional thermal printers
        if(printerType == UUIDType.old_printer){
            rtn = findCharacteristicByUUID(bbgs, "49535343-8841-43F4-A8D4-ECBE34729BB3");
        }
        if(rtn != null){
            return rtn;
        }
        List<BluetoothGattCharacteristic> cs = new ArrayList<>();
        try{
            //Query for any Characteristic that has WRITE or WRITE_NO_RESPONSE attributes
            List<BluetoothGattCharacteristic> gattCharacteristicList = bbgs.getCharacteristics();
            // A WRITE_NO_RESPONSE characteristic wins at once; otherwise the first with WRITE is
            // used, or null.
            for (BluetoothGattCharacteristic bgc : gattCharacteristicList) {
                //There is a WRITE_NO_RESPONSE property for one Characteristic, go straight back
                if((bgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0){
                    return bgc;
                }
                //Otherwise collect the Characteristics that satisfy the criteria
                if(((bgc.getProperties() &BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) >0) ||
                        ((bgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0)){
                    cs.add(bgc);
                }
            }
            if(cs.size() > 0){
                rtn = cs.get(0);
            }
        }catch (Exception ex){
            System.out.println("\u83b7\u53d6\u975e\u6307\u5b9a\u7684WriteCharacteristic\u5931\u8d25\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }

        return rtn;
    }

    /**
     * Get the value of the default configuration MTU
     * @return
     */
    private int getDefaultMtu(){
        // Android 14 and above always requests 64, and onMtuChanged caps the result there. Earlier
        // versions request mtuValue, but never below 23, the smallest ATT MTU.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU){
            //If it's Android 14
            return 64;
        }
        return Math.max(this.mtuValue, 23);
    }


    /**
     * Find the write, notify and OTA characteristics and enable notifications
     * @param gatt
     */
    @SuppressLint("NewApi")
    private void setBluetoothGattCharacteristic(BluetoothGatt gatt){
        // printerType is set by the service match below and then chooses which characteristic
        // UUIDs the write and notify lookups try first. This loop must therefore run before them.
        BluetoothGattService writeNotify = null;
        BluetoothGattService updateService = null;

        for(BluetoothGattService current :  gatt.getServices()){
            // Stops once both the printer service and the OTA service are found. Otherwise the
            // last matching printer service wins.
            if(writeNotify != null && updateService != null){
                break;
            }
            //New thermal printer
            if(current.getUuid().toString().toUpperCase(Locale.US).equals("0000ABF0-0000-1000-8000-00805F9B34FB")){
                this.printerType = UUIDType.new_printer;
                writeNotify = current;
            }
            //Traditional thermal printers
            if(current.getUuid().toString().toUpperCase(Locale.US).equals("49535343-FE7D-4AE5-8FA9-9FAFD205E455")){
                this.printerType = UUIDType.old_printer;
                writeNotify = current;
            }
            //OTA Upgrade Service
            if(current.getUuid().toString().toUpperCase(Locale.US).equals("1D14D6EE-FD63-4FA1-BFA4-8F47B42119F0")){
                for (BluetoothGattCharacteristic ct : current.getCharacteristics()) {
                    if(ct.getUuid().toString().toUpperCase(Locale.US).equals("984227F3-34FC-4045-A5D0-2C581F81A153")){
                        this.otaPrimaryCharacteristic = ct;
                    }
                    if(ct.getUuid().toString().toUpperCase(Locale.US).equals("F7BF3564-FB6D-4E53-88A4-5E37E0326063")){
                        this.otaSecondaryCharacteristic = ct;
                    }
                }
                updateService = current;
            }
        }
        //If the UUID of the printer cannot be obtained, try to get it again
        if(writeNotify == null){
            //Determine the service from the combination of Write and Notify
            writeNotify = findBluetoothGattServer(gatt);
        }
        // With no known service, printerType keeps its previous value (new_printer by default),
        // and the lookups fall back to property checks.
        if(writeNotify == null){
            return;
        }
        //Get the write characteristic
        this.writeCharacteristic = findWriteCharacteristic(writeNotify);
        if(this.writeCharacteristic == null){
            return;
        }
        BluetoothGattCharacteristic notifyCharacteristic = findNotifyCharacteristic(writeNotify);
        if(notifyCharacteristic == null){
            return;
        }
        //Enable notify event listening
        enableNotification(gatt, notifyCharacteristic);
    }

    /**
     * Set notification to the value of Notify for the specified Characteristic
     * @param gatt
     * @param serverBgc
     * @param isEnabled
     * @return
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private boolean setCharacteristicNotificationDescriptor(BluetoothGatt gatt, BluetoothGattCharacteristic serverBgc, boolean isEnabled){
        // setCharacteristicNotification only enables local delivery. The peer starts sending only
        // after the Client Characteristic Configuration descriptor (0x2902) is written.
        if(gatt == null || serverBgc == null){
            return false;
        }
        boolean result = false;
        //Set the Notify message of the specified characteristic
        if (!gatt.setCharacteristicNotification(serverBgc, isEnabled)){
            return false;
        }
        BluetoothGattDescriptor bbgd = serverBgc.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (bbgd == null){
            return false;
        }
        if ((serverBgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0){
            result = bbgd.setValue(isEnabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        // A characteristic with both properties gets the indication value, since it is set last.
        if ((serverBgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0){
            result = bbgd.setValue(isEnabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        if(!result){
            return false;
        }
        result = gatt.writeDescriptor(bbgd);
        //The result is handled in the system callback
        if(result){
            // The write result arrives in onDescriptorWrite. notifyCharacteristic is kept only for
            // a queued write, which onMtuChanged and doCloseConnect rely on.
            this.notifyCharacteristic = serverBgc;
        }
        return result;
    }

    /**
     * Print all uuid, command set, method
     */
    @SuppressLint("NewApi")
    private void showAllCharacteristicProperties(BluetoothGatt gatt){
        if(gatt == null){
            return;
        }
        for(BluetoothGattService sbgs : gatt.getServices()){
            if(sbgs == null){
                continue;
            }
            System.out.println("\u670d\u52a1UUID\uff1a" + sbgs.getUuid());
            for(BluetoothGattCharacteristic sbgc : sbgs.getCharacteristics()){
                if(sbgc == null){
                    continue;
                }
                System.out.println("\tCharacteristicUUID\uff1a" + sbgc.getUuid());
                String info = "\tProperties\uff1a";
                if((sbgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0){
                    info += " Read";
                }
                if((sbgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
                        || (sbgc.getProperties()&BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) >0){
                    info += " " + ((sbgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0?
                            "WriteNoResponse" : "Write");
                }
                if((sbgc.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0
                        || (sbgc.getProperties()&BluetoothGattCharacteristic.PROPERTY_INDICATE) >0){
                    info += " Notify";
                }
                System.out.println(info);
            }
        }
    }

    /**
     * Delete device cache contents in Gatt
     */
    @SuppressLint("NewApi")
    private synchronized boolean refreshDeviceCache(BluetoothGatt gatt){
        if(gatt == null){
            return false;
        }
        boolean rtn = false;
        try {
            // refresh is a hidden BluetoothGatt method reached by reflection. If it is missing or
            // fails, false is returned and closing goes on.
            Method localMethod = BluetoothGatt.class.getMethod("refresh",  new Class[0]);
            Object obj = localMethod.invoke(gatt, new Object[0]);
            if(obj != null){
                rtn = ((Boolean)obj).booleanValue();
            }
        } catch (Exception localException) {
            System.out.println("\u5237\u65b0\u84dd\u7259\u8bbe\u5907\u7f13\u5b58\u5f02\u5e38\uff0c\u539f\u56e0\uff1a" + localException.getMessage());
        }
        return rtn;
    }

    /**
     * Send data
     * @param data  The command to send
     * @param bytesLen  Return the number of bytes to indicate where the data reading ends
     */
    public synchronized byte[] SendData(byte[] data, int bytesLen){
        // Blocks the caller until all packets are queued and the reply is read or the read times
        // out. bytesLen preallocates the reply buffer: 0 lets the reply header set the length, and
        // a negative value throws. Returns null when not connected, when a write fails, or on read
        // timeout.
        synchronized (this.connectStatus) {
            if (this.connectStatus != ConnectStatus.connected && this.connectStatus != ConnectStatus.connecting) {
                return null;
            }
        }
        // With proMode false, onCharacteristicChanged collects the reply. receivedChunks is
        // cleared so earlier notifications never join this reply.
        proMode = false;
        receiveBuffer = new byte[bytesLen];
        receivedChunks.clear();

        //Initialize index
        sendIndex = 0;
        //Temporary save of commands to be sent
        sendBuffer = new byte[data.length];
        // The data is copied, so the caller may change its array while the send runs.
        System.arraycopy(data, 0, sendBuffer, 0, data.length);
        writing = true;
        // writeData accepts only the connected state, so a call made while still connecting ends
        // here with null.
        if(!writeData()){
            return null;
        }
        //Keep sending while the content is still being transmitted
        while(this.isWritingBuffer()) {
            //If the content is only one packet, it directly exits
            if(data.length <= this.mtuValue){
                break;
            }
            //All packets have been sent
            if((sendIndex + 1) * this.mtuValue >= data.length){
                break;
            }
            // Example with 50 bytes and 20-byte packets: packets 0, 1 and 2 carry bytes 0–19,
            // 20–39 and 40–49. After packet 2 the check gives 3 * 20 = 60 >= 50 and the loop ends.
            sendIndex += 1;
            if(!writeData()){
                //Indicates that this transmission content has not been transmitted
                writing = false;
                //Restore the index and the content to be sent
                sendIndex = 0;
                sendBuffer = null;
                return null;
            }
        }
        //indicates that it's been sent
        writing = false;
        sendIndex = 0;
        sendBuffer = null;
        //Returns the content read
        return readData();
    }

    /**
     * Send data
     * @param data  The command to send
     */
    public synchronized void SendDataPro(byte[] data){
        // Same packet loop as SendData, but returns without waiting for a reply; notifications are
        // ignored while proMode is set.
        synchronized (this.connectStatus) {
            if (this.connectStatus != ConnectStatus.connected && this.connectStatus != ConnectStatus.connecting) {
                return;
            }
        }
        proMode = true;
        receiveBuffer = new byte[0];
        receivedChunks.clear();

        //Initialize index
        sendIndex = 0;
        //Temporary save of commands to be sent
        sendBuffer = new byte[data.length];
        System.arraycopy(data, 0, sendBuffer, 0, data.length);
        writing = true;
        if(!writeData()){
            return;
        }
        //Keep sending while the content is still being transmitted
        while(this.isWritingBuffer()) {
            //If the content is only one packet, it directly exits
            if(data.length <= this.mtuValue){
                break;
            }
            //All packets have been sent
            if((sendIndex + 1) * this.mtuValue >= data.length){
                break;
            }
            sendIndex += 1;
            if(!writeData()){
                //Indicates that this transmission content has not been transmitted
                writing = false;
                //Restore the index and the content to be sent
                sendIndex = 0;
                sendBuffer = null;
                return;
            }
        }
        //indicates that it's been sent
        writing = false;
        sendIndex = 0;
        sendBuffer = null;
    }

    /**
     * Write data
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private boolean writeData(){
        //Determine if new data is read before writing
        while(isReadingBuffer()){
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sends packet sendIndex of sendBuffer. The wait above keeps a new packet from going out
        // while the previous reply is still being read.
        if(this.bluetoothGatt == null){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230BluetoothGatt\u534f\u8bae\u5bf9\u8c61");
            return false;
        }
        //Determine whether there is a connection
        synchronized (this.connectStatus) {
            if(this.connectStatus != ConnectStatus.connected){
                System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u8fde\u63a5\uff01");
                return false;
            }
        }
        if(sendBuffer == null || sendBuffer.length <= 0){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230\u53d1\u9001\u5185\u5bb9\uff01");
            return false;
        }
        if(writeCharacteristic == null){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230UUID\u5957\u63a5\u5b57\uff01");
            return false;
        }
        //Cut the packet at the current index, at most one MTU value long
        int sendStart = (sendIndex * this.mtuValue);
        // Example: 50 bytes with mtuValue 20 and sendIndex 2 starts at 40 and sends the remaining
        // 10 bytes.
        int sendLength = sendBuffer.length - sendStart;
        if(sendLength > this.mtuValue){
            sendLength = this.mtuValue;
        }
        byte[] sendTemp = new byte[sendLength];
        System.arraycopy(sendBuffer, sendStart, sendTemp, 0, sendLength);

        //Assignment
        synchronized (writeCharacteristic){
            writeCharacteristic.setValue(sendTemp);
        }

        //Carry out the send data logic
        long beginSendTime = (new Date()).getTime();
        boolean isSend;
        // writeCharacteristic returns false while the stack still has an earlier GATT operation in
        // flight, so it is retried every 10 ms for up to 1 s.
        do{
            synchronized (bluetoothGatt){
                isSend = bluetoothGatt.writeCharacteristic(writeCharacteristic);
                if(isSend){
                    break;
                }
            }
            if((new Date()).getTime() - beginSendTime > 1000){
                System.out.println("\u84dd\u7259BLE\u5199\u5165\u6570\u636e\u5931\u8d25\uff0c\u5199\u5165\u8d85\u65f6\uff01");
                break;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }while(true);
        return isSend;
    }

    /**
     * Judge whether the data is written
     * @return
     */
    public boolean isWritingBuffer() {
        return this.writing;
    }

    /**
     * Read data
     */
    @SuppressLint("NewApi")
    private byte[] readData(){
        // Polling below enforces the timeout too, because the posted runnable cannot run while
        // this loop blocks the main thread.
        this.reading = true;
        if(this.readDataTimeout > 0){
            this.mainHandler.postDelayed(readTimeoutRunnable, this.readDataTimeout);
        }

        //Determine if the data has been read
        long start = (new Date()).getTime();
        do{
            if(!isReadingBuffer()){
                break;
            }
            //Determine whether the timeout has elapsed
            if(this.readDataTimeout > 0 && (new Date()).getTime()- start > readDataTimeout){
                readTimeoutRunnable.run();
                break;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }while(true);
        // Removed in every case so that a late timeout cannot clear the buffer of the next read.
        this.mainHandler.removeCallbacks(readTimeoutRunnable);
        return this.receiveBuffer;
    }

    /**
     * Judge whether the data is being read
     * @return
     */
    public boolean isReadingBuffer(){
        return this.reading;
    }

    /**
     * Request the RSSI value of the remote device
     */
    public void requestRemoteRSSI(){
        try{
            if(this.bluetoothGatt == null){
                System.out.println("\u84dd\u7259BLE\u8bbe\u5907RSSI\u503c\u83b7\u53d6\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230BluetoothGatt\u534f\u8bae\u5bf9\u8c61\uff01");
                return;
            }
            boolean result;
            synchronized (this.bluetoothGatt){
                // readRemoteRssi is called by reflection; the value arrives in onReadRemoteRssi.
                Method readRemoteRssi = this.bluetoothGatt.getClass().getMethod("readRemoteRssi", new Class[0]);
                Object obj = readRemoteRssi.invoke(this.bluetoothGatt, new Object[0]);
                result = obj != null ? ((Boolean)obj).booleanValue() : false;
            }
            if(result){
                System.out.println("\u84dd\u7259BLE\u8bbe\u5907RSSI\u503c\u83b7\u53d6\u6210\u529f\uff01");
            } else {
                System.out.println("\u84dd\u7259BLE\u8bbe\u5907RSSI\u503c\u83b7\u53d6\u5931\u8d25\uff01");
            }
        }catch (Exception e){
            System.out.println("\u8bbe\u7f6e\u84dd\u7259BLE\u7684MTU\u503c\u5f02\u5e38\uff0c\u539f\u56e0\uff1a" + e.getMessage());
        }
    }

    /**
     * Turn on the Bluetooth adapter
     */
    @SuppressLint("MissingPermission")
    public void doOpenBluetooth(){
        try{
            //Check Bluetooth status
            if (getBluetoothAdapter().isEnabled()){
                return;
            }
            System.out.println("\u542f\u52a8\u84dd\u7259\u8bbe\u5907\uff01");
            getBluetoothAdapter().enable();
            Date st = new Date();

            // Wait at most 5 seconds
            while (!getBluetoothAdapter().isEnabled()) {
                Date nw = new Date();
                if ((nw.getTime() - st.getTime()) / 1000 > 5) {
                    break;
                }
                try {
                    TimeUnit.MILLISECONDS.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cancels any classic discovery that is running.
            getBluetoothAdapter().cancelDiscovery();
            return;
        }catch (Exception ex){
            System.out.println("\u542f\u52a8\u84dd\u7259\u8bbe\u5907\u5931\u8d25\uff0c\u539f\u56e0\uff1a" + ex.getMessage());
        }
    }

    /**
     * Turn off the Bluetooth adapter
     */
    @SuppressLint("MissingPermission")
    public void doCloseBluetooth(){
        this.getBluetoothAdapter().disable();
    }

    /**
     * Disconnect
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public synchronized void doCloseConnect(){
        // Clearing writeCharacteristic first makes any further writeData fail.
        this.writeCharacteristic = null;
        //Close a connection to the device
        if(this.bluetoothGatt != null){
            synchronized (this.bluetoothGatt){
                // refresh drops the cached service table, so the next connection discovers
                // services again.
                boolean isRefreshGatt = refreshDeviceCache(this.bluetoothGatt);
                if(!isRefreshGatt){
                    //Cache refresh failed
                    System.out.println("\u5237\u65b0\u84dd\u7259\u8bbe\u5907\u7f13\u5b58\u5931\u8d25\uff01");
                }

                //Close notify
                if(this.notifyCharacteristic != null){
                    // Notifications are switched off while the link is still up, before disconnect
                    // and close.
                    disableNotification(this.bluetoothGatt, this.notifyCharacteristic);
                    this.notifyCharacteristic = null;
                }

                //Disconnect client GATT Service
                this.bluetoothGatt.disconnect();
                //Release the GATT client
                this.bluetoothGatt.close();
            }
        }
        this.otaPrimaryCharacteristic = null;
        this.otaSecondaryCharacteristic = null;
        this.printerName = "";
        // Clears the cancel flag without posting a delayed disconnect report.
        setStopConnection(false);
        // close() stops further callbacks on this client, so the listener is not told of this
        // disconnect; the status is set directly.
        this.connectStatus = ConnectStatus.disconnected;
        System.out.println("\u8bbe\u5907\u8fde\u63a5\u5df2\u65ad\u5f00\uff01");
    }

    /**
     * Connect the printer
     * @param deviceAddress  Address string or BluetoothDevice of the printer
     */
    @SuppressLint("NewApi")
    public synchronized void doConnectDeviceByBluetooth(Object deviceAddress, IBluetoothBLEConnectionInterface connectionInterface, int timeOut){
        // A non-positive timeOut keeps the previous connection timeout.
        if(timeOut > 0){
            setConnectionTimeout(timeOut);
        }
        doConnectDeviceByBluetooth(deviceAddress, connectionInterface);
    }

    /**
     * Connect the printer
     * @param deviceAddress  Address string or BluetoothDevice of the printer
     */
    @SuppressLint("NewApi")
    private synchronized void doConnectDeviceByBluetooth(Object deviceAddress, IBluetoothBLEConnectionInterface connectionInterface){
        //Connect the assigned device
        this.connectionListener = connectionInterface;
        // The listener is replaced on every call and gets the start event before any check. Every
        // failure below reports false to it.
        if(this.connectionListener != null){
            this.connectionListener.OnBluetoothConnectStart();
        }
        //Clear, reset the tag started to establish the connection
        setStopConnection(false);
        if(getContext() == null){
            System.out.println("\u542f\u52a8\u84dd\u7259BLE\u8fde\u63a5\u5931\u8d25\uff0cContext\u4e3anull\uff01");
            callBackDisconnected();
            return;
        }
        doOpenBluetooth();
        if(deviceAddress == null){
            System.out.println("\u83b7\u53d6\u8fde\u63a5\u8bbe\u5907\u5931\u8d25\uff01");
            callBackDisconnected();
            return;
        }
        if(!isSupportedBLE(getContext())){
            System.out.println("\u84dd\u7259\u8bbe\u5907\u4e0d\u652f\u6301BLE\u6a21\u5f0f\uff01");
            callBackDisconnected();
            return;
        }
        if(!isEnabledLocationService(getContext())){
            System.out.println("\u5b9a\u4f4d\u670d\u52a1\u672a\u5f00\u542f\uff01");
            callBackDisconnected();
            return;
        }
        if(getBluetoothAdapter() == null){
            System.out.println("\u83b7\u53d6\u84dd\u7259\u8bbe\u5907\u5931\u8d25\uff01");
            callBackDisconnected();
            return;
        }
        if(!getBluetoothAdapter().isEnabled()){
            System.out.println("\u84dd\u7259\u8bbe\u5907\u672a\u542f\u52a8\uff01");
            callBackDisconnected();
            return;
        }
        BluetoothDevice device = null;
        if (deviceAddress instanceof String) {
            String address = (String) deviceAddress;
            // checkBluetoothAddress needs the upper-case colon form, so a lower-case string yields
            // no device.
            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                device = getBluetoothAdapter().getRemoteDevice(address);
            }
        }
        if (deviceAddress instanceof BluetoothDevice) {
            device = (BluetoothDevice) deviceAddress;
        }

        if(device == null){
            System.out.println("\u8fde\u63a5\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230\u8fdc\u7a0b\u8bbe\u5907\uff01");
            callBackDisconnected();
            return;
        }
        this.bluetoothDevice = device;
        // The device is stored even when a scan or connection is already under way; such a call
        // then returns without reporting.
        if(this.scanning || this.connectStatus != ConnectStatus.disconnected){
            return;
        }

        if(!this.searchDevice){
            // The connect is always started on the main looper.
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    doConnect(ConnectTypeEnum.TRANSPORT_LE);
                }
            });
            return;
        }else{
            // Search for the matching device first, then connect in the callback
            this.deviceScanner = new DeviceScanner(getBluetoothAdapter(), this.bluetoothDevice.getAddress(),
                    new DiscoveryListener() {
                        @Override
                        public void onFailedEvent() {
                            scanning = false;
                            String proc = "\u8fde\u63a5\u53d6\u6d88\uff01";
                            if(!isStopConnection()){
                                proc = "\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u672a\u641c\u7d22\u5230\u6253\u5370\u673a\uff01";
                            }
                            System.out.println(proc);
                            callBackDisconnected();
                        }

                        @Override
                        public void onSuccessEvent() {
                            scanning = false;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    doConnect(ConnectTypeEnum.TRANSPORT_LE);
                                }
                            });
                        }

                        @Override
                        public void onTimeoutEvent() {
                            scanning = false;
                            System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u641c\u7d22\u5f85\u8fde\u63a5\u84dd\u7259BLE\u8d85\u65f6\uff01");
                            callBackDisconnected();
                        }
                    });
            // Connecting waits until the scan sees the target address; doConnect is posted from
            // onSuccessEvent.
            this.deviceScanner.doDiscovery();
        }
    }

    /**
     * Send OTA data
     * @param data   OTA upgrade file data of burning firmware
     * @param useSecondary   Whether OTA uses a secondary mode
     */
    public synchronized void SendOTADataPro(byte[] data, boolean useSecondary){
        // Same packet loop, writing to one of the OTA characteristics. Both must have been found,
        // or the first write fails. Packets use the negotiated size mtuValue.
        synchronized (this.connectStatus) {
            if (this.connectStatus != ConnectStatus.connected && this.connectStatus != ConnectStatus.connecting) {
                return;
            }
        }
        proMode = true;
        receiveBuffer = new byte[0];
        receivedChunks.clear();

        //Initialize index
        sendIndex = 0;
        //Temporary save of commands to be sent
        sendBuffer = new byte[data.length];
        System.arraycopy(data, 0, sendBuffer, 0, data.length);
        writing = true;
        if(!writeOTAData(useSecondary)){
            return;
        }
        //Keep sending while the content is still being transmitted
        while(this.isWritingBuffer()) {
            //If the content is only one packet, it directly exits
            if(data.length <= this.mtuValue){
                break;
            }
            //All packets have been sent
            if((sendIndex + 1) * this.mtuValue >= data.length){
                break;
            }
            sendIndex += 1;
            if(!writeOTAData(useSecondary)){
                //Indicates that this transmission content has not been transmitted
                writing = false;
                //Restore the index and the content to be sent
                sendIndex = 0;
                sendBuffer = null;
                return;
            }
        }
        //indicates that it's been sent
        writing = false;
        sendIndex = 0;
        sendBuffer = null;
    }

    /**
     * Whether the firmware can be upgraded over the air
     * @return
     */
    public boolean isCanUpgradeFromOTA(){
        // Both OTA characteristics are required, even though a send uses only one.
        if(otaPrimaryCharacteristic == null || otaSecondaryCharacteristic == null){
            return false;
        }
        return true;
    }

    /**
     * Write OTA data
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private boolean writeOTAData(boolean useSecondary){
        //Determine if new data is read before writing
        while(isReadingBuffer()){
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(this.bluetoothGatt == null){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230BluetoothGatt\u534f\u8bae\u5bf9\u8c61");
            return false;
        }
        //Determine whether there is a connection
        synchronized (this.connectStatus) {
            if(this.connectStatus != ConnectStatus.connected){
                System.out.println("\u84dd\u7259BLE\u53d1\u9001\u6570\u636e\u5931\u8d25\uff0c\u672a\u8fde\u63a5\uff01");
                return false;
            }
        }
        if(sendBuffer == null || sendBuffer.length <= 0){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001OTA\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230\u53d1\u9001\u5185\u5bb9\uff01");
            return false;
        }
        if(otaPrimaryCharacteristic == null || otaSecondaryCharacteristic == null){
            System.out.println("\u84dd\u7259BLE\u53d1\u9001OTA\u6570\u636e\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230UUID\u5957\u63a5\u5b57\uff01");
            return false;
        }
        //Cut the packet at the current index, at most one MTU value long
        int sendStart = (sendIndex * this.mtuValue);
        int sendLength = sendBuffer.length - sendStart;
        if(sendLength > this.mtuValue){
            sendLength = this.mtuValue;
        }
        byte[] sendTemp = new byte[sendLength];
        System.arraycopy(sendBuffer, sendStart, sendTemp, 0, sendLength);

        //Assignment
        if(useSecondary){
            synchronized (otaSecondaryCharacteristic){
                otaSecondaryCharacteristic.setValue(sendTemp);
            }
        }else{
            synchronized (otaPrimaryCharacteristic){
                otaPrimaryCharacteristic.setValue(sendTemp);
            }
        }
        //Carry out the send data logic
        long beginSendTime = (new Date()).getTime();
        boolean isSend;
        do{
            synchronized (bluetoothGatt){
                if(useSecondary){
                    isSend = bluetoothGatt.writeCharacteristic(otaSecondaryCharacteristic);
                }else{
                    isSend = bluetoothGatt.writeCharacteristic(otaPrimaryCharacteristic);
                }

                if(isSend){
                    break;
                }
            }
            // After 5 s without an accepted write, the OTA listener hears of the failure here as
            // well as through the return value.
            if((new Date()).getTime() - beginSendTime > 5000){
                if(this.writeOtaListener != null){
                    this.writeOtaListener.OnWriteOver(false);
                }
                System.out.println("\u84dd\u7259BLE\u5199\u5165OTA\u6570\u636e\u5931\u8d25\uff0c\u5199\u5165\u8d85\u65f6\uff01");
                break;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }while(true);

        return isSend;
    }

    /**
     * Whether to support Bluetooth BLE
     * @param context
     * @return
     */
    public boolean isSupportedBLE(Context context){
        if(context == null){
            System.out.println("\u5224\u65ad\u662f\u5426\u652f\u6301\u84dd\u7259BLE\u5931\u8d25\uff0cContext\u4e3anull\uff01");
            return false;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Check if the positioning service is enabled
     * @param context
     * @return
     */
    public boolean isEnabledLocationService(Context context){
        boolean result = false;
        // Before Android 12, BLE scan results need location turned on, so either the GPS or the
        // network provider must be enabled.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            //From Android 12 on, the location service is not checked
            return true;
        }
        if(context == null){
            System.out.println("\u5224\u65ad\u662f\u5426\u542f\u52a8GPS\u5b9a\u4f4d\u5931\u8d25\uff0cContext\u4e3anull\uff01");
            return false;
        }
        LocationManager locationManager =( LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager == null){
            return false;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            result = true;
        }
        return result;
    }

    /**
     * The connection timed out
     */
    private final Runnable connectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while an attempt is in progress (connecting, discovering or reconnect); a
            // finished attempt ignores it.
            if(connectStatus == ConnectStatus.disconnected){
                return;
            }
            if(connectStatus == ConnectStatus.connected){
                return;
            }
            //Close the connection
            if(bluetoothGatt != null){
                bluetoothGatt.close();
            }
            System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u8d85\u65f6\uff01");
            callBackDisconnected();
        }
    };

    /**
     * The read data timed out
     */
    private final Runnable readTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Setting receiveBuffer to null makes SendData return null. The log line is printed
            // even when the read had already ended.
            if(isReadingBuffer()){
                reading = false;
                receiveBuffer = null;
                receivedChunks.clear();
            }
            System.out.println("\u84dd\u7259BLE\u8bfb\u53d6\u6570\u636e\u8d85\u65f6\uff01");
        }
    };

    /**
     * Listener of the printer connection
     */
    public interface IBluetoothBLEConnectionInterface{
        //Called when the connection starts
        void OnBluetoothConnectStart();
        //Called when the connection attempt ends
        void OnBluetoothConnectOver(boolean isConnected);
    }

    public interface IBluetoothBLEWriteOTAInterface{
        //Called when an OTA write finishes
        void OnWriteOver(boolean isSuccess);
    }

    /**
     * Bluetooth GATT callback
     */
    private class GattCallback extends BluetoothGattCallback {
        /**
         * Setup runs as a chain: connected, then discoverServices, onServicesDiscovered,
         * requestMtu, onMtuChanged, the descriptor write and onDescriptorWrite. Only the last step
         * reports success. Each step checks the cancel flag and closes the client on failure.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // A cancelled connection is torn down on any state change. The listener is told only
            // if the attempt had not already finished.
            if (isStopConnection()) {
                gatt.close();
                if (connectStatus == ConnectStatus.connecting || connectStatus == ConnectStatus.discovering) {
                    System.out.println("\u8fde\u63a5\u53d6\u6d88\uff01");
                    callBackDisconnected();
                }
                return;
            }

            if (newState == BluetoothProfile.STATE_CONNECTING) {
                System.out.println("\u6b63\u5728\u8fde\u63a5...");
                return;
            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                System.out.println("\u6b63\u5728\u65ad\u5f00\u8fde\u63a5...");
                return;
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // close() releases this client; a later doConnect opens a new BluetoothGatt.
                gatt.close();

                //Disconnected while still connecting
                if (connectStatus == ConnectStatus.connecting || connectStatus == ConnectStatus.discovering) {
                    System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u72b6\u6001\u7801\uff1a" + status);
                    //Status 133: try to connect again
                    if(status == 133){
                        System.out.println("\u81ea\u52a8\u91cd\u8fde...");
                        // The reconnect state lets doConnect run again while skipping both the
                        // removal and the re-posting of the connect timeout. The timeout armed by
                        // the first attempt therefore still bounds every retry.
                        connectStatus = ConnectStatus.reconnect;
                        doConnect(ConnectTypeEnum.TRANSPORT_LE);
                        return;
                    }
                    callBackDisconnected();
                    return;
                }
                System.out.println("\u65ad\u5f00\u8fde\u63a5...");
                callBackDisconnected();
                return;
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A repeated connected event on an established link only reports success again;
                // services are not discovered again.
                if (connectStatus == ConnectStatus.connected) {
                    System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u6210\u529f\uff01");
                    connectStatus = ConnectStatus.connected;
                    mainHandler.removeCallbacks(connectTimeoutRunnable);
                    if (connectionListener != null) {
                        connectionListener.OnBluetoothConnectOver(true);
                    }
                    return;
                }
                System.out.println("\u5f00\u59cb\u641c\u7d22Services\uff01");
                //Search for a service
                if (!gatt.discoverServices()) {
                    //Close the connection
                    gatt.close();
                    System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u641c\u7d22Services\u5931\u8d25\uff01");
                    callBackDisconnected();
                    return;
                }
                // Set only once discovery was accepted; onServicesDiscovered continues the chain.
                connectStatus = ConnectStatus.discovering;
                return;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            //Printing all uuid methods
            if (isOutputDebugMessage()) {
                showAllCharacteristicProperties(gatt);
            }
            if (isStopConnection()) {
                //Close the connection
                gatt.close();
                System.out.println("\u8fde\u63a5\u53d6\u6d88\uff01");
                callBackDisconnected();
                return;
            }

            if (status != BluetoothGatt.GATT_SUCCESS) {
                //Close the connection
                gatt.close();
                System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u641c\u7d22Services\u5931\u8d25\uff01");
                callBackDisconnected();
                return;
            }
            //If the name is not obtained below, it is also considered to be not connected
            if (printerName == null || printerName.isEmpty()) {
                // A name found by the scanner is kept; only an empty name falls back to the
                // device's own name.
                printerName = bluetoothDevice == null ? null : bluetoothDevice.getName();
            }
            if (printerName == null) {
                //Close the connection
                gatt.close();
                printerName = "";
                System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230\u6253\u5370\u673a\u540d\uff01");
                callBackDisconnected();
                return;
            }

            //Set the MTU
            setBleMtuValue(getDefaultMtu());
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (isStopConnection()) {
                gatt.close();
                System.out.println("\u8fde\u63a5\u53d6\u6d88\uff01");
                callBackDisconnected();
                return;
            }

            //The packet size is the MTU minus the protocol overhead
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
                //Android9 Actual data volume is: MTU value -3
                mtuValue = mtu - 3;
            } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.S){
                //Android12 Actual data volume is: MTU value -5
                mtuValue = mtu - 5;
            } else {
                //Android13 Actual data volume is: MTU value -6
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU){
                    //If you are Android 14, there should be a maximum limit
                    mtu = Math.min(mtu, getDefaultMtu());
                }
                // Example: on Android 13 a negotiated MTU of 247 leaves 241 payload bytes. On
                // Android 14 and above the MTU is first capped at 64, leaving 58. On Android 9,
                // 185 leaves 182.
                mtuValue = mtu - 6;
            }
            // An MTU at or below the overhead leaves no room for data, so the connection is
            // dropped.
            if(mtuValue <= 0){
                gatt.close();
                System.out.println("\u84dd\u7259BLE\u7684MTU\u503c\u4e0d\u53ef\u7528\uff0c\u5f53\u524d\u503c\u4e3a" + mtu + "\uff01");
                callBackDisconnected();
                return;

            }
            // The status only selects the log line; the value in mtu is used either way and setup
            // continues.
            if(status == BluetoothGatt.GATT_SUCCESS){
                System.out.println("\u84dd\u7259BLE\u7684MTU\u503c\u8bbe\u7f6e\u6210\u529f\uff0c\u5f53\u524d\u503c\u4e3a" + mtu + " and \u8bbe\u7f6e\u503c\u4e3a" + getBleMtuValue() + "\uff01");
            }else{
                System.out.println("\u84dd\u7259BLE\u7684MTU\u503c\u8bbe\u7f6e\u5931\u8d25\uff0c\u5f53\u524d\u503c\u4e3a" + mtu + "\uff01");
            }
            //Set the receive notify event listening
            notifyCharacteristic = null;
            setBluetoothGattCharacteristic(gatt);
            //Both the writeCharacteristic and the notifyCharacteristic must be available
            if (writeCharacteristic == null || notifyCharacteristic == null) {
                //Close the connection
                gatt.close();
                // notifyCharacteristic is set only when the descriptor write was queued, so a
                // refused descriptor write also ends here. Success is reported later from
                // onDescriptorWrite.
                System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u672a\u83b7\u53d6\u5230\u5bf9\u5e94UUID\u7684\u5957\u63a5\u5b57 \uff01");
                callBackDisconnected();
                return;
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every characteristic write reaches this callback, so the OTA listener also hears
            // about writes made by SendData and SendDataPro.
            super.onCharacteristicWrite(gatt, characteristic, status);
            if(status != BluetoothGatt.GATT_SUCCESS){
                if(writeOtaListener != null){
                    writeOtaListener.OnWriteOver(false);
                }
                //Indicates that this transmission content has not been transmitted
                writing = false;
                //Restore the index and the content to be sent
                sendIndex = 0;
                // Clearing writing makes the sending loop stop before its next packet.
                sendBuffer = null;
                //prompt
                System.out.println("\u84dd\u7259BLE\u5199\u5165\u6570\u636e\u5931\u8d25\uff0c\u72b6\u6001\u7801\uff1a" + status);
                return;
            }
            if(writeOtaListener != null){
                writeOtaListener.OnWriteOver(true);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if(proMode){
                //Asynchronous mode, no response is read
                return;
            }
            // Notifications outside a SendData read are discarded, so nothing is buffered between
            // commands.
            if(!isReadingBuffer()){
                return;
            }
            if(characteristic == null || characteristic.getValue() == null){
                return;
            }
            if(isOutputDebugMessage()){
                System.out.print("\u7cfb\u7edf\u56de\u8c03\u5185\u5bb9\uff1a===========>");
                ixvodorPrinterByteHelper.printHexString(characteristic.getValue());
            }

            //Strip the 4-byte header of packets that start with "##"
            byte[] characterValue = characteristic.getValue();
            if(characterValue.length < 1){
                return;
            }
            // Only packets longer than 4 bytes are checked for the 0x23 0x23 marker; a 4-byte
            // packet starting with it is kept whole.
            if(characterValue.length > 4){
                if(characterValue[0] == 0x23 && characterValue[1] == 0x23){
                    //Rebuild the array
                    byte[] tempBuffer = new byte[characterValue.length - 4];
                    System.arraycopy(characteristic.getValue(), 4, tempBuffer, 0, tempBuffer.length);
                    characterValue = tempBuffer;
                }
            }

            //Cache data
            receivedChunks.add(characterValue);
            //Join the received packets together
            int pos = 0;
            int allLength = 0;
            for (byte[] array : receivedChunks) {
                allLength += array.length;
            }
            // At least 3 bytes are needed before the header bytes at indexes 1 and 2 can be read.
            if(allLength < 3){
                return;
            }
            byte[] finalCommand = new byte[allLength];
            for (byte[] array : receivedChunks) {
                System.arraycopy(array, 0, finalCommand, pos, array.length);
                pos += array.length;
            }

            //Determines whether it is an error response
            if(finalCommand[0] == 0x2A && finalCommand[1] == 0x2A){
                receiveBuffer = finalCommand;
                reading = false;
                mainHandler.removeCallbacks(readTimeoutRunnable);
                return;
            }

            //Allocate the receive buffer from the length in the header
            if(receiveBuffer == null || receiveBuffer.length == 0){
                // With a zero bytesLen in SendData, the expected length comes from the header of
                // the joined bytes. After the mask the value is 0 to 255; a header byte of 0x90
                // gives 144. The count covers the whole joined response, header included.
                int allDateLength = (int)finalCommand[1];
                if(printerType == UUIDType.new_printer ){
                    //If it's a new printer profile
                    allDateLength = ((finalCommand[2] << 8) | finalCommand[1]);
                }
                allDateLength =  (allDateLength & 0xff);
                receiveBuffer = new byte[allDateLength];
            }

            // A zero length keeps the read open, and the header is read again on the next packet.
            // Otherwise the read waits until at least that many bytes have arrived, and bytes
            // beyond it are dropped by the copy below.
            if(receiveBuffer.length == 0 || allLength < receiveBuffer.length){
                //prompt
                if(isOutputDebugMessage()){
                    System.out.println("\u6570\u636e\u672a\u63a5\u6536\u5b8c\uff0c\u63a5\u6536\u603b\u6570\uff1a" + receiveBuffer.length + "\uff0c\u5f53\u524d\u63a5\u6536\uff1a" + allLength);
                }
                return;
            }
            //It's received
            System.arraycopy(finalCommand, 0, receiveBuffer, 0, receiveBuffer.length);
            reading = false;
            mainHandler.removeCallbacks(readTimeoutRunnable);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        /**
         * The descriptor write started from onMtuChanged is the last setup step. Only its success
         * reports the connection as established.
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                //Close the connection
                gatt.close();
                // Failed to enable notification
                System.out.println("\u8fde\u63a5\u84dd\u7259BLE\u5931\u8d25\uff0c\u5f00\u542fNotifyCharacteristic\u5957\u63a5\u5b57\u901a\u77e5\u5931\u8d25 \uff01");
                callBackDisconnected();
                return;
            }
            callBackConnected();
        }
    }

    /**
     * Bluetooth communication thermal printer UUID type
     */
    private enum UUIDType {
        //Traditional thermal printer
        old_printer,
        //New thermal printers
        new_printer
    }

    /**
     * Bluetooth connection status
     */
    private enum ConnectStatus {
        //Connecting
        connecting,
        //Discovering Services
        discovering,
        //Indicates connected
        connected,
        //Try again
        reconnect,
        //Disconnect
        disconnected
    }

    /**
     * Bluetooth BLE connection mode
     */
    private enum ConnectTypeEnum {
        /**
         * Mapped to the platform transport constants in doConnect; connections here always use
         * TRANSPORT_LE.
         */
        TRANSPORT_AUTO,
        TRANSPORT_BREDR,
        TRANSPORT_LE
    }

    /**
     * Search or match the successful callback interface
     */
    interface DiscoveryListener {
        //Success in searching for matching devices
        void onSuccessEvent();
        //No matching devices were found
        void onFailedEvent();
        //The search for the printer timed out
        void onTimeoutEvent();
    }

    /**
     * BLE scanner that searches for the target device
     */
    private class DeviceScanner {
        //Interface callback after successful search or matching
        private final DiscoveryListener listener;
        //General adapter
        private final BluetoothAdapter adapter;
        //BLE scanner of the adapter
        private final BluetoothLeScanner leScanner;
        //Address of the device to match
        private final String targetAddress;
        private boolean found;
        //Search timer
        private Timer scanTimer;

        /**
         * Built for one target address; only an exactly equal address string matches.
         */
        private DeviceScanner(BluetoothAdapter adapter, String targetAddress,
                              DiscoveryListener listener) {
            this.adapter = adapter;
            this.leScanner = this.adapter != null ? this.adapter.getBluetoothLeScanner() : null;
            this.targetAddress = targetAddress;
            this.listener = listener;
            this.found = false;
        }

        //Search progress
        private void doDiscovery() {
            //The search starts with the status information for identifying the search
            scanning = true;
            // scanning is set before the start so that a failed start is reported through
            // onFailedEvent, which clears it.
            boolean started = startScan();
            if (!started) {
                listener.onFailedEvent();
                return;
            }
            //Start the searcher
            if (this.scanTimer == null) {
                this.scanTimer = new Timer();
            }

            // The timer runs on its own thread after max(5000, connectionTimeout) ms: 5000 with
            // the default, 8000 for a connection timeout of 8000. A found device cancels it.
            this.scanTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    stopScan(null);
                    cancelScanTimer();
                    if (found) {
                        return;
                    }
                    //The search timed out
                    listener.onTimeoutEvent();
                }
            }, Math.max(5000, connectionTimeout));
        }

        //Stop searching
        private void doStopDiscovery() {
            stopScan(null);
            //Destroy the searcher
            if (this.scanTimer != null) {
                this.scanTimer.cancel();
                this.scanTimer = null;
            }
            // Stopping always reports failure; onFailedEvent picks the message from
            // isStopConnection.
            this.listener.onFailedEvent();
        }

        private void cancelScanTimer() {
            Timer timer = this.scanTimer;
            this.scanTimer = null;
            if (timer != null) {
                timer.cancel();
            }
        }

        @SuppressLint("MissingPermission")
        private boolean startScan() {
            //Start scanning
            if (this.adapter == null || !this.adapter.isEnabled()) {
                return false;
            }
            if (this.leScanner == null) {
                return false;
            }
            this.leScanner.startScan(scanCallback);
            return true;
        }

        @SuppressLint("MissingPermission")
        private void stopScan(Object callBack) {
            //Stop scanning
            if (this.adapter == null || !this.adapter.isEnabled()) {
                return;
            }
            // Null stops the scan that startScan began. Otherwise the API matching the given
            // callback's type is used.
            if (callBack == null) {
                if (this.leScanner == null) {
                    return;
                }
                this.leScanner.stopScan(scanCallback);
                return;
            }
            if (callBack instanceof BluetoothAdapter.LeScanCallback) {
                this.adapter.stopLeScan((BluetoothAdapter.LeScanCallback) callBack);
            }
            if (callBack instanceof ScanCallback) {
                if (this.leScanner == null) {
                    return;
                }
                this.leScanner.stopScan((ScanCallback) callBack);
            }

        }

        /**
         * Legacy scan callback
         */
        private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // Unnamed devices are ignored, as in scanCallback.
                if (device == null || device.getName() == null) {
                    return;
                }

                String address = device.getAddress();
                if (address != null && address.equals(targetAddress)) {
                    adapter.stopLeScan(this);
                    found = true;
                    if (scanTimer != null) {
                        scanTimer.cancel();
                        scanTimer = null;
                    }
                    //Found this device
                    listener.onSuccessEvent();
                }
            }
        };

        //Scan callback of the BluetoothLeScanner
        private final ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
                stopScan(this);
                cancelScanTimer();
                // Reported only while a scan still counts as running, so a scan that already ended
                // is not reported again.
                if (scanning) {
                    listener.onFailedEvent();
                }
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                if (result == null) {
                    return;
                }
                BluetoothDevice device = result.getDevice();
                if(device == null){
                    return;
                }
                String name = device.getName();
                String address = device.getAddress();
                //Fall back to the device name in the scan record
                ScanRecord record = result.getScanRecord();
                // Devices with no name from either source are skipped even when the address
                // matches.
                if ((name == null || name.isEmpty()) && record != null) {
                    name = record.getDeviceName();
                }
                if (name == null || name.isEmpty()) {
                    return;
                }
                if (address == null) {
                    return;
                }
                if (!address.equals(targetAddress)) {
                    return;
                }
                // The scanned name becomes printerName, which onServicesDiscovered then keeps.
                printerName = name;
                stopScan(this);
                found = true;
                if (scanTimer != null) {
                    scanTimer.cancel();
                    scanTimer = null;
                }
                //Found this device
                listener.onSuccessEvent();
            }
        };

    }
}
