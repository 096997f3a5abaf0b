/*
 * Serves WarmApplyDialog: getWarmList loads the candidate friends into the dialog, and attention
 * sends the chosen ids to addFocus, then closes the dialog after a success.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;
import android.content.Context;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.WramFriendBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.dialog.WarmApplyDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WarmApplyVM extends BaseVM<Activity, WarmApplyDialog> {
    public WarmApplyVM(Activity context, WarmApplyDialog view) {
        super(context, view);
    }

    /**
     * The subscriber uses the context passed in by the caller, not mContext as attention does.
     */
    public void getWarmList(Context context) {
        ObservableProxy.createProxy(NetModel.getInstance().warmApplyList())
                .subscribe(new DialogSubscriber<List<WramFriendBean>>(context, true, false) {
                    @Override
                    protected void onCCSuccess(List<WramFriendBean> bean) {
                        mView.setAdapter(bean);
                    }
                });
    }

    public void attention(List<String> list) {
        ObservableProxy.createProxy(NetModel.getInstance().addFocus(list))
                .subscribe(new DialogSubscriber<Object>(mContext, true, true) {
                    @Override
                    protected void onCCSuccess(Object bean) {
                        ToastUtils.showMessage("互暖成功");
                        // An UPDATE_HOME EventMessage is posted before the dialog is dismissed, so
                        // any subscriber to that message can react once the request succeeds.
                        EventBus.getDefault().post(new EventMessage("UPDATE_HOME"));
                        mView.dismiss();
                    }
                });
    }

}
