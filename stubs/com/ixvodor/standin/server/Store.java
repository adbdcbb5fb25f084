/*
 * Part of the stand-in server (see StandInServer): its small store of members, tokens, issued
 * codes and each member's rows (history, drafts, favourites, feedback, messages, storage areas,
 * stickers, ...), kept as JSON in store.json of the work folder so it outlives a restart.
 */
package com.ixvodor.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Store {

    Map<String, JsonObject> users = new LinkedHashMap<>();
    Map<String, String> tokens = new LinkedHashMap<>();
    Map<String, String> codes = new LinkedHashMap<>();
    Map<String, String> captchas = new LinkedHashMap<>();
    /** member id, then collection name, then rows. */
    Map<String, Map<String, List<JsonObject>>> data = new LinkedHashMap<>();
    /** Print records, which arrive without a token. */
    List<JsonObject> prints = new ArrayList<>();
    int nextId = 1;

    private transient File file;
    private transient Catalog catalog;
    private static final SecureRandom RANDOM = new SecureRandom();

    static Store open(File file, Catalog catalog) throws IOException {
        Store s;
        if (file.isFile()) {
            s = StandInServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Store.class);
        } else {
            s = new Store();
        }
        s.file = file;
        s.catalog = catalog;
        return s;
    }

    void save() {
        try {
            Files.write(file.toPath(), StandInServer.GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(RANDOM.nextInt(10));
        }
        return b.toString();
    }

    String userForToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    JsonObject user(String id) {
        return users.get(id);
    }

    /** The member whose field (phone, email, wxCode, googleId) equals value, or null. */
    String findUser(String field, String value) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            JsonElement v = e.getValue().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * A new member (userType 0 for a guest, 1 otherwise) with the welcome messages and the default
     * storage area of the seeds.
     */
    String createUser(int userType, String field, String value) {
        int id = newId();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("userType", userType);
        u.addProperty("nickname", userType == 0 ? "Guest " + id : "User " + id);
        u.addProperty("avatar", "");
        u.addProperty("gender", 2);
        u.addProperty("createTime", now());
        u.addProperty("jpushAlias", "member_" + id);
        if (field != null) {
            u.addProperty(field, value);
        }
        String key = String.valueOf(id);
        users.put(key, u);
        for (JsonElement m : catalog.array("content", "messages")) {
            JsonObject row = m.getAsJsonObject().deepCopy();
            row.addProperty("id", newId());
            row.addProperty("isRead", 0);
            row.addProperty("createTime", now());
            row.addProperty("lastEditTime", now());
            rows(key, "messages").add(row);
        }
        for (JsonElement a : catalog.array("content", "defaultAreas")) {
            JsonObject row = a.getAsJsonObject().deepCopy();
            row.addProperty("id", newId());
            rows(key, "areas").add(row);
        }
        return key;
    }

    String issueToken(String userId) {
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, userId);
        return token;
    }

    void deleteUser(String userId) {
        users.remove(userId);
        data.remove(userId);
        tokens.values().removeIf(userId::equals);
    }

    List<JsonObject> rows(String userId, String collection) {
        return data.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(collection, k -> new ArrayList<>());
    }

    static JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject r : rows) {
            if (r.has("id") && r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    static List<Integer> ints(JsonElement array) {
        List<Integer> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : (JsonArray) array) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }
}
