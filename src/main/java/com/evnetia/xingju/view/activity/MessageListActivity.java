/*
 * Lists messages of one of three kinds chosen by the "type" extra, which also sets the title and
 * the empty-state text. initData hands the refresh layout to the view model, which loads the data
 * and calls setAdapter; refresh reloads through it. What an item tap does depends on the type.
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
import com.evnetia.xingju.adapter.MessageAdapter;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.databinding.ActivityMessageListBinding;
import com.evnetia.xingju.view.vm.MessageListVM;

import java.util.List;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding, MessageListVM> {

    MessageAdapter adapter;
    public int type = 0;   // 0 互暖请求  1 新增关注  2 派单提醒

    @Override
    public MessageListVM createVM() {
        return new MessageListVM(this,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent; values other than 0 to 2 leave the title and
        // empty text unset.
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            setTitle("互暖请求");
            setBaseErr("你还没有互暖请求");
        }else if(type == 1){
            setTitle("新增关注");
            setBaseErr("你还没有新增关注");
        }else if(type == 2){
            setTitle("派单提醒");
            setBaseErr("你还没有派单提醒");
        }
    }

    @Override
    public void initData() {
        mVM.setRefresh(mBinding.smart);
    }

    /**
     * An empty list shows the type's empty text and returns early, leaving any existing adapter as
     * it was. The adapter is built once, and later calls only notify it, so new data shows only if
     * it is put into the same list object the adapter was given.
     */
    public void setAdapter(List<MssgBean> list) {
        if(StringUtil.isEmpty(list)){
            if(type == 0){
                setBaseErr("你还没有互暖请求");
            }else if(type == 1){
                setBaseErr("你还没有新增关注");
            }else if(type == 2){
                setBaseErr("你还没有派单提醒");
            }
            return;
        }
        hiddenErrLayout();
        if(adapter == null){
            adapter = new MessageAdapter(this,list,type);
            mBinding.rvList.setAdapter(adapter);
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, ViewDataBinding binding, RecyclerView.ViewHolder holder, int position, Object item) {
                    MssgBean bean = (MssgBean) item;
                    // Type 0 items with warmBack 0 request a URL by id, type 1 opens the friend
                    // list, and type 2 does nothing; list here is the one from the first call.
                    if(type == 0 && bean.getWarmBack() == 0){
                        mVM.getUrl(list.get(position).getId());
                    }else if(type == 1){
                        MyFriendActivity.start(MessageListActivity.this);
                    }
                }
            });
        }else{
            adapter.notifyDataSetChanged();
        }
    }


    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void refresh() {
        super.refresh();
        mVM.refresh();
    }
}
