package com.ixvodor.house_print;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.ixvodor.standin.printer.StandInPrinter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Attaches stand-in printers (stubs/com/ixvodor/standin/printer) to Robolectric's Bluetooth: each
 * is a bonded device of the default adapter under its name and address. In reach, a BLE printer
 * advertises every 200 ms to the scans running then, and a classic one answers a discovery
 * (ACTION_FOUND, then ACTION_DISCOVERY_FINISHED; the app's receivers ask for BLUETOOTH_SCAN, which
 * the test grants). A BLE printer answers a GATT connection with the ABF0 service (write ABF1, notify
 * ABF2 with its 0x2902 descriptor): the app's writes go to the printer and its answers come back as
 * notifications. A classic one answers
 * an RFCOMM socket; that needs {@link DeviceShadow} and {@link SocketShadow} in the test's
 * {@code @Config(shadows = ...)}: the plain shadows give the socket no remote device, and their
 * piped streams refuse a write once the thread that last read has ended, while the app reads from
 * a different thread for each exchange.
 */
public final class StandInPrinters {

    private static final UUID SERVICE = UUID.fromString("0000ABF0-0000-1000-8000-00805F9B34FB");
    private static final UUID WRITE = UUID.fromString("0000ABF1-0000-1000-8000-00805F9B34FB");
    private static final UUID NOTIFY = UUID.fromString("0000ABF2-0000-1000-8000-00805F9B34FB");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
    private static final Map<String, StandInPrinter> PRINTERS = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService AIR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in-air");
        thread.setDaemon(true);
        return thread;
    });
    private static ScheduledFuture<?> advertising;
    /** The scans (and discovery) running at the last tick: a printer answers from the next one on. */
    private static final Set<Object> HEARD = new HashSet<>();

    private StandInPrinters() {
    }

    /** Switches Bluetooth (and BLE, location) on and makes the printer reachable; returns its device. */
    public static BluetoothDevice add(StandInPrinter printer) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(printer.getAddress());
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(printer.getName());
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setType(printer.overBle() ? BluetoothDevice.DEVICE_TYPE_LE : BluetoothDevice.DEVICE_TYPE_CLASSIC);
        if (printer.overBle()) {
            shadow.setGattConnectionInterceptor(gatt -> attach(gatt, printer));
        }
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        PRINTERS.put(printer.getAddress(), printer);
        synchronized (PRINTERS) {
            if (advertising == null) {
                Handler main = new Handler(Looper.getMainLooper());
                advertising = AIR.scheduleWithFixedDelay(() -> main.post(StandInPrinters::onAir), 200, 200, TimeUnit.MILLISECONDS);
            }
        }
        return device;
    }

    public static void clear() {
        PRINTERS.clear();
        synchronized (PRINTERS) {
            if (advertising != null) {
                advertising.cancel(false);
                advertising = null;
            }
        }
    }

    /**
     * What the printers in reach send over the air now (on the main thread, where the system
     * delivers scan results and broadcasts): BLE advertisements to each running scan; the classic
     * ones' answers to a discovery in progress, which then ends. A scan or discovery hears them
     * from the tick after the one it was first seen at, as a printer's answers come a while after
     * the search started.
     */
    private static void onAir() {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<ScanCallback> running = new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
        List<ScanCallback> scans = new ArrayList<>(running);
        scans.retainAll(HEARD);
        boolean discovering = adapter.isDiscovering() && HEARD.contains(adapter);
        HEARD.clear();
        HEARD.addAll(running);
        if (adapter.isDiscovering() && !discovering) {
            HEARD.add(adapter);
        }
        for (StandInPrinter printer : PRINTERS.values()) {
            BluetoothDevice device = adapter.getRemoteDevice(printer.getAddress());
            if (printer.overBle()) {
                for (ScanCallback scan : scans) {
                    scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
                }
            } else if (discovering) {
                context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device),
                        "android.permission.BLUETOOTH_SCAN");
            }
        }
        if (discovering) {
            adapter.cancelDiscovery();
            context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED), "android.permission.BLUETOOTH_SCAN");
        }
    }

    /**
     * The printer on the SDK's network link: it listens on a free port of 127.0.0.1 and answers
     * one connection; close the returned socket to take it away.
     */
    public static ServerSocket listen(StandInPrinter printer) throws IOException {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                OutputStream out = socket.getOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    byte[] data = new byte[n];
                    System.arraycopy(buffer, 0, data, 0, n);
                    for (byte[] reply : printer.receive(data)) {
                        out.write(reply);
                    }
                    out.flush();
                }
            } catch (IOException ignored) {
                // link closed
            }
        }, "stand-in-network");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private static void attach(BluetoothGatt gatt, StandInPrinter printer) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        GattRelay relay = new GattRelay(shadow, printer, notify);
        shadow.setGattCallback(relay);
        // the link comes up once connectGatt has returned to the app
        relay.binder.schedule(() -> shadow.notifyConnection(printer.getAddress()), 100, TimeUnit.MILLISECONDS);
    }

    /**
     * Passes the app's GATT callbacks on, one at a time on a thread of their own as the system
     * does (the shadow calls back inside the app's own call, and the app sets its state after
     * that call returns). Characteristic writes also go to the printer, whose answers follow as
     * notifications a moment later.
     */
    private static final class GattRelay extends BluetoothGattCallback {
        final ScheduledExecutorService binder = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stand-in-gatt");
            thread.setDaemon(true);
            return thread;
        });
        private final ShadowBluetoothGatt shadow;
        private final BluetoothGattCallback app;
        private final StandInPrinter printer;
        private final BluetoothGattCharacteristic notify;

        GattRelay(ShadowBluetoothGatt shadow, StandInPrinter printer, BluetoothGattCharacteristic notify) {
            this.shadow = shadow;
            this.app = shadow.getGattCallback();
            this.printer = printer;
            this.notify = notify;
        }

        /** After close() the client hears nothing more. */
        private void deliver(Runnable callback, long delayMillis) {
            binder.schedule(() -> {
                if (!shadow.isClosed()) {
                    callback.run();
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            deliver(() -> app.onConnectionStateChange(gatt, status, newState), 0);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            deliver(() -> app.onServicesDiscovered(gatt, status), 0);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            deliver(() -> app.onMtuChanged(gatt, mtu, status), 0);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            deliver(() -> app.onDescriptorWrite(gatt, descriptor, status), 0);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            deliver(() -> app.onCharacteristicRead(gatt, characteristic, status), 0);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            deliver(() -> app.onReadRemoteRssi(gatt, rssi, status), 0);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            List<byte[]> replies = printer.receive(characteristic.getValue());
            deliver(() -> app.onCharacteristicWrite(gatt, characteristic, status), 0);
            for (byte[] reply : replies) {
                deliver(() -> {
                    notify.setValue(reply);
                    app.onCharacteristicChanged(gatt, notify);
                }, 50);
            }
        }
    }

    /** Device whose RFCOMM sockets lead to the stand-in printer with its address, if there is one, and which has its name. */
    @Implements(BluetoothDevice.class)
    public static class DeviceShadow extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        /**
         * The printer's name also for a device object the app rebuilt (e.g. from the parcel it
         * saved), as the system answers by address; the plain shadow knows only names set on it.
         */
        @Implementation
        @Override
        protected String getName() {
            String name = super.getName();
            StandInPrinter printer = PRINTERS.get(device.getAddress());
            return name == null && printer != null ? printer.getName() : name;
        }

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
            ((SocketShadow) Shadow.extract(socket)).printer = PRINTERS.get(device.getAddress());
            return socket;
        }
    }

    /** RFCOMM socket whose streams, once connected, reach its stand-in printer. */
    @Implements(BluetoothSocket.class)
    public static class SocketShadow extends ShadowBluetoothSocket {
        private volatile StandInPrinter printer;
        private volatile InputStream in;
        private volatile OutputStream out;

        @Implementation
        @Override
        protected void connect() throws IOException {
            super.connect();
            StandInPrinter printer = this.printer;
            if (printer == null) {
                return;
            }
            ReplyStream replies = new ReplyStream();
            in = replies;
            out = new OutputStream() {
                @Override
                public void write(int b) {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    byte[] data = new byte[len];
                    System.arraycopy(b, off, data, 0, len);
                    for (byte[] reply : printer.receive(data)) {
                        replies.add(reply);
                    }
                }
            };
        }

        @Implementation
        @Override
        protected InputStream getInputStream() {
            return in != null ? in : super.getInputStream();
        }

        @Implementation
        @Override
        protected OutputStream getOutputStream() {
            return out != null ? out : super.getOutputStream();
        }
    }

    /** What the printer has sent and the app not yet read. */
    private static final class ReplyStream extends InputStream {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private int readPos;

        synchronized void add(byte[] reply) {
            buffer.write(reply, 0, reply.length);
            notifyAll();
        }

        @Override
        public synchronized int available() {
            return buffer.size() - readPos;
        }

        @Override
        public synchronized int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            while (available() == 0) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            int n = Math.min(len, available());
            System.arraycopy(buffer.toByteArray(), readPos, b, off, n);
            readPos += n;
            if (readPos == buffer.size()) {
                buffer.reset();
                readPos = 0;
            }
            return n;
        }
    }
}
