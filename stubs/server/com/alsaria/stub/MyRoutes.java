/* Part of the stub shop server (see ShopServer): the paths of the my area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MyRoutes {
    static void register(ShopServer s) {
        // The user with the counts of their orders (bought by them, or sold by their stores) per status.
        s.on("GET", "api/v1.0/api-center/get-personal-center", req -> {
            JsonObject user = req.user().deepCopy();
            user.remove("password");
            long uid = user.get("id").getAsLong();
            int[] counts = new int[3];
            for (JsonElement e : s.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject store = o.has("store") ? s.find("stores", "id", o.getAsJsonObject("store").get("id").getAsLong()) : null;
                if (o.get("memberId").getAsLong() != uid && (store == null || store.get("userId").getAsLong() != uid)) {
                    continue;
                }
                int i = java.util.Arrays.asList("PENDING_PAYMENT", "PENDING_SHIPMENT", "SHIPPED").indexOf(o.get("status").getAsString());
                if (i >= 0) {
                    counts[i]++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("pendingPaymentCount", counts[0]);
            result.addProperty("pendingShipmentCount", counts[1]);
            result.addProperty("shippedCount", counts[2]);
            result.add("user", user);
            return result;
        });

        s.on("GET", "api/v1.0/api-receiver/receiver-page", req -> {
            return ShopServer.page(receivers(s, req.user()), req);
        });
        s.on("POST", "api/v1.0/api-receiver/receiver-add", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("memberId", user.get("id").getAsLong());
            row.addProperty("createddate", System.currentTimeMillis());
            row.addProperty("version", 0);
            fill(s, row, req);
            s.table("receivers").add(row);
            if (row.get("isdefault").getAsBoolean()) {
                setDefault(s, user, row);
            }
            return row;
        });
        s.on("POST", "api/v1.0/api-receiver/receiver-update", req -> {
            JsonObject row = receiver(s, req);
            fill(s, row, req);
            row.addProperty("version", row.get("version").getAsInt() + 1);
            if (row.get("isdefault").getAsBoolean()) {
                setDefault(s, req.user(), row);
            }
            return null;
        });
        s.on("POST", "api/v1.0/api-receiver/receiver-del", req -> {
            s.table("receivers").remove(receiver(s, req));
            return null;
        });
        s.on("POST", "api/v1.0/api-receiver/receiver-default", req -> {
            setDefault(s, req.user(), receiver(s, req));
            return null;
        });

        s.on("GET", "api/v1.0/api-comm/get-area-top", req -> areas(s, "grade", "0"));
        s.on("GET", "api/v1.0/api-comm/get-area-child", req -> areas(s, "parentId", req.param("pId")));

        // Companies whose name or address holds every (space separated) keyword; all when there is none.
        s.on("GET", "api/v1.0/api-map/get-industry-map", req -> {
            String keywords = req.param("keywords") == null ? "" : req.param("keywords").trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("companies")) {
                String text = e.getAsJsonObject().get("company_name").getAsString() + " "
                        + e.getAsJsonObject().get("company_address").getAsString();
                boolean match = true;
                for (String k : keywords.split("\\s+")) {
                    match &= text.contains(k);
                }
                if (match) {
                    out.add(e);
                }
            }
            return out;
        });
    }

    private static JsonArray receivers(ShopServer s, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.table("receivers")) {
            if (e.getAsJsonObject().get("memberId").getAsLong() == user.get("id").getAsLong()) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** The request's receiverId among the user's own addresses. */
    private static JsonObject receiver(ShopServer s, Req req) {
        for (JsonElement e : receivers(s, req.user())) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param("receiverId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "收货地址不存在");
    }

    private static void fill(ShopServer s, JsonObject row, Req req) {
        JsonObject area = s.find("areas", "id", req.param("areaId"));
        if (area == null) {
            throw new Fail(400, "地区不存在");
        }
        row.addProperty("consignee", req.param("consignee"));
        row.addProperty("phone", req.param("phone"));
        row.addProperty("areaId", area.get("id").getAsInt());
        row.addProperty("areaname", area.get("fullname").getAsString());
        row.addProperty("address", req.param("address"));
        row.addProperty("zipcode", req.param("zipCode"));
        row.addProperty("isdefault", Boolean.parseBoolean(req.param("isdefault")));
        row.addProperty("lastmodifieddate", System.currentTimeMillis());
    }

    /** One default per user: this row. */
    private static void setDefault(ShopServer s, JsonObject user, JsonObject row) {
        for (JsonElement e : receivers(s, user)) {
            e.getAsJsonObject().addProperty("isdefault", e == row);
        }
    }

    private static JsonArray areas(ShopServer s, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("areas")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }
}
