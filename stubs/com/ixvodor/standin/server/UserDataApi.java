/*
 * Part of the stand-in server (see StandInServer): each member's own rows, added, listed, read and
 * deleted: print history and drafts (four kinds), custom history, feedback, messages, storage areas
 * and their items, custom stickers, custom hot words, courses and web pages; plus print records,
 * upload credentials and the upload/download of files into and from the server's own folder
 * (the app's own site pages and images it doesn't hold come from the seeds, see the files route).
 */
package com.ixvodor.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixvodor.standin.server.StandInServer.ApiException;
import com.ixvodor.standin.server.StandInServer.Call;
import com.ixvodor.standin.server.StandInServer.Raw;

class UserDataApi {

    /** The upload bucket api/oss/getSts names. */
    private static final String BUCKET = "uploads";
    /** A page of the app's own site: .../static/<name>/<page>.html. */
    private static final Pattern SITE_PAGE = Pattern.compile("(?:.*/)?static/([^/]+)/[^/]+\\.html");

    private final StandInServer server;
    private final Store store;

    UserDataApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // print history and drafts: {kind: [list, add, delete, latest10, query]}
        server.route("GET", "api/history/v3", c -> historyPage(c, "history"));
        server.route("POST", "api/history/v3", c -> historyAdd(c, "history"));
        server.route("POST", "api/history/delete", c -> deleteIds(c, "history"));
        server.route("GET", "api/history/latest10", c -> latest(c, "history", "machineType", c.q("themeType")));
        server.route("POST", "api/history/details/v3", c -> {
            JsonArray out = new JsonArray();
            List<JsonObject> rows = store.rows(c.userId, "history");
            for (int id : Store.ints(c.obj().get("ids"))) {
                JsonObject r = Store.byId(rows, id);
                if (r != null) {
                    out.add(jsonOnly(r));
                }
            }
            return out;
        });
        server.route("POST", "api/history/sync/v3", c -> {
            List<JsonObject> rows = store.rows(c.userId, "history");
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject r = Store.byId(rows, Catalog.num(s, "id", -1));
                if (r != null) {
                    r.add("width", s.get("width"));
                    r.add("height", s.get("height"));
                }
            }
            return null;
        });
        server.route("GET", "api/draftBox/get", c -> historyPage(c, "drafts"));
        server.route("POST", "api/draftBox/save", c -> historyAdd(c, "drafts"));
        server.route("POST", "api/draftBox/delete", c -> deleteIds(c, "drafts"));
        server.route("GET", "api/qiuladyhistory/list", c -> historyPage(c, "qiuHistory"));
        server.route("POST", "api/qiuladyhistory/add", c -> historyAdd(c, "qiuHistory"));
        server.route("POST", "api/qiuladyhistory/delete", c -> deleteIds(c, "qiuHistory"));
        server.route("GET", "api/qiuladyhistory/latest10", c -> latest(c, "qiuHistory", "printType", c.q("printType")));
        server.route("GET", "api/qiuladyhistory/query", c -> query(c, "qiuHistory"));
        server.route("GET", "api/qiudraftbox/list", c -> historyPage(c, "qiuDrafts"));
        server.route("POST", "api/qiudraftbox/add", c -> historyAdd(c, "qiuDrafts"));
        server.route("POST", "api/qiudraftbox/delete", c -> deleteIds(c, "qiuDrafts"));
        server.route("GET", "api/qiudraftbox/query", c -> query(c, "qiuDrafts"));
        server.route("GET", "api/artiest_mini", c -> Catalog.toArray(store.rows(c.userId, "custom")));
        server.route("POST", "api/artiest_mini", c -> historyAdd(c, "custom"));
        server.route("POST", "api/artiest_mini/delete", c -> deleteIds(c, "custom"));

        // feedback
        server.route("POST", "api/question/addFeedback", c -> {
            JsonObject r = c.obj();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.add("content", r.get("content"));
            row.add("images", r.get("images"));
            row.addProperty("createTime", Store.now());
            row.add("replyList", new JsonArray());
            store.rows(c.userId, "feedback").add(0, row);
            return null;
        });
        server.route("GET", "api/question/feedback/list", c -> Catalog.toArray(store.rows(c.userId, "feedback")));
        server.route("POST", "api/question/feedback/delete", c -> deleteIds(c, "feedback"));
        server.route("GET", "api/question/feedback/(\\d+)", c -> byPathId(c, "feedback"));
        server.route("POST", "api/question/addStorageFeedback", c -> {
            JsonObject r = c.obj();
            JsonObject u = store.user(c.userId);
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.add("feedbackInfo", r.get("content"));
            row.add("feedbackImages", r.get("images"));
            row.addProperty("feedbackTime", Store.now());
            row.add("mobile", r.has("phone") ? r.get("phone") : u.get("phone"));
            row.add("nickname", u.get("nickname"));
            row.add("userId", u.get("id"));
            store.rows(c.userId, "storageFeedback").add(0, row);
            return null;
        });
        server.route("GET", "api/question/storageFeedback/list", c -> Catalog.toArray(store.rows(c.userId, "storageFeedback")));
        server.route("GET", "api/question/storageFeedback/(\\d+)", c -> byPathId(c, "storageFeedback"));

        // messages
        server.route("POST", "api/message/list", c -> {
            JsonObject r = c.obj();
            List<JsonObject> rows = Catalog.search(store.rows(c.userId, "messages"), Catalog.str(r, "keyWord"), "pushTitle", "content");
            return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 15));
        });
        server.route("GET", "api/message/countUnread", c -> {
            int unread = 0;
            for (JsonObject m : store.rows(c.userId, "messages")) {
                if (Catalog.num(m, "isRead", 0) != 1) {
                    unread++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", unread);
            return o;
        });
        server.route("POST", "api/message/readOne", c -> {
            JsonObject m = Store.byId(store.rows(c.userId, "messages"), Catalog.num(c.obj(), "id", -1));
            if (m == null) {
                throw new ApiException(400, "no such message");
            }
            m.addProperty("isRead", 1);
            return null;
        });
        server.route("POST", "api/message/readAll", c -> {
            for (JsonObject m : store.rows(c.userId, "messages")) {
                m.addProperty("isRead", 1);
            }
            return null;
        });
        server.route("POST", "api/message/delete", c -> deleteIds(c, "messages"));

        // storage areas and the items placed on them
        server.route("GET", "api/storageSpace/space/list", c -> {
            List<JsonObject> areas = store.rows(c.userId, "areas");
            for (JsonObject a : areas) {
                a.addProperty("itemTotal", Catalog.where(store.rows(c.userId, "points"), "spaceId", Catalog.str(a, "id")).size());
            }
            return Catalog.page(areas, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        });
        server.route("POST", "api/storageSpace/space/addOrEdit", c -> {
            JsonObject r = c.obj();
            List<JsonObject> areas = store.rows(c.userId, "areas");
            JsonObject a = Store.byId(areas, Catalog.num(r, "id", 0));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", store.newId());
                a.addProperty("defaultFlag", 0);
                a.addProperty("systemType", Catalog.num(r, "systemType", 1));
                areas.add(a);
            }
            a.add("spaceName", r.get("spaceName"));
            a.add("spaceUrl", r.get("spaceUrl"));
            return a.get("id");
        });
        server.route("POST", "api/storageSpace/space/delete", c -> {
            String id = String.valueOf(Catalog.num(c.obj(), "id", -1));
            if (!store.rows(c.userId, "areas").removeIf(a -> id.equals(Catalog.str(a, "id")))) {
                throw new ApiException(400, "no such storage area");
            }
            store.rows(c.userId, "points").removeIf(p -> id.equals(Catalog.str(p, "spaceId")));
            return id;
        });
        server.route("GET", "api/storageSpace/spaceItem/search", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : Catalog.search(store.rows(c.userId, "points"), c.q("searchParam"), "itemName", "itemDesc")) {
                JsonObject area = Store.byId(store.rows(c.userId, "areas"), Integer.parseInt(Catalog.str(p, "spaceId")));
                JsonObject g = new JsonObject();
                g.add("id", p.get("id"));
                g.add("itemName", p.get("itemName"));
                g.add("colorType", p.get("colorType"));
                g.add("spaceId", p.get("spaceId"));
                g.add("spaceName", area == null ? null : area.get("spaceName"));
                g.add("spaceUrl", area == null ? null : area.get("spaceUrl"));
                out.add(g);
            }
            return out;
        });
        server.route("POST", "api/storageSpace/spaceItem/addOrEdit", c -> {
            JsonObject r = c.obj();
            String spaceId = Catalog.str(r, "spaceId");
            if (spaceId == null || Store.byId(store.rows(c.userId, "areas"), Integer.parseInt(spaceId)) == null) {
                throw new ApiException(400, "no such storage area");
            }
            List<JsonObject> points = store.rows(c.userId, "points");
            String id = Catalog.str(r, "id");
            JsonObject p = id == null ? null : Catalog.where(points, "id", id).stream().findFirst().orElse(null);
            if (p == null) {
                id = String.valueOf(store.newId());
                p = new JsonObject();
                points.add(p);
            }
            for (String f : r.keySet()) {
                p.add(f, r.get(f));
            }
            p.addProperty("id", id);
            return id;
        });
        server.route("POST", "api/storageSpace/spaceItem/delete", c -> {
            String id = Catalog.str(c.obj(), "id");
            if (!store.rows(c.userId, "points").removeIf(p -> Catalog.str(p, "id").equals(id))) {
                throw new ApiException(400, "no such item");
            }
            return id;
        });
        server.route("GET", "api/storageSpace/spaceItem/([^/]+)", c ->
                Catalog.toArray(Catalog.where(store.rows(c.userId, "points"), "spaceId", c.group(0))));

        // custom stickers
        server.route("GET", "api/diy/sticker", c ->
                Catalog.toArray(Catalog.where(store.rows(c.userId, "stickers"), "machineType", c.q("machineType"))));
        server.route("POST", "api/diy/sticker", c -> {
            JsonObject r = c.obj();
            JsonObject row = new JsonObject();
            int id = store.newId();
            row.addProperty("id", id);
            row.add("machineType", r.get("machineType"));
            row.add("detailsUrl", r.get("ossUrl"));
            row.add("coverUrl", r.get("ossUrl"));
            row.addProperty("createTime", Store.now());
            store.rows(c.userId, "stickers").add(0, row);
            return String.valueOf(id);
        });
        server.route("POST", "api/diy/sticker/delete", c -> {
            List<Integer> ids = Store.ints(c.obj().get("deleteIds"));
            store.rows(c.userId, "stickers").removeIf(s -> ids.contains(Catalog.num(s, "id", -1)));
            return null;
        });

        // custom hot words
        server.route("GET", "api/hotWord/user/list", c -> Catalog.toArray(store.rows(c.userId, "customWords")));
        server.route("POST", "api/hotWord/user/batch", c -> {
            List<JsonObject> words = store.rows(c.userId, "customWords");
            words.clear();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject w = new JsonObject();
                w.addProperty("id", store.newId());
                w.add("name", e.getAsJsonObject().get("name"));
                words.add(w);
            }
            return null;
        });

        // courses and web pages
        server.route("GET", "api/course", c -> {
            List<JsonObject> courses = store.rows(c.userId, "courses");
            JsonObject o = new JsonObject();
            if (courses.isEmpty()) {
                o.add("courseName", server.catalog.get("content", "defaultCourse"));
            } else {
                o.add("courseName", courses.get(courses.size() - 1).get("code"));
            }
            return o;
        });
        server.route("POST", "api/course/add", c -> {
            JsonObject row = new JsonObject();
            row.add("code", c.obj().get("code"));
            store.rows(c.userId, "courses").add(row);
            return null;
        });
        server.route("POST", "api/course/delete", c -> {
            String code = Catalog.str(c.obj(), "code");
            store.rows(c.userId, "courses").removeIf(r -> Catalog.str(r, "code").equals(code));
            return null;
        });
        server.route("POST", "api/website/addPage", c -> {
            JsonObject r = c.obj();
            JsonObject row = new JsonObject();
            row.addProperty("id", store.newId());
            row.add("groupId", r.get("groupId"));
            row.add("pageName", r.get("name"));
            row.add("linkUrl", r.get("linkUrl"));
            store.rows(c.userId, "webPages").add(row);
            return null;
        });
        server.route("POST", "api/website/getAllGroupAndPages", c -> {
            JsonArray groups = server.catalog.array("content", "webGroups");
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                group.add("pageListEntityList", Catalog.toArray(
                        Catalog.where(store.rows(c.userId, "webPages"), "groupId", Catalog.str(group, "id"))));
            }
            return groups;
        });

        // print records (api/printData is sent without a token) and upload credentials
        server.open("POST", "api/printData(/multi|/multi/v2)?", c -> {
            JsonObject row = c.obj();
            row.addProperty("receivedTime", Store.now());
            store.prints.add(row);
            return null;
        });
        server.route("POST", "api/oss/getSts", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", "standin-" + c.userId);
            o.addProperty("accessKeySecret", Store.digits(16));
            o.addProperty("securityToken", store.issueToken(c.userId));
            o.addProperty("expiration", "2099-12-31T00:00:00Z");
            o.addProperty("buketName", BUCKET);
            o.addProperty("enpoint", server.getBaseUrl());
            return o;
        });

        // files: PUT stores the body under the path, GET serves uploads, then the seed files
        server.open("PUT", "(?!api/)(.+)", c -> {
            File f = file(server.uploadDir(), c.group(0));
            try {
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), c.body);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Raw(new byte[0], "text/plain");
        });
        server.open("GET", "(?!api/)(.+)", c -> {
            File f = file(server.uploadDir(), c.group(0));
            if (!f.isFile()) {
                // an object PUT path-style (/bucket/key) is public at the key, as under a bucket's own domain
                f = file(new File(server.uploadDir(), BUCKET), c.group(0));
            }
            if (!f.isFile() && c.group(0).startsWith("files/")) {
                f = file(server.catalog.filesDir(), c.group(0).substring("files/".length()));
            }
            // a page of the app's own site (.../static/<name>/...): the seed page settings.json "pages" names
            Matcher page = SITE_PAGE.matcher(c.group(0));
            JsonObject pages = server.catalog.object("settings", "pages");
            if (!f.isFile() && page.matches() && pages != null && pages.has(page.group(1))) {
                f = file(server.catalog.filesDir(), Catalog.str(pages, page.group(1)));
            }
            // an image not held here (e.g. the app's built-in label art): the plain placeholder
            if (!f.isFile() && c.group(0).toLowerCase().matches(".+\\.(png|jpe?g|webp)")) {
                f = file(server.catalog.filesDir(), "placeholder.png");
            }
            if (!f.isFile()) {
                throw new ApiException(404, "no such file");
            }
            try {
                return new Raw(Files.readAllBytes(f.toPath()), contentType(f.getName()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static File file(File dir, String relative) throws ApiException {
        File f = new File(dir, relative);
        try {
            if (!f.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                throw new ApiException(404, "no such file");
            }
        } catch (IOException e) {
            throw new ApiException(404, "no such file");
        }
        return f;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".json")) {
            return "application/json";
        }
        if (n.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private JsonObject historyPage(Call c, String kind) {
        List<JsonObject> rows = Catalog.where(store.rows(c.userId, kind), "machineType", c.q("machineType"));
        rows = Catalog.where(rows, "printType", c.q("printType"));
        return Catalog.page(rows, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
    }

    /** Adds a row (newest first), or replaces the row with the same id. */
    private Object historyAdd(Call c, String kind) throws ApiException {
        JsonObject row = c.obj();
        List<JsonObject> rows = store.rows(c.userId, kind);
        JsonObject old = Store.byId(rows, Catalog.num(row, "id", 0));
        if (old != null) {
            rows.remove(old);
        } else {
            row.addProperty("id", store.newId());
        }
        row.addProperty("createTime", Store.now());
        row.addProperty("createDate", Store.now().substring(0, 10));
        rows.add(0, row);
        return null;
    }

    private Object deleteIds(Call c, String kind) throws ApiException {
        List<Integer> ids = Store.ints(c.obj().get("ids"));
        if (ids.isEmpty()) {
            throw new ApiException(400, "nothing to delete");
        }
        store.rows(c.userId, kind).removeIf(r -> ids.contains(Catalog.num(r, "id", -1)));
        return null;
    }

    private JsonArray latest(Call c, String kind, String field, String value) {
        List<JsonObject> rows = Catalog.where(store.rows(c.userId, kind), field, value);
        return Catalog.toArray(new ArrayList<>(rows.subList(0, Math.min(10, rows.size()))));
    }

    private JsonObject query(Call c, String kind) throws ApiException {
        JsonObject r = Store.byId(store.rows(c.userId, kind), c.qInt("id", -1));
        if (r == null) {
            throw new ApiException(400, "no such record");
        }
        return jsonOnly(r);
    }

    private static JsonObject jsonOnly(JsonObject r) {
        JsonObject o = new JsonObject();
        o.add("id", r.get("id"));
        o.add("json", r.get("json"));
        return o;
    }

    private JsonObject byPathId(Call c, String kind) throws ApiException {
        JsonObject r = Store.byId(store.rows(c.userId, kind), Integer.parseInt(c.group(0)));
        if (r == null) {
            throw new ApiException(400, "no such record");
        }
        return r;
    }
}
