/*
 * Stand-in for the shop server that the app calls (its api/v1.0/... paths), which can't be had
 * here. It keeps users, tokens, carts, orders and the rest in memory, seeded from stubs/data/*.json,
 * and answers in the envelope the app's beans parse. Each area's paths are in its *Routes class.
 */
package com.alsaria.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ShopServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static ShopServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private JsonObject tables = new JsonObject();
    private long ids;
    /** token → user id */
    final Map<String, Long> tokens = new HashMap<>();
    /** img/... path → the uploaded file */
    final Map<String, Raw> uploads = new HashMap<>();
    /** "METHOD path" of requests whose next call fails as a broken server would (see failNext) */
    private final Set<String> faults = new HashSet<>();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        on("GET", "img", req -> uploads.containsKey(req.path()) ? uploads.get(req.path()) : Raw.png(0x9F, 0xA5, 0xC0));
        AccountRoutes.register(this);
        CatalogueRoutes.register(this);
        GoodsRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        MyRoutes.register(this);
        reset();
        http.start();
    }

    /** Starts the server once per JVM and points the app at it (system property alsaria.server). */
    public static synchronized ShopServer get() {
        if (instance == null) {
            try {
                instance = new ShopServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("alsaria.server", instance.base());
        }
        return instance;
    }

    /** Runs the server alone: java ... com.alsaria.stub.ShopServer [port]. */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub shop server at " + server.base());
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Reloads every data file and forgets all in-memory state. */
    public synchronized void reset() {
        tables = new JsonObject();
        tokens.clear();
        uploads.clear();
        faults.clear();
        ids = 10000;
        File[] files = new File(System.getProperty("alsaria.stubData", "stubs/data")).listFiles((d, n) -> n.endsWith(".json"));
        Arrays.sort(files);
        for (File file : files) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{base}", base());
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    tables.add(e.getKey(), e.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The first row of the table whose field, as text, equals value; null if none. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized long nextId() {
        return ++ids;
    }

    /** Registers a path (without a leading slash); "img" serves every path below img/. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The next request on the path (without a leading slash) gets status 500 and no answer. */
    public synchronized void failNext(String method, String path) {
        faults.add(method + " " + path);
    }

    /** The page that the request's pageNo and pageSize ask for: its records and the counts. */
    public static JsonObject page(JsonArray rows, Req req) {
        JsonArray records = new JsonArray();
        int from = (req.pageNo() - 1) * req.pageSize();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + req.pageSize(); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("size", req.pageSize());
        page.addProperty("current", req.pageNo());
        page.addProperty("pages", (rows.size() + req.pageSize() - 1) / req.pageSize());
        return page;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Handler handler = routes.get(ex.getRequestMethod() + " " + (path.startsWith("img/") ? "img" : path));
        int status = 200;
        Raw raw;
        boolean fault;
        synchronized (this) {
            fault = faults.remove(ex.getRequestMethod() + " " + path);
        }
        if (fault) {
            status = 500;
            raw = Raw.json(envelope(500, "9999", "failed on request", null));
        } else if (handler == null) {
            status = 404;
            raw = Raw.json(envelope(404, "9999", "not found: " + path, null));
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = handler.handle(new Req(this, ex));
                }
                raw = result instanceof Raw ? (Raw) result : Raw.json(envelope(200, "0000", "成功", result));
            } catch (Fail f) {
                raw = Raw.json(envelope(f.code, f.code == 501 ? "0000" : "9999", f.getMessage(), null));
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                raw = Raw.json(envelope(500, "9999", String.valueOf(e), null));
            }
        }
        System.out.println("stub " + ex.getRequestMethod() + " /" + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(status, raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private static JsonObject envelope(int code, String bizCode, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("bizCode", bizCode);
        o.addProperty("message", message);
        o.addProperty("success", code == 200);
        o.addProperty("timestamp", System.currentTimeMillis());
        if (result != null) {
            o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        return o;
    }
}
