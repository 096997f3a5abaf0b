/*
 * Feeds WalletActivity's transaction list and balance. BaseListVM supplies the page, and only the
 * page is sent to tradeInit, so rows is not used. Each response sets the balance again and updates
 * the shared list.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.WalletBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.WalletActivity;

public class WalleVM extends BaseListVM<WalletBean.CaptialDescList.CaptialDescListBean, WalletActivity> {

    public WalleVM(BaseActivity context, WalletActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int p, int rows, final boolean isLoding) {
        ObservableProxy.createProxy(NetModel.getInstance().tradeInit(p + ""))
                .subscribe(new DialogSubscriber<WalletBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(WalletBean bean) {
                        // A call with isLoding false starts the list over; a call with isLoding
                        // true appends the next page of capital records.
                        if (!isLoding) {
                            list.clear();
                        }
                        if (bean.getCaptialDescList() != null && bean.getCaptialDescList().getRecordst() != null) {
                            list.addAll(bean.getCaptialDescList().getRecordst());
                        }
                        // The balance is set from the response to every page, not only the first.
                        mView.setData(bean.getAvailableBalance());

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
