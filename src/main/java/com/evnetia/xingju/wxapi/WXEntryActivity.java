/*
 * Receives results from the WeChat app. handleIntent on the shared api decodes the launching
 * intent and calls onReq or onResp, and the activity finishes once the event is handled or when
 * the intent cannot be handled. Authorization results go to the callback held by WXLoginUtils;
 * share and other responses only close the activity.
 */
package com.evnetia.xingju.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.xingju.utils.WXLoginUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调（登录授权、分享）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BaseApplication.getInstance().api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch when this activity instance is
        // reused.
        setIntent(intent);
        if (!BaseApplication.getInstance().api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WXLoginUtils.CallBack callBack = WXLoginUtils.getInstance().callBack;
            if (callBack != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    callBack.success(((SendAuth.Resp) resp).code);
                } else {
                    callBack.err(String.valueOf(resp.errCode));
                }
            }
        }
        finish();
    }
}
