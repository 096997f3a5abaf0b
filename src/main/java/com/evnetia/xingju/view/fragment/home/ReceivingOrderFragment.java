/*
 * Shows the order-receiving home page, which is gated on the user's sign/certification status. A
 * status request goes to ReceivingOrderVM whenever the page becomes visible, is refreshed, or
 * receives a "USER_SIGN" EventBus message. setUI then either shows an apply or pending-review
 * panel, or switches to the task layout and requests the banners, the free-use list and the first
 * task page. setBannerList, bannerTaskList, setFreeAdapter and setAdapter render those results.
 * The fields mSignStatus, isSign and mCurrent are shared across these callbacks and decide whether
 * to re-query the status and which task page to load. The EventBus registration made in initView
 * is released in onDestroy.
 */
package com.evnetia.xingju.view.fragment.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.HomeFreeAdapter;
import com.evnetia.xingju.adapter.ReceiveOrderAdpter;
import com.evnetia.xingju.adapter.TaskBannerAdapter;
import com.evnetia.xingju.bean.BannerBean;
import com.evnetia.xingju.bean.SignStatusBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.FragmentReceivingOrderBinding;
import com.evnetia.xingju.view.activity.ApplyDetailActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.NewFreeListActivity;
import com.evnetia.xingju.view.activity.PerfectInformationActivity;
import com.evnetia.xingju.view.activity.ShareActivity;
import com.evnetia.xingju.view.dialog.TipDialog;
import com.evnetia.xingju.view.vm.ReceivingOrderVM;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ReceivingOrderFragment extends BaseFragment<FragmentReceivingOrderBinding, ReceivingOrderVM> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Created on the first setAdapter call and reused afterwards. Later calls either replace or
     * extend its contents, depending on mCurrent.
     */
    private ReceiveOrderAdpter mAdapter;
    private HomeFreeAdapter mFreeAdapter;
    /**
     * The 1-based task page number. It is advanced by onLoadMore and reset to 1 by onRefresh when
     * the status is "1".
     */
    private int mCurrent = 1;
    /**
     * Set only in setUI's signed branch and never cleared here. Once it is true and a status is
     * held, getData stops re-querying.
     */
    private boolean isSign;

    /**
     * The last status passed to setUI. A null value means no status has arrived yet, so refresh
     * and tips fall back to requesting it.
     */
    private SignStatusBean mSignStatus;

    @Override
    public ReceivingOrderVM createVM() {
        return new ReceivingOrderVM(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {
        // The adapter fields may survive a view rebuild. Clearing them makes setAdapter and
        // setFreeAdapter attach fresh adapters to the new RecyclerViews.
        mAdapter = null;
        mFreeAdapter = null;
        EventBus.getDefault().register(this);
        mBinding.smart.setOnRefreshListener(this);
        mBinding.smart.setOnLoadMoreListener(this);
        // A pull on the status panel (smart2) just triggers an auto-refresh of the main layout, so
        // it ends up in onRefresh.
        mBinding.smart2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.smart.autoRefresh();
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show and hide fragment transactions, while setUserVisibleHint covers pager
        // visibility. Both only re-check the status when the page becomes visible.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getData();
        }
    }

    public void getData() {
        // Re-queries the status while the user is not yet signed or no status is held. For
        // example, after a "1"-style status has been applied, later visits fetch nothing.
        if (!isSign || mSignStatus == null) {
            mVM.getSignStatus();
        }
    }

    public void showTips() {
        // With no status yet, it requests one instead of showing anything. With a status, the
        // dialog appears only if the reason text is non-empty.
        if (mSignStatus == null) {
            mVM.getSignStatus();
        } else {
            if (!StringUtil.isEmpty(mSignStatus.getReason())) {
                TipDialog.newInstance("温馨提示", mSignStatus.getReason(), "确定").show(getContext());
            }
        }
    }


    public void finishRefresh() {
        mBinding.smart.finishRefresh();
        mBinding.smart.finishLoadMore();
    }

    /**
     * Stores the status and stops every pending refresh or load animation. It then picks a layout:
     * status "0" shows the apply-for-certification button, "2" shows a non-clickable pending
     * label, and any other value loads the task content.
     */
    public void setUI(SignStatusBean statusBean) {
        mSignStatus = statusBean;

        mBinding.smart.finishRefresh();
        mBinding.smart2.finishRefresh();
        mBinding.smart.finishLoadMore();
        // The sign button is looked up on the content view rather than through the binding.
        TextView tvSign = contentView.findViewById(R.id.tv_sign);
        if (statusBean.getStatus().equals("0")) {
            mBinding.smart2.setVisibility(View.VISIBLE);
            // Load-more is disabled on the status panel because only pull-to-refresh applies
            // there.
            mBinding.smart2.setEnableLoadMore(false);
            mBinding.signStatus.setVisibility(View.VISIBLE);
            tvSign.setClickable(true);
            tvSign.setText("申请认证");
            tvSign.setSelected(true);
            tvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PerfectInformationActivity.start(getActivity(), null);
                }
            });

        } else if (statusBean.getStatus().equals("2")) {
            mBinding.smart2.setVisibility(View.VISIBLE);
            mBinding.smart2.setEnableLoadMore(false);
            mBinding.signStatus.setVisibility(View.VISIBLE);
            tvSign.setClickable(false);
            tvSign.setText("待审核");
            tvSign.setSelected(false);
        } else {
            // Any status other than "0" or "2" counts as signed, even though onRefresh reloads
            // content only for exactly "1".
            isSign = true;
            mBinding.smart2.setVisibility(View.GONE);
            mBinding.signStatus.setVisibility(View.GONE);
            // Tasks appear in a two-column grid, and free-use items in a horizontal row.
            mBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mBinding.rvFreeUse.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.bannerTask.setIntercept(false);
            mBinding.banner.setIndicator(new RectangleIndicator(getContext()));
            mVM.getBannerList();
            // The free-use list always asks for page 1, and the task list uses the current page
            // counter.
            mVM.newFreeList(1);
            mVM.taskList(mCurrent);

        }
    }


    /**
     * 切换到首页并选中指定标签
     */

    private void goHome(int tab) {
        // Applies page 0 and the given tab to every registered MainActivity. If none is
        // registered, nothing happens.
        List<Activity> activities = ActivityManager.getInstance().getActivity(MainActivity.class);
        for (int i = 0; i < activities.size(); i++) {
            MainActivity mainActivity = (MainActivity) activities.get(i);
            mainActivity.setPage(0);
            mainActivity.setHomeFragmentTab(tab);
        }

    }


    public void setBannerList(List<BannerBean.RecordsBean> mBannerList) {
        mBinding.banner.setAdapter(new BannerImageAdapter<BannerBean.RecordsBean>(mBannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.RecordsBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
            }
        });
        // Banner taps share the same routing as task-banner item clicks, through bannerSkip.
        mBinding.banner.setOnBannerListener((OnBannerListener<BannerBean.RecordsBean>) (data, position) -> {
            bannerSkip(data);
        });
    }

    /**
     * 轮播条跳转
     */
    private void bannerSkip(BannerBean.RecordsBean data) {
        // Skip type 0 and any value above 4 do nothing. 1 goes to the home tab 0, 2 switches
        // MainActivity to page 2, and 3 opens sharing. 4 opens the task by id: with note type 4 it
        // opens the free-use screen, and for example note type 2 opens the apply-detail screen.
        if (data.getSkipType() != 0) {
            if (data.getSkipType() == 1) {
                goHome(0);
            } else if (data.getSkipType() == 2) {
                List<Activity> activities = ActivityManager.getInstance().getActivity(MainActivity.class);
                for (int i = 0; i < activities.size(); i++) {
                    MainActivity activity = (MainActivity) activities.get(i);
                    activity.setPage(2);
                }
            } else if (data.getSkipType() == 3) {
                ShareActivity.start(getActivity());
            } else if (data.getSkipType() == 4) {
                if (data.getNoteType() == 4) {
                    FreeUseActivity.start(getActivity(),data.getTaskId());
                } else {
                    ApplyDetailActivity.start(getActivity(), data.getTaskId());
                }
            }

        }
    }


    public void bannerTaskList(List<BannerBean.RecordsBean> mBannerList) {
        // A null or empty list hides the task banner and leaves its previous adapter in place.
        if (mBannerList == null || mBannerList.size() == 0) {
            mBinding.bannerTask.setVisibility(View.GONE);
            return;
        }

        mBinding.bannerTask.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so clicks always route to the latest list.
        TaskBannerAdapter adapter = new TaskBannerAdapter(mBannerList);
        adapter.setItemClick(new TaskBannerAdapter.OnItemClick() {
            @Override
            public void toFinish(BannerBean.RecordsBean data) {
                bannerSkip(data);
            }
        });
        mBinding.bannerTask.setAdapter(adapter);


    }

    @Override
    public void initData() {
        mBinding.tvFreeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFreeListActivity.start(getActivity());
            }
        });
    }


    public void setAdapter(List<TaskBean.RecordsBean> list, boolean noMoreData) {
        mBinding.smart.finishRefresh();
        mBinding.smart.finishLoadMore();
        // The footer's no-more-data state follows the flag on every response, including page 1.
        mBinding.smart.setNoMoreData(noMoreData);
        if (mAdapter == null) {
            mAdapter = new ReceiveOrderAdpter(getActivity(), list);
            mBinding.rvList.setAdapter(mAdapter);
        } else {
            // On page 1 the old items are cleared before refresh, so a pull-to-refresh replaces
            // the list. Later pages are handed to setmDatas.
            if (mCurrent == 1) {
                mAdapter.getmList().clear();
                mAdapter.refresh(list);
            } else {
                mAdapter.setmDatas(list);
            }

        }
    }

    public void setFreeAdapter(List<TaskBean.RecordsBean> list) {
        // StringUtil.isEmpty decides whether the free-use row is shown. The adapter is still
        // created or refreshed with the list either way.
        if (StringUtil.isEmpty(list)){
            mBinding.llFreeUse.setVisibility(View.GONE);
        }else {
            mBinding.llFreeUse.setVisibility(View.VISIBLE);
        }
        if (mFreeAdapter == null) {
            mFreeAdapter = new HomeFreeAdapter(getActivity(), list);
            mBinding.rvFreeUse.setAdapter(mFreeAdapter);
        } else {
            mFreeAdapter.refresh(list);

        }
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_receiving_order;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request, so a second load-more asks for page 2 when
        // starting from 1.
        ++mCurrent;
        mVM.taskList(mCurrent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mSignStatus != null) {
            // Only status "1" resets paging to 1 and reloads banners, free-use items and tasks.
            // Any other status, or none, just asks for the status again.
            if (mSignStatus.getStatus().equals("1")) {
                mCurrent = 1;
                mVM.getBannerList();
                mVM.newFreeList(1);
                mVM.taskList(mCurrent);
            } else {
                mVM.getSignStatus();
            }
        } else {
            mVM.getSignStatus();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventMessage msg) {
        // A "USER_SIGN" message, delivered on the main thread, triggers a fresh status request.
        // Any other key is ignored.
        if (msg.getKey().equals("USER_SIGN")) {
            mVM.getSignStatus();
        }
    }


}
