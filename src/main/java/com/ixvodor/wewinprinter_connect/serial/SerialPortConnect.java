/*
 * Binds to an external printer service over Android IPC, reports the outcome through a listener
 * and exposes the bound service for queries. doBindService starts the bind and sets bound. The
 * system later calls serviceConnection, which fills printerService, resolves a printer name, marks
 * connected and registers a client callback that toasts messages sent by the service.
 * unBindService clears those fields and releases the bind, and isSerialPortWorking asks the live
 * service whether a device is active.
 */
package com.ixvodor.wewinprinter_connect.serial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.ixvodor.wewinprinter2015_interface.IPrinterClient;
import com.ixvodor.wewinprinter2015_interface.IPrinterService;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterMessageBox;

public class SerialPortConnect {
    private Context appContext;
    private IPrinterService printerService = null;
    /**
     * connected is true only between a successful onServiceConnected and a disconnect or unbind,
     * while bound records that bindService returned true, so bound can be true before connected
     * is.
     */
    private boolean connected = false;
    private boolean bound = false;
    private String printerName = "";
    private ISerialPortConnectionInterface listener;

    /**
     * The system calls these methods when the bind completes or is lost, and onServiceConnected is
     * the only place printerService becomes non-null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                printerService = IPrinterService.Stub.asInterface(service);
                if (printerService == null) {
                    System.out.println("连接串口失败，未获取到串口服务！");
                    if (listener != null) {
                        listener.OnSerialPortConnectOver(false);
                    }
                    return;
                }
                try {
                    printerName = printerService.getPrinterName();
                    // A null or blank name, or any exception while fetching it, falls back to the
                    // fixed default, so after a connection getPrinterName no longer returns the
                    // empty initial value.
                    if (printerName == null|| printerName.trim().isEmpty()){
                        printerName = "H50_SerialPort";
                    }
                } catch (Exception e) {
                    printerName = "H50_SerialPort";
                }
                connected = true;
                // connected is set before register, so if register throws RemoteException,
                // connected stays true while the listener still receives false.
                printerService.register(new PrinterClientCallback(getContext()));
                System.out.println("连接串口成功！");
                if (listener != null) {
                    listener.OnSerialPortConnectOver(true);
                }
            } catch (RemoteException e) {
                System.out.println("连接串口失败，原因：" + e.getMessage());
                if (listener != null) {
                    listener.OnSerialPortConnectOver(false);
                }
            }
        }

        // This runs when the service connection is lost; bound is left true, so the system may
        // call onServiceConnected again without a new doBindService.
        public void onServiceDisconnected(ComponentName className) {
            printerService = null;
            connected = false;
            System.out.println("断开串口连接！");
            if (listener != null) {
                listener.OnSerialPortConnectOver(false);
            }
        }
    };

    /**
     * Declared static so it holds no reference to the outer object, only the context passed at
     * registration.
     */
    static class PrinterClientCallback extends IPrinterClient.Stub {
        private Context context;

        private PrinterClientCallback(Context context) {
            this.context = context;
        }

        public void callIxvodorPrinterClient(String label) throws RemoteException {
            // An empty label produces no toast, and nothing is shown once no context was
            // available.
            if (this.context != null && label.length() > 0) {
                ixvodorPrinterMessageBox.ToastMessage(label, context, ixvodorPrinterMessageBox.timeType.longTime);
            }
        }
    }

    private Context getContext() {
        return this.appContext;
    }

    public void setContext(Context context) {
        if (context == null) {
            return;
        }
        // A null argument keeps the previously stored context, and otherwise the value returned by
        // ixvodorPrinterCommonUtil.getApplicationContext is stored.
        this.appContext = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    public SerialPortConnect(Context context) {
        setContext(context);
    }
    public void unBindService() {
        if (getContext() == null) {
            System.out.println("断开串口打印服务失败，Context为null！");
            return;
        }
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, so this
            // only runs while a bind is held.
            if (this.bound) {
                this.bound = false;
                this.connected = false;
                this.printerService = null;
                getContext().unbindService(this.serviceConnection);
            }
        } catch (Exception e) {
            System.out.println("断开打印服务异常，原因：" + e.getMessage());
        }
    }
    public interface ISerialPortConnectionInterface {
        void OnSerialPortConnectStart();

        void OnSerialPortConnectOver(boolean success);
    }

    public void doBindService(ISerialPortConnectionInterface callback) {
        // Each call replaces the listener, so later connect and disconnect events from any bind go
        // to the newest listener.
        listener = callback;
        if (listener != null) {
            listener.OnSerialPortConnectStart();
        }
        try {
            if (getContext() != null) {
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setAction("com.ixvodor.wewinprinter.service.ixvodorPrinterService");
                intent.setPackage("com.ixvodor.wewinprinter.service");
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed. A true
                // return only means the bind was accepted, and the real result arrives later in
                // onServiceConnected.
                if (getContext().bindService(intent, this.serviceConnection, 1)) {
                    bound = true;
                    System.out.println("获取串口服务成功！");
                    return;
                } else {
                    System.out.println("获取串口服务失败！");
                }
            } else {
                System.out.println("获取串口服务失败，原因：Context为null！");
            }
        } catch (Exception e) {
            System.out.println("获取串口服务失败，原因：" + e.getMessage());
        }
        // Reached on each failure: a null context, a refused bind or an exception, so the listener
        // always hears about a bind that never started.
        if (callback != null) {
            callback.OnSerialPortConnectOver(false);
        }
    }
    public boolean isSerialPortWorking() {
        try {
            if ((printerService != null) && (connected)){
                // A result of -1 counts as not working, and any exception, such as a
                // RemoteException from a dead service, also yields false.
                if (printerService.queryWorkingDev() != -1){
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getPrinterName() {
        return printerName;
    }
    /**
     * Returns null before a connection or after a disconnect or unbind, so callers must check
     * before use.
     */
    public IPrinterService getService() {
        return printerService;
    }
}
