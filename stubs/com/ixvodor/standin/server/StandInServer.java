/*
 * Stand-in for the app's HTTP server, which cannot be had: a small server on this machine that
 * answers the endpoints of AppMainRequestService and AppRequestService in the
 * {"code","msg","result"} envelope, over its own store (Store) and the made-up seed files in
 * stubs/server-data (Catalog). Uses only the JDK's com.sun.net.httpserver and Gson.
 *
 * Start from code:   String baseUrl = new StandInServer(seedDir).start(port);   ... stop();
 * Start from a shell: java -cp <classes>:<gson.jar> com.ixvodor.standin.server.StandInServer
 *                          --port 8089 [--data stubs/server-data] [--work /tmp/standin]
 * Point the app at it with the system property house_print.server=<baseUrl>.
 */
package com.ixvodor.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** Answer of a route: an object put into the envelope, or raw bytes sent as they are. */
    public interface Handler {
        Object handle(Call call) throws ApiException;
    }

    /** A refused call: code and msg go into the envelope (401 also as HTTP status). */
    public static class ApiException extends Exception {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Bytes sent without the envelope (images, pages, files). */
    public static class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** One incoming request as the handlers see it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        public final List<String> groups = new ArrayList<>();
        public String userId;

        Call(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public JsonElement json() throws ApiException {
            if (body.length == 0) {
                return JsonNull.INSTANCE;
            }
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiException(400, "body is not JSON");
            }
        }

        public JsonObject obj() throws ApiException {
            JsonElement e = json();
            if (!e.isJsonObject()) {
                throw new ApiException(400, "JSON object expected");
            }
            return e.getAsJsonObject();
        }

        public String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        public int qInt(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String group(int i) {
            return groups.get(i);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final File seedDir;
    private final File workDir;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    Store store;
    Catalog catalog;

    /** Seeds from seedDir (stubs/server-data); store and uploads in a new temporary folder. */
    public StandInServer(File seedDir) throws IOException {
        this(seedDir, Files.createTempDirectory("standin-server").toFile());
    }

    public StandInServer(File seedDir, File workDir) {
        this.seedDir = seedDir;
        this.workDir = workDir;
    }

    /**
     * Starts listening on 127.0.0.1:port (0 picks a free port) and returns the base URL, e.g.
     * "http://127.0.0.1:8089/".
     */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        catalog = new Catalog(seedDir, baseUrl);
        workDir.mkdirs();
        store = Store.open(new File(workDir, "store.json"), catalog);
        routes.clear();
        new AccountApi(this).register();
        new UserDataApi(this).register();
        new CatalogApi(this).register();
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The last code "sent" by SMS or e-mail to username (a phone or an address), or null. There is
     * no real delivery: this is the stand-in's outbox, also written to outbox.txt in the work folder.
     */
    public String lastCodeFor(String username) {
        synchronized (store) {
            return store.codes.get(username);
        }
    }

    /** The text drawn on the captcha image issued for uuid, or null. */
    public String captchaFor(String uuid) {
        synchronized (store) {
            return store.captchas.get(uuid);
        }
    }

    /** The print records received on api/printData[/multi[/v2]], oldest first. */
    public List<JsonObject> printRecords() {
        synchronized (store) {
            return new ArrayList<>(store.prints);
        }
    }

    File uploadDir() {
        return new File(workDir, "uploads");
    }

    File workDir() {
        return workDir;
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route that needs no token (login, settings, versions, catalogue reads, files). */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("//")) {
                path = path.substring(1);
            }
            path = URLDecoder.decode(path.substring(1), "UTF-8");
            // HEAD is answered as GET, without the body (send)
            Call call = new Call("HEAD".equals(ex.getRequestMethod()) ? "GET" : ex.getRequestMethod(), path, parseQuery(ex.getRequestURI().getRawQuery()),
                    readAll(ex.getRequestBody()));
            Object result;
            int status = 200;
            try {
                result = dispatch(call, ex.getRequestHeaders().getFirst("Authorization"));
            } catch (ApiException e) {
                status = e.code == 401 ? 401 : e.code == 404 ? 404 : 200;
                result = envelope(e.code, e.getMessage(), null);
            }
            if (result instanceof Raw) {
                sendFile(ex, status, (Raw) result);
            } else {
                if (!(result instanceof Envelope)) {
                    result = envelope(200, "success", result);
                }
                send(ex, status, "application/json; charset=utf-8",
                        GSON.toJson(((Envelope) result).json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, String.valueOf(e), null).json).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Call call, String token) throws ApiException {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(call.method)) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                call.groups.add(m.group(i));
            }
            synchronized (store) {
                call.userId = store.userForToken(token);
                if (!r.open && call.userId == null) {
                    throw new ApiException(401, "login required");
                }
                Object result = r.handler.handle(call);
                store.save();
                return result;
            }
        }
        throw new ApiException(pathKnown ? 405 : 404, "no such endpoint: " + call.method + " " + call.path);
    }

    private static final class Envelope {
        final JsonObject json;

        Envelope(JsonObject json) {
            this.json = json;
        }
    }

    private static Envelope envelope(int code, String msg, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("result", result == null ? JsonNull.INSTANCE
                : result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return new Envelope(o);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    /** Bytes as a plain file server sends them: one satisfiable byte range as 206 with Content-Range. */
    private static void sendFile(HttpExchange ex, int status, Raw raw) throws IOException {
        byte[] bytes = raw.bytes;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (status == 200 && range.matches() && !range.group(1).concat(range.group(2)).isEmpty()) {
            long len = bytes.length;
            long from = range.group(1).isEmpty() ? Math.max(0, len - Long.parseLong(range.group(2))) : Long.parseLong(range.group(1));
            long to = range.group(1).isEmpty() || range.group(2).isEmpty() ? len - 1 : Math.min(Long.parseLong(range.group(2)), len - 1);
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                send(ex, 416, raw.contentType, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
            bytes = Arrays.copyOfRange(bytes, (int) from, (int) to + 1);
            status = 206;
        }
        send(ex, status, raw.contentType, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            // the JDK server sends no length of its own for HEAD: the caller sets it
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8089;
        File data = new File("stubs/server-data");
        File work = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--data":
                    data = new File(args[i + 1]);
                    break;
                case "--work":
                    work = new File(args[i + 1]);
                    break;
                default:
                    System.err.println("unknown option " + args[i]);
                    System.exit(2);
            }
        }
        StandInServer s = work == null ? new StandInServer(data) : new StandInServer(data, work);
        String url = s.start(port);
        System.out.println("stand-in server at " + url + " (seeds " + data + ", store " + s.workDir + ")");
        System.out.println("run the app with -Dhouse_print.server=" + url);
    }
}
