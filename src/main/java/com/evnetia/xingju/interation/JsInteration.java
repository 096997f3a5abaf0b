/*
 * Exposes a goHome method to page JavaScript in a WebView. When called, it opens MainActivity from
 * the held activity and then finishes that activity.
 */
package com.evnetia.xingju.interation;

import android.webkit.JavascriptInterface;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.xingju.view.activity.MainActivity;

public class JsInteration {
    private BaseActivity activity;
    public JsInteration(BaseActivity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public void goHome() {
        MainActivity.start(activity);
        activity.finish();
    }
}
