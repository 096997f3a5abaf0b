/*
 * Drives the free-use task screen. It loads a task's detail with the fixed type value 4 and shows
 * it on FreeUseActivity. Only then does it ask whether the user may still apply, and switches the
 * screen to its applied state when not. Each method wraps a NetModel request in ObservableProxy
 * and handles the reply in a DialogSubscriber callback that writes back through mView. Applying
 * opens a success dialog, and the screen closes only when that dialog is dismissed.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.HeadImageBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.dialog.ApplySuccessDialog;

public class FreeUseVM extends BaseVM<Activity, FreeUseActivity> {
    public FreeUseVM(Activity context, FreeUseActivity view) {
        super(context, view);
    }

    /**
     * The apply-status check is chained from this success callback rather than started alongside
     * it, so it only runs for a task that loaded.
     */
    public void taskDetail(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().taskDetail(taskId, 4)).subscribe(new DialogSubscriber<TaskBean.RecordsBean>(mContext) {
            @Override
            protected void onCCSuccess(TaskBean.RecordsBean taskBean) {
                mView.setData(taskBean);
                getApplyStatus(taskId);
            }

            @Override
            protected void onFailed(String errorCode, String message) {
                // Any failure shows the server message as a toast and finishes the activity, so
                // the screen is not left open without task data.
                super.onFailed(errorCode, message);
                ToastUtils.showMessage(message);
                mView.finish();
            }
        });
    }

    public void getApplyStatus(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().applyStatus(taskId)).subscribe(new DialogSubscriber<Boolean>(mContext) {
            @Override
            protected void onCCSuccess(Boolean canApply) {
                // Only a false reply changes the view; true leaves it as it is.
                if (!canApply) {
                    mView.hasApply();
                }
            }
        });
    }

    /**
     * Loads the current user and hands its UserInfoBean to the view's showDialog; on failure
     * nothing beyond the subscriber's own handling happens.
     */
    public void getUserData() {
        ObservableProxy.createProxy(NetModel.getInstance().updataUserDesEncrypt()).subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(UserBean userBean) {
                mView.showDialog(userBean.getUserInfo());
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    public void apply(String taskId,
                      String realName,
                      String taskBasicInfoIds,
                      String mobile,
                      String payment,
                      String detailedAddress,
                      UserInfoBean userInfoBean) {
        // The account value is read from the passed UserInfoBean, so userInfoBean must not be
        // null; the task type is the same fixed 4 used by taskDetail, and one argument is sent as
        // null.
        ObservableProxy.createProxy(NetModel.getInstance().applyTask(taskId, 4, taskBasicInfoIds, mobile, userInfoBean.getWxAccount(), payment, null, detailedAddress, realName)).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                ApplySuccessDialog dialog = ApplySuccessDialog.newInstance();
                dialog.show(mView.getSupportFragmentManager(), "");
                // The activity finishes only when the success dialog is dismissed, so the
                // confirmation is seen before the screen closes.
                dialog.setOnDismiss(new BaseDialog.OnDismiss() {
                    @Override
                    public void dismiss() {
                        mView.finish();
                    }
                });
            }
        });
    }


    /**
     * Unlike the other calls, the subscriber is given mView as its context; the reply's records
     * list goes straight to setAvatarList.
     */
    public void selectHeadImage(String taskId) {
        ObservableProxy.createProxy(NetModel.getInstance().selectHeadImage(taskId)).subscribe(new DialogSubscriber<BaseListBean<HeadImageBean>>(mView, true, false) {
            @Override
            protected void onCCSuccess(BaseListBean<HeadImageBean> imageBeanBaseListBean) {
                mView.setAvatarList(imageBeanBaseListBean.getRecords());
            }
        });
    }
}
