/*
 * Part of the stand-in server (see StandInServer): what the seed files list. Materials (templates,
 * borders, stickers, fonts, bubbles) of the label side (machineType 1) and the pocket side
 * (machineType 2) are listed, searched and read from materials.json; a member's "downloads"
 * (api/lib/recordDownload) are the materials the editor managers list, delete and sync. Hot words,
 * notes, storage contents, tutorials, gap labels, key words and word packages, settings, icons,
 * ads and versions come from the other seed files; favourites and saved word packages are the
 * member's own rows. The catalogue reads (the firmware offered and, to a logged-out person, the
 * editor's font lists too) need no token, as the app calls them before a login; a member's own
 * rows do.
 */
package com.ixvodor.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.ixvodor.standin.server.StandInServer.ApiException;
import com.ixvodor.standin.server.StandInServer.Call;

class CatalogApi {

    /** materialType / libraryType / tab numbers as the app sends them. */
    private static final String[] KINDS = {null, "template", "border", "sticker", "font", "popo"};
    /** Favourite resource types of api/favorite/add. */
    private static final int NOTE = 1;
    private static final int STORAGE = 2;

    private final StandInServer server;
    private final Store store;
    private final Catalog catalog;

    CatalogApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        this.catalog = server.catalog;
    }

    void register() {
        registerMaterials();
        registerFavourites();
        registerContent();
        registerWords();
        server.open("GET", "api/setting/base", c -> catalog.object("settings", "base"));
        server.open("GET", "api/setting/adver", c -> Catalog.toArray(Catalog.where(catalog.array("settings", "adver"), "type", c.q("type"))));
        server.open("GET", "api/setting/icon", c -> Catalog.toArray(Catalog.where(catalog.array("settings", "icon"), "type", c.q("type"))));
        server.open("GET", "api/version/app", c -> catalog.object("settings", "appVersion"));
        server.open("POST", "api/version/firmware", c -> {
            JsonObject r = c.obj();
            JsonObject newest = null;
            // the app sends the printer's name (e.g. L1S-0701): the model is what it starts with
            String name = String.valueOf(Catalog.str(r, "showDeviceModel"));
            for (JsonElement e : catalog.array("settings", "firmware")) {
                JsonObject f = e.getAsJsonObject();
                String model = Catalog.str(f, "showDeviceModel");
                if ((name.equals(model) || name.startsWith(model + "-"))
                        && compareVersions(Catalog.str(f, "firmwareVersion"), Catalog.str(r, "firmwareVersion")) > 0
                        && (newest == null || compareVersions(Catalog.str(f, "firmwareVersion"), Catalog.str(newest, "firmwareVersion")) > 0)) {
                    newest = f;
                }
            }
            return newest;
        });
    }

    // ------------------------------------------------------------------ materials

    private static String side(String machineType) {
        return "2".equals(machineType) ? "pocket" : "label";
    }

    private static String kind(int materialType) throws ApiException {
        if (materialType < 1 || materialType >= KINDS.length) {
            throw new ApiException(400, "unknown material type " + materialType);
        }
        return KINDS[materialType];
    }

    private JsonArray types(String side, String kind) {
        return catalog.array("materials", side, kind, "types");
    }

    /** Catalogue items of one side and kind, each with the caller's favoriteFlag. */
    private List<JsonObject> items(Call c, String side, String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray types = types(side, kind);
        for (JsonElement e : catalog.array("materials", side, kind, "items")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("favoriteFlag", isMaterialFavourite(c, side, kind, Catalog.num(o, "id", -1)) ? 1 : 0);
            List<JsonObject> type = Catalog.where(types, "typeId", Catalog.str(o, "typeId"));
            if (!type.isEmpty()) {
                o.add("typeName", type.get(0).get("typeName"));
            }
            o.remove("images");
            out.add(o);
        }
        return out;
    }

    private JsonObject item(Call c, String side, String kind, int id) throws ApiException {
        for (JsonObject o : items(c, side, kind)) {
            if (Catalog.num(o, "id", -1) == id) {
                return o;
            }
        }
        throw new ApiException(400, "no such " + kind + " " + id);
    }

    /** The images of one sticker group. */
    private JsonArray stickerImages(String side, int stickerId) {
        for (JsonElement e : catalog.array("materials", side, "sticker", "items")) {
            JsonObject o = e.getAsJsonObject();
            if (Catalog.num(o, "id", -1) == stickerId && o.has("images")) {
                return o.getAsJsonArray("images");
            }
        }
        return new JsonArray();
    }

    /** The caller's downloaded items of one side and kind. */
    private List<JsonObject> downloads(Call c, String side, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Catalog.where(Catalog.where(store.rows(c.userId, "downloads"), "side", side), "kind", kind)) {
            for (JsonObject o : items(c, side, kind)) {
                if (Catalog.num(o, "id", -1) == Catalog.num(d, "id", -2)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private List<JsonObject> fonts(Call c) {
        return c.userId == null ? items(c, "label", "font") : downloads(c, "label", "font");
    }

    /** Types that hold at least one of the given items. */
    private JsonArray typesOf(String side, String kind, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonElement t : types(side, kind)) {
            String id = Catalog.str(t.getAsJsonObject(), "typeId");
            if (!Catalog.where(items, "typeId", id).isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * The editor type a template list asks for: the label side names it; the pocket side names the
     * two-inch gap label instead (pGapLabelId), 0 from the Note editor, whose templates are editor
     * 1, a gap label's id from the gap label page, whose are editor 2.
     */
    private static String editorType(Call c) {
        if (c.q("editorType") != null || c.q("pGapLabelId") == null) {
            return c.q("editorType");
        }
        return "0".equals(c.q("pGapLabelId")) ? "1" : "2";
    }

    private void registerMaterials() {
        server.open("GET", "api/lib/index", c -> {
            String side = side(c.q("themeType") != null ? c.q("themeType") : c.q("machineType"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"border", "font", "sticker", "template"}) {
                o.add(k, Catalog.toArray(items(c, side, k)));
            }
            return o;
        });
        server.open("GET", "api/lib/type/get", c -> {
            String side = side(c.q("machineType"));
            List<JsonObject> t = Catalog.where(types(side, kind(c.qInt("materialType", 0))), "typeId", c.q("typeId"));
            if (t.isEmpty()) {
                throw new ApiException(400, "no such type");
            }
            return t.get(0);
        });
        server.open("POST", "api/lib/fonts/list", c -> {
            JsonObject r = c.obj();
            List<Integer> ids = Store.ints(r.get("ids"));
            JsonArray out = new JsonArray();
            for (JsonObject f : items(c, side(Catalog.str(r, "machineType")), "font")) {
                if (ids.contains(Catalog.num(f, "id", -1))) {
                    out.add(f);
                }
            }
            return out;
        });
        server.route("POST", "api/lib/recordDownload", c -> {
            JsonObject r = c.obj();
            String side = side(Catalog.str(r, "machineType"));
            String kind = kind(Catalog.num(r, "materialType", 0));
            int id = Catalog.num(r, "materialId", -1);
            item(c, side, kind, id);
            List<JsonObject> rows = store.rows(c.userId, "downloads");
            rows.removeIf(d -> side.equals(Catalog.str(d, "side")) && kind.equals(Catalog.str(d, "kind")) && Catalog.num(d, "id", -2) == id);
            JsonObject d = new JsonObject();
            d.addProperty("side", side);
            d.addProperty("kind", kind);
            d.addProperty("id", id);
            rows.add(d);
            return "ok";
        });
        server.route("POST", "api/lib/(label|pocket)/delete/(border|font|popo|sticker|template)", c -> {
            List<Integer> ids = Store.ints(c.obj().get("deleteIds"));
            store.rows(c.userId, "downloads").removeIf(d -> c.group(0).equals(Catalog.str(d, "side"))
                    && c.group(1).equals(Catalog.str(d, "kind")) && ids.contains(Catalog.num(d, "id", -2)));
            return null;
        });
        server.route("POST", "api/dataCenter/sync", c -> {
            JsonObject o = new JsonObject();
            for (String side : new String[]{"label", "pocket"}) {
                JsonObject s = new JsonObject();
                for (String k : new String[]{"border", "font", "sticker", "template"}) {
                    JsonArray list = new JsonArray();
                    for (JsonObject it : downloads(c, side, k)) {
                        if (k.equals("sticker")) {
                            JsonArray images = new JsonArray();
                            for (JsonElement img : stickerImages(side, Catalog.num(it, "id", -1))) {
                                JsonObject i = img.getAsJsonObject().deepCopy();
                                i.add("imageName", i.get("name"));
                                images.add(i);
                            }
                            it.add("imageList", images);
                        }
                        if (k.equals("template")) {
                            it.add("editorType", it.get("editor"));
                        }
                        list.add(it);
                    }
                    s.add(k, list);
                }
                o.add(side, s);
            }
            return o;
        });
        for (String side : new String[]{"label", "pocket"}) {
            String p = "api/lib/" + side + "/";
            server.route("GET", p + "border-type", c -> typesOf(side, "border", downloads(c, side, "border")));
            server.route("GET", p + "border", c -> Catalog.toArray(Catalog.where(downloads(c, side, "border"), "typeId", c.q("typeId"))));
            server.route("GET", p + "template-type(/v2)?", c -> typesOf(side, "template",
                    Catalog.where(downloads(c, side, "template"), "editor", editorType(c))));
            server.route("GET", p + "template/v2", c -> Catalog.toArray(Catalog.where(Catalog.where(downloads(c, side, "template"),
                    "typeId", c.q("typeId")), "editor", editorType(c))));
            server.open("GET", p + "sticker", c -> stickerImages(side, c.qInt("stickerId", -1)));
            server.route("GET", p + "sticker-resource", c -> c.q("id") != null
                    ? stickerImages(side, c.qInt("id", -1))
                    : Catalog.toArray(downloads(c, side, "sticker")));
        }
        server.route("GET", "api/lib/label/download-sticker-resource", c -> Catalog.toArray(downloads(c, "label", "sticker")));
        // the editor's font lists: a member's downloaded fonts, the catalogue's to a logged-out person
        server.open("GET", "api/lib/label/font-type", c -> typesOf("label", "font", fonts(c)));
        server.open("GET", "api/lib/label/fontByTypeId", c -> Catalog.toArray(Catalog.where(fonts(c), "typeId", c.q("typeId"))));
        server.route("GET", "api/lib/pocket/font", c -> Catalog.toArray(downloads(c, "pocket", "font")));
        server.route("GET", "api/lib/pocket/popo-type", c -> typesOf("pocket", "popo", downloads(c, "pocket", "popo")));
        server.route("GET", "api/lib/pocket/popo", c -> Catalog.toArray(Catalog.where(downloads(c, "pocket", "popo"), "typeId", c.q("typeId"))));

        server.open("GET", "api/lib/tab/tags/v2", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : Catalog.where(catalog.array("materials", "tabs"), "tabIndex", c.q("tabIndex"))) {
                // a tab that names a machine type is that side's own (its template types)
                if (t.has("machineType") && !side(Catalog.str(t, "machineType")).equals(side(c.q("machineType")))) {
                    continue;
                }
                t.remove("tabIndex");
                t.remove("machineType");
                out.add(t);
            }
            return out;
        });
        server.open("POST", "api/lib/tab/data", c -> {
            JsonObject r = c.obj();
            String side = side(r.has("themeType") && !r.get("themeType").isJsonNull() ? Catalog.str(r, "themeType") : Catalog.str(r, "machine"));
            List<JsonObject> rows = items(c, side, kind(Catalog.num(r, "tab", 0)));
            JsonObject tag = r.has("tag") && r.get("tag").isJsonObject() ? r.getAsJsonObject("tag") : null;
            if (tag != null && Catalog.str(tag, "typeId") != null && !Catalog.str(tag, "typeId").isEmpty()) {
                rows = Catalog.where(rows, "typeId", Catalog.str(tag, "typeId"));
            }
            return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 20));
        });
        server.open("GET", "api/search/all", c -> {
            String side = side(c.q("themeType"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"border", "template", "font", "sticker"}) {
                o.add(k + "List", Catalog.toArray(Catalog.search(items(c, side, k), c.q("keywords"), "name", "keywords")));
            }
            return o;
        });
        server.open("POST", "api/search/type", c -> {
            JsonObject r = c.obj();
            String side = side(r.has("themeType") && !r.get("themeType").isJsonNull() ? Catalog.str(r, "themeType") : Catalog.str(r, "machineType"));
            List<JsonObject> rows = Catalog.search(items(c, side, kind(Catalog.num(r, "libraryType", 0))), Catalog.str(r, "keyword"), "name", "keywords");
            return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 50)).get("list");
        });
        server.open("POST", "api/search/details", c -> {
            JsonObject r = c.obj();
            return item(c, side(Catalog.str(r, "machineType")), kind(Catalog.num(r, "materialType", 0)), Catalog.num(r, "materialId", -1));
        });
        server.open("GET", "api/dict/libAttr", c -> catalog.array("materials", "dict", "libAttr"));
        server.open("GET", "api/dict/listLabelTempAttr", c -> catalog.array("materials", "dict", "labelTempAttr"));
        server.open("GET", "api/dict/listPocketTempAttr", c -> catalog.array("materials", "dict", "pocketTempAttr"));
        server.open("GET", "api/pocket/moreTemplate", c -> Catalog.toArray(Catalog.where(catalog.array("content", "moreTemplates"), "type", c.q("type"))));
    }

    // ------------------------------------------------------------------ favourites

    private boolean isMaterialFavourite(Call c, String side, String kind, int id) {
        if (c.userId == null) {
            return false;
        }
        for (JsonObject f : store.rows(c.userId, "materialFavourites")) {
            if (side.equals(Catalog.str(f, "side")) && kind.equals(Catalog.str(f, "kind")) && Catalog.num(f, "libraryId", -2) == id) {
                return true;
            }
        }
        return false;
    }

    private boolean isFavourite(Call c, int resourceType, int id) {
        if (c.userId == null) {
            return false;
        }
        for (JsonObject f : store.rows(c.userId, "favourites")) {
            if (Catalog.num(f, "resourceType", 0) == resourceType && Catalog.num(f, "resourceId", -2) == id) {
                return true;
            }
        }
        return false;
    }

    private void registerFavourites() {
        server.route("POST", "api/favorite/library/add", c -> {
            JsonObject r = c.obj();
            int libraryType = Catalog.num(r, "libraryType", 0);
            String side = side(Catalog.str(r, "machineType"));
            String kind = kind(libraryType);
            int id = Catalog.num(r, "id", -1);
            item(c, side, kind, id);
            List<JsonObject> rows = store.rows(c.userId, "materialFavourites");
            boolean was = rows.removeIf(f -> side.equals(Catalog.str(f, "side")) && kind.equals(Catalog.str(f, "kind"))
                    && Catalog.num(f, "libraryId", -2) == id);
            JsonObject f = new JsonObject();
            f.addProperty("id", store.newId());
            f.addProperty("side", side);
            f.addProperty("kind", kind);
            f.addProperty("libraryId", id);
            f.addProperty("libraryType", libraryType);
            f.add("machineType", r.get("machineType"));
            f.addProperty("userId", Integer.parseInt(c.userId));
            f.addProperty("createTime", Store.now());
            f.addProperty("favoriteFlag", was ? 0 : 1);
            if (!was) {
                rows.add(0, f);
            }
            return f;
        });
        server.route("POST", "api/favorite/library", c -> {
            JsonObject r = c.obj();
            String side = side(Catalog.str(r, "machineType"));
            String kind = kind(Catalog.num(r, "libraryType", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : items(c, side, kind)) {
                if (Catalog.num(o, "favoriteFlag", 0) == 1) {
                    rows.add(o);
                }
            }
            rows = Catalog.search(rows, Catalog.str(r, "searchValue"), "name", "keywords");
            return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 20));
        });
        server.route("POST", "api/favorite/add", c -> {
            JsonObject r = c.obj();
            int type = Catalog.num(r, "resourceType", 0);
            int id = Catalog.num(r, "resourceId", -1);
            JsonArray pool = type == NOTE ? catalog.array("content", "notes") : catalog.array("content", "storages", "contents");
            if (type != NOTE && type != STORAGE || Catalog.where(pool, "id", String.valueOf(id)).isEmpty()) {
                throw new ApiException(400, "nothing to collect");
            }
            List<JsonObject> rows = store.rows(c.userId, "favourites");
            boolean was = rows.removeIf(f -> Catalog.num(f, "resourceType", 0) == type && Catalog.num(f, "resourceId", -2) == id);
            if (!was) {
                JsonObject f = new JsonObject();
                f.addProperty("resourceType", type);
                f.addProperty("resourceId", id);
                rows.add(0, f);
            }
            JsonObject o = new JsonObject();
            o.addProperty("favoriteFlag", was ? 0 : 1);
            return o;
        });
        server.route("POST", "api/favorite/notes", c -> notesPage(c, c.obj(), true));
        server.route("POST", "api/favorite/noteTags", c -> {
            JsonArray out = new JsonArray();
            List<JsonObject> favourites = favouriteOnly(notes(c), true);
            for (JsonElement t : catalog.array("content", "noteTags")) {
                if (!Catalog.tagged(favourites, "tagIds", Catalog.str(t.getAsJsonObject(), "id")).isEmpty()) {
                    out.add(t);
                }
            }
            return out;
        });
        server.route("POST", "api/favorite/storages", c -> storagePage(c, c.obj(), null, true));
    }

    private static List<JsonObject> favouriteOnly(List<JsonObject> rows, boolean only) {
        return only ? Catalog.where(rows, "favoriteFlag", "1") : rows;
    }

    // ------------------------------------------------------------------ notes, storages, tutorials, labels, hot words

    private List<JsonObject> notes(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalog.array("content", "notes")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("favoriteFlag", isFavourite(c, NOTE, Catalog.num(o, "id", -1)) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonObject notesPage(Call c, JsonObject r, boolean favouritesOnly) {
        List<JsonObject> rows = favouriteOnly(notes(c), favouritesOnly);
        int tagId = Catalog.num(r, "tagId", 0);
        if (tagId > 0) {
            rows = Catalog.tagged(rows, "tagIds", String.valueOf(tagId));
        }
        if (Catalog.num(r, "indexFlag", 0) == 1) {
            rows = Catalog.where(rows, "indexFlag", "1");
        }
        rows = Catalog.search(rows, Catalog.str(r, "searchValue"), "title", "content");
        return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 10));
    }

    private List<JsonObject> storageContents(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalog.array("content", "storages", "contents")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("favoriteFlag", isFavourite(c, STORAGE, Catalog.num(o, "id", -1)) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonObject storagePage(Call c, JsonObject r, String metaId, boolean favouritesOnly) {
        List<JsonObject> rows = favouriteOnly(storageContents(c), favouritesOnly);
        if (metaId != null) {
            rows = Catalog.where(rows, "metaId", metaId);
        }
        int tagId = Catalog.num(r, "tagId", 0);
        if (tagId > 0) {
            rows = Catalog.tagged(rows, "tagIds", String.valueOf(tagId));
        }
        rows = Catalog.search(rows, Catalog.str(r, "searchValue"), "name", "content");
        return Catalog.page(rows, Catalog.num(r, "pageNum", 1), Catalog.num(r, "pageSize", 10));
    }

    private void registerContent() {
        server.open("POST", "api/lifenotes/get", c -> notesPage(c, c.obj(), false));
        server.open("GET", "api/lifenotes/tags", c -> catalog.array("content", "noteTags"));
        server.open("POST", "api/lifenotes/details", c -> {
            List<JsonObject> n = Catalog.where(notes(c), "id", String.valueOf(c.qInt("id", -1)));
            if (n.isEmpty()) {
                throw new ApiException(400, "no such note");
            }
            return n.get(0);
        });
        server.open("GET", "api/storages/metas", c -> Catalog.page(Catalog.where(catalog.array("content", "storages", "metas"), "id", null),
                c.qInt("pageNum", 1), c.qInt("pageSize", 10)));
        server.open("POST", "api/storages/contentsByMeta", c -> {
            JsonObject r = c.obj();
            return storagePage(c, r, String.valueOf(Catalog.num(r, "metaId", -1)), false);
        });
        server.open("GET", "api/storages/index/contents", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("pageNum", c.qInt("pageNum", 1));
            r.addProperty("pageSize", c.qInt("pageSize", 10));
            return storagePage(c, r, null, false);
        });
        server.open("GET", "api/storages/tags", c -> catalog.array("content", "storages", "tags"));
        server.open("POST", "api/storages/contentsByTag", c -> storagePage(c, c.obj(), null, false));
        server.open("GET", "api/storages/contentDetail/(\\d+)", c -> {
            List<JsonObject> s = Catalog.where(storageContents(c), "id", c.group(0));
            if (s.isEmpty()) {
                throw new ApiException(400, "no such content");
            }
            return s.get(0);
        });
        server.open("GET", "api/teach/machineList", c -> catalog.array("content", "tutorials", "machines"));
        server.open("GET", "api/teach/print-machine", c -> catalog.array("content", "tutorials", "printMachines"));
        server.open("GET", "api/teach/teachList", c -> Catalog.toArray(Catalog.where(Catalog.where(
                catalog.array("content", "tutorials", "teach"), "type", c.q("type")), "machineType", c.q("machineType"))));
        server.open("GET", "api/question/list", c -> catalog.array("content", "questions"));

        server.open("GET", "api/gaplabel", c -> Catalog.toArray(Catalog.where(Catalog.where(
                catalog.array("labels", "gapTypes"), "machineType", c.q("machineType")), "classify", c.q("classify"))));
        server.open("GET", "api/gaplabel/(\\d+)", c -> Catalog.toArray(Catalog.where(catalog.array("labels", "gapLabels"), "typeId", c.group(0))));
        server.open("GET", "api/pocketgaplabel", c -> catalog.array("labels", "pocketGapLabels"));
        server.open("GET", "api/qiuladygaplabel", c -> Catalog.toArray(Catalog.where(catalog.array("labels", "qiuladyGapLabels"), "machineType", c.q("machineType"))));
        server.open("GET", "api/conlabel/list", c -> Catalog.toArray(Catalog.tagged(catalog.array("labels", "conLabels"), "adaptMachine", c.q("machineType"))));

        server.open("GET", "api/hotWord/type/all", c -> catalog.array("hotwords", "types"));
        server.open("GET", "api/hotWord/type/index", c -> Catalog.toArray(Catalog.where(catalog.array("hotwords", "types"), "index", "true")));
        server.open("GET", "api/hotWord/word", c -> Catalog.page(Catalog.tagged(catalog.array("hotwords", "words"), "typeIds", c.q("typeId")),
                c.qInt("pageNum", 1), c.qInt("pageSize", 50)));
        server.open("GET", "api/hotWord/word/search", c -> Catalog.toArray(Catalog.search(catalog.array("hotwords", "words"), c.q("searchParam"), "name")));
    }

    // ------------------------------------------------------------------ key words and word packages

    private void registerWords() {
        server.open("GET", "api/button/button-date/list", c -> catalog.array("words", "dateFormats"));
        server.open("GET", "api/button/button-word/list", c -> Catalog.toArray(Catalog.where(catalog.array("words", "buttonWords"), "buttonType", c.q("buttonType"))));
        server.route("GET", "api/button/button-word/s2c/list", c -> {
            String key = "s2c|" + c.q("buttonType") + "|" + c.q("machineSn");
            List<JsonObject> saved = Catalog.where(store.rows(c.userId, "keyUploads"), "key", key);
            if (!saved.isEmpty()) {
                return saved.get(0).get("list");
            }
            return Catalog.toArray(Catalog.where(catalog.array("words", "s2cWords"), "buttonType", c.q("buttonType")));
        });
        server.route("POST", "api/button/button-word/upload", c -> {
            JsonObject r = c.obj();
            String key = "s2c|" + Catalog.str(r, "buttonType") + "|" + Catalog.str(r, "machineSn");
            List<JsonObject> rows = store.rows(c.userId, "keyUploads");
            rows.removeIf(x -> key.equals(Catalog.str(x, "key")));
            JsonObject row = new JsonObject();
            row.addProperty("key", key);
            JsonElement list = r.has("pacList") ? r.get("pacList") : r.get("list");
            row.add("list", list == null ? new JsonArray() : list);
            rows.add(row);
            return null;
        });
        server.route("GET", "api/hotWordPac/getPac", c -> pac(c, "hotWord", c.q("buttonType"), c.q("machineType"), null));
        server.route("POST", "api/hotWordPac/resetPac", c -> resetPac(c, "hotWord", c.q("buttonType"), c.q("machineType"), null));
        server.route("POST", "api/hotWordPac/savePac", c -> savePac(c, "hotWord"));
        server.route("GET", "api/s1morePac/getPac", c -> pac(c, "s1more", c.q("buttonType"), c.q("machineType"), c.q("modeId")));
        server.route("POST", "api/s1morePac/resetPac", c -> resetPac(c, "s1more", c.q("buttonType"), c.q("machineType"), c.q("modeId")));
        server.route("POST", "api/s1morePac/savePac", c -> savePac(c, "s1more"));
        server.open("GET", "api/qiuladyfood/baseInfo", c -> catalog.object("words", "qiuladyFood", "baseInfo"));
        server.open("GET", "api/qiuladyfood/list", c -> Catalog.toArray(Catalog.where(catalog.array("words", "qiuladyFood", "list"), "buttonType", c.q("buttonType"))));
        server.open("GET", "api/s1mode/list", c -> Catalog.toArray(Catalog.where(catalog.array("words", "s1modes"), "machineType", c.q("machineType"))));
        server.open("GET", "api/s1more/word/list", c -> Catalog.toArray(Catalog.where(Catalog.where(
                catalog.array("words", "s1moreWords"), "buttonType", c.q("buttonType")), "modeId", c.q("modeId"))));
    }

    private static String pacKey(String kind, String buttonType, String machineType, String modeId) {
        return kind + "|" + buttonType + "|" + machineType + "|" + modeId;
    }

    /** The member's saved package, else the seed's default one for the button. */
    private JsonObject pac(Call c, String kind, String buttonType, String machineType, String modeId) {
        List<JsonObject> saved = Catalog.where(store.rows(c.userId, "pacs"), "key", pacKey(kind, buttonType, machineType, modeId));
        JsonObject o = new JsonObject();
        if (!saved.isEmpty()) {
            o.add("list", saved.get(0).get("list"));
            o.add("timestamp", saved.get(0).get("timestamp"));
        } else {
            List<JsonObject> rows = Catalog.where(Catalog.where(catalog.array("words", "pacs"), "buttonType", buttonType),
                    "machineType", machineType);
            if (modeId != null) {
                rows = Catalog.where(rows, "modeId", modeId);
            }
            o.add("list", Catalog.toArray(rows));
            o.addProperty("timestamp", 0);
        }
        if (modeId != null) {
            List<JsonObject> modes = Catalog.where(catalog.array("words", "s1modes"), "id", modeId);
            o.add("mode", modes.isEmpty() ? null : modes.get(0));
        }
        return o;
    }

    private JsonObject resetPac(Call c, String kind, String buttonType, String machineType, String modeId) {
        String key = pacKey(kind, buttonType, machineType, modeId);
        store.rows(c.userId, "pacs").removeIf(p -> key.equals(Catalog.str(p, "key")));
        return pac(c, kind, buttonType, machineType, modeId);
    }

    private Object savePac(Call c, String kind) throws ApiException {
        JsonObject r = c.obj();
        String modeId = "s1more".equals(kind) ? Catalog.str(r, "modeId") : null;
        String key = pacKey(kind, Catalog.str(r, "buttonType"), Catalog.str(r, "machineType"), modeId);
        List<JsonObject> rows = store.rows(c.userId, "pacs");
        rows.removeIf(p -> key.equals(Catalog.str(p, "key")));
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.add("list", r.has("pacList") ? r.get("pacList") : new JsonArray());
        row.addProperty("timestamp", System.currentTimeMillis());
        rows.add(row);
        return null;
    }

    /** Dotted versions compared number by number ("1.10" > "1.9"); a missing one counts as lowest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
