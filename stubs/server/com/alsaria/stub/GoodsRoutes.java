/* Part of the stub shop server (see ShopServer): the paths of the goods area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Product detail, store detail and the stores a user collected. The catalogue area's tables
 * products, stores and categories are read; collections live in the table "collections"
 * ({userId, storeId}), which starts empty on every reset.
 */
final class GoodsRoutes {
    static void register(ShopServer s) {
        // The product with its store, its category and its skus.
        s.on("GET", "api/v1.0/api-product/product-detail", req -> {
            JsonObject product = s.find("products", "id", req.param("id"));
            if (product == null) {
                throw new Fail(400, "商品不存在");
            }
            JsonObject result = product.deepCopy();
            JsonObject store = s.find("stores", "id", product.get("storeId").getAsLong());
            if (store != null) {
                result.add("store", store);
            }
            JsonObject category = category(s.table("categories"), product.get("productcategoryId").getAsString());
            if (category != null) {
                category = category.deepCopy();
                category.remove("productcategories");
                result.add("productcategory", category);
            }
            if (!result.has("skuList")) {
                JsonObject sku = new JsonObject();
                sku.addProperty("id", product.get("id").getAsLong());
                sku.addProperty("productId", product.get("id").getAsLong());
                sku.add("price", product.get("price"));
                sku.addProperty("stock", product.has("stock") ? product.get("stock").getAsInt() : 100);
                sku.addProperty("sample", product.has("sample") ? product.get("sample").getAsInt() : 0);
                sku.addProperty("isdefault", true);
                sku.addProperty("specificationvalues", "[]");
                JsonArray skus = new JsonArray();
                skus.add(sku);
                result.add("skuList", skus);
            }
            return result;
        });

        s.on("GET", "api/v1.0/api-store/store-detail", req -> store(s, req.param("id")));

        s.on("GET", "api/v1.0/api-store/store-collect-check", req -> collection(s, req.user(), req.param("storeId")) != null);
        s.on("POST", "api/v1.0/api-store/store-collect", req -> {
            JsonObject user = req.user();
            JsonObject store = store(s, req.param("storeId"));
            if (collection(s, user, req.param("storeId")) == null) {
                JsonObject row = new JsonObject();
                row.add("userId", user.get("id"));
                row.add("storeId", store.get("id"));
                s.table("collections").add(row);
            }
            return true;
        });
        s.on("POST", "api/v1.0/api-store/store-cancel", req -> {
            JsonObject row = collection(s, req.user(), req.param("storeId"));
            if (row == null) {
                throw new Fail(400, "未收藏该店铺");
            }
            s.table("collections").remove(row);
            return true;
        });

        // The user's collected stores, each with its products.
        s.on("GET", "api/v1.0/api-store/store-list", req -> {
            String uid = req.user().get("id").getAsString();
            JsonArray result = new JsonArray();
            for (JsonElement e : s.table("collections")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject store = s.find("stores", "id", row.get("storeId").getAsString());
                if (!row.get("userId").getAsString().equals(uid) || store == null) {
                    continue;
                }
                store = store.deepCopy();
                JsonArray products = new JsonArray();
                for (JsonElement p : s.table("products")) {
                    if (p.getAsJsonObject().get("storeId").getAsString().equals(store.get("id").getAsString())) {
                        products.add(p);
                    }
                }
                store.add("productList", products);
                result.add(store);
            }
            return result;
        });
    }

    private static JsonObject store(ShopServer s, String id) {
        JsonObject store = s.find("stores", "id", id);
        if (store == null) {
            throw new Fail(400, "店铺不存在");
        }
        return store;
    }

    private static JsonObject collection(ShopServer s, JsonObject user, String storeId) {
        for (JsonElement e : s.table("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsString().equals(user.get("id").getAsString())
                    && row.get("storeId").getAsString().equals(storeId)) {
                return row;
            }
        }
        return null;
    }

    /** The category with this id among the top-level categories and their children. */
    private static JsonObject category(JsonArray categories, String id) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
            if (c.has("productcategories")) {
                JsonObject child = category(c.getAsJsonArray("productcategories"), id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
