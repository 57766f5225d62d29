/* Part of the stub shop server (see ShopServer): the paths of the cart area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CartRoutes {
    static void register(ShopServer s) {
        // The user's cart: its lines with product and sku, and the store of the first line.
        s.on("GET", "api/v1.0/api-cart/cart-list", req -> {
            long uid = req.user().get("id").getAsLong();
            JsonArray items = new JsonArray();
            JsonObject store = null;
            for (JsonObject line : lines(s, uid)) {
                JsonObject product = s.find("products", "id", line.get("productId").getAsString());
                if (product == null) {
                    continue;
                }
                JsonObject item = line.deepCopy();
                item.remove("memberId");
                item.remove("productId");
                item.addProperty("cartId", uid);
                item.add("product", copy(product, "id", "name", "price", "marketprice", "productimages",
                        "specificationitems", "storeId", "unit", "sn"));
                item.add("sku", sku(product, line.get("skuId").getAsLong()));
                items.add(item);
                if (store == null) {
                    store = store(s, product);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", uid);
            result.addProperty("memberId", uid);
            result.addProperty("cartkey", "cart-" + uid);
            result.addProperty("version", 0);
            result.add("cartitems", items);
            result.add("store", store);
            return result;
        });
        // Adds quantity of the product's first sku; a line already there grows.
        s.on("POST", "api/v1.0/api-cart/add-cart", req -> {
            long uid = req.user().get("id").getAsLong();
            int quantity = Integer.parseInt(req.param("quantity"));
            JsonObject product = s.find("products", "id", req.param("productId"));
            if (product == null) {
                throw new Fail(400, "商品不存在");
            }
            long skuId = sku(product, -1).get("id").getAsLong();
            for (JsonObject line : lines(s, uid)) {
                if (line.get("skuId").getAsLong() == skuId) {
                    line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
                    line.addProperty("lastmodifieddate", System.currentTimeMillis());
                    return null;
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("id", s.nextId());
            line.addProperty("memberId", uid);
            line.addProperty("productId", product.get("id").getAsLong());
            line.addProperty("skuId", skuId);
            line.addProperty("quantity", quantity);
            line.addProperty("version", 0);
            line.addProperty("createddate", System.currentTimeMillis());
            line.addProperty("lastmodifieddate", System.currentTimeMillis());
            s.table("cartItems").add(line);
            return null;
        });
        s.on("POST", "api/v1.0/api-cart/update-cart", req -> {
            JsonObject line = line(s, req.user().get("id").getAsLong(), req.param("cartItemId"));
            int quantity = Integer.parseInt(req.param("quantity"));
            if (quantity < 1) {
                throw new Fail(400, "用户最小数量为1");
            }
            line.addProperty("quantity", quantity);
            line.addProperty("lastmodifieddate", System.currentTimeMillis());
            return null;
        });
        // cartItemId is a comma list, e.g. "12,15".
        s.on("POST", "api/v1.0/api-cart/delete-cart", req -> {
            long uid = req.user().get("id").getAsLong();
            for (String id : req.param("cartItemId").split(",")) {
                s.table("cartItems").remove(line(s, uid, id.trim()));
            }
            return null;
        });
        s.on("POST", "api/v1.0/api-cart/delete-all-cart", req -> {
            for (JsonObject line : lines(s, req.user().get("id").getAsLong())) {
                s.table("cartItems").remove(line);
            }
            return null;
        });

        // The order preview for [{productId, quantity}]: the user's default receiver, the items and
        // the first shipping method and enabled pay method.
        s.on("POST", "api/v1.0/api-order/buy-now", req -> {
            JsonObject user = req.user();
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement e : req.json().getAsJsonArray()) {
                JsonObject want = e.getAsJsonObject();
                JsonObject product = s.find("products", "id", want.get("productId").getAsString());
                if (product == null) {
                    throw new Fail(400, "商品不存在");
                }
                JsonObject sku = sku(product, -1);
                int quantity = want.get("quantity").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("name", product.get("name").getAsString());
                item.addProperty("skuId", sku.get("id").getAsLong());
                item.addProperty("thumbnail", thumbnail(product));
                item.addProperty("specifications", specifications(product, true));
                item.addProperty("price", sku.get("price").getAsDouble());
                item.addProperty("quantity", quantity);
                item.addProperty("sn", product.has("sn") ? product.get("sn").getAsString() : "");
                item.addProperty("type", "general");
                item.add("store", store(s, product));
                items.add(item);
                total += sku.get("price").getAsDouble() * quantity;
            }
            JsonObject shipping = s.table("shippingMethods").get(0).getAsJsonObject();
            JsonObject pay = firstEnabledPayMethod(s);
            JsonObject preview = new JsonObject();
            preview.add("receiver", defaultReceiver(s, user.get("id").getAsLong()));
            preview.add("orderitemList", items);
            preview.addProperty("freight", 0);
            preview.addProperty("fee", 0);
            preview.addProperty("tax", 0);
            preview.addProperty("price", total);
            preview.addProperty("amount", total);
            preview.addProperty("memberId", user.get("id").getAsLong());
            preview.addProperty("shippingmethodId", shipping.get("id").getAsInt());
            preview.addProperty("shippingmethodname", shipping.get("name").getAsString());
            preview.addProperty("paymentmethodId", pay.get("id").getAsInt());
            preview.addProperty("paymentmethodname", displayName(pay));
            preview.addProperty("invoicetitle", "个人");
            preview.addProperty("type", "general");
            JsonArray result = new JsonArray();
            result.add(preview);
            return result;
        });
        // Makes one PENDING_PAYMENT order, with the first sku's store (the cart's), from the posted skus
        // and takes them out of the cart.
        s.on("POST", "api/v1.0/api-order/buy-order-orders", req -> {
            long uid = req.user().get("id").getAsLong();
            JsonObject body = req.json().getAsJsonObject();
            JsonObject receiver = s.find("receivers", "id", body.get("receiverId").getAsString());
            if (receiver == null || receiver.get("memberId").getAsLong() != uid) {
                throw new Fail(400, "请选择收货地址");
            }
            JsonObject pay = s.find("payMethods", "id", body.get("paymentMethodId").getAsString());
            if (pay == null || !pay.get("isenabled").getAsBoolean()) {
                throw new Fail(400, "请选择支付方式");
            }
            JsonObject shipping = s.find("shippingMethods", "id", body.get("shippingMethodId").getAsString());
            if (shipping == null) {
                throw new Fail(400, "请选择配送方式");
            }
            List<JsonObject[]> wants = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("skus")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject product = productOfSku(s, want.get("skuId").getAsLong());
                if (product == null) {
                    throw new Fail(400, "商品不存在");
                }
                wants.add(new JsonObject[]{product, want});
            }
            JsonArray result = new JsonArray();
            long now = System.currentTimeMillis();
            long id = s.nextId();
            String sn = new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + id;
            JsonArray items = new JsonArray();
            double price = 0;
            int quantity = 0;
            for (JsonObject[] pw : wants) {
                JsonObject sku = sku(pw[0], pw[1].get("skuId").getAsLong());
                int count = pw[1].get("quantity").getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("id", s.nextId());
                item.addProperty("sn", sn);
                item.addProperty("skuId", sku.get("id").getAsLong());
                item.addProperty("name", pw[0].get("name").getAsString());
                item.addProperty("thumbnail", thumbnail(pw[0]));
                item.addProperty("price", sku.get("price").getAsDouble());
                item.addProperty("quantity", count);
                item.addProperty("specifications", specifications(pw[0], false));
                items.add(item);
                price += sku.get("price").getAsDouble() * count;
                quantity += count;
                removeFromCart(s, uid, sku.get("id").getAsLong());
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("sn", sn);
            order.addProperty("status", "PENDING_PAYMENT");
            order.addProperty("type", "general");
            order.addProperty("memberId", uid);
            order.add("store", store(s, wants.get(0)[0]));
            order.addProperty("storeId", wants.get(0)[0].get("storeId").getAsLong());
            for (String field : new String[]{"consignee", "phone", "areaname", "address", "areaId", "zipcode"}) {
                order.add(field, receiver.get(field));
            }
            order.addProperty("freight", 0);
            order.addProperty("fee", 0);
            order.addProperty("tax", 0);
            order.addProperty("price", price);
            order.addProperty("amount", price);
            order.addProperty("amountPayable", price);
            order.addProperty("amountpaid", 0);
            order.addProperty("quantity", quantity);
            order.addProperty("shippingmethodId", shipping.get("id").getAsInt());
            order.addProperty("paymentmethodname", displayName(pay));
            order.add("invoicetitle", body.get("invoiceTitle"));
            order.add("invoicetaxnumber", body.get("invoicetaxnumber"));
            order.add("memo", body.get("memo"));
            order.addProperty("createddate", now);
            order.addProperty("lastmodifieddate", now);
            order.addProperty("version", 0);
            order.add("orderitemList", items);
            s.table("orders").add(order);
            result.add(order);
            System.out.println("stub order " + sn + " created, amount " + price);
            return result;
        });
        // A payment request for the user's unpaid orders sns (comma list) through pluginid ("ali" or
        // "weixin"). The orders stay unpaid: only the payment service could confirm them.
        s.on("POST", "api/v1.0/api-order/pay-order", req -> {
            long uid = req.user().get("id").getAsLong();
            String plugin = req.param("pluginid");
            JsonObject pay = s.find("payMethods", "pluginid", plugin);
            if (pay == null || !pay.get("isenabled").getAsBoolean()) {
                throw new Fail(400, "不支持的支付方式");
            }
            double amount = 0;
            for (String sn : String.valueOf(req.param("sns")).split(",")) {
                JsonObject order = s.find("orders", "sn", sn.trim());
                if (order == null || order.get("memberId").getAsLong() != uid) {
                    throw new Fail(400, "订单不存在");
                }
                if (!"PENDING_PAYMENT".equals(order.get("status").getAsString())) {
                    throw new Fail(400, "订单不是待付款状态");
                }
                amount += order.get("amount").getAsDouble();
            }
            String paySn = "P" + s.nextId();
            JsonObject payment = new JsonObject();
            payment.addProperty("sn", paySn);
            payment.addProperty("orderSns", req.param("sns"));
            payment.addProperty("pluginid", plugin);
            payment.addProperty("amount", amount);
            payment.addProperty("paid", false);
            s.table("payments").add(payment);
            JsonObject attributes = JsonParser.parseString(pay.get("attributes").getAsString()).getAsJsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("paymentTransactionSn", paySn);
            if ("weixin".equals(plugin)) {
                result.addProperty("appid", attributes.get("appId").getAsString());
                result.addProperty("mch_id", attributes.get("mchId").getAsString());
                result.addProperty("prepay_id", "wx" + paySn);
                result.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
                result.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // A real WeChat Pay app call needs a prepay_id issued by WeChat Pay and a sign
                // computed with the merchant key over the sorted parameters; here both are made up
                // locally. The prepay_id is "wx" followed by the payment sn, and the sign is only
                // the upper-case hex of the Java hash code of the sn joined with the amount.
                result.addProperty("sign", Integer.toHexString((paySn + amount).hashCode()).toUpperCase());
            } else {
                // Alipay's app payment takes an order string signed with the merchant key, with
                // the trade fields inside biz_content; this one has no signature and lists app_id,
                // out_trade_no, total_amount (two decimals, e.g. 25.5 becomes "25.50") and subject
                // as plain parameters.
                result.addProperty("orderString", "app_id=" + attributes.get("appId").getAsString()
                        + "&out_trade_no=" + paySn + "&total_amount=" + String.format(java.util.Locale.ROOT, "%.2f", amount)
                        + "&subject=" + req.param("sns"));
            }
            return result;
        });
        s.on("GET", "api/v1.0/api-pay-config/pay-method", req -> {
            req.user();
            return s.table("payMethods");
        });
        s.on("GET", "api/v1.0/api-shipping-method/method-list", req -> {
            req.user();
            return s.table("shippingMethods");
        });
    }

    private static List<JsonObject> lines(ShopServer s, long uid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("cartItems")) {
            if (e.getAsJsonObject().get("memberId").getAsLong() == uid) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject line(ShopServer s, long uid, String id) {
        for (JsonObject line : lines(s, uid)) {
            if (line.get("id").getAsString().equals(id)) {
                return line;
            }
        }
        throw new Fail(400, "购物车商品不存在");
    }

    private static void removeFromCart(ShopServer s, long uid, long skuId) {
        for (JsonObject line : lines(s, uid)) {
            if (line.get("skuId").getAsLong() == skuId) {
                s.table("cartItems").remove(line);
            }
        }
    }

    /** The product's sku with this id, or its first one (id -1); a product without skus is its own sku. */
    private static JsonObject sku(JsonObject product, long id) {
        if (product.has("skuList") && product.getAsJsonArray("skuList").size() > 0) {
            for (JsonElement e : product.getAsJsonArray("skuList")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return copy(e.getAsJsonObject(), "id", "productId", "price", "stock", "sn", "unit");
                }
            }
            return copy(product.getAsJsonArray("skuList").get(0).getAsJsonObject(), "id", "productId", "price", "stock", "sn", "unit");
        }
        JsonObject sku = new JsonObject();
        sku.add("id", product.get("id"));
        sku.add("productId", product.get("id"));
        sku.add("price", product.get("price"));
        sku.addProperty("stock", product.has("stock") ? product.get("stock").getAsInt() : 100);
        return sku;
    }

    private static JsonObject productOfSku(ShopServer s, long skuId) {
        for (JsonElement e : s.table("products")) {
            JsonObject product = e.getAsJsonObject();
            if (sku(product, skuId).get("id").getAsLong() == skuId) {
                return product;
            }
        }
        return null;
    }

    private static JsonObject store(ShopServer s, JsonObject product) {
        JsonObject store = s.find("stores", "id", product.get("storeId").getAsString());
        return store == null ? null : copy(store, "id", "name", "logo", "address", "phone");
    }

    private static String thumbnail(JsonObject product) {
        JsonArray images = JsonParser.parseString(product.get("productimages").getAsString()).getAsJsonArray();
        return images.size() == 0 ? "" : images.get(0).getAsJsonObject().get("thumbnail").getAsString();
    }

    /** The selected spec values, as entries [{value}] (order preview) or as plain texts (orders). */
    private static String specifications(JsonObject product, boolean entries) {
        JsonArray out = new JsonArray();
        if (product.has("specificationitems") && !product.get("specificationitems").isJsonNull()) {
            for (JsonElement spec : JsonParser.parseString(product.get("specificationitems").getAsString()).getAsJsonArray()) {
                for (JsonElement entry : spec.getAsJsonObject().getAsJsonArray("entries")) {
                    if (entry.getAsJsonObject().get("isSelected").getAsBoolean()) {
                        if (entries) {
                            JsonObject value = new JsonObject();
                            value.add("value", entry.getAsJsonObject().get("value"));
                            out.add(value);
                        } else {
                            out.add(entry.getAsJsonObject().get("value"));
                        }
                    }
                }
            }
        }
        return out.toString();
    }

    private static JsonObject defaultReceiver(ShopServer s, long uid) {
        JsonObject first = null;
        for (JsonElement e : s.table("receivers")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("memberId").getAsLong() == uid) {
                if (r.get("isdefault").getAsBoolean()) {
                    return r;
                }
                if (first == null) {
                    first = r;
                }
            }
        }
        return first;
    }

    private static JsonObject firstEnabledPayMethod(ShopServer s) {
        for (JsonElement e : s.table("payMethods")) {
            if (e.getAsJsonObject().get("isenabled").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "没有可用的支付方式");
    }

    private static String displayName(JsonObject pay) {
        return JsonParser.parseString(pay.get("attributes").getAsString()).getAsJsonObject().get("displayName").getAsString();
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }
}
