/*
 * Shows the user's invitations; initData hands the refresh layout to the view model, which loads
 * them and passes each result to setAdapter.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.MyInvitationAdapter;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ActivityMyInvitationBinding;
import com.evnetia.xingju.view.vm.MyInvitationVM;

import java.util.List;

public class MyInvitationActivity extends BaseActivity<ActivityMyInvitationBinding, MyInvitationVM> {

    MyInvitationAdapter adapter;

    @Override
    public MyInvitationVM createVM() {
        return new MyInvitationVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_invitation;
    }

    @Override
    public void initView() {
        setTitle("我的邀请");
    }

    @Override
    public void initData() {
        mVM.setRefresh(mBinding.smart);
    }

    /**
     * An empty list shows the empty text but still creates the adapter on the first call. Later
     * calls only notify it, so new entries show only if they are put into the list first given to
     * the adapter.
     */
    public void setAdapter(List<MyShareBean> list) {
        if(StringUtil.isEmpty(list)){
            setBaseErr("暂无邀请信息");
        }else{
            hiddenErrLayout();
        }

        if(adapter == null){
            adapter = new MyInvitationAdapter(mContext, list);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyInvitationActivity.class);
        activity.startActivity(intent);
    }
}
