/*
 * Shows the user's tasks in four swipeable tabs, each a MyTaskFragment with its own status filter.
 * initView fills the title and fragment lists in matching order, and initData builds the pager
 * adapter from them and attaches the tab strip, so the lists must be filled before initData runs.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.ViewPageAdapter;
import com.evnetia.xingju.databinding.ActivityMyTaskBinding;
import com.evnetia.xingju.view.fragment.MyTaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务
 */
public class MyTaskActivity extends BaseActivity<ActivityMyTaskBinding, BaseVM> {
    ViewPageAdapter pageAdapter;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyTaskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public BaseVM createVM() {
        // This screen has no view model of its own; the fragments load their own data.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_task;
    }

    @Override
    public void initView() {
        setTitle("我的任务");
        // Clearing first means a second call to initView does not add duplicate tabs.
        fragments.clear();
        titles.clear();
        titles.add("全部");
        titles.add("报名中");
        titles.add("审核中");
        titles.add("已完成");

        // Fragment i pairs with title i: "" goes with the first tab, and "0", "1" and "2" go with
        // the next three in order.
        fragments.add(MyTaskFragment.newInstance(""));
        fragments.add(MyTaskFragment.newInstance("0"));
        fragments.add(MyTaskFragment.newInstance("1"));
        fragments.add(MyTaskFragment.newInstance("2"));
    }

    @Override
    public void initData() {
        pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPage.setAdapter(pageAdapter);
        // The tab strip is attached after the pager has its adapter, so it can read the four
        // titles from it.
        mBinding.sltTab.setViewPager(mBinding.viewPage);
    }

}
