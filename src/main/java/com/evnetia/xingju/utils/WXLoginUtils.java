/*
 * Starts a WeChat sign-in by sending an auth request through the app's shared API object. The
 * caller's callback is kept on a lazily created singleton.
 */
package com.evnetia.xingju.utils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.evnetia.basedemo.BaseApplication;

public class WXLoginUtils {
    static WXLoginUtils utils;

    public static WXLoginUtils getInstance() {
        if (utils == null) {
            utils = new WXLoginUtils();
        }
        return utils;
    }

    public IWXAPI api;
    public CallBack callBack;

    /**
     * Stores the callback before sending, then requests the snsapi_userinfo scope with a fixed
     * state string.
     */
    public void loin(CallBack callBack) {
        setCallBack(callBack);
        api = BaseApplication.getInstance().api;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    private void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void success(String code);

        void err(String code);
    }
}
