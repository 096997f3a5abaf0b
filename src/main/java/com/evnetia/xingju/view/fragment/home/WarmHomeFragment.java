/*
 * Shows a home screen with a sideways row of friends and a two-column grid of list items, and
 * passes taps on them to WarmHomeVM. initView wires the layout. The public set and update methods
 * receive data for the two lists. Each adapter is built on its first delivery and reused after
 * that. Between initView and onDestroy the fragment listens on the EventBus, and it reloads
 * friends each time it becomes visible.
 */
package com.evnetia.xingju.view.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.FriendWarmAdpter;
import com.evnetia.xingju.adapter.HomeWarmAdapter;
import com.evnetia.xingju.bean.HomeWarmBean;
import com.evnetia.xingju.bean.WramFriendBean;
import com.evnetia.xingju.databinding.FragmentWarmHomeBinding;
import com.evnetia.xingju.view.vm.WarmHomeVM;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class WarmHomeFragment extends BaseFragment<FragmentWarmHomeBinding, WarmHomeVM> {

    /**
     * Created on the first setAdapter call; upDateHome and updateWarmStatus use it directly, so
     * setAdapter must have run before them.
     */
    private HomeWarmAdapter homeWarmAdapter;
    /**
     * Created on the first setFriendAdapter call; later lists go through its refresh method.
     */
    private FriendWarmAdpter friendWarmAdpter;
    private boolean isVisibleToUser;

    @Override
    public WarmHomeVM createVM() {
        return new WarmHomeVM((BaseActivity) getActivity(), this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Cleared so that a rebuilt view gets a new adapter attached to the new RecyclerView on
        // the next setAdapter.
        homeWarmAdapter = null;
        mVM.setRefresh(mBinding.smart);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only in
        // that span.
        EventBus.getDefault().register(this);
        mBinding.rvFriend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The friends row scrolls sideways and the main list is a two-column grid.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVM.getUserChannelInfo();
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_warm_home;
    }

    public void update() {
        if (mBinding != null) {
            mVM.friendList();
        }
    }

    /**
     * Later calls do not give the new list to the adapter; they only notify it, so the adapter
     * keeps showing the list it was built with.
     */
    public void setAdapter(final List<HomeWarmBean.WramList> list) {
        if (homeWarmAdapter == null) {
            homeWarmAdapter = new HomeWarmAdapter(getContext(), list);
            mBinding.rvList.setAdapter(homeWarmAdapter);
        } else {
            homeWarmAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on every call, replacing the previous one.
        homeWarmAdapter.setItemClick(new HomeWarmAdapter.OnItemClick() {
            @Override
            public void warm(HomeWarmBean.WramList wramList) {
                mVM.getDeepLink(wramList);
            }

            @Override
            public void attention(HomeWarmBean.WramList wramList) {
                // isFriend 1 sends an unfollow and any other value a follow; friendList is then
                // called at once, without waiting for that request.
                if (wramList.getIsFriend() == 1) {
                    mVM.unAttention(wramList);
                } else {
                    mVM.attention(wramList);
                }
                mVM.friendList();
            }
        });
    }


    /**
     * Copies isFriend onto every item whose uid equals the given item's uid, skipping items with a
     * null uid, then redraws the list and reloads friends.
     */
    public void upDateHome(HomeWarmBean.WramList wramList) {

        for (HomeWarmBean.WramList item : homeWarmAdapter.getmList()) {
            if (item.getUid() == null) {
                continue;
            } else if (item.getUid().equals(wramList.getUid())) {
                item.setIsFriend(wramList.getIsFriend());
            }
        }
        homeWarmAdapter.notifyDataSetChanged();
        mVM.friendList();

    }

    public void setFriendAdapter(List<WramFriendBean> list) {
        if (friendWarmAdpter == null) {
            // The click listener is attached only when the adapter is first made, and passes the
            // tapped friend's uid to startUserHome.
            friendWarmAdpter = new FriendWarmAdpter(getContext(), list);
            mBinding.rvFriend.setAdapter(friendWarmAdpter);
            friendWarmAdpter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, ViewDataBinding dataBinding, RecyclerView.ViewHolder holder, int pos, Object data) {
                    WramFriendBean bean = (WramFriendBean) data;
                    mVM.startUserHome(bean.getUid());

                }
            });
        } else {
            friendWarmAdpter.refresh(list);
        }
    }

    /**
     * 关键触发启动小红书
     */
    public void startXHS(String url) {
        Intent intent = new Intent();
        // Only the data URI is set on the Intent, so startActivity opens whatever activity the
        // system resolves for that URI.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 处理已经跳转小红书的item
     */
    public void updateWarmStatus(HomeWarmBean.WramList bean) {
        // Sets click to 1 on the given item and redraws the whole list.
        bean.setClick(1);
        homeWarmAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventMessage event) {
        // The mBinding check skips the refresh when the view is not bound yet.
        if (event.getKey().equals("UPDATE_HOME") && mBinding != null) {
            mBinding.smart.autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible it calls update, which does nothing until the
        // binding exists.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            update();
        }
    }

}
