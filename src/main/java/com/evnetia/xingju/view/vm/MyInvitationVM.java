/*
 * Loads the current user's share/invitation records page by page and pushes the accumulated list
 * to the activity's adapter. http is the page callback of BaseListVM. A fresh load (isLoding
 * false) clears the inherited list before appending, while a load-more keeps the rows and appends,
 * so page 2 after page 1 shows both pages.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MyInvitationActivity;

public class MyInvitationVM extends BaseListVM<MyShareBean, MyInvitationActivity> {

    public MyInvitationVM(MyInvitationActivity mContext, MyInvitationActivity mView) {
        super(mContext, mView);
    }

    @Override
    protected void http(int page, int pageSize, final boolean isLoding) {
        ObservableProxy.createProxy(NetModel.getInstance().getMyShare(page + "", pageSize + "")).subscribe(new DialogSubscriber<BaseListBean<MyShareBean>>(mContext, true, false) {
            @Override
            protected void onCCSuccess(BaseListBean<MyShareBean> bean) {
                // A null body still calls setAdapter with the unchanged list, so the view
                // re-renders what it already holds.
                if (bean == null) {
                    mView.setAdapter(list);
                    return;
                }
                if (!isLoding) {
                    list.clear();
                }
                list.addAll(bean.getRecords());
                mView.setAdapter(list);
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        });
    }

}
