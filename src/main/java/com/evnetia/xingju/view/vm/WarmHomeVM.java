/*
 * Drives the warm home fragment. It pages a feed of HomeWarmBean.WramList items into the inherited
 * list, and on a fresh load it also fetches a friend list for a separate adapter. Each action
 * method starts one NetModel request wrapped by ObservableProxy and handles the reply in a
 * DialogSubscriber callback. Changes go back to the fragment through mView. Follow, unfollow and
 * deeplink calls change the passed item itself and then ask the view to redraw it.
 */
package com.evnetia.xingju.view.vm;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseListVM;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.ObservableProxy;
import com.evnetia.basedemo.net.subscriber.DialogSubscriber;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.bean.DeepLinkBean;
import com.evnetia.xingju.bean.HomeWarmBean;
import com.evnetia.xingju.bean.WarmFriendListBean;
import com.evnetia.xingju.net.NetModel;
import com.evnetia.xingju.view.activity.PublishWarmActivity;
import com.evnetia.xingju.view.fragment.home.WarmHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WarmHomeVM extends BaseListVM<HomeWarmBean.WramList, WarmHomeFragment> {


    public WarmHomeVM(BaseActivity baseActivity, WarmHomeFragment warmHomeFragment) {
        super(baseActivity, warmHomeFragment);
    }

    @Override
    protected void http(int page, int pageSize, boolean isLoadMore) {
        if (!isLoadMore) {
            friendList();
        }
        warmList(page, isLoadMore, pageSize);
        httpFinish();
    }

    private void warmList(int page, final boolean isLoadMore, int size) {
        ObservableProxy.createProxy(NetModel.getInstance().warmHomePage(page, size)).subscribe(new DialogSubscriber<HomeWarmBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(HomeWarmBean homeWarmBean) {
                // A refresh replaces the list and a load-more appends to it. A page shorter than
                // pageSize ends paging: with pageSize 10 and 7 items returned, setNoMoreData(true)
                // stops further load-more, while a full page of 10 leaves it enabled.
                if (!isLoadMore) list.clear();
                list.addAll(homeWarmBean.getWarmList());
                if (homeWarmBean.getWarmList().size() < pageSize) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                mView.setAdapter(list);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                httpFinish();
            }
        });

    }

    public void friendList() {
        ObservableProxy.createProxy(NetModel.getInstance().friendList()).subscribe(new DialogSubscriber<WarmFriendListBean>(mContext, true, false) {
            @Override
            protected void onCCSuccess(WarmFriendListBean warmFriendListBean) {
                // Only the friend info list is handed to the view; this object does not keep it.
                mView.setFriendAdapter(warmFriendListBean.getWarmFriendInfoList());
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                httpFinish();
            }
        });
    }

    public void attention(HomeWarmBean.WramList bean) {
        // addFocus takes a list of uids, so the single user is wrapped in a one-element list.
        List<String> uids = new ArrayList<>();
        uids.add(bean.getUid());
        ObservableProxy.createProxy(NetModel.getInstance().addFocus(uids)).subscribe(new DialogSubscriber(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                // On success the item is marked as followed (isFriend 1) locally and redrawn,
                // without reloading the feed. unAttention below mirrors this with isFriend 0.
                bean.setIsFriend(1);
                mView.upDateHome(bean);
                ToastUtils.showMessage("关注成功");
            }
        });
    }

    public void unAttention(HomeWarmBean.WramList bean) {
        ObservableProxy.createProxy(NetModel.getInstance().deleteFocus(bean.getUid())).subscribe(new DialogSubscriber(mContext, true, true) {
            @Override
            protected void onCCSuccess(Object o) {
                bean.setIsFriend(0);
                mView.upDateHome(bean);
                ToastUtils.showMessage("取消关注成功");
            }
        });
    }

    public void startUserHome(String uid) {
        ObservableProxy.createProxy(NetModel.getInstance().warmFriendHeader(uid)).subscribe(new DialogSubscriber<HashMap<String, String>>(mContext, true, true) {
            @Override
            protected void onCCSuccess(HashMap<String, String> stringStringHashMap) {
                // Nothing happens unless the response map exists and its deeplink entry is
                // non-empty. In that case the link is handed to the view to open.
                if (stringStringHashMap != null && !StringUtil.isEmpty(stringStringHashMap.get("deeplink"))) {
                    mView.startXHS(stringStringHashMap.get("deeplink"));
                }
            }
        });
    }

    public void getDeepLink(final HomeWarmBean.WramList bean) {
        ObservableProxy.createProxy(NetModel.getInstance().getDeepLink(bean.getWarmTaskId())).subscribe(new DialogSubscriber<DeepLinkBean>(mContext, true, true) {
            @Override
            protected void onCCSuccess(DeepLinkBean deepLinkBean) {
                // The link is opened first, then the item's task status is updated in the view.
                mView.startXHS(deepLinkBean.getDeeplink());
                mView.updateWarmStatus(bean);
            }

            @Override
            protected boolean onBizError(BaseEntity entity) {
                return super.onBizError(entity);
            }
        });
    }

    public void getUserChannelInfo() {
        ObservableProxy.createProxy(NetModel.getInstance().getUserChannelInfo()).subscribe(new DialogSubscriber<Object>(mContext, false, false) {
            @Override
            protected void onCCSuccess(Object o) {
                // The response body is ignored. Only a successful reply opens the publish screen,
                // so a failed call leaves the user where they are.
                PublishWarmActivity.start(mView.getActivity());
            }
        });
    }


}
