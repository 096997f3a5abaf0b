/*
 * Drives the home order-receiving fragment. Each public method sends one NetModel request through
 * ObservableProxy, and a DialogSubscriber callback passes the decoded result to a
 * ReceivingOrderFragment setter. The task pages, free tasks, sign status and banners are separate
 * requests, except that a successful banner-list load goes on to request the task banners of type
 * 1. The sign-status and both banner methods skip the request while mContext is null; taskList and
 * newFreeList do not check it.
 */
package com.evnetia.xingju.view.vm;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.BannerBean;
import com.evnetia.xingju.bean.SignStatusBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.fragment.home.ReceivingOrderFragment;

import java.util.List;

public class ReceivingOrderVM extends BaseVM<Activity, ReceivingOrderFragment> {

    public ReceivingOrderVM(Activity context, ReceivingOrderFragment view) {
        super(context, view);
    }


    /**
     * Loads one page of tasks, passing null as the second NetModel argument; a null bean is
     * ignored, so the fragment keeps what it already shows.
     */
    public void taskList(final int page) {
        ObservableProxy.createProxy(NetModel.getInstance().taskList(page, null))
                .subscribe(new DialogSubscriber<TaskBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(TaskBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // The flag is true once every record fits in the pages loaded so far at 20
                        // per page: a total of 45 on page 2 gives 45 <= 40, false, so more remain;
                        // on page 3, 45 <= 60 is true.
                        mView.setAdapter(bean.getRecords(), bean.getTotal() <= page * 20);
                    }

                    @Override
                    protected boolean onBizError(BaseEntity entity) {
                        return super.onBizError(entity);
                    }
                });
    }

    /**
     * Replaces the free-task adapter data with this page's records; the refresh is ended in
     * onFinish rather than in onCCSuccess, so a null bean, which returns early, still stops it.
     */
    public void newFreeList(final int page){
        ObservableProxy.createProxy(NetModel.getInstance().taskFreeList(page))
                .subscribe(new DialogSubscriber<TaskBean>(mContext, true, false) {
                    @Override
                    protected void onCCSuccess(TaskBean bean) {
                        if (bean == null) {
                            return;
                        }
                        mView.setFreeAdapter(bean.getRecords());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        mView.finishRefresh();
                    }
                });
    }

    public void getSignStatus(){
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().getAttestation())
                    .subscribe(new DialogSubscriber<SignStatusBean>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(SignStatusBean bean) {
                            // The view gets the status bean first and then shows its tips.
                            mView.setUI(bean);
                            mView.showTips();
                        }
                    });
        }
    }

    public void getBannerList() {
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().getBannerList())
                    .subscribe(new DialogSubscriber<List<BannerBean.RecordsBean>>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(List<BannerBean.RecordsBean> list) {
                            mView.setBannerList(list);
                            // Task banners of type 1 are requested only after the banner list
                            // arrives, so a failed banner request means they are not loaded from
                            // here.
                            getBannerTaskList(1);
                        }
                    });
        }
    }

    public void getBannerTaskList(int type){
        if (mContext != null) {
            ObservableProxy.createProxy(NetModel.getInstance().getTaskBanner(type))
                    .subscribe(new DialogSubscriber<List<BannerBean.RecordsBean>>(mContext, true, false) {
                        @Override
                        protected void onCCSuccess(List<BannerBean.RecordsBean> list) {
                            mView.bannerTaskList(list);
                        }
                    });
        }
    }

}
