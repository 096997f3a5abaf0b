/*
 * Shares a web link through the WeChat Open SDK. The URL is wrapped in a WXWebpageObject, then in
 * a WXMediaMessage with title, description and optional thumbnail, then in a SendMessageToWX.Req
 * that the application-wide api object sends.
 */
package com.evnetia.xingju.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evnetia.basedemo.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信分享
 */
public class ShareUtils {

    /**
     * 分享网页到微信
     *
     * @param scene 0 好友，1 朋友圈
     * @param thumb 缩略图（可为空）
     */
    public static void shareUrl(Activity activity, int scene, Bitmap thumb, String title, String description, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request carries the same transaction string, so responses cannot tell one share
        // from another by it.
        req.transaction = "xingju";
        req.message = msg;
        req.scene = scene;
        BaseApplication.getInstance().api.sendReq(req);
    }
}
