/*
 * Binds message beans to item_send_single rows: topic text, icon URL, and a creation time
 * formatted by DateUtil.handleDate.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.databinding.ItemSendSingleBinding;

import java.text.ParseException;
import java.util.List;

public class SendSingleAdapter extends BaseAdapter<MssgBean,ItemSendSingleBinding> {
    public SendSingleAdapter(Context mContext, List<MssgBean> mList) {
        super(mContext, mList, R.layout.item_send_single);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemSendSingleBinding binding, MssgBean data, int size, int position) {
        binding.tvMsgBody.setText(data.getMsgTopic());
        binding.ivIcon.setUrl(data.getMsgIco());
        // A ParseException from handleDate is printed and the time text is not set in this bind,
        // while the topic and icon still show.
        try {
            binding.tvTime.setText(DateUtil.handleDate(data.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
