/*
 * Runs the phone login flow for LogInActivity. It requests an SMS code, then logs in by phone and
 * code, or through wxLogin when user info is given. On success it stores the returned user, posts
 * a sticky login event, and routes either to preference setup or, after refreshing the user, to a
 * fresh MainActivity. The activity's isSend flag is shared state: it is set back to false when a
 * code send hits a business error and after every login attempt ends.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.SPUtil;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.LogInActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PreferencesSettingActivity;
import com.evnetia.xingju.view.activity.StartActivity;

import de.greenrobot.event.EventBus;

public class LogInVM  extends BaseVM<LogInActivity, LogInActivity> {

    public LogInVM(LogInActivity context, LogInActivity view) {
        super(context, view);
    }

    public void sendCode(String mobile) {
        // The code type sent depends on whether the activity holds a UserInfoBean: "0" without
        // one, "3" with one.
        ObservableProxy.createProxy(NetModel.getInstance().sendCode(mobile, mView.userInfoBean == null ? "0" : "3")).subscribe(new DialogSubscriber<Object>(mView, true, true) {
            @Override
            protected void onCCSuccess(Object object) {
                mView.sendCodeSuccessful();
            }

            @Override
            protected boolean onBizError(BaseEntity baseEntity) {
                // Only a business error clears isSend here; on success the flag is left as the
                // activity set it.
                mView.isSend=false;
                return super.onBizError(baseEntity);
            }
        });
    }

    public void phoneLogin(String mobile, String code) {
        // The mobile number is saved to preferences before the request, so it is stored even when
        // login fails.
        SPUtil.putString(mView, "mobile", mobile);
        ObservableProxy.createProxy(NetModel.getInstance().phoneLogin(mobile, code)).subscribe(new DialogSubscriber<UserBean>(mView, true, true) {
            @Override
            protected void onCCSuccess(UserBean userBean) {
                // Order matters: the user bean is stored before setAlias and before
                // getPreferenceSet is read, since both go through UserUtiles. The sticky
                // "USER_LOGIN" event also reaches EventBus subscribers that register later.
                UserUtiles.getInstance().setUserBean(userBean);
                UserUtiles.getInstance().setAlias();
                EventBus.getDefault().postSticky("USER_LOGIN");
                // A non-empty preference set means setup is done, so the user is refreshed and the
                // main screen opened; otherwise the preference screen opens and this activity is
                // not finished.
                if(!StringUtil.isEmpty(UserUtiles.getInstance().getUserInfoBean().getPreferenceSet())){
                    updataUser();
                }else{
                    PreferencesSettingActivity.start(mView);
                }


            }

            @Override
            protected void onFinish() {
                // onFinish runs after success or failure, so isSend is cleared on every outcome.
                mView.isSend=false;
                super.onFinish();
            }
        });
    }

    /**
     * Same flow as the two-argument overload, but it logs in through wxLogin with the given user
     * info; keep both success paths in step when changing either.
     */
    public void phoneLogin(String mobile, String code, UserInfoBean userInfoBean) {
        SPUtil.putString(mView, "mobile", mobile);
        ObservableProxy.createProxy(NetModel.getInstance().wxLogin(mobile, code,userInfoBean)).subscribe(new DialogSubscriber<UserBean>(mView, true, true) {
            @Override
            protected void onCCSuccess(UserBean userBean) {
                UserUtiles.getInstance().setUserBean(userBean);
                UserUtiles.getInstance().setAlias();
                EventBus.getDefault().postSticky("USER_LOGIN");
                if(!StringUtil.isEmpty(UserUtiles.getInstance().getUserInfoBean().getPreferenceSet())){
                    updataUser();
                }else{
                    PreferencesSettingActivity.start(mView);
                }

            }

            @Override
            protected void onFinish() {
                mView.isSend=false;
                super.onFinish();
            }
        });
    }

    /**
     * 保存用户信息到SP
     */
    public void updataUser() {
        // On success it stores the fresh user, closes MainActivity, StartActivity and
        // LogInActivity through ActivityManager, and only then starts a new MainActivity. This way
        // earlier instances of those screens are gone before the main screen reopens.
        ObservableProxy.createProxy(NetModel.getInstance().updataUser()).subscribe(new DialogSubscriber<UserBean>(mContext, true, true) {
            @Override
            protected void onCCSuccess(UserBean bean) {
                UserUtiles.getInstance().updataUserBean(bean);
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
