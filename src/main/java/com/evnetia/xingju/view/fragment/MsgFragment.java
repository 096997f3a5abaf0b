/*
 * Shows the message tab: three entry rows with unread-count badges and a list of messages that can
 * be opened or deleted. The view model is bound to the pull-to-refresh layout in initData and
 * pushes results back through setMsgAdapter and setNumber. Tapping a message routes by its type
 * string to a detail, follow, task or wallet screen, or switches every open MainActivity to its
 * home task tab. setNumber also sends the summed count to each open MainActivity for its own
 * badge.
 */
package com.evnetia.xingju.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.utils.ActivityManager;
import com.evnetia.basedemo.utils.ComplexRecyclerViewAdapter;
import com.evnetia.basedemo.utils.ErrLayoutUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.HomeMsgAdapter;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.databinding.FragmentMsgBinding;
import com.evnetia.xingju.view.activity.FocusOnActivity;
import com.evnetia.xingju.view.activity.MainActivity;
import com.evnetia.xingju.view.activity.MessageDetialsActivity;
import com.evnetia.xingju.view.activity.MessageListActivity;
import com.evnetia.xingju.view.activity.MyTaskActivity;
import com.evnetia.xingju.view.activity.SendSingleActivity;
import com.evnetia.xingju.view.activity.WalletActivity;
import com.evnetia.xingju.view.vm.MsgFragmentVM;

import java.util.List;

