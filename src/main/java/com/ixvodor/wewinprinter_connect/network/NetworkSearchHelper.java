/*
 * Finds network printers on the local subnet by UDP broadcast and reports them to a listener on
 * the main thread. search checks the context and local IP, marks the helper busy and starts a
 * worker thread. The worker binds a socket on the local IP and broadcasts a NetworkRequestData
 * packet to the printer port. It then listens on that same socket for replies and parses each one
 * with NetworkResponseData. The idle and stopRequested flags are shared between threads:
 * stopSearch only raises a flag the worker polls, and the worker clears both flags on exit so a
 * new search can start.
 */
package com.ixvodor.wewinprinter_connect.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.wewinprinter_utils.ixvodorPrinterNetWorkUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NetworkSearchHelper {
    /**
     * In seconds. It bounds the bind-and-send phase, then bounds the receive phase again from the
     * moment of sending, so a whole search can run longer than 15 s.
     */
    private final int searchTimeout = 15; // 搜索网络超时时长
    private SearchNetworkListener listener;
    /**
     * First port tried. The worker increments its own copy when binding fails, and announces the
     * bound port inside the request.
     */
    private short localPort = 10000; // 本机端口号
    private String broadcastAddress = "255.255.255.255"; // 广播地址
    private int remotePort = 59999; // 打印机固定端口号
    private Handler handler;
    /**
     * Both flags are volatile because the caller's thread writes them and the worker thread reads
     * them in its loops.
     */
    private volatile boolean idle = true;
    private volatile boolean stopRequested = false; // 请求停止搜索的标志位

    /**
     * Every callback is posted to the main-looper handler and reads the listener field only when
     * it runs. So it goes to whichever listener was set most recently.
     */
    public interface SearchNetworkListener{
        void onSearchNetworkSuccess(List<NetworkResult> result);
        void onSearchNetworkOver(List<NetworkResult> result);
        void onSearchNetworkFailed(ErrorType errorType);
    }

    public enum ErrorType {
        SEARCH_NETWORK_TIMEOUT,
        SEARCH_NETWORK_CANCEL,
        NO_IP_ADDRESS,
        NO_CONTEXT,
        SEND_BROADCAST_ERROR
    }

    /**
     * Binding the handler to the main looper makes all listener callbacks run on the main thread,
     * whatever thread calls search.
     */
    public NetworkSearchHelper() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化接受服务器，侦听本地端口上的数据接受
     */
    private void initReceiveServer(String localAddress){
        new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println("网络启动搜索");
                // Times only the bind-retry phase; the receive phase keeps its own start time.
                long startTime = new Date().getTime();
                byte[] bufferData = new byte[1024];
                // A local copy, so every search starts again from localPort.
                int port = localPort;
                while (!isRequestStopSearch()) {
                    // 判断是否超出搜索时长
                    long nowTime = new Date().getTime();
                    if (nowTime - startTime > 1000 * searchTimeout) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSearchNetworkFailed(ErrorType.SEARCH_NETWORK_TIMEOUT);
                                }
                            }
                        });
                        setStopSearch();
                        return;
                    }
                    // 0、初始化数据
                    DatagramSocket send_ds = null;
                    try {
                        // 1、通过广播搜索局域网中的wifi打印机,端口绑定失败时加1
                        send_ds = new DatagramSocket(new InetSocketAddress(localAddress, port));
                        // The socket is bound to the local IP placed in the request. The
                        // one-second read timeout lets the receive loop recheck stop and timeout
                        // about once a second.
                        send_ds.setSoTimeout(1000);
                        NetworkRequestData data = new NetworkRequestData();
                        data.setIp(localAddress); // 使用当前处理的localAddress
                        // Replies come back to this same socket, so the request carries the port
                        // that was actually bound.
                        data.setPort((short) port);
                        // 获取字节数组
                        byte[] bytes = data.toArrayByte();
                        // 使用 DatagramPacket() 的构造方法，构建数据字节数组，确定广播地址，本机已确定的端口，确定打印机端口
                        DatagramPacket send_dp = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(broadcastAddress), remotePort);
                        // 发包
                        send_ds.send(send_dp);
                    } catch (SocketException e) {
                        // Bind failures such as a port already in use land here, and the loop
                        // retries on the next port after 50 ms. With 50 ms pauses, the 15 s check
                        // allows at most about 300 attempts (roughly ports 10000 to 10300) before
                        // TIMEOUT is reported.
                        e.printStackTrace();
                        if (send_ds != null) {
                            send_ds.close();
                        }
                        // 端口值按 short 范围截断
                        port++;
                        // Narrows to the two-byte port field. Within the retry cap the value stays
                        // far below 32767, so the cast leaves it unchanged.
                        port = (short) port;
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        continue;
                    } catch (Exception e){
                        // Any other exception from building or sending the packet ends the search
                        // with SEND_BROADCAST_ERROR.
                        if (send_ds != null) {
                            send_ds.close();
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSearchNetworkFailed(ErrorType.SEND_BROADCAST_ERROR);
                                }
                            }
                        });
                        setStopSearch();
                        return;
                    }
                    // 2、创建一个列表对象用于存放搜索到的打印设备
                    List<NetworkResult> list = new ArrayList<>();
                    // The single buffer is reused for every reply. The list has no de-duplication,
                    // so each received datagram adds one entry, and a printer that answers twice
                    // appears twice.
                    DatagramPacket receiveDp = new DatagramPacket(bufferData, bufferData.length);
                    long openSocketTime = new Date().getTime();
                    while (true){
                        // A stop posts CANCEL and then still reaches the Over callback after the
                        // loop, so the listener receives both.
                        if (isRequestStopSearch()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSearchNetworkFailed(ErrorType.SEARCH_NETWORK_CANCEL);
                                    }
                                }
                            });
                            break;
                        }
                        long nowTime1 = new Date().getTime();
                        // Checked only between receives, and each receive can block up to one
                        // second, so this phase may run slightly past 15 s.
                        if (nowTime1 - openSocketTime> 1000 * searchTimeout){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // At timeout, failure is reported only when nothing was found.
                                    // In either case, Over follows with the list, empty or not.
                                    if (listener != null && list.size() <= 0) {
                                        listener.onSearchNetworkFailed(ErrorType.SEARCH_NETWORK_TIMEOUT);
                                    }
                                }
                            });
                            break;
                        }
                        try {
                            try {
                                send_ds.receive(receiveDp);
                            } catch (SocketTimeoutException e) {
                                e.printStackTrace();
                                // 未收到数据，不解析缓冲区中的旧内容
                                continue;
                            }
                            // getData returns the whole 1024-byte buffer, which toStruct reads at
                            // fixed offsets.
                            NetworkResponseData responseData = NetworkResponseData.toStruct(receiveDp.getData());
                            NetworkResult networkResult = new NetworkResult();
                            networkResult.setAddress(responseData.getIp());
                            networkResult.setPort(responseData.getPort());
                            networkResult.setDeviceName(responseData.getSn());
                            list.add(networkResult);
                            // The copy posted to the main thread stays fixed while the worker goes
                            // on appending to list.
                            List<NetworkResult> snapshot = new ArrayList<>(list);
                            handler.post(() -> {
                                if (listener != null) {
                                    listener.onSearchNetworkSuccess(snapshot);
                                }
                            });
                            Thread.sleep(50);
                        }catch (IOException e1){
                            e1.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Reached after a stop or a timeout. Over receives the live list, which the
                    // worker no longer changes from here on.
                    send_ds.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSearchNetworkOver(list);
                            }
                        }
                    });
                    setStopSearch();
                    System.out.println("网络搜索结束");
                    // The outer loop repeats only after a bind failure; once a packet has been
                    // sent, the search ends here.
                    return;
                }
                // Reached only when a stop request arrives before the first bind attempt or
                // between retries.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSearchNetworkFailed(ErrorType.SEARCH_NETWORK_CANCEL);
                        }
                    }
                });
                setStopSearch();
            }
        }).start();
    }

    /**
     *  判断是否请求停止搜索
     * @return false 不需要停止
     *          true 需要停止
     */
    private boolean isRequestStopSearch() {
        return stopRequested;
    }

    /**
     * Run by the worker on every exit path. It marks the helper idle so search can start again,
     * and drops any pending stop request.
     */
    private void setStopSearch() {
        idle = true;
        stopRequested = false;
    }

    /**
     * 判断是否正在搜索网络
     * @return 是否
     */
    public boolean isScanning() {
        return !idle;
    }

    /**
     * 搜索网络打印机
     * @param context 上下文
     * @param listener 回调监听
     */
    public synchronized void search(Context context, SearchNetworkListener listener) {
        // The listener is replaced even when a search is already running, so that search then
        // reports to the new listener.
        this.listener = listener;
        if (context == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (NetworkSearchHelper.this.listener != null) {
                        NetworkSearchHelper.this.listener.onSearchNetworkFailed(ErrorType.NO_CONTEXT);
                    }
                }
            });
            return;
        }
        // A second call while scanning starts nothing; the worker already running carries on.
        if (isScanning()) return;
        String ipAddress = ixvodorPrinterNetWorkUtil.getIPAddress(context);
        if (ipAddress == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (NetworkSearchHelper.this.listener != null) {
                        NetworkSearchHelper.this.listener.onSearchNetworkFailed(ErrorType.NO_IP_ADDRESS);
                    }
                }
            });
            return;
        }
        // 初始化服务器
        idle = false;
        stopRequested = false;
        initReceiveServer(ipAddress);
    }

    /**
     * 停止搜索网络打印机
     */
    public synchronized void stopSearch() {
        // Only raises the flag. The worker notices it after its current read timeout (up to one
        // second) or retry pause, then posts CANCEL.
        stopRequested = true;
    }
}
