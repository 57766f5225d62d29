/*
 * Converts between objects and JSON text with one shared Gson instance. jsonToList converts a JSON
 * array one element at a time into the given class.
 */
package com.alsaria.app.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between beans and JSON text.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String getStringToBean(Object bean) {
        return gson.toJson(bean);
    }

    /**
     * Returns an empty list when the text is not a JSON array.
     */
    public static <T> List<T> jsonToList(String jsonArray, Class<T> clazz) {
        // If parsing fails, or one element cannot be converted, the elements already added are
        // dropped, so the result is all or nothing.
        List<T> list = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(jsonArray).getAsJsonArray()) {
                list.add(gson.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            list.clear();
        }
        return list;
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Throws when the argument does not serialize to an array; a null list, for example, becomes
     * JsonNull.
     */
    public static JsonArray getList(List<?> list) {
        return gson.toJsonTree(list).getAsJsonArray();
    }
}
