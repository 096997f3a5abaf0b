/*
 * Lists the user's 互暖 posts in a pull-to-refresh list. initView passes the refresh layout to
 * WarmEachOtherVM, which loads the data and hands it to setAdapter. initData does nothing, so all
 * loading goes through the view model.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.WarmEachOtherAdapter;
import com.evnetia.xingju.bean.WarmEachOtherBean;
import com.evnetia.xingju.databinding.ActivityMyWarmEachOtherBinding;
import com.evnetia.xingju.view.vm.WarmEachOtherVM;

import java.util.List;

/**
 * @Description: 互暖activity
 */
public class MyWarmEachOtherActivity extends BaseActivity<ActivityMyWarmEachOtherBinding, WarmEachOtherVM> {
    WarmEachOtherAdapter adapter;


    @Override
    public WarmEachOtherVM createVM() {
        return new WarmEachOtherVM(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_warm_each_other;
    }

    @Override
    public void initView() {
        setTitle("我的互暖");
        // The view model drives refresh and paging through this layout.
        mVM.setRefresh(mBinding.smart);
    }

    @Override
    public void initData() {

    }

    /**
     * 设置adapter
     *
     * @param list
     */
    public void setAdapter(List<WarmEachOtherBean> list) {
        // An empty or null list shows the error layout with a message; a list with items hides it.
        if (StringUtil.isEmpty(list)) {
            setBaseErr("暂未发布互暖");
        } else {
            hiddenErrLayout();
        }
        // The adapter is built once, on the first call, with this list and the view model; later
        // calls only redraw it, so they show changes made to that same list.
        if (adapter == null) {
            adapter = new WarmEachOtherAdapter(mContext, list, mVM);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(MyWarmEachOtherActivity.this));

        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyWarmEachOtherActivity.class);
        activity.startActivity(intent);
    }

}
