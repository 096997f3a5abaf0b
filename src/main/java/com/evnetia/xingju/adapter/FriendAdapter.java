/*
 * Binds each friend into the shared friend row layout, which has avatar, name and time, plus two
 * actions: the "回暖" button calls the view model's attention and the delete button calls delect,
 * each with the item's uid.
 */
package com.evnetia.xingju.adapter;

import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ItemFriendBinding;
import com.evnetia.xingju.view.activity.MyFriendActivity;
import com.evnetia.xingju.view.vm.MyFriendVM;

import java.util.List;

/**
 * 我的暖友
 */
public class FriendAdapter extends BaseAdapter<MyShareBean, ItemFriendBinding> {

    private MyFriendVM mVM;

    public FriendAdapter(MyFriendActivity mContext, List<MyShareBean> mList, MyFriendVM mVM) {
        super(mContext, mList, R.layout.item_friend);
        this.mVM = mVM;
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemFriendBinding binding, MyShareBean item, int size, int position) {
        binding.ivIcon.setRoundAsCircle(true);
        binding.ivIcon.setUrl(item.getFaceUrl());
        binding.tvName.setText(item.getUserName());
        // The same pattern as FocusOnAdapter, so both lists show times in the same form.
        binding.tvTime.setText(DateUtil.getStringByFormat(item.getCreateTime(), "yyyy/MM/dd  HH:mm"));
        binding.tvAttention.setText("回暖");
        binding.tvAttention.setOnClickListener(v -> mVM.attention(item.getUid()));
        // Set to visible on every bind, because FocusOnAdapter hides this button in the same
        // layout.
        binding.tvDelete.setVisibility(View.VISIBLE);
        binding.tvDelete.setOnClickListener(v -> mVM.delect(item.getUid()));
    }
}
