/*
 * Runs the paged list on MyWarmEachOtherActivity and two per-item actions. http fills the
 * inherited list page by page, sending both page and rows as strings. offline and deleteMyWarm
 * each send one applyId and, on success, call the inherited refresh().
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.WarmEachOtherBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MyWarmEachOtherActivity;

public class WarmEachOtherVM extends BaseListVM<WarmEachOtherBean, MyWarmEachOtherActivity> {
    public WarmEachOtherVM(BaseActivity context, MyWarmEachOtherActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int p, int rows, final boolean isLoding) {
        ObservableProxy.createProxy(NetModel.getInstance().myWarm(p + "", rows + ""))
                .subscribe(new DialogSubscriber<BaseListBean<WarmEachOtherBean>>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(BaseListBean<WarmEachOtherBean> bean) {
                        if (!isLoding) {
                            list.clear();
                        }
                        if (bean != null && bean.getRecords() != null) {
                            list.addAll(bean.getRecords());
                        }
                        // On a fresh load the adapter is always reset, even to an empty list; on a
                        // load-more it is reset only when the page brought records, so an empty
                        // last page leaves the view as it was.
                        if (!isLoding || (bean != null && !StringUtil.isEmpty(bean.getRecords())))
                            mView.setAdapter(list);
                    }

                    @Override
                    protected void onFinish() {
                        httpFinish();
                        super.onFinish();
                    }
                });
    }

    public void offline(String applyId) {
        ObservableProxy.createProxy(NetModel.getInstance().cancelMyWarm(applyId))
                .subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(Object bean) {
                        refresh();
                    }

                    @Override
                    protected void onFinish() {
                        // httpFinish also runs after these single-item requests, so the list gets
                        // the same finishing step as after a page load.
                        httpFinish();
                        super.onFinish();
                    }
                });
    }

    public void deleteMyWarm(String applyId) {
        ObservableProxy.createProxy(NetModel.getInstance().deleteMyWarm(applyId))
                .subscribe(new DialogSubscriber<Object>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(Object bean) {
                        refresh();
                    }

                    @Override
                    protected void onFinish() {
                        httpFinish();
                        super.onFinish();
                    }
                });
    }
}
