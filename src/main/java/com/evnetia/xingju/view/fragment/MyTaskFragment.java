/*
 * Shows one filtered list of the user's tasks. The filter string comes from the arguments in
 * newInstance and is read into type in initView, where the view model can see it. The view model
 * loads data through the bound refresh layout and calls setAdapter, which shows a placeholder for
 * an empty list. Otherwise it builds the adapter once and then only notifies it. Tapping a task
 * opens one of two detail screens chosen by its note type.
 */
package com.evnetia.xingju.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.BaseFragment;
import com.evnetia.basedemo.utils.ErrLayoutUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.MyTaskAdapter;
import com.evnetia.xingju.bean.MyTaskBean;
import com.evnetia.xingju.databinding.FragmentMyTaskBinding;
import com.evnetia.xingju.databinding.ItemMyTaskBinding;
import com.evnetia.xingju.view.activity.ApplyDetailActivity;
import com.evnetia.xingju.view.activity.FreeUseActivity;
import com.evnetia.xingju.view.vm.MyTaskVM;

import java.util.List;

/**
 * 我的任务
 */
public class MyTaskFragment extends BaseFragment<FragmentMyTaskBinding, MyTaskVM> {
    /**
     * Filter value taken from the "type" argument. It stays "" until initView runs.
     */
    public String type = "";
    MyTaskAdapter adapter;
    public static MyTaskFragment newInstance(
            String type
    ) {
        Bundle args = new Bundle();
        args.putString("type", type);

        MyTaskFragment fragment = new MyTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_task;
    }

    @Override
    public MyTaskVM createVM() {
        return new MyTaskVM((BaseActivity) getActivity(), this);
    }

    @Override
    public void initView() {
        adapter = null;
        type = getArguments().getString("type");
    }

    @Override
    public void initData() {
        // Cleared again here, so data delivered after setup always builds a fresh adapter and
        // click listener.
        adapter = null;
        mVM.setRefresh(mBinding.smart);
        // Only pull-to-refresh is enabled here, so each load returns the whole list and there is
        // no paging.
        mBinding.smart.setEnableLoadMore(false);
    }

    /**
     * 任务
     */
    public void setAdapter(List<MyTaskBean> list) {
        if (list.size() == 0) {
            setErrLayout(ErrLayoutUtils.newInstance(getActivity()).setTost("你还没有任务记录").getErrView());
            return;
        }
        // Needed because an earlier empty result may have left the placeholder covering the list.
        hiddenErrLayout();

        if (adapter == null) {
            adapter = new MyTaskAdapter(getActivity(), list, this);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MyTaskBean, ItemMyTaskBinding>() {
                @Override
                public void onItemClick(View v, ItemMyTaskBinding binding, RecyclerView.ViewHolder holder, int position, MyTaskBean bean) {
                    // A note type of 4 opens the free-use screen. Every other value opens the
                    // application detail. Both receive the task id.
                    if (bean.getNoteType() == 4) {
                        FreeUseActivity.start(getActivity(), bean.getTaskId());
                    } else {
                        ApplyDetailActivity.start(getActivity(), bean.getTaskId());
                    }

                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Guarded because refresh may be called before the view model has been created.
        if (mVM!=null) {
            mVM.refresh();
        }
    }
}
