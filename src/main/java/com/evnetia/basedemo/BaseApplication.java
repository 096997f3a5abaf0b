/*
 * Sets up process-wide services for the app. A static initializer installs the default text header
 * and footer that SmartRefreshLayout uses whenever a layout has none of its own. onCreate then
 * records the singleton instance, keeps ActivityManager's list in step with activity creation and
 * destruction, registers the WeChat API and builds the shared OSS client, in that order. getToken
 * supplies the login token that RxRetrofitClient adds to requests; the base returns none, so
 * subclasses override it.
 */
package com.evnetia.basedemo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.evnetia.basedemo.utils.ActivityManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {
    /** 微信开放平台 AppID（设置项，在 onCreate 注册时读取） */
    public static String WX_APP_ID = "wx5f3a9c7e2b1d4068";
    /** OSS 上传用的 AccessKey */
    public static final String OSS_ACCESS_KEY_ID = "XINGJU_OSS_ACCESS_KEY_ID";
    public static final String OSS_ACCESS_KEY_SECRET = "XINGJU_OSS_ACCESS_KEY_SECRET";
    /**
     * OSS 的 endpoint（设置项，在 onCreate 创建 OSS 客户端时读取）。
     * With an IP endpoint such as http://127.0.0.1:PORT the SDK sends path-style requests: PUT /bucket/objectKey.
     */
    public static String ossEndpoint = "https://oss-cn-hangzhou.aliyuncs.com";

    static {
        // 下拉刷新 / 上拉加载的默认头部和底部：SmartRefreshLayout 内核不带头部，没有头部时下拉和 autoRefresh() 都不会刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(refreshLabel(context, "下拉刷新")));
        // Each layout gets its own label from this creator; the anonymous wrapper keeps a
        // reference to that label so the no-more-data state can rewrite its text.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            TextView label = refreshLabel(context, "加载更多");
            return new RefreshFooterWrapper(label) {
                @Override
                public boolean setNoMoreData(boolean noMoreData) {
                    // Switches the label between the no-more-data text and the normal load-more
                    // text; BaseListVM.initData calls setNoMoreData(false) on every reload, which
                    // restores the normal text.
                    label.setText(noMoreData ? "没有更多了" : "加载更多");
                    // Returning true reports that this footer handles the no-more-data display
                    // itself.
                    return true;
                }
            };
        });
    }

    /**
     * Builds the centred TextView used as header and footer content, with 16dp of vertical padding
     * converted to pixels.
     */
    private static TextView refreshLabel(Context context, String text) {
        TextView label = new TextView(context);
        // Example: at density 3.0 the padding is 48 pixels above and below; the int cast drops any
        // fraction, so 2.625 gives 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        label.setPadding(0, padding, 0, padding);
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        return label;
    }

    /**
     * Null until onCreate runs; the request interceptor checks for that before asking for the
     * token.
     */
    private static BaseApplication instance;
    /**
     * Shared client built once by initOss and null before onCreate.
     */
    public static OSS oss;
    public IWXAPI api;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that anything run by the later steps can already reach the application
        // through getInstance.
        instance = this;
        // Only the create and destroy callbacks act: created activities are appended and destroyed
        // ones removed, so ActivityManager lists exactly the activities that exist.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getInstance().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.getInstance().remove(activity);
            }
        });
        // The third argument asks the SDK to check the app signature; WX_APP_ID is read here and
        // in registerApp, so it must be set before onCreate runs.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        initOss();
    }

    private void initOss() {
        // Uses the fixed key pair constants, 15-second connect and socket timeouts, and at most
        // two retries after an error.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        // ossEndpoint is read only here, so changing it after onCreate leaves this client on the
        // old endpoint.
        oss = new OSSClient(this, ossEndpoint, credentialProvider, conf);
    }

    /**
     * 登录 token，子类提供
     */
    public String getToken() {
        // A null token makes RxRetrofitClient omit the token header.
        return null;
    }

    public String getAppVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string when the package cannot be found.
            return "";
        }
    }
}
