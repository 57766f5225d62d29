/* Part of the stub shop server (see ShopServer): the paths of the catalogue area. */
package com.alsaria.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Ads, categories, product lists, product search and articles, read from the tables adpositions,
 * ads, categories, products and articles (stubs/data/catalogue.json). Lists answer in the page
 * shape {current, pages, size, total, records, ...} and follow pageNo/pageSize.
 */
final class CatalogueRoutes {
    static void register(ShopServer s) {
        // Every ad position with its ads.
        s.on("GET", "api/v1.0/api-ad/adposition-by-list", req -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : s.table("adpositions")) {
                JsonObject position = e.getAsJsonObject().deepCopy();
                position.add("ads", filter(s.table("ads"), ad -> ad.get("adpositionId").getAsString().equals(position.get("id").getAsString())));
                result.add(position);
            }
            return result;
        });
        s.on("GET", "api/v1.0/api-product/productcategory-list", req -> s.table("categories"));

        s.on("GET", "api/v1.0/api-product/product-today", req -> ShopServer.page(filter(s.table("products"), p -> p.get("istop").getAsBoolean()), req));
        s.on("GET", "api/v1.0/api-product/product-sample-page", req -> ShopServer.page(filter(s.table("products"), p -> p.get("sample").getAsInt() == 1), req));
        // Best sellers first.
        s.on("GET", "api/v1.0/api-product/product-hot-page", req -> {
            List<JsonObject> rows = new ArrayList<>();
            s.table("products").forEach(e -> rows.add(e.getAsJsonObject()));
            rows.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
            JsonArray sorted = new JsonArray();
            rows.forEach(sorted::add);
            return ShopServer.page(sorted, req);
        });
        // All products, or those of one category (productcategoryId) or of one store (storeId).
        s.on("GET", "api/v1.0/api-product/product-page", req -> ShopServer.page(filter(s.table("products"),
                p -> matches(p, "productcategoryId", req.param("productcategoryId")) && matches(p, "storeId", req.param("storeId"))), req));
        // The keyword in the name or the introduction.
        s.on("GET", "api/v1.0/index/search-product", req -> {
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            return ShopServer.page(filter(s.table("products"), p -> p.get("name").getAsString().contains(keyword)
                    || p.get("introduction").getAsString().contains(keyword)), req);
        });

        // The newest article, as a one-record page.
        s.on("GET", "api/v1.0/api-article/article-get-one", req -> {
            JsonArray newest = new JsonArray();
            for (JsonElement e : articles(s, null, null)) {
                newest.add(e);
                break;
            }
            return ShopServer.page(newest, req);
        });
        s.on("GET", "api/v1.0/api-article/article-new-page", req -> ShopServer.page(articles(s, "new", req.param("searchKay")), req));
        s.on("GET", "api/v1.0/api-article/article-history-page", req -> ShopServer.page(articles(s, "history", req.param("searchKay")), req));
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || row.get(field).getAsString().equals(wanted);
    }

    private static JsonArray filter(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** Articles of one kind (all when null) whose title holds searchKay, newest first. */
    private static JsonArray articles(ShopServer s, String datatype, String searchKay) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("articles")) {
            JsonObject a = e.getAsJsonObject();
            if ((datatype == null || datatype.equals(a.get("datatype").getAsString()))
                    && (searchKay == null || a.get("title").getAsString().contains(searchKay))) {
                rows.add(a);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject a) -> a.get("createddate").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
