/*
 * Loads a task's detail for ApplyDetailActivity, then whether the user may still apply, and sends
 * an application with a fixed type. taskDetail calls getApplyStatus only after the detail is set
 * on the view. If the detail request fails, the message is shown and the activity closes. A
 * successful application shows ApplySuccessDialog, and the activity closes when that dialog is
 * dismissed.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.ApplyDetailActivity;
import com.evnetia.xingju.view.dialog.ApplySuccessDialog;

public class ApplyVM extends BaseVM<ApplyDetailActivity, ApplyDetailActivity> {

    public ApplyVM(ApplyDetailActivity context, ApplyDetailActivity baseView) {
        super(context, baseView);
    }

    public void taskDetail(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().taskDetail(taskId, null))
                .subscribe(new DialogSubscriber<TaskBean.RecordsBean>(mContext) {

                    @Override
                    protected void onCCSuccess(TaskBean.RecordsBean bean) {
                        mView.setData(bean);
                        // Chained here rather than run alongside, so hasApply never arrives before
                        // setData.
                        getApplyStatus(taskId);
                    }

                    @Override
                    protected void onFailed(String code, String msg) {
                        // The base failure handling runs first; then the message is toasted and
                        // the screen closes, since there is no task to show.
                        super.onFailed(code, msg);
                        ToastUtils.showMessage(msg);
                        mView.finish();
                    }
                });
    }

    public void getApplyStatus(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().applyStatus(taskId))
                .subscribe(new DialogSubscriber<Boolean>(mContext) {

                    @Override
                    protected void onCCSuccess(Boolean aBoolean) {
                        // The server flag is inverted: true gives hasApply(false) and false gives
                        // hasApply(true).
                        mView.hasApply(!aBoolean);
                    }
                });
    }

    public void getUserData() {
        ObservableProxy.createProxy(NetModel.getInstance().updataUserDesEncrypt())
                .subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {

                    @Override
                    protected void onCCSuccess(UserBean myShareBean) {

                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Sends noteType 4 and passes the arguments to applyTask by position: data, nickName, city,
     * the wx account of user, gender, null, phone and model, so user must not be null.
     */
    public void apply(String data, String model, String nickName, String city, String gender, String phone, UserInfoBean user) {
        ObservableProxy.createProxy(NetModel.getInstance()
                .applyTask(data, 4, nickName, city, user.getWxAccount(), gender, null, phone, model))
                .subscribe(new DialogSubscriber<Object>(mContext,true,true) {
                    @Override
                    protected void onCCSuccess(Object myShareBean) {
                        ApplySuccessDialog dialog = ApplySuccessDialog.newInstance();
                        dialog.show(mView.getSupportFragmentManager(),"");
                        // The listener is set after show(), and the activity finishes only when
                        // the dialog reports its dismissal.
                        dialog.setOnDismiss(new BaseDialog.OnDismiss() {
                            @Override
                            public void dismiss() {
                                mView.finish();
                            }
                        });
                    }
                });
    }

}
