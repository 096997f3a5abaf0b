/*
 * Thin wrappers over android.util.Log that log errors and debug messages under a fixed or given
 * tag.
 */
package com.evnetia.basedemo.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
