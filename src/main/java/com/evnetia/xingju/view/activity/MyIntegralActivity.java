/*
 * Shows point records; initData hands the refresh layout to the view model, which loads them and
 * passes each result to setAdapter.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.IntegralAdapter;
import com.evnetia.xingju.bean.IntegralListBean;
import com.evnetia.xingju.databinding.ActivityMyIntegralBinding;
import com.evnetia.xingju.view.vm.MyIntegralVM;

import java.util.List;

public class MyIntegralActivity extends BaseActivity<ActivityMyIntegralBinding, MyIntegralVM> {

    IntegralAdapter adapter;

    @Override
    public MyIntegralVM createVM() {
        return new MyIntegralVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void initView() {
        setTitle("积分明细");
    }

    @Override
    public void initData() {
        mVM.setRefresh(mBinding.smart);
    }

    /**
     * An empty list shows the empty text but still creates the adapter on the first call. Later
     * calls only notify it, so new records show only if they are put into the list first given to
     * the adapter.
     */
    public void setAdapter(List<IntegralListBean.ResponseListBean> list) {
        if(StringUtil.isEmpty(list)){
            setBaseErr("你还没有积分哦");
        }else{
            hiddenErrLayout();
        }
        if(adapter == null){
            adapter = new IntegralAdapter(mContext, list);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyIntegralActivity.class);
        activity.startActivity(intent);
    }
}
