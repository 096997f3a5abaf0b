/*
 * Pages the free task list for NewFreeListActivity. Only the page number is sent; pageSize is not
 * passed to taskFreeList. Fresh loads replace the inherited list, and load-more appends to it.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.NewFreeListActivity;

public class NewFreeListVM extends BaseListVM<TaskBean.RecordsBean, NewFreeListActivity> {

    public NewFreeListVM(BaseActivity mContext, NewFreeListActivity mView) {
        super(mContext, mView);
    }

    @Override
    protected void http(final int page, int pageSize, final boolean isLoding) {
        ObservableProxy.createProxy(NetModel.getInstance().taskFreeList(page)).subscribe(new DialogSubscriber<TaskBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(TaskBean bean) {
                if (bean == null) {
                    mView.setAdapter(list);
                    return;
                }
                // Stops further load-more once the requested page reaches the server's page count.
                // With getPages() returning 3, requesting page 3 sets no-more-data and page 2 does
                // not. This check runs before the list update, on fresh loads too.
                if (page >= bean.getPages())
                    refreshLayout.setNoMoreData(true);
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
