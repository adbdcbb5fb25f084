package com.ixvodor.wewinprinter_api;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a label printer of the own protocol, listening on 127.0.0.1 (the SDK's network
 * link). Frames are 0x66, LEN (16-bit little-endian, whole frame), command, payload, checksum
 * (the frame sums to 0). Every request is recorded. The status query 0x10 and the label band 0x1B
 * are answered with a 45-byte idle status (no error, 80 % battery, 203 dpi, protocol 1.2); for any
 * other command the test queues the replies.
 */
public class StandInPrinter implements AutoCloseable {
    private final ServerSocket server;
    private final List<byte[]> requests = new CopyOnWriteArrayList<>();
    private final Map<Integer, BlockingQueue<byte[]>> replies = new ConcurrentHashMap<>();

    public StandInPrinter() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "stand-in printer");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Queues the reply to the next request with this command. */
    public void reply(int command, byte[] reply) {
        replies.computeIfAbsent(command, c -> new LinkedBlockingQueue<>()).add(reply);
    }

    /** The requests received so far with this command, in order. */
    public List<byte[]> requests(int command) {
        List<byte[]> result = new CopyOnWriteArrayList<>();
        for (byte[] request : requests) {
            if ((request[3] & 0xFF) == command) {
                result.add(request);
            }
        }
        return result;
    }

    public static byte[] frame(int command, int... payload) {
        byte[] frame = new byte[5 + payload.length];
        frame[0] = 0x66;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) (frame.length >> 8);
        frame[3] = (byte) command;
        for (int i = 0; i < payload.length; i++) {
            frame[4 + i] = (byte) payload[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) -sum;
        return frame;
    }

    private static byte[] idleStatus(int command) {
        int[] status = new int[40];
        status[1] = 80;   // [5] battery
        status[32] = 1;   // [36].[37] protocol version 1.2
        status[33] = 2;
        return frame(command, status);
    }

    private void serve() {
        try (Socket socket = server.accept()) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] head = new byte[3];
                in.readFully(head);
                int length = (head[1] & 0xFF) | ((head[2] & 0xFF) << 8);
                byte[] request = new byte[length];
                System.arraycopy(head, 0, request, 0, 3);
                in.readFully(request, 3, length - 3);
                requests.add(request);
                int command = request[3] & 0xFF;
                if (command == 0x10 || command == 0x1B) {
                    out.write(idleStatus(command));
                } else {
                    out.write(replies.computeIfAbsent(command, c -> new LinkedBlockingQueue<>()).take());
                }
                out.flush();
            }
        } catch (Exception ignored) {
            // link closed
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
