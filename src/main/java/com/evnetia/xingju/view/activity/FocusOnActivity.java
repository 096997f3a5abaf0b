/*
 * Shows the list of users the current user follows. The FocusOnVM is built with this activity and
 * is handed the smart refresh layout in initData. setAdapter displays a given list, showing the
 * "暂无关注用户" empty-state message when it has no items.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.FocusOnAdapter;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ActivityMyInvitationBinding;
import com.evnetia.xingju.view.vm.FocusOnVM;

import java.util.List;

public class FocusOnActivity extends BaseActivity<ActivityMyInvitationBinding, FocusOnVM> {
    FocusOnAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_my_invitation;
    }

    @Override
    public FocusOnVM createVM() {
        return new FocusOnVM(this, this);
    }

    @Override
    public void initView() {
        setTitle("我的关注");
    }

    @Override
    public void initData() {
        mVM.setRefresh(mBinding.smart);
    }

    public void setAdapter(List<MyShareBean> list) {
        if (StringUtil.isEmpty(list)) {
            setBaseErr("暂无关注用户");
        } else {
            hiddenErrLayout();
        }
        // The first call builds the adapter around list. Later calls only refresh it, so they rely
        // on that same list instance having been updated, since a new list argument is not bound.
        if (adapter == null) {
            adapter = new FocusOnAdapter(mContext, list, mVM);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent i = new Intent(activity, FocusOnActivity.class);

        activity.startActivity(i);
    }
}
