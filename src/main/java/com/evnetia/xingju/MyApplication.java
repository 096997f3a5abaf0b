/*
 * Application entry point that keeps a static reference to itself, starts the JPush and Bugly SDKs
 * at launch, then runs UserUtiles.init, and supplies the login token to the base class from
 * UserUtiles.
 */
package com.evnetia.xingju;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.xingju.utils.UserUtiles;
import com.tencent.bugly.Bugly;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends BaseApplication {
    /** Bugly（崩溃上报 + 应用升级）AppID */
    public static final String BUGLY_APP_ID = "xingju-bugly-app-id";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK and user setup so anything they reach can already call
        // getInstance.
        instance = this;
        JPushInterface.init(this);
        Bugly.init(this, BUGLY_APP_ID, false);
        // 读取已保存的登录用户并设置推送别名
        UserUtiles.init();
    }

    @Override
    public String getToken() {
        return UserUtiles.getInstance().getToken();
    }
}
