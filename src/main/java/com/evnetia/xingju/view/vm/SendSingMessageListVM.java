/*
 * Backs the paged message list of SendSingleActivity. BaseListVM calls http with a page and a row
 * count, both sent as strings, and the callback rewrites or extends the shared inherited list
 * before handing it to the activity.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.HomeMsgBean;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.SendSingleActivity;

public class SendSingMessageListVM extends BaseListVM<MssgBean, SendSingleActivity> {

    public SendSingMessageListVM(BaseActivity context, SendSingleActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int p, int rows, final boolean isLoding) {
        ObservableProxy.createProxy(NetModel.getInstance().applyMsgList(p + "",rows+""))
                .subscribe(new DialogSubscriber<HomeMsgBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(HomeMsgBean bean) {
                        // When isLoding is false this is a fresh load, so the old rows are
                        // dropped; when it is true, this page is appended to the rows already
                        // shown.
                        if (!isLoding) {
                            list.clear();
                        }
                        if (bean.getRecords() != null) {
                            list.addAll(bean.getRecords());
                        }
                        mView.setAdapter(list);
                    }

                    @Override
                    protected void onFinish() {
                        // httpFinish lets BaseListVM close its own loading state before the
                        // subscriber's base cleanup runs.
                        httpFinish();
                        super.onFinish();
                    }
                });
    }

}
