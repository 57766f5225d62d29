/* Part of the stub shop server (see ShopServer): the paths of the order area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class OrderRoutes {
    static void register(ShopServer s) {
        // The buyer's own orders, newest first, by status ("" = all) and keyword, paged.
        s.on("GET", "api/v1.0/api-order/order-page", req -> {
            long userId = req.user().get("id").getAsLong();
            return page(s, req, o -> o.get("memberId").getAsLong() == userId);
        });
        // The orders of the stores that the (supplier) user owns.
        s.on("GET", "api/v1.0/api-order/order-business-page", req -> {
            long userId = req.user().get("id").getAsLong();
            return page(s, req, o -> ownsStore(s, userId, o));
        });
        // One order, for its buyer or the owner of its store; null otherwise.
        s.on("GET", "api/v1.0/api-order/order-details", req -> {
            long userId = req.user().get("id").getAsLong();
            JsonObject order = s.find("orders", "id", req.param("id"));
            if (order == null || (order.get("memberId").getAsLong() != userId && !ownsStore(s, userId, order))) {
                return null;
            }
            return order;
        });
        // The buyer confirms receipt: SHIPPED becomes RECEIVED.
        s.on("POST", "api/v1.0/api-order/receive-order", req -> {
            long userId = req.user().get("id").getAsLong();
            JsonObject order = s.find("orders", "sn", req.param("orderSn"));
            if (order == null || order.get("memberId").getAsLong() != userId) {
                throw new Fail(400, "订单不存在");
            }
            if (!"SHIPPED".equals(order.get("status").getAsString())) {
                throw new Fail(400, "当前订单状态不能确认收货");
            }
            order.addProperty("status", "RECEIVED");
            order.addProperty("lastmodifieddate", System.currentTimeMillis());
            System.out.println("stub order " + order.get("sn").getAsString() + " received");
            return null;
        });
        // Read as a raw string by the app, so a bare array outside the envelope.
        s.on("GET", "api/v1.0/api-enum/orderStatusEnum", req -> Raw.json(s.table("orderStatuses")));
    }

    private static boolean ownsStore(ShopServer s, long userId, JsonObject order) {
        JsonObject store = s.find("stores", "id", order.getAsJsonObject("store").get("id").getAsString());
        return store != null && store.get("userId").getAsLong() == userId;
    }

    private static JsonObject page(ShopServer s, Req req, Predicate<JsonObject> whose) {
        String status = req.param("status") == null ? "" : req.param("status");
        String keyword = req.param("keyword") == null ? "" : req.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (whose.test(o) && (status.isEmpty() || status.equals(o.get("status").getAsString()))
                    && (keyword.isEmpty() || matches(o, keyword))) {
                found.add(o);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("createddate").getAsLong(), a.get("createddate").getAsLong()));
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        return ShopServer.page(rows, req);
    }

    /** The keyword is found in the order number, the store name or an item's name. */
    private static boolean matches(JsonObject order, String keyword) {
        if (order.get("sn").getAsString().contains(keyword)
                || order.getAsJsonObject("store").get("name").getAsString().contains(keyword)) {
            return true;
        }
        for (JsonElement item : order.getAsJsonArray("orderitemList")) {
            if (item.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
