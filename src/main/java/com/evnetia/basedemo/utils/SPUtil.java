/*
 * Stores values in one private preferences file, share_data: put and get turn objects into JSON
 * with a shared Gson and reach the file through the application instance, while the string methods
 * take a Context. All methods use the same file, so a key written by put reads back through
 * getString as its JSON text.
 */
package com.evnetia.basedemo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnetia.basedemo.BaseApplication;
import com.google.gson.Gson;

/**
 * SharedPreferences 工具，对象以 Gson 的 JSON 保存
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存对象(转成 JSON)
     */
    public static void put(String key, Object object) {
        sp(BaseApplication.getInstance()).edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * 读取对象，不存在返回 null
     */
    public static Object get(String key, Class<?> clazz) {
        String json = sp(BaseApplication.getInstance()).getString(key, null);
        // A missing key returns null without calling Gson; the caller casts any other result to
        // clazz.
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public static void removeKey(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
