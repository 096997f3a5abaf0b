/*
 * Shows a web page whose path comes from the url extra, with a title from the title extra.
 * initView reads the extras and sets up the WebView. initData then loads the base address plus the
 * path, or calls setType when there is no path.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, BaseVM> {
    @Override
    public void initView() {
        // start puts no type extra, so type stays at -1 for callers that use it.
        type = getIntent().getIntExtra("type", -1);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        setWeb();
    }

    @Override
    public void initData() {
        if (!StringUtil.isEmpty(url)) {
            setUrl();
        } else {
            setType();
        }
    }

    public void setUrl() {
        LogUtil.e("https://h5.example/" + url);
        // Uses the webView field that setWeb fills during initView.
        webView.loadUrl("https://h5.example/" + url);
    }

    public void setType() {

    }

    int type = -1;

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    String title;
    String url;
    WebView webView;

    private void setWeb() {
        webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is on, mixed content is always allowed, and caching is off, so each visit
        // fetches the page fresh from the network.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Setting the params back on the view makes the height change apply.
        webView.setLayoutParams(webView.getLayoutParams());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_agreement;
    }
}
