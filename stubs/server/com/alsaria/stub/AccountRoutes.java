/* Part of the stub shop server (see ShopServer): the paths of the account area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.imageio.ImageIO;

final class AccountRoutes {
    /** How long a sent SMS code stays valid. */
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        s.on("POST", "api/v1.0/api-user/login", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = s.find("users", "username", text(body, "username"));
            if (user == null || !user.get("password").getAsString().equals(text(body, "password"))) {
                throw new Fail(400, "用户名或密码错误");
            }
            return login(s, user, text(body, "dtype"));
        });

        // There is no SMS gateway here: the code is kept in table "sms_codes" and written to the log.
        s.on("POST", "api/v1.0/api-user/sms-send", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new Fail(400, "手机号格式不正确");
            }
            JsonObject row = s.find("sms_codes", "phone", phone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                s.table("sms_codes").add(row);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            row.addProperty("code", code);
            row.addProperty("time", System.currentTimeMillis());
            System.out.println("stub sms to " + phone + ": " + code);
            return null;
        });

        s.on("POST", "api/v1.0/api-user/phone-login", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = userByPhone(s, text(body, "phone"));
            checkSms(s, text(body, "phone"), text(body, "code"));
            return login(s, user, text(body, "dtype"));
        });

        s.on("POST", "api/v1.0/api-user/change-password", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = userByPhone(s, text(body, "phone"));
            checkSms(s, text(body, "phone"), text(body, "code"));
            if (text(body, "newPwd") == null || text(body, "newPwd").isEmpty()) {
                throw new Fail(400, "新密码不能为空");
            }
            user.addProperty("password", text(body, "newPwd"));
            return null;
        });

        s.on("POST", "api/v1.0/api-user/regist-user", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String username = text(body, "username");
            if (username == null || username.isEmpty() || text(body, "password") == null) {
                throw new Fail(400, "用户名和密码不能为空");
            }
            if (s.find("users", "username", username) != null) {
                throw new Fail(400, "用户名已存在");
            }
            if (s.find("users", "phone", text(body, "mobile")) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId());
            user.addProperty("username", username);
            user.addProperty("password", text(body, "password"));
            user.addProperty("phone", text(body, "mobile"));
            user.addProperty("dtype", text(body, "type") == null ? "Member" : text(body, "type"));
            user.addProperty("realname", text(body, "legalPerson"));
            user.addProperty("name", text(body, "name"));
            user.addProperty("email", text(body, "email"));
            user.addProperty("address", text(body, "address"));
            user.addProperty("legalperson", text(body, "legalPerson"));
            user.addProperty("identificationnumber", text(body, "identificationNumber"));
            user.addProperty("bankname", text(body, "bankName"));
            user.addProperty("bankAddress", text(body, "bankAddress"));
            user.addProperty("bankaccount", text(body, "bankAccount"));
            user.addProperty("licenseimage", text(body, "licenseImage"));
            user.addProperty("createddate", System.currentTimeMillis());
            user.addProperty("isenabled", true);
            user.addProperty("islocked", false);
            s.table("users").add(user);
            return login(s, user, null);
        });

        s.on("POST", "api/v1.0/api-user/logout", req -> {
            req.user();
            s.tokens.remove(req.header("X-Access-Token"));
            return null;
        });

        // The app reads both lists as the bare body.
        s.on("GET", "api/v1.0/api-user/uses-type", req -> Raw.json(options("Member", "采购商", "Business", "供应商")));
        s.on("GET", "api/v1.0/api-user/gender-type", req -> Raw.json(options("0", "男", "1", "女")));

        s.on("POST", "api/v1.0/api-comm/upload", req -> {
            String head = new String(req.body(), 0, Math.min(req.body().length, 1024), StandardCharsets.UTF_8);
            if (!head.contains("name=\"file\"")) {
                throw new Fail(400, "请选择上传的文件");
            }
            String name = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : "";
            // The part's bytes run from the blank line after its headers to the next boundary.
            String body = new String(req.body(), StandardCharsets.ISO_8859_1);
            int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"file\"")) + 4;
            String boundary = "\r\n--" + req.header("Content-Type").replaceAll(".*boundary=", "");
            String path = "img/upload-" + s.nextId() + ".png";
            s.uploads.put(path, new Raw("image/png", body.substring(start, body.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1)));
            JsonObject result = new JsonObject();
            result.addProperty("filePath", s.base() + path);
            result.addProperty("suffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            result.addProperty("enName", name);
            return result;
        });

        // A picture of a random 4-digit code; the app never sends the code back, so nothing checks it.
        s.on("GET", "api/v1.0/api-comm/image-code", req -> {
            BufferedImage image = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 90, 36);
            g.setColor(new Color(0x24, 0x95, 0x95));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
            g.drawString(String.format("%04d", RANDOM.nextInt(10000)), 15, 27);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Raw("image/png", out.toByteArray());
        });
    }

    /** Makes a token for the user; a given user type must be the user's own. */
    private static JsonObject login(ShopServer s, JsonObject user, String dtype) {
        if (dtype != null && !dtype.equals(user.get("dtype").getAsString())) {
            throw new Fail(400, "账号类型不符，请切换" + ("Member".equals(user.get("dtype").getAsString()) ? "采购商" : "供应商") + "登录");
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user.get("id").getAsLong());
        JsonObject result = new JsonObject();
        result.add("id", user.get("id"));
        result.add("username", user.get("username"));
        result.add("realname", user.get("realname"));
        result.addProperty("token", token);
        return result;
    }

    private static JsonObject userByPhone(ShopServer s, String phone) {
        JsonObject user = s.find("users", "phone", phone);
        if (user == null) {
            throw new Fail(400, "该手机号未注册");
        }
        return user;
    }

    /** The code last sent to the phone, while still valid, is used up by a match. */
    private static void checkSms(ShopServer s, String phone, String code) {
        JsonObject row = s.find("sms_codes", "phone", phone);
        if (row == null || System.currentTimeMillis() - row.get("time").getAsLong() > SMS_VALID_MS
                || !row.get("code").getAsString().equals(code)) {
            throw new Fail(400, "验证码错误或已失效");
        }
        s.table("sms_codes").remove(row);
    }

    private static JsonArray options(String... codeNames) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < codeNames.length; i += 2) {
            JsonObject o = new JsonObject();
            o.addProperty("code", codeNames[i]);
            o.addProperty("name", codeNames[i + 1]);
            list.add(o);
        }
        return list;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
