/*
 * Pages the user's friend list for MyFriendActivity and offers two actions that reload it on
 * success: delect deletes an entry by id and attention sends a follow request for a friend id.
 * Each page is merged into the shared BaseListVM list, which is cleared on refresh and appended to
 * on load-more.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.MyFriendActivity;

public class MyFriendVM extends BaseListVM<MyShareBean, MyFriendActivity> {
    public MyFriendVM(MyFriendActivity context, MyFriendActivity view) {
        super(context, view);
    }

    @Override
    protected void http(int pageNum, int pageSize, boolean isLoMore) {
        ObservableProxy.createProxy(NetModel.getInstance().myWarmFriend(pageNum + "", pageSize + "")).subscribe(new DialogSubscriber<BaseListBean<MyShareBean>>(mContext, true, false) {
            @Override
            protected void onCCSuccess(BaseListBean<MyShareBean> myShareBeanBaseListBean) {
                // A null reply still hands the current list to the view and returns before
                // clearing, so a refresh with no data keeps showing the old rows.
                if (myShareBeanBaseListBean == null) {
                    mView.setAdapter(list);
                    return;
                }
                if (!isLoMore) {
                    list.clear();
                }
                list.addAll(myShareBeanBaseListBean.getRecords());
                mView.setAdapter(list);
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        });
    }

    //删除动态
    public void delect(String id) {
        ObservableProxy.createProxy(NetModel.getInstance().deleteWarm(id)).subscribe(new DialogSubscriber<Object>(mContext, true, false) {
            @Override
            protected void onCCSuccess(Object o) {
                // On success the whole list is refetched through refresh; httpFinish also runs
                // when this request ends.
                refresh();
            }

            @Override
            protected void onFinish() {
                httpFinish();
                super.onFinish();
            }
        });
    }

    /**
     * @param friendId 关注
     */

    public void attention(String friendId) {
        // The subscriber is used as a raw type, so its success value arrives as Object and is
        // ignored.
        ObservableProxy.createProxy(NetModel.getInstance().tmAppWarmFriendWarmBack(friendId)).subscribe(new DialogSubscriber(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                refresh();
            }
        });
    }
}
