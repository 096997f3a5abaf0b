/*
 * Supports the publish screen: it loads the user's integral balance and the posting configuration,
 * then sends a publish request. The view receives these through setIntegral and setConfig. A
 * successful publish posts "UPDATE_HOME" on EventBus, shows a toast and closes the screen.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.IntegralConfigBean;
import com.evnetia.xingju.bean.InteraBean;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.PublishWarmActivity;

import de.greenrobot.event.EventBus;

public class PublicWarmVM extends BaseVM<Activity, PublishWarmActivity> {
    public PublicWarmVM(Activity mContext, PublishWarmActivity mView) {
        super(mContext, mView);
    }

    //笔记
    public void getNoteList(String id) {
        ObservableProxy.createProxy(NetModel.getInstance().noteList(id)).subscribe(new DialogSubscriber<NoteBean>(mContext) {
            @Override
            protected void onCCSuccess(NoteBean bean) {

            }
        });
    }
    //积分
    public void getIntegralAndNote() {
        ObservableProxy.createProxy(NetModel.getInstance().getIntegralAndNote()).subscribe(new DialogSubscriber<InteraBean>(mContext) {
            @Override
            protected void onCCSuccess(InteraBean interaBean) {
                mView.setIntegral(interaBean.getIntegral());
            }
        });
    }
    //小红书发帖配置
    public void getInterConfig() {
        // Uses mView as the subscriber's context, while the other requests here use mContext.
        ObservableProxy.createProxy(NetModel.getInstance().getIntegralConfig()).subscribe(new DialogSubscriber<IntegralConfigBean>(mView,true,false) {
            @Override
            protected void onCCSuccess(IntegralConfigBean bean) {
                mView.setConfig(bean);
            }
        });
    }
    public void publishWarm(String platform, int praiseCount, int collectionCount, int commentsCount, int focus, long validTimeStart, long validTimeEnd, String noteId, int praiseIntegral, int collectionIntegral, int commentsIntegral, int focusIntegral) {
        // All twelve values are forwarded in the same order to publishWarm. They are the platform,
        // the four target counts (praise, collection, comments, focus), the valid time start and
        // end, the note id and the four per-action integral values. Keeping this order aligned
        // with NetModel.publishWarm is what maps each value to its field.
        ObservableProxy.createProxy(NetModel.getInstance().publishWarm(platform, praiseCount, collectionCount, commentsCount, focus, validTimeStart, validTimeEnd, noteId, praiseIntegral,collectionIntegral,commentsIntegral,focusIntegral)).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                EventBus.getDefault().post(new EventMessage("UPDATE_HOME"));
                ToastUtils.showMessage("发布成功");
                mView.finish();
            }
        });
    }
}
