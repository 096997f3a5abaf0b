/*
 * Shows a task detail page in a WebView with JavaScript on, and exposes a JsInteration object to
 * the page. The task id comes from the intent extra that start sets, and the page URL carries it
 * together with the app's token. Link taps stay in the WebView only when they point at that same
 * host.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityWebBinding;
import com.evnetia.xingju.interation.JsInteration;

public class WebActivity extends BaseActivity<ActivityWebBinding, BaseVM> {
    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        WebView web = mBinding.webView;
        // Page scripts reach this object under the name "android".
        web.addJavascriptInterface(new JsInteration(WebActivity.this), "android"); //添加js监听 这样html就能调用客户端
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setAllowFileAccess(true);
        //设置此属性，可任意比例缩放。大视图模式
        webSettings.setUseWideViewPort(true);
        // Both calls set the same property, so the second one, compatibility mode, is what stays
        // in effect on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Returning true cancels the navigation, so links to any other host are not loaded here;
        // the site's own host returns false and loads in the WebView.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 只在本站页面中导航：别的来源拿不到 js 接口和 token
                return !"h5.sample.example".equals(request.getUrl().getHost());
            }
        });
        Intent intent = getIntent();
        String taskId = intent.getStringExtra("taskId");
        // A missing extra makes taskId null, and concatenation writes it as the text "null". The
        // token goes in as a query parameter; the log line below leaves it out.
        mBinding.webView.loadUrl("https://h5.sample.example/taskDetail?id=" + taskId + "&&token=" + BaseApplication.getInstance().getToken());
        LogUtil.e("tast","https://h5.sample.example/taskDetail?id=" + taskId);
    }


    @Override
    public void setOnClick() {
        mBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });
    }


    @Override
    public void initData() {
    }

    /**
     * Puts taskId into the extra that initView reads.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }
}
