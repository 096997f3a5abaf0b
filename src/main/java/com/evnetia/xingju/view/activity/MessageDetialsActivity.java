/*
 * Shows one message: start puts its id in the "id" extra, initView reads it, and initData asks the
 * view model for the details, which come back through setWebView to fill name, time and an HTML
 * body.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ActivityMessageDetialsBinding;
import com.evnetia.xingju.view.vm.MessageDetialsVM;

public class MessageDetialsActivity extends BaseActivity<ActivityMessageDetialsBinding, MessageDetialsVM> {

    String id;
    WebView webView;

    @Override
    public MessageDetialsVM createVM() {
        return new MessageDetialsVM(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_detials;
    }

    @Override
    public void initView() {
        setTitle("系统通知");
        id = getIntent().getStringExtra("id");
        // Emptied so that only the WebView added in setWebView is shown.
        mBinding.flWebView.removeAllViews();
    }

    @Override
    public void initData() {
        mVM.getDetials(id);
    }

    /**
     * Builds a new WebView on each call and loads content as UTF-8 HTML with no base URL; name and
     * time are set before it, so they stay even if building the WebView fails.
     */
    public void setWebView(String name,String content,String time) {
        mBinding.tvName.setText(name);
        mBinding.tvTime.setText(time);
        try {
            webView = new WebView(this);
            mBinding.flWebView.addView(webView);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }catch (Exception e){

        }
    }

    public static void start(Activity activity,String id) {
        Intent intent = new Intent(activity, MessageDetialsActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

}
