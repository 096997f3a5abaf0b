/*
 * Loads the preference options into the settings list and saves one choice at a time. upload
 * stores a key/value pair via userInfoExtend. updataUser then reloads the user, caches it through
 * UserUtiles and restarts the main flow. It finishes the main, start and login screens, starts a
 * new MainActivity and closes this settings screen.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.PreferencesSettingBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.LogInActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.StartActivity;

import java.util.List;

public class PreferencesSettingVM extends BaseVM<PreferencesSettingActivity, PreferencesSettingActivity> {

    public PreferencesSettingVM(PreferencesSettingActivity mContext, PreferencesSettingActivity mView) {
        super(mContext, mView);
    }

    public void getData() {
        ObservableProxy.createProxy(NetModel.getInstance().getPreferencesSetting()).subscribe(new DialogSubscriber<List<PreferencesSettingBean>>(mContext, true, false) {
            @Override
            protected void onCCSuccess(List<PreferencesSettingBean> bean) {
                mView.setAdapter(bean);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    public void upload(String key, String value) {
        // Each call saves a single key/value pair and triggers the full user reload and screen
        // restart. Choosing several preferences therefore means several round trips.
        ObservableProxy.createProxy(NetModel.getInstance().userInfoExtend(key, value)).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
            @Override
            protected void onCCSuccess(Object o) {
                updataUser();
                ToastUtils.showMessage("偏好设置成功");
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    public void updataUser() {
        ObservableProxy.createProxy(NetModel.getInstance().updataUser()).subscribe(new DialogSubscriber<UserBean>(mContext, true, true) {
            @Override
            protected void onCCSuccess(UserBean userBean) {
                // The cached user is updated before any screen is started.
                UserUtiles.getInstance().updataUserBean(userBean);
                // The three finish calls come before MainActivity.start. So the main screen
                // started next is a new one, opened after those screens were asked to close.
                ActivityManager.getInstance().finish(MainActivity.class);
                ActivityManager.getInstance().finish(StartActivity.class);
                ActivityManager.getInstance().finish(LogInActivity.class);
                MainActivity.start(mView);
                mView.finish();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
}
