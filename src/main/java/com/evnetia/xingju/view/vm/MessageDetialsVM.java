/*
 * Loads one message by id and passes its topic, its image URL or content, and its time formatted
 * by the pattern "yyyy/MM/dd" to MessageDetialsActivity.setWebView.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MessageDetialsActivity;

public class MessageDetialsVM extends BaseVM<MessageDetialsActivity, MessageDetialsActivity> {

    public MessageDetialsVM(MessageDetialsActivity context, MessageDetialsActivity view) {
        super(context, view);
    }

    public void getDetials(String id) {
        ObservableProxy.createProxy(NetModel.getInstance().msgDetails(id)).subscribe(new DialogSubscriber<MssgBean>(mContext, true, true) {
            @Override
            protected void onCCSuccess(MssgBean mssgBean) {

                // The "yyyy/MM/dd" pattern keeps only the date part of getTime; hours and minutes
                // are dropped.
                mView.setWebView(mssgBean.getTopic(),mssgBean.getImgUrlOrMsgContent(),DateUtil.getStringByFormat(mssgBean.getTime(),"yyyy/MM/dd"));
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
}
