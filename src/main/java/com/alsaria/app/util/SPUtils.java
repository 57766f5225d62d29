/*
 * Keeps app settings in one private SharedPreferences file. The typed accessor is chosen from the
 * runtime class of the value when writing and of the default when reading, so a key must be read
 * with a default of the class it was written with. Person lists are kept in the same file as JSON
 * text through JsonUtil.
 */
package com.alsaria.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsaria.app.login.bean.SaveSPPersonBean;
import com.alsaria.app.util.json.JsonUtil;

import java.util.List;

/**
 * The app's settings in one SharedPreferences file; a value is read back as the type of the
 * default given.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null removes the key. Any other class, such as Double or String, is stored as its toString
     * text, so Double 1.5 is read back only as the string "1.5".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        editor.apply();
    }

    /**
     * A null default reads the key as a string and returns null when the key is absent. A default
     * of an unlisted class is read as a string, with its toString text as the fallback.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * An absent key reads as "[]", which gives an empty list, and unparseable text also gives an
     * empty list through jsonToList.
     */
    public static List<SaveSPPersonBean> getPersonList(Context context, String key) {
        return JsonUtil.jsonToList(sp(context).getString(key, "[]"), SaveSPPersonBean.class);
    }

    /**
     * The list is stored as Gson text through put's string branch, and getPersonList reads it
     * back.
     */
    public static void setPersonList(Context context, String key, List<SaveSPPersonBean> list) {
        put(context, key, JsonUtil.getStringToBean(list));
    }
}
