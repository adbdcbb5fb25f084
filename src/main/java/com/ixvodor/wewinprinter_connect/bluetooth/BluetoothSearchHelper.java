/*
 * Finds nearby classic Bluetooth printers for an Android app and reports them to a listener on the
 * main thread. search stores the listener and application context, then runs searchTask either
 * behind a progress ring with a cancel action or on a new thread. The task turns the adapter on,
 * registers two broadcast receivers, starts discovery and blocks on a lock condition for at most
 * 15 seconds. deviceFoundReceiver filters found devices into the shared foundDevices list, while
 * discoveryFinishedReceiver or stopSearch wakes the blocked task, which then posts the result,
 * cancels discovery and unregisters the receivers. The idle, searchOver and searchGeneration
 * fields are shared across threads to tell a cancel from a timeout and to keep a stale result from
 * ending a newer search.
 */
package com.ixvodor.wewinprinter_connect.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_api.printer.IxvodorPrinterArray;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterAsyncProgress;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterCommonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
* 搜索SPP蓝牙打印机
*/
public class BluetoothSearchHelper {
    //蓝牙搜索接收器注册
    private boolean receiversRegistered= false;

    //搜索结束标识
    private boolean searchOver=false;
    //储存查找到的设备
    private final List foundDevices=new ArrayList<>();

    //蓝牙搜索控制，闲置状态
    private boolean idle= true;

    //Counts searches, so a posted result only ends the search it belongs to.
    private volatile int searchGeneration = 0;

