/*
 * Keeps MainActivity's unread badge and the cached user up to date. getMasgNumber first starts a
 * user refresh, then requests the first message page and adds three of its counters into the badge
 * number. The two requests run side by side and neither waits for the other.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.HomeMsgBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.utils.UserUtiles;
import com.evnetia.xingju.view.activity.MainActivity;

public class MainVM extends BaseVM<MainActivity, MainActivity> {

    public MainVM(MainActivity context, MainActivity view) {
        super(context, view);
    }

    public void getMasgNumber() {
        updataUser();
        ObservableProxy.createProxy(NetModel.getInstance().msgList("1", "0")).subscribe(new DialogSubscriber<HomeMsgBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(HomeMsgBean homeMsgBean) {
                // The three counters arrive as strings and are parsed and added; for example "2",
                // "0" and "5" give a badge of 7.
                int count = Integer.parseInt(homeMsgBean.getAddFocusCountNew()) + Integer.parseInt(homeMsgBean.getWarmCountNew()) + Integer.parseInt(homeMsgBean.getAddApplyCountNew());
                mView.setMasgNumber(count);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });

    }

    public void updataUser() {
        // Skips the request when there is no context, since the subscriber is built from mContext.
        if (mContext == null) {
            return;
        }
        ObservableProxy.createProxy(NetModel.getInstance().updataUser()).subscribe(new DialogSubscriber<UserBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(UserBean bean) {
                // Only the cached user is updated; nothing on screen changes here.
                UserUtiles.getInstance().updataUserBean(bean);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
}
