/*
 * Backs the task sign-up form. getUserData fills the form from the current user, and apply sends
 * the sign-up and then opens a success screen. In both cases the success screen's button leads
 * back to MainActivity; only its texts depend on noteType. A failed sign-up shows the server
 * message with a warning icon.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.ApplyTaskActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.SuccessActivity;

public class ApplyTaskVM extends BaseVM<ApplyTaskActivity, ApplyTaskActivity> {


    public ApplyTaskVM(ApplyTaskActivity context, ApplyTaskActivity baseView) {
        super(context, baseView);
    }

    public void getUserData() {
        ObservableProxy.createProxy(NetModel.getInstance().updataUserDesEncrypt())
                .subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {

                    @Override
                    protected void onCCSuccess(UserBean entity) {
                        // Only the nested user info reaches the view, not the whole UserBean.
                        mView.setData(entity.getUserInfo());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * user must not be null, because its wx account is read before the request is built; realName
     * is given to applyTask as the last argument, after the address.
     */
    public void apply(String taskId, int noteType, String realName, String taskBasicInfoIds, String mobile, String payment, String area, String detailedAddress, UserInfoBean user) {
        ObservableProxy.createProxy(NetModel.getInstance()
                .applyTask( taskId,  noteType,  taskBasicInfoIds,  mobile,  user.getWxAccount(),  payment,  area, detailedAddress, realName))
                .subscribe(new DialogSubscriber<Object>(mContext, false, true) {
                    @Override
                    protected void onCCSuccess(Object entity) {
                        // noteType 4 shows the free-trial success text with a back button; any
                        // other value, such as 1, shows the sign-up text saying review takes three
                        // working days.
                        if (noteType == 4) {
                            SuccessActivity.start(mView, true, new SuccessActivity.OnCallBack() {
                                @Override
                                public void onFinish() {
                                    // Both branches return to MainActivity when the success screen
                                    // finishes.
                                    MainActivity.start(mView);
                                }
                            }, "填写报名信息", "免费试用申请成功！", "", "返回");
                        } else {
                            SuccessActivity.start(mView, true, new SuccessActivity.OnCallBack() {
                                @Override
                                public void onFinish() {
                                    MainActivity.start(mView);
                                }
                            }, "填写报名信息", "报名成功", "我们会在三个工作日内审核完毕", "知道啦");
                        }
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        // The message is shown with a warning icon, and then the base class
                        // handles the failure.
                        ToastUtils.showMessage(msg, R.mipmap.icon_warn);
                        super.onFailed(code, msg);
                    }
                });
    }

}
