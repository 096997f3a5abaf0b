/*
 * Completes WeChat sign-in from the start screen. wxLogin exchanges the code for a UserBean and
 * then either opens LogInActivity with the returned user info, or stores the user and continues to
 * preference setup or to updataUser. updataUser refreshes the stored user, closes the
 * login-related activities and opens MainActivity. Both requests use the start activity as the
 * context and the view.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.LogInActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.StartActivity;

import de.greenrobot.event.EventBus;

public class StartVM extends BaseVM<StartActivity, StartActivity> {

    public StartVM(StartActivity context, StartActivity view) {
        super(context, view);
    }


    /**
     * 微信登录
     */
    public void wxLogin(String code) {
        ObservableProxy.createProxy(NetModel.getInstance().codeLogin(code))
                .subscribe(new DialogSubscriber<UserBean>(mView, true, true) {
                    @Override
                    protected void onCCSuccess(UserBean bean) {
                        // Type "1" goes to LogInActivity with the user info instead of logging in;
                        // any other non-null bean is saved as the current user, its alias is set,
                        // and a sticky USER_LOGIN event is posted so subscribers that register
                        // later still receive it.
                        if (bean != null && "1".equals(bean.getType())) {
                            LogInActivity.startWX(mView, bean.getUserInfo());
                        } else if (bean != null) {
                            UserUtiles.getInstance().setUserBean(bean);
                            UserUtiles.getInstance().setAlias();
                            EventBus.getDefault().postSticky("USER_LOGIN");
                            // A user whose preference value is already filled in goes straight to
                            // the refresh-and-main path; an empty value opens the preference
                            // screen first.
                            if (!StringUtil.isEmpty(UserUtiles.getInstance().getUserInfoBean().getPreferenceSet())) {
                                updataUser();
                            } else {
                                PreferencesSettingActivity.start(mView);
                            }
                        }
                    }

                    @Override
                    protected boolean onBizError(BaseEntity baseEntity) {
                        // Response code 10357 with data is handled like type 1: the payload is
                        // cast to UserBean and its user info opens LogInActivity, and the method
                        // returns true; every other business error returns false.
                        if (baseEntity.getRespCode().equals("10357") && baseEntity.data != null) {
                            UserBean userBean = (UserBean) baseEntity.data;
                            LogInActivity.startWX(mView, userBean.getUserInfo());
                            return true;
                        }

                        return false;
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    public void updataUser() {
        ObservableProxy.createProxy(NetModel.getInstance().updataUser())
                .subscribe(new DialogSubscriber<UserBean>(mContext, true, true) {
                    @Override
                    protected void onCCSuccess(UserBean bean) {
                        UserUtiles.getInstance().updataUserBean(bean);
                        // The three screens are closed before MainActivity is started again, and
                        // this activity finishes itself last.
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
