/*
 * Part of the stand-in server (see StandInServer): the read-only seed data it ships in
 * stubs/server-data (*.json, one file per area, and files/ for downloads). While loading, "{base}"
 * in any string becomes the server's base URL, and a "json" field given as a JSON object or array
 * (template, label and border models) is sent as Base64 of that JSON, the form the app decodes.
 */
package com.ixvodor.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

class Catalog {

    private final JsonObject root = new JsonObject();
    private final File seedDir;

    Catalog(File seedDir, String baseUrl) throws IOException {
        this.seedDir = seedDir;
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed folder " + seedDir.getAbsolutePath());
        }
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            root.add(f.getName().substring(0, f.getName().length() - 5), prepare(JsonParser.parseString(text), baseUrl));
        }
    }

    File filesDir() {
        return new File(seedDir, "files");
    }

    private static JsonElement prepare(JsonElement e, String baseUrl) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(prepare(x, baseUrl));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (en.getKey().equals("json") && (v.isJsonObject() || v.isJsonArray())) {
                    String model = prepare(v, baseUrl).toString();
                    out.addProperty("json", Base64.getEncoder().encodeToString(model.getBytes(StandardCharsets.UTF_8)));
                } else {
                    out.add(en.getKey(), prepare(v, baseUrl));
                }
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        }
        return e;
    }

    /** The element at file / key / key ..., or null. */
    JsonElement get(String... path) {
        JsonElement e = root;
        for (String p : path) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(p);
        }
        return e;
    }

    JsonArray array(String... path) {
        JsonElement e = get(path);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    JsonObject object(String... path) {
        JsonElement e = get(path);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : null;
    }

    /** Rows of an array whose field equals value (compared as strings); all rows when value is null. */
    static List<JsonObject> where(Iterable<? extends JsonElement> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Rows whose field (a comma list or a JSON array) holds value; all rows when value is null. */
    static List<JsonObject> tagged(Iterable<? extends JsonElement> rows, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || listHas(o.get(field), value)) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean listHas(JsonElement field, String value) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement x : field.getAsJsonArray()) {
                if (x.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }
        for (String s : field.getAsString().split(",")) {
            if (s.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Rows whose any of the fields contains text, ignoring case; all rows when text is empty. */
    static List<JsonObject> search(Iterable<? extends JsonElement> rows, String text, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (text == null || text.isEmpty()) {
                out.add(o);
                continue;
            }
            for (String f : fields) {
                String v = str(o, f);
                if (v != null && v.toLowerCase().contains(text.toLowerCase())) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(JsonObject o, String field, int def) {
        JsonElement v = o.get(field);
        if (v == null || v.isJsonNull()) {
            return def;
        }
        try {
            return v.getAsInt();
        } catch (RuntimeException e) {
            return def;
        }
    }

    /**
     * One page of rows (pageNum from 1) with the paging fields the app's page beans read: pageNum,
     * pageSize, size and total (all rows), isLastPage and list.
     */
    static JsonObject page(List<? extends JsonElement> rows, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        JsonArray list = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            list.add(rows.get(i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("size", rows.size());
        p.addProperty("total", rows.size());
        p.addProperty("isLastPage", from + pageSize >= rows.size());
        p.add("list", list);
        return p;
    }

    static JsonArray toArray(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) {
            a.add(e);
        }
        return a;
    }
}
