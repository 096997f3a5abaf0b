/*
 * Shows the friend list; initData hands the refresh layout to the view model, which loads the data
 * and calls setAdapter.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.FriendAdapter;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ActivityMyFriendBinding;
import com.evnetia.xingju.view.vm.MyFriendVM;

import java.util.List;

public class MyFriendActivity extends BaseActivity<ActivityMyFriendBinding, MyFriendVM> {

    FriendAdapter adapter;

    @Override
    public MyFriendVM createVM() {
        return new MyFriendVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_friend;
    }

    @Override
    public void initView() {
        setTitle("我的暖友");
    }


    @Override
    public void initData() {
        mVM.setRefresh(mBinding.smart);
    }

    /**
     * Unlike MessageListActivity, an empty list still reaches the adapter code, so the first call
     * creates the adapter even with no items. Later calls only notify, so new data must be in the
     * same list object; the adapter also receives the view model.
     */
    public void setAdapter(List<MyShareBean> list) {
        if(StringUtil.isEmpty(list)){
            setBaseErr("暂无暖友");
        }else{
            hiddenErrLayout();
        }
        if(adapter == null){
            adapter = new FriendAdapter(this, list, mVM);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyFriendActivity.class);
        activity.startActivity(intent);
    }

}
