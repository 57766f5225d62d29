/* Part of the stub shop server (see ShopServer): one request's parameters, body and user. */
package com.alsaria.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {
    private final ShopServer server;
    private final HttpExchange ex;
    private final byte[] body;
    private final Map<String, String> params = new HashMap<>();

    Req(ShopServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        this.body = ex.getRequestBody().readAllBytes();
        parse(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    public JsonElement json() {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    public byte[] body() {
        return body;
    }

    /** The request's path, without its leading slash. */
    public String path() {
        return ex.getRequestURI().getPath().replaceAll("^/+", "");
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The user whose token the request carries; 501 when the token is unknown. */
    public JsonObject user() {
        Long id = server.tokens.get(header("X-Access-Token"));
        if (id == null) {
            throw new Fail(501, "登录已失效,请重新登录");
        }
        return server.find("users", "id", id);
    }

    public int pageNo() {
        return param("pageNo") == null ? 1 : Integer.parseInt(param("pageNo"));
    }

    public int pageSize() {
        return param("pageSize") == null ? 10 : Integer.parseInt(param("pageSize"));
    }
}
