/*
 * Part of the stand-in server (see StandInServer): sign-in and the member profile. A phone code
 * (after the captcha) or an e-mail code is issued into the outbox and checked at login, which
 * creates the member if new and returns a token; WeChat and Google sign-in can't be had, so their
 * code or identity token simply names the member. Agreement pages and the captcha image are here too.
 */
package com.ixvodor.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.imageio.ImageIO;

import com.ixvodor.standin.server.StandInServer.ApiException;
import com.ixvodor.standin.server.StandInServer.Call;
import com.ixvodor.standin.server.StandInServer.Raw;

/**
 * Registers the sign-in and profile routes and keeps their state in the store: captcha text per
 * uuid (removed at its first check, right or wrong), a code per trimmed phone or e-mail (removed
 * only once matched), and a "verified:" entry holding the member id, which sms/checkCode leaves
 * and bindPhone consumes, so bindPhone works only after checkCode by the same member. Unlike real
 * WeChat and Google sign-in, which trade the code or verify the signed token with those services,
 * any non-null value is taken as is here.
 */
class AccountApi {

    private final StandInServer server;
    private final Store store;

    AccountApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.open("GET", "api/oauth/captcha\\.jpg", this::captcha);
        server.open("GET", "api/agreement/([^/]+)/([^/]+)/view\\.html", this::agreement);
        server.open("POST", "api/oauth/sms/codeCheck", c -> {
            JsonObject r = c.obj();
            String uuid = Catalog.str(r, "uuid");
            String answer = Catalog.str(r, "captchaCode");
            String expected = uuid == null ? null : store.captchas.remove(uuid);
            if (expected == null || answer == null || !expected.equalsIgnoreCase(answer.trim())) {
                throw new ApiException(400, "captcha is wrong");
            }
            return sendCode(Catalog.str(r, "mobile"), "sms");
        });
        server.open("POST", "api/oauth/email/code", c -> sendCode(Catalog.str(c.obj(), "mobile"), "email"));
        server.open("POST", "api/oauth/login", c -> login(c.obj(), "phone"));
        server.open("POST", "api/oauth/email/login", c -> login(c.obj(), "email"));
        server.open("POST", "api/oauth/guestLogin", c -> loginInfo(store.createUser(0, null, null)));
        server.open("POST", "api/oauth/appWxLogin", c -> thirdPartyLogin("wxCode", c.q("code")));
        server.open("POST", "api/oauth/googleLogin", c -> thirdPartyLogin("googleId", c.q("identityToken")));

        server.route("POST", "api/oauth/sms/checkCode", c -> {
            JsonObject r = c.obj();
            String username = Catalog.str(r, "username");
            checkCode(username, Catalog.str(r, "credentials"));
            store.codes.put("verified:" + username, c.userId);
            return null;
        });
        server.route("POST", "api/oauth/checkPhoneUnique", c -> {
            String owner = store.findUser("phone", Catalog.str(c.obj(), "username"));
            if (owner != null && !owner.equals(c.userId)) {
                throw new ApiException(400, "this phone number is already bound to another account");
            }
            return null;
        });
        server.route("POST", "api/oauth/bindPhone", c -> {
            String phone = Catalog.str(c.obj(), "username");
            if (phone == null || !c.userId.equals(store.codes.remove("verified:" + phone))) {
                throw new ApiException(400, "verify the phone number first");
            }
            return bind(c.userId, "phone", phone);
        });
        server.route("POST", "api/oauth/email/bind", c -> {
            JsonObject r = c.obj();
            String email = Catalog.str(r, "username");
            checkCode(email, Catalog.str(r, "credentials"));
            return bind(c.userId, "email", email);
        });
        server.route("POST", "api/oauth/bindWx", c -> bind(c.userId, "wxOpenId", required(c.q("code"))));
        server.route("POST", "api/oauth/bindGoogle", c -> {
            bind(c.userId, "googleId", required(c.q("identityToken")));
            return loginInfo(c.userId);
        });

        server.route("GET", "api/umsMember", c -> store.user(c.userId));
        server.route("POST", "api/umsMember", c -> {
            JsonObject r = c.obj();
            JsonObject u = store.user(c.userId);
            for (String f : new String[]{"avatar", "birthday", "city", "gender", "nickname", "personalizedSignature"}) {
                if (r.has(f) && !r.get(f).isJsonNull()) {
                    u.add(f, r.get(f));
                }
            }
            return u;
        });
        server.route("POST", "api/umsMember/revoke", c -> {
            store.deleteUser(c.userId);
            return null;
        });
    }

    private static String required(String v) throws ApiException {
        if (v == null) {
            throw new ApiException(400, "missing parameter");
        }
        return v;
    }

    private Object sendCode(String username, String channel) throws ApiException {
        if (username == null || username.trim().isEmpty()) {
            throw new ApiException(400, "phone number or e-mail is empty");
        }
        String code = Store.digits(6);
        store.codes.put(username.trim(), code);
        try {
            Files.write(new File(server.workDir(), "outbox.txt").toPath(),
                    (Store.now() + " " + channel + " " + username.trim() + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "sent";
    }

    private void checkCode(String username, String code) throws ApiException {
        String expected = username == null ? null : store.codes.get(username.trim());
        if (expected == null || code == null || !expected.equals(code.trim())) {
            throw new ApiException(400, "verification code is wrong");
        }
        store.codes.remove(username.trim());
    }

    private Object login(JsonObject r, String field) throws ApiException {
        String username = Catalog.str(r, "username");
        checkCode(username, Catalog.str(r, "credentials"));
        String id = store.findUser(field, username.trim());
        if (id == null) {
            id = store.createUser(1, field, username.trim());
        }
        return loginInfo(id);
    }

    private Object thirdPartyLogin(String field, String value) throws ApiException {
        required(value);
        String id = store.findUser(field, value);
        if (id == null) {
            id = store.createUser(1, field, value);
        }
        return loginInfo(id);
    }

    private JsonObject bind(String userId, String field, String value) throws ApiException {
        String owner = store.findUser(field, value);
        if (owner != null && !owner.equals(userId)) {
            throw new ApiException(400, "already bound to another account");
        }
        store.user(userId).addProperty(field, value);
        return null;
    }

    private JsonObject loginInfo(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("token", store.issueToken(userId));
        o.add("userInfo", store.user(userId));
        return o;
    }

    private Object captcha(Call c) throws ApiException {
        String uuid = required(c.q("uuid"));
        String text = Store.digits(4);
        store.captchas.put(uuid, text);
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 20, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(out.toByteArray(), "image/jpeg");
    }

    private Object agreement(Call c) throws ApiException {
        JsonElement page = server.catalog.get("settings", "agreements", c.group(1));
        if (page == null) {
            throw new ApiException(404, "no such agreement");
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + c.group(1) + "</title></head><body>"
                + page.getAsString() + "</body></html>";
        return new Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
