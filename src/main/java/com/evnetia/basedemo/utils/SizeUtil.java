/*
 * Converts dp to pixels with the display density and reports the screen width in pixels.
 */
package com.evnetia.basedemo.utils;

import android.content.Context;

/**
 * 尺寸工具
 */
public class SizeUtil {

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, so 14.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