    //蓝牙搜索任务
    private final Runnable searchTask =new Runnable() {
        // Runs on a background thread and blocks; listener outcomes are posted through handler so
        // they land on the main thread.
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            try {
                System.out.println("蓝牙启动搜索");
                // Reset so that this task and discoveryFinishedReceiver can again race to mark
                // this search finished once.
                searchOver=false;
                //本地设备，无法搜索，直接完成
                if(!hasAdapter()){
                    System.out.println("获取蓝牙设备失败！");
                    // This early return and the one at 93 happen before any receiver is
                    // registered, so nothing needs unregistering; the cleanup after the main try
                    // is skipped as well.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener!=null){
                                listener.onSearchBluetoothFailed(BluetoothErrorType.BLUETOOTH_ADAPTER_ERROR);
                            }
                        }
                    });
                    return;
                }

                BluetoothAdapter bluetoothAdapter=getBluetoothAdapter();
                //尝试开启蓝牙
                if(!bluetoothAdapter.isEnabled()){
                    bluetoothAdapter.enable();
                }
                Date now0=new Date();
                // Polls every 100 ms while the adapter comes up. Elapsed time is integer-divided,
                // so at 3999 ms 3999/1000 is 3 and polling goes on, while at 4000 ms it is 4 and
                // the loop ends, giving roughly four seconds at most.
                while (!bluetoothAdapter.isEnabled()&&(new Date().getTime()-now0.getTime())/1000<=3){
                    try {
                        TimeUnit.MILLISECONDS.sleep(100);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                //蓝牙未开启，直接完成
                if(!bluetoothAdapter.isEnabled()){
                    System.out.println("蓝牙设备未开启！");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener!=null) {
                                listener.onSearchBluetoothFailed(BluetoothErrorType.BLUETOOTH_ENABLE_ERROR);
                            }
                        }
                    });
                    return;
                }
                //停止上一次的搜索
                stopSearch();
                if(bluetoothAdapter.isDiscovering()){
                    bluetoothAdapter.cancelDiscovery();
                }

                //蓝牙发现设备事件
                IntentFilter intent;
                try{
                    //蓝牙搜索完成广播
                    receiversRegistered =true;
                    intent = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                    // On Android 12 and later the broadcaster must hold BLUETOOTH_SCAN. A null
                    // scheduler means onReceive runs on the main thread, the same thread the
                    // handler posts to.
                    String scanPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "android.permission.BLUETOOTH_SCAN" : null;
                    getContext().registerReceiver(discoveryFinishedReceiver, intent,scanPermission,null);
                    //蓝牙发现设备广播
                    intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                    getContext().registerReceiver(deviceFoundReceiver, intent,scanPermission,null);
                }catch (Exception e){
                    receiversRegistered =false;
                    System.out.println("注册蓝牙接收器异常，原因："+e.getMessage());
                    return;
                }

                // Cleared after the receivers are registered and before discovery starts; the list
                // handed to earlier callbacks is this same object, so it is emptied too.
                foundDevices.clear();
                //开始搜索
                bluetoothAdapter.startDiscovery();

                //异步线程进入阻塞状态
                lock.lock();
                // Both are set while holding the lock that await releases, so stopSearch and
                // discoveryFinishedReceiver, which need that lock to signal, can only signal once
                // this thread is waiting.
                idle=false;
                // Captured for the posted result: if another search starts before the post runs,
                // searchGeneration has moved on and the check below skips stopSearch. Example:
                // this search gets 1, the newer one gets 2, and 1 != 2 leaves the newer search
                // waiting.
                final int generation = ++searchGeneration;
                try {
                    // This blocks the search thread until it is signalled or 15 seconds pass.
                    // Signals come from the discovery-finished receiver, or from stopSearch via the
                    // progress cancel button or an outside call.
                    boolean timeout=!condition.await(15, TimeUnit.SECONDS);
                    if (timeout) {
                        System.out.println("搜索线程，阻塞失败");
                    }
                } catch (InterruptedException e) {
                    System.out.println("搜索蓝牙时阻塞异常，原因："+e.getMessage());
                }

                //蓝牙搜索完成或超时
                //回调函数放在主线程中执行
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(listener!=null){
                            //搜索结束有两种情况
                            //无蓝牙设备可用
                            if(foundDevices.isEmpty()){
                                // stopSearch sets idle to true, but a plain 15-second timeout
                                // or discovery finishing normally leaves it false, so an empty
                                // result is reported as CANCEL only when the search was stopped.
                                if(idle){
                                    listener.onSearchBluetoothFailed(BluetoothErrorType.SEARCH_BLUETOOTH_CANCEL);
                                }else{
                                    listener.onSearchBluetoothFailed(BluetoothErrorType.SEARCH_BLUETOOTH_TIMEOUT);
                                }
                            }
                            //有可用蓝牙设备
                            else {
                                listener.onSearchBluetoothOver(foundDevices);
                            }
                        }
                        //发送停止搜索指令
                        if (generation == searchGeneration) {
                            stopSearch();
                        }
                    }
                });

                // Held until after the post; releasing it here lets the receivers and later
                // stopSearch calls take it again.
                lock.unlock();
                //停止搜索
                if(bluetoothAdapter.isDiscovering()){
                    bluetoothAdapter.cancelDiscovery();
                }
            }catch (Exception e){
                System.out.println("搜索蓝牙线程异常，原因："+e.getMessage());
            }
            //回调函数过程中发生异常，仍需要执行
            try{//注销广播
                if(receiversRegistered){
                    receiversRegistered =false;
                    getContext().unregisterReceiver(deviceFoundReceiver);
                    getContext().unregisterReceiver(discoveryFinishedReceiver);
                }
            }catch (Exception e){
                System.out.println("卸载蓝牙接收器异常，原因："+e.getMessage());
            }
            //标记搜索结束
            if(searchOver){
                return;
            }
            searchOver=true;
            System.out.println("蓝牙搜索结束");
        }

    };
    //SPP经典蓝牙设备发现事件
    private final BroadcastReceiver deviceFoundReceiver=new BroadcastReceiver() {
        @SuppressLint("NewApi")
        private boolean checkBLEDeviceType(BluetoothDevice device) {
            // Only LE-only devices are excluded; classic and DEVICE_TYPE_DUAL devices pass this
            // check.
            return device.getType() == BluetoothDevice.DEVICE_TYPE_LE;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent==null){
                return;
            }
            // Locks the receiver object, so its onReceive calls run one at a time while filtering
            // and adding.
            synchronized (this){
                try{
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if(device!=null){
                        // A device is kept only when it has a non-empty name, is not LE-only,
                        // passes IxvodorPrinterArray.isValidatePrinter on that name and is not
                        // already listed; BluetoothDevice equality compares hardware addresses, so
                        // a repeated ACTION_FOUND for the same printer is dropped.
                        boolean found=true;
                        String deviceName=device.getName();
                        if(deviceName==null||deviceName.isEmpty()){
                            found=false;
                        }else if(checkBLEDeviceType(device)){//排除BLE设备
                            found=false;
                        }else if(!IxvodorPrinterArray.isValidatePrinter(deviceName)){//蓝牙打印机名称
                            found=false;
                        }else if(foundDevices.contains(device)){//蓝牙设备是否已被搜索
                            found=false;
                        }

                        if(found){
                            //保存设备
                            foundDevices.add(device);
                            // Each new printer posts the whole shared list rather than the single
                            // device, so the listener sees a growing list.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener!=null){
                                        listener.onSearchBluetoothSuccess(foundDevices);
                                    }
                                }
                            });
                        }

                    }
                }catch (Exception e){
                    //读取设备信息异常时忽略该设备
                }
            }
        }
    };
    //SPP经典蓝牙发现完成事件
    private final BroadcastReceiver discoveryFinishedReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (this){
                // The same flag the search task checks, so whichever side finishes second skips
                // the log. The waiting task is woken without marking idle, so this is no cancel.
                if(searchOver){
                    return;
                }
                searchOver=true;
                System.out.println("蓝牙搜索结束");
                // signalAll must be called with the lock held; since idle stays false, discovery
                // ending with no printers is reported as SEARCH_BLUETOOTH_TIMEOUT.
                lock.lock();
                condition.signalAll();
                lock.unlock();
            }
        }
    };

    //异步线程中断控制
    private final Lock lock=new ReentrantLock();
    /**
     * The single condition for every wake-up: discoveryFinishedReceiver and stopSearch signal it
     * and searchTask awaits it.
     */
    private final Condition condition=lock.newCondition();

    //回调方法
    private SearchBluetoothListener listener;
    /**
     * Bound to the main looper, so callbacks posted through it run on the main thread whichever
     * thread posts them.
     */
    private final Handler handler=new Handler(Looper.getMainLooper());

    //蓝牙适配器
    private BluetoothAdapter bluetoothAdapter;

    //上下文数据，只保存ApplicationContext，避免持有Activity造成泄露
    private Context context;
    /**
     * Returns null until search has been given a non-null context.
     */
    private Context getContext(){
        return context;
    }
    /**
     * A null context is ignored and the previous one kept, so a later search with null still runs
     * with the earlier context.
     */
    private void setContext(Context context) {
        if(context==null){
            return;
        }
        this.context = ixvodorPrinterCommonUtil.getApplicationContext(context);
    }

    //本地设备操作蓝牙
    /**
     * 关闭蓝牙
     */
    @SuppressLint("MissingPermission")
    public void closeBluetooth(){
        // Does nothing when no adapter can be found.
        BluetoothAdapter bluetoothAdapter= getBluetoothAdapter();
        if(bluetoothAdapter==null){
           return;
        }
        if(bluetoothAdapter.isEnabled()){
            bluetoothAdapter.disable();
        }
    }

    /**
     * 获取蓝牙适配器
     * @return 本地蓝牙适配器
     */
    @SuppressLint("NewApi")
    public  BluetoothAdapter getBluetoothAdapter() {
        // The adapter is cached after the first non-null lookup. BluetoothManager from the context
        // is tried first and the default adapter is the fallback, so an adapter can be found even
        // before any context is set; a null result is looked up again on the next call.
        if(bluetoothAdapter==null){
            if(getContext()!=null){
                BluetoothManager manager= (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
                if(manager!=null){
                    bluetoothAdapter= manager.getAdapter();
                }
            }

            if(bluetoothAdapter==null){
                bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            }
        }
        return bluetoothAdapter;
    }


    /**
     * 本地设备是否支持蓝牙
     * @return 蓝牙可用
     */
    public Boolean hasAdapter(){
        // Also performs and caches the adapter lookup as a side effect.
        return getBluetoothAdapter() !=null;
    }

    /**
     * 蓝牙是否开启
     * @return 是否开启
     */
    public boolean isEnabled(){
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 是否正在搜索蓝牙设备
     * @return 是否正在搜索
     */
    public boolean isScanning(){
        //idle闲置状为ture, (!idle) 搜索中即表示为真
        return !idle;
    }

    /**
     * 打开蓝牙
     */
    @SuppressLint("MissingPermission")
    public void openBluetooth(){
        // Returns without waiting for the adapter to come on, unlike searchTask, which polls for
        // it.
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if(bluetoothAdapter==null){
            return;
        }
        if(!bluetoothAdapter.isEnabled()){
            bluetoothAdapter.enable();
        }
    }

    //搜索设备
    /**
     * 搜索打印机设备
     * @param context 上下文环境
     * @param listener 搜索到设备，及超时的回调函数，
     * @param type 搜索类型，是否带进度条
     * 注意:
     *    若无效的上下文环境，则蓝牙搜索的回调函数中的错误类型为：NO_CONTEXT；
     *    若手机未打开蓝牙，则无法搜索，回调函数中的错误类型为：BLUETOOTH_ENABLE_ERROR；
     *    若手机未分配蓝牙适配器，即蓝牙搜设备非法，则回调函数中的错误类型为：BLUETOOTH_ADAPTER_ERROR；
     */
    public void search(Context context, SearchBluetoothListener listener, SearchType type) {
        // The listener is replaced before the context check, so the NO_CONTEXT failure and any
        // earlier search still running report to this new listener.
        this.listener=listener;
        setContext(context);
        try {
            if(getContext()==null){
                System.out.println("启动蓝牙SPP搜索失败，Context为null！");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(BluetoothSearchHelper.this.listener!=null){
                            BluetoothSearchHelper.this.listener.onSearchBluetoothFailed(BluetoothErrorType.NO_CONTEXT);
                        }
                    }
                });
                return;
            }

            // A null type makes the switch throw, and the catch below only logs it, so no callback
            // is sent.
            switch (type) {
                case Search:
                    // The success and failure texts are passed to the progress ring empty.
                    String msgAlert = "", msgSuccess = "", msgFailure = "";
                    // language is the default locale's language code read once when the helper is
                    // created, so a Chinese locale gets the Chinese prompt.
                    if (language.contains("zh")) {
                        msgAlert = "正在搜索...";
                    } else {
                        msgAlert = "Searching...";
                    }
                    //显示进度条，设置取消回调事件，终止蓝牙打印机搜索
                    ixvodorPrinterAsyncProgress.progressRingShowCancelButton(getContext(), "", msgAlert, msgSuccess, msgFailure, searchTask, new Runnable() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void run() {
                            //进度条取消
                            BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
                            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                                bluetoothAdapter.cancelDiscovery();
                            }
                            stopSearch();
                        }
                    }, null);
                    break;
                case SearchByThread:
                    //不弹出框
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The thread gets its own Looper before searchTask runs. It is quit
                            // before loop(), so loop() returns and the thread ends.
                            Looper.prepare();
                            searchTask.run();
                            Looper.myLooper().quit();
                            Looper.loop();
                        }
                    });
                    // search returns at once; results arrive later through the listener on the
                    // main thread.
                    thread.start();
                    break;
                default:break;
            }
        }catch (Exception e){
            System.out.println("搜索蓝牙设备列表异常，原因："+e.getMessage());
        }
    }

    /**
     * 通知中断搜索
     */
    public void stopSearch() {
        // Can be called from any thread and is also called at the start of each search and from
        // the posted result. Setting idle makes isScanning false and makes an empty result count
        // as a cancel.
        this.lock.lock();
        this.idle=true;
        this.condition.signalAll();
        this.lock.unlock();
    }


    //lang detection
    private final String language = Locale.getDefault().getLanguage();

    /**
     * onSearchBluetoothSuccess comes once per new printer, then the end brings either
     * onSearchBluetoothOver with a non-empty list or onSearchBluetoothFailed; failures before
     * discovery starts come with no success call.
     */
    public interface SearchBluetoothListener{
        /**
         * 搜索到蓝牙设备
         * @param deviceList 设备列表
         */
        void onSearchBluetoothSuccess(List<BluetoothDevice> deviceList);

        /**
         * 搜索蓝牙设备出现错误
         * @param type 错误类型
         */
        void onSearchBluetoothFailed(BluetoothErrorType type);

        /**
         * 搜索蓝牙功能，执行结束
         * @param deviceList 蓝牙设备列表
         */
        void onSearchBluetoothOver(List<BluetoothDevice> deviceList);
    }

    /**
     * Search shows a progress ring with a cancel button, while SearchByThread runs the same task
     * on a plain new thread with no UI.
     */
    public enum SearchType{
        Search, SearchByThread
    }

    /**
     * The numbers in the constant comments match their ordinal positions, starting at 0.
     */
    public enum BluetoothErrorType{
        /**
         * 0:蓝牙搜索超时
         */
        SEARCH_BLUETOOTH_TIMEOUT,
        /**
         * 1:蓝牙设备未开启
         */
        BLUETOOTH_ENABLE_ERROR,
        /**
         * 2:蓝牙设备非法，未分配蓝牙适配器
         */
        BLUETOOTH_ADAPTER_ERROR,
        /**
         * 3:调用蓝牙接口的上下文环境非法或为null
         */
        NO_CONTEXT,
        /**
         * 4:蓝牙搜索被取消
         */
        SEARCH_BLUETOOTH_CANCEL,
    }
}
