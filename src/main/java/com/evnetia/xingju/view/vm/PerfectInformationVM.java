/*
 * Submits the certification form and loads the user's info for the form screen. On a successful
 * sign, a "USER_SIGN" event is posted on EventBus first. Then the success screen opens with a
 * callback that starts MainActivity and finishes this form. Failures show the server message in a
 * tip dialog.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.PerfectInformationActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;
import com.evnetia.xingju.view.dialog.TipDialog;

import de.greenrobot.event.EventBus;

public class PerfectInformationVM extends BaseVM<Activity, PerfectInformationActivity> {

    public PerfectInformationVM(Activity mContext, PerfectInformationActivity mView) {
        super(mContext, mView);
    }

    public void sign(String realName, String idCode, String wxAccount, String email, String channelType, String channelUrl, String inviteCode, String idCodeImg, String phone) {
        // The nine form values are forwarded in the same order to NetModel.sign, so that order
        // must stay aligned with that method's parameters.
        ObservableProxy.createProxy(NetModel.getInstance().sign(realName, idCode, wxAccount, email, channelType, channelUrl, inviteCode, idCodeImg, phone)).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                EventBus.getDefault().post(new EventMessage("USER_SIGN"));
                // The anonymous OnCallBack's onFinish calls super.onFinish first, then opens the
                // main screen and finishes this activity.
                SuccessActivity.start(mView,true, new SuccessActivity.OnCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        MainActivity.start(mView);
                        mView.finish();
                    }
                },"KOC认证","提交成功！","","进入首页");
            }
            @Override
            protected void onFailed(String errorCode, String msg) {
                // The dialog uses the activity's support fragment manager, so it is attached to
                // the form screen.
                TipDialog.newInstance("温馨提示",msg,"确定")
                        .show(mView.getSupportFragmentManager());
            }
        });
    }
    public void getUserInfo() {
        // The whole request is skipped when mContext is null.
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().userInfo()).subscribe(new DialogSubscriber<UserInfoBean>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(UserInfoBean bean) {
                            mView.setUser(bean);
                        }
                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    }
            );
        }
    }
}
