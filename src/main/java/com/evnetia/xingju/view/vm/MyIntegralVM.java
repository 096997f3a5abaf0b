/*
 * Pages the points history for MyIntegralActivity through BaseListVM, passing the page number and
 * size as ints.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.IntegralListBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MyIntegralActivity;

public class MyIntegralVM extends BaseListVM<IntegralListBean.ResponseListBean, MyIntegralActivity> {

    public MyIntegralVM(MyIntegralActivity context, MyIntegralActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int pageNum, int pageSize, boolean isLoMore) {
        ObservableProxy.createProxy(NetModel.getInstance().getIntegralList(pageNum, pageSize)).subscribe(new DialogSubscriber<IntegralListBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(IntegralListBean bean) {
                // The list is cleared before the null check, so a refresh whose reply has no
                // responseList shows an empty list, while a load-more with no data leaves the rows
                // unchanged.
                if (!isLoMore) {
                    list.clear();
                }

                if(bean!=null&&bean.getResponseList()!=null){
                    list.addAll(bean.getResponseList());
                }

                mView.setAdapter(list);
            }

            @Override
            protected void onFinish() {
                // httpFinish runs on success and failure alike, before the base onFinish.
                httpFinish();
                super.onFinish();
            }
        });
    }
}
