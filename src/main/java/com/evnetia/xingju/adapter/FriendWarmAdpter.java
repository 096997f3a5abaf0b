/*
 * Binds each friend bean into a round avatar with a nickname for the home screen's friend list.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.WramFriendBean;
import com.evnetia.xingju.databinding.ItemFriendWarmBinding;

import java.util.List;

/**
 * 暖宝宝首页 暖友头像列表
 */
public class FriendWarmAdpter extends BaseAdapter<WramFriendBean, ItemFriendWarmBinding> {

    public FriendWarmAdpter(Context context, List<WramFriendBean> list) {
        super(context, list, R.layout.item_friend_warm);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemFriendWarmBinding binding, WramFriendBean item, int size, int position) {
        binding.ivAvatar.setRoundAsCircle(true);
        // The default avatar drawable is handed to setErr before setUrl, so the view already has
        // it when the URL is set.
        binding.ivAvatar.setErr(mContext.getDrawable(R.mipmap.icon_avatar));
        binding.ivAvatar.setUrl(item.getFaceUrl());
        // Reads getNikeName as the display name, which differs from the getUserName used by the
        // friend row adapters.
        binding.tvName.setText(item.getNikeName());
    }
}
