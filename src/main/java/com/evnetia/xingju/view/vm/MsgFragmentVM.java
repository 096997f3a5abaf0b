/*
 * Pages the message list shown in MsgFragment and updates the fragment's three new-item counters
 * from the same reply. Records come from the nested message page of each reply and are merged into
 * the shared BaseListVM list. delect removes a message on the server and then calls refresh.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.HomeMsgBean;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.fragment.MsgFragment;

public class MsgFragmentVM extends BaseListVM<MssgBean, MsgFragment> {

    public MsgFragmentVM(BaseActivity context, MsgFragment view) {
        super(context, view);
    }

    @Override
    protected void http(int pageNum, int pageSize, boolean isLoMore) {
        ObservableProxy.createProxy(NetModel.getInstance().msgList(pageNum + "", pageSize + "")).subscribe(new DialogSubscriber<HomeMsgBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(HomeMsgBean homeMsgBean) {
                // A refresh clears the list only after the reply arrives, so earlier rows survive
                // a failed request; a load-more appends to them.
                if (!isLoMore) {
                    list.clear();
                }
                list.addAll(homeMsgBean.getMsgPage().getRecords());
                mView.setMsgAdapter(list);
                // The counters are passed as the raw strings, in the order warm, add-focus,
                // add-apply.
                mView.setNumber(homeMsgBean.getWarmCountNew(),homeMsgBean.getAddFocusCountNew(),homeMsgBean.getAddApplyCountNew());
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        });
    }

    public void delect(String id) {
        ObservableProxy.createProxy(NetModel.getInstance().delectMesg(id)).subscribe(new DialogSubscriber<Object>(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                // After a delete the list is refetched rather than the row being removed locally.
                refresh();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });

    }
}
