/*
 * Shows the user's invitation records, each with its user name, face image, creation time and
 * status text.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.databinding.ItemMyInvitationBinding;

import java.util.List;

public class MyInvitationAdapter extends BaseAdapter<MyShareBean, ItemMyInvitationBinding> {

    public MyInvitationAdapter(Context context, List<MyShareBean> list) {
        super(context, list, R.layout.item_my_invitation);
    }

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemMyInvitationBinding binding, MyShareBean item, int size, int position) {
        binding.tvTitle.setText(item.getUserName());
        binding.ivIcon.setUrl(item.getFaceUrl());
        // The format has two spaces between the date and the time, which is different from the
        // single space used by the other adapters.
        binding.tvTime.setText(DateUtil.getStringByFormat(item.getCreateTime(),"yyyy/MM/dd  HH:mm"));
        binding.tvType.setText(item.getStatus());

    }
}
