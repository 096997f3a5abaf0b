/*
 * Holds the signed-in user's record, profile and token in static fields, stored persistently under
 * the key userBeanKey. The user's id is also registered as the push alias. The first instance
 * loads the stored record and registers the alias. Later reads go through getUserBean, which
 * reloads from storage whenever the cached record is null. Saving writes both the cache and the
 * store. Logging out clears both, stops push and sends the user to the start screen.
 */
package com.evnetia.xingju.utils;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.evnetia.basedemo.BaseApplication;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.basedemo.utils.SPUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.MyApplication;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.view.activity.MyPersonalInformationActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.StartActivity;

import java.util.Set;

public class UserUtiles {

    /**
     * These are cached copies. The profile and token are taken from the record at the same moment
     * it is loaded or saved.
     */
    private static UserBean userBean;
    private static UserInfoBean userInfoBean;
    private static String token;
    private static UserUtiles utiles;

    /**
     * Replaces any existing instance, which re-reads storage and re-registers the alias.
     * getInstance instead keeps the first instance it built.
     */
    public static void init() {
        utiles = new UserUtiles();
    }

    public static UserUtiles getInstance() {
        if (utiles == null) {
            utiles = new UserUtiles();
        }
        return utiles;
    }

    /**
     * Never returns null: a null or empty token comes back as an empty string.
     */
    public String getToken() {
        return StringUtil.isEmpty(token) ? "" : token;
    }


    /**
     * Private, so instances come only from init or getInstance. Loading the stored record here
     * fills the cached fields before the first getter call.
     */
    private UserUtiles() {
        userBean = (UserBean) SPUtil.get("userBeanKey", UserBean.class);
        if (userBean != null) {
            userInfoBean = userBean.getUserInfo();
            token = userBean.getToken();
        }
        setAlias();
    }

    /**
     * Updates the cache and the store in one step. The profile and token are refreshed only when
     * the record is non-null.
     */
    public void setUserBean(UserBean userBean) {
        UserUtiles.userBean = userBean;
        if (userBean != null) {
            UserUtiles.userInfoBean = userBean.getUserInfo();
            token = userBean.getToken();
        }
        SPUtil.put("userBeanKey", userBean);
    }

    public UserBean getUserBean() {
        if (userBean == null) {
            userBean = (UserBean) SPUtil.get("userBeanKey", UserBean.class);
            if (userBean != null) {
                userInfoBean = userBean.getUserInfo();
                token = userBean.getToken();
            }
        }
        return userBean;
    }

    public UserInfoBean getUserInfoBean() {
        if (getUserBean() == null)
            return null;
        if (userInfoBean == null) {
            userInfoBean = getUserBean().getUserInfo();
        }
        return userInfoBean;
    }

    /**
     * When goToLogin is true and there is no user, opens StartActivity from the current top
     * activity, if one exists. The result is still false.
     */
    public boolean isLogIn(boolean goToLogin) {
        if (getUserBean() == null) {
            if (goToLogin) {
                if (ActivityManager.getInstance().getTopActivity() != null)
                    StartActivity.start(ActivityManager.getInstance().getTopActivity());
            }
            return false;
        }
        return true;
    }

    public void updataUserBean(UserBean userBean) {
        // An empty preference set opens the preference screen first, and the save below still
        // happens.
        if (StringUtil.isEmpty(userBean.getUserInfo().getPreferenceSet())) {
            PreferencesSettingActivity.start(ActivityManager.getInstance().getTopActivity());
        }
        UserBean oldBean = getUserBean();
        // The incoming record's token is replaced by the stored one, so a profile refresh keeps
        // the current session token.
        if (oldBean != null)
            userBean.setToken(oldBean.getToken());
        setUserBean(userBean);
    }

    public boolean isLogIn() {
        return isLogIn(false);
    }

    public void outLogIn() {
        //极光关闭推送
        JPushInterface.stopPush(MyApplication.getInstance());
        //极光删除别名
        JPushInterface.deleteAlias(MyApplication.getInstance(), 0);
        // The stored key is removed before isLogIn(true) runs, because getUserBean reloads from
        // storage whenever the cached record is null.
        SPUtil.removeKey(BaseApplication.getInstance(), "userBeanKey");
        token = "";
        userBean = null;
        userInfoBean = null;
        ActivityManager.getInstance().outLogIn(MyPersonalInformationActivity.class);
        isLogIn(true);
    }

    public void outLogIn(Class cls) {
        //极光关闭推送
        JPushInterface.stopPush(MyApplication.getInstance());
        //极光删除别名
        JPushInterface.deleteAlias(MyApplication.getInstance(), 0);
        SPUtil.removeKey(BaseApplication.getInstance(), "userBeanKey");
        token = "";
        userBean = null;
        userInfoBean = null;
        ActivityManager.getInstance().outLogIn(cls);
        isLogIn(true);
    }

    public void setAlias() {
        if (userBean != null && userBean.getUserInfo() != null) {
            setAlias(userBean.getUserInfo().getUid());
        }
    }

    //极光推送
    public static void setAlias(String alias) {
        // Push is resumed first if it was stopped, as it is on logout, so the new alias can take
        // effect.
        if (JPushInterface.isPushStopped(MyApplication.getInstance())) {
            JPushInterface.resumePush(MyApplication.getInstance());
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Created without a looper argument, so it runs on the looper of the thread that first loaded
     * this class. A setAlias call from any thread ends with the push API being called there.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SET_ALIAS) {
                //调用JPush API设置Alias
                JPushInterface.setAliasAndTags(MyApplication.getInstance(),
                        (String) msg.obj,
                        null,
                        mAliasCallback);
            }
        }
    };

    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            LogUtil.e(alias + "code:" + code + "sss");
            // Code 0 only logs. Code 6002 re-sends the same alias through the handler after 5000
            // ms, and this repeats for as long as that code keeps coming back. Every other code is
            // ignored.
            switch (code) {
                case 0:
                    LogUtil.e("推送成功");
                    break;
                case 6002:

                    //延迟 5 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 5 * 1000);
                    break;
                default:
            }
        }
    };
}
