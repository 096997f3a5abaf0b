/*
 * Shows new-product trials as a two-column grid with pull-to-refresh. initData sets the grid and
 * gives the refresh layout to NewFreeListVM, which returns records through setAdapter. Tapping a
 * card opens FreeUseActivity for that record's id.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.NewFreeAdapter;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ActivityFreeNewListBinding;
import com.evnetia.xingju.view.vm.NewFreeListVM;

import java.util.List;

/**
 * @Description: 新品试用列表
 */
public class NewFreeListActivity extends BaseActivity<ActivityFreeNewListBinding, NewFreeListVM> {
    private NewFreeAdapter adapter;

    @Override
    public NewFreeListVM createVM() {
        return new NewFreeListVM(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_free_new_list;
    }

    @Override
    public void initView() {
        setTitle("新品试用");
    }

    @Override
    public void initData() {
        // The layout manager is set before the view model starts, so the list can lay out items
        // from the first result.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(NewFreeListActivity.this, 2));
        mVM.setRefresh(mBinding.smart);

    }

    public void setAdapter(List<TaskBean.RecordsBean> list) {
        // The adapter is built once on the first call; later calls only redraw, so new data must
        // go into that same list.
        if (adapter == null) {
            adapter = new NewFreeAdapter(NewFreeListActivity.this, list);
            mBinding.rvList.setAdapter(adapter);
            adapter.setOnItemClickListener((view, binding, holder, position, item) -> {
                // The item's id is passed so the trial page can load that one record.
                FreeUseActivity.start(NewFreeListActivity.this, item.getId());
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NewFreeListActivity.class);
        activity.startActivity(intent);
    }

}