/**
 * 消息 Fragment
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgFragmentVM> {
    /**
     * Built only on the first non-empty list. Later calls just notify it, so it keeps the list it
     * was created with.
     */
    HomeMsgAdapter msgAdapter;//消息适配器

    public static MsgFragment newInstance(
    ) {
        Bundle args = new Bundle();
        MsgFragment fragment = new MsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_msg;
    }

    @Override
    public MsgFragmentVM createVM() {
        return new MsgFragmentVM((BaseActivity) getActivity(), this);
    }

    @Override
    public void initView() {

        // Reset so that the next non-empty result builds a new adapter and attaches listeners
        // again.
        msgAdapter = null;
    }

    @Override
    public void initData() {
        // Hands the refresh layout to the view model, which drives loading and calls back into
        // this fragment with results.
        mVM.setRefresh(mBinding.smart);
        // Row 1 opens the message list with type 0 and row 2 opens it with type 1. The type tells
        // the list screen which kind of messages to show.
        mBinding.ll1.setOnClickListener(v -> {
            //新的通知
            MessageListActivity.start(getActivity(), 0);
        });
        mBinding.ll2.setOnClickListener(v -> {
            //新的评论
            MessageListActivity.start(getActivity(), 1);
        });
        mBinding.ll3.setOnClickListener(v -> {
            SendSingleActivity.start(getActivity());
        });
    }


    /**
     * 消息
     */
    public void setMsgAdapter(List<MssgBean> list) {
        // An empty result shows a placeholder inside fl_list and leaves any existing adapter
        // untouched.
        if (list.size() == 0) {
            setErrLayout(R.id.fl_list, ErrLayoutUtils.newInstance(getActivity()).setTost("你还没有消息记录").getErrView());
            return;
        }
        if (msgAdapter == null) {
            msgAdapter = new HomeMsgAdapter(getActivity(), list);
            mBinding.rvList.setAdapter(msgAdapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            msgAdapter.setOnItemClickListener(new ComplexRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position, ComplexRecyclerViewAdapter.ComplexViewHolder viewHolder, Object bean) {
                    MssgBean mssgBean = (MssgBean) bean;
                    // Collects every live MainActivity so that the task-related cases can switch
                    // them to the home task tab.
                    List activitys = ActivityManager.getInstance().getActivity(MainActivity.class);
                    switch (mssgBean.getMsgType()) {
                        case "0"://关注
                            FocusOnActivity.start(getActivity());
                            break;
                        case "2"://打赏
                            // Reads the id from the adapter's original list by position rather
                            // than from the clicked bean. Both refer to the same item only while
                            // the list has not been reordered.
                            MessageDetialsActivity.start(getActivity(), list.get(position).getId());
                            break;
                        case "3"://智能活动
                            MyTaskActivity.start(getActivity());
                            break;
                        case "4":
                            //钱包
                            WalletActivity.start(getActivity());
                            break;
                        case "5":
                            //任务
                            for (int i = 0; i < activitys.size(); i++) {
                                MainActivity mainActivity = (MainActivity) activitys.get(i);
                                mainActivity.setPage(0);
                                mainActivity.setHomeFragmentTab(1);
                            }
                            break;
                        default://普通通知
                            // The two checks are independent. An admin message titled "KOC认证" both
                            // opens its detail and switches the tab.
                            if (mssgBean.isAdminMsg()) {
                                //是通知  进入详情
                                MessageDetialsActivity.start(getActivity(), list.get(position).getId());
                            }
                            if (mssgBean.getMsgTitle().equals("KOC认证")) {
                                //跳转任务
                                for (int i = 0; i < activitys.size(); i++) {
                                    MainActivity mainActivity = (MainActivity) activitys.get(i);
                                    mainActivity.setPage(0);
                                    mainActivity.setHomeFragmentTab(1);
                                }
                            }
                            break;
                    }
                }
            });
            // Attaches a delete button to each row. It sends the clicked message's id to the view
            // model, which handles the removal.
            msgAdapter.addBtn(R.layout.layout_delect, new ComplexRecyclerViewAdapter.OnItemBtnClickListener() {
                @Override
                public void onItemBtnClickListener(int position, ComplexRecyclerViewAdapter.ComplexViewHolder viewHolder, Object bean) {
                    MssgBean mssgBan = (MssgBean) bean;
                    mVM.delect(mssgBan.getId());
                }
            });
        } else {
            msgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each badge stays visible only for a non-empty count other than "0". Counts of three or more
     * characters show as "99+". For example, warm "120", focus "5" and apply "" show "99+", "5"
     * and nothing, and pass a total of 125 to MainActivity.
     */
    public void setNumber(String warmCount, String focusCount, String applyCount) {
        mBinding.tv1.setVisibility(View.VISIBLE);
        mBinding.tv2.setVisibility(View.VISIBLE);
        mBinding.tv3.setVisibility(View.VISIBLE);
        if (StringUtil.isEmpty(warmCount) || "0".equals(warmCount)) {
            mBinding.tv1.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(focusCount) || "0".equals(focusCount)) {
            mBinding.tv2.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(applyCount) || "0".equals(applyCount)) {
            mBinding.tv3.setVisibility(View.GONE);
        }
        // Empty counts become "0" so that Integer.parseInt can sum them. A count that is not
        // numeric makes parseInt throw NumberFormatException.
        warmCount = StringUtil.isEmpty(warmCount) ? "0" : warmCount;
        focusCount = StringUtil.isEmpty(focusCount) ? "0" : focusCount;
        applyCount = StringUtil.isEmpty(applyCount) ? "0" : applyCount;
        // The total uses the real values, not the capped badge text, so the MainActivity badge can
        // exceed 99.
        int total = Integer.parseInt(warmCount) + Integer.parseInt(focusCount) + Integer.parseInt(applyCount);
        mBinding.tv1.setText(warmCount.length() >= 3 ? "99+" : warmCount);
        mBinding.tv2.setText(focusCount.length() >= 3 ? "99+" : focusCount);
        mBinding.tv3.setText(applyCount.length() >= 3 ? "99+" : applyCount);
        List activitys = ActivityManager.getInstance().getActivity(MainActivity.class);

        if (!StringUtil.isEmpty(activitys)) {
            for (int j = 0; j < activitys.size(); j++) {
                MainActivity mainActivity = (MainActivity) activitys.get(j);
                mainActivity.setMasgNumber(total);
            }
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // After the base refresh, asks the view model to reload messages. Results arrive again
        // through setMsgAdapter and setNumber.
        mVM.refresh();
    }
}
