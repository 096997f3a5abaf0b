/*
 * Maps a short text key to a screen and opens it from the given activity, using the static start
 * method of the activity that the key selects.
 */
package com.evnetia.xingju.utils;

import android.app.Activity;

import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.view.activity.FeedbackActivity;
import com.evnetia.xingju.view.activity.MyFriendActivity;
import com.evnetia.xingju.view.activity.MyInvitationActivity;
import com.evnetia.xingju.view.activity.MyTaskActivity;
import com.evnetia.xingju.view.activity.MyWarmEachOtherActivity;
import com.evnetia.xingju.view.activity.WalletActivity;

public class RoutingUtils {
    /*我的任务 myTask
    温暖你我 myWarm
    邀请注册 myInvite
    加他好友 myFriend
    我的钱包 myWallet
    偏好设置 preferences
    关于我们 aboutUs
    检查更新 checkVersion
    意见反馈 feedback*/
    /**
     * 路由跳转
     *
     * @param activity 上下文
     * @param key      key
     */
    public void start(Activity activity, String key) {
        // A null activity or an empty key does nothing, because every start call needs an activity
        // to launch from.
        if (activity == null || StringUtil.isEmpty(key))
            return;
        // Matching is exact and case-sensitive. For example, "myTask" opens MyTaskActivity, but
        // "MyTask" matches no case. A key not listed here falls out of the switch, and no screen
        // opens.
        switch (key) {
            case "myTask":
                MyTaskActivity.start(activity);
                break;
            case "myWarm"://温暖你我
                MyWarmEachOtherActivity.start(activity);
                break;
            case "myInvite"://邀请注册
                MyInvitationActivity.start(activity);
                break;
            case "myFriend"://加他好友
                MyFriendActivity.start(activity);
                break;
            case "myWallet":
                WalletActivity.start(activity);
                break;
            case "homePage":
                break;
            case "preferences"://偏好设置
                break;
            case "aboutUs"://关于我们
                break;
            case "checkVersion"://检查更新
                break;
            case "feedback"://意见反馈
                FeedbackActivity.start(activity);
                break;
        }
    }
}
