/*
 * Binds each followed user into the shared friend row layout: avatar, name and follow time, with
 * the delete button hidden and the action button set to unfollow through the view model.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ItemFriendBinding;
import com.evnetia.xingju.view.vm.FocusOnVM;

import java.util.List;

/**
 * 我的关注
 */
public class FocusOnAdapter extends BaseAdapter<MyShareBean, ItemFriendBinding> {

    private FocusOnVM mVM;

    public FocusOnAdapter(Activity mContext, List<MyShareBean> mList, FocusOnVM mVM) {
        super(mContext, mList, R.layout.item_friend);
        this.mVM = mVM;
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemFriendBinding binding, MyShareBean item, int size, int position) {
        binding.ivIcon.setRoundAsCircle(true);
        binding.ivIcon.setUrl(item.getFaceUrl());
        binding.tvName.setText(item.getUserName());
        // createTime is formatted as local date and time, with two spaces between the date and the
        // time.
        binding.tvTime.setText(DateUtil.getStringByFormat(item.getCreateTime(), "yyyy/MM/dd  HH:mm"));
        // Visibility is set on every bind, since the same row layout shows the delete button in
        // FriendAdapter.
        binding.tvDelete.setVisibility(View.GONE);
        binding.tvAttention.setText("取消关注");
        // The click passes the item's uid to the view model, and the view model decides what
        // happens to the list.
        binding.tvAttention.setOnClickListener(v -> mVM.unAttention(item.getUid()));
    }
}
