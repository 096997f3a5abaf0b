/*
 * Pages through the followed-friends list for FocusOnActivity and unfollows entries. http fills
 * the list inherited from BaseListVM. unAttention calls the inherited refresh after a successful
 * delete.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.FocusOnActivity;

public class FocusOnVM extends BaseListVM<MyShareBean, FocusOnActivity> {

    public FocusOnVM(FocusOnActivity context, FocusOnActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int pager, int size, final boolean isLoding) {
        // Page number and size are sent as decimal strings; for example, pager 2 and size 10
        // become "2" and "10".
        ObservableProxy.createProxy(NetModel.getInstance().myFocusFriend(pager + "", size + ""))
                .subscribe(new DialogSubscriber<BaseListBean<MyShareBean>>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(BaseListBean<MyShareBean> entity) {
                        // A null page leaves the list unchanged but still hands it to the view.
                        if (entity == null) {
                            mView.setAdapter(list);
                            return;
                        }
                        // A refresh (isLoding false) replaces the list, and loading more appends
                        // the new records after the old ones.
                        if (!isLoding) list.clear();
                        list.addAll(entity.getRecords());
                        mView.setAdapter(list);
                    }

                    @Override
                    protected void onFinish() {
                        // httpFinish is called from onFinish, ahead of the base class handling.
                        httpFinish();
                        super.onFinish();
                    }
                });
    }

    public void unAttention(String id){
        ObservableProxy.createProxy(NetModel.getInstance().deleteFocus(id))
                .subscribe(new DialogSubscriber( mContext,true,true) {
                    @Override
                    protected void onCCSuccess(Object o) {
                        refresh();
                    }


                });
    }
}
