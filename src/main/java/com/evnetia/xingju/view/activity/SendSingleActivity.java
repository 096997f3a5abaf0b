/*
 * Lists dispatch reminder messages. initView hands the refresh layout to the view model, which
 * delivers lists through setAdapter. An empty list shows the error layout instead. Tapping an item
 * opens a task screen chosen by the message's note type.
 */
package com.evnetia.xingju.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseActivity;
import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.SendSingleAdapter;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.databinding.ActivitySendSingleBinding;
import com.evnetia.xingju.view.vm.SendSingMessageListVM;

import java.util.List;

public class SendSingleActivity extends BaseActivity<ActivitySendSingleBinding, SendSingMessageListVM> {

    /**
     * Created on the first non-empty list and reused after that.
     */
    SendSingleAdapter adapter;

    @Override
    public SendSingMessageListVM createVM() {
        return new SendSingMessageListVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_single;
    }

    @Override
    public void initView() {
        setTitle("派单提醒");
        mVM.setRefresh(mBinding.smart);
        setBaseErr("你还没有派单提醒");
    }

    @Override
    public void initData() {

    }

    /**
     * An empty list shows the error layout and leaves any existing adapter in place. Only the
     * first non-empty list is bound. Later calls just notify the adapter, so new items appear only
     * if the adapter's own list already holds them.
     */
    public void setAdapter(List<MssgBean> list){
        if(StringUtil.isEmpty(list)){
            setBaseErr("你还没有派单提醒");
            return;
        }
        hiddenErrLayout();
        if (adapter == null) {
            adapter = new SendSingleAdapter(this, list);
            mBinding.rvList.setAdapter(adapter);
            // The click listener is attached once, together with the adapter, so repeated
            // refreshes do not stack listeners.
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, ViewDataBinding binding, RecyclerView.ViewHolder holder, int position, Object item) {
                    MssgBean mssgBean = (MssgBean) item;
                    // note type 4 opens the free-use task page
                    if(mssgBean.getNoteType()==4){
                        FreeUseActivity.start(SendSingleActivity.this,mssgBean.getTaskId());
                    } else {
                        // Every other note type opens the apply detail screen for the same task
                        // id.
                        ApplyDetailActivity.start(SendSingleActivity.this,mssgBean.getTaskId());
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Launches this screen from the given activity; it needs no extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,SendSingleActivity.class);
        activity.startActivity(intent);
    }
}
