/*
 * A WebView that passes the context of each constructor through getFixedContext before handing it
 * to WebView.
 */
package com.evnetia.xingju.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LXYWebView extends WebView {

    public LXYWebView(Context context) {
        super(getFixedContext(context));
    }

    public LXYWebView (Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LXYWebView (Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }
    /**
     * On API 23 (M) and above the context is used unchanged. Below that, a configuration context
     * built from an empty Configuration is used instead.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            return context;
        } else {
            return context.createConfigurationContext(new Configuration());
        }
    }
}
