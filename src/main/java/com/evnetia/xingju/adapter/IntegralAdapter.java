/*
 * Shows each integral record as a row with its name, a signed amount coloured by direction, and
 * the creation time formatted as year/month/day hour:minute.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.IntegralListBean;
import com.evnetia.xingju.databinding.ItemIntegralBinding;

import java.util.List;

public class IntegralAdapter extends BaseAdapter<IntegralListBean.ResponseListBean, ItemIntegralBinding> {

    public IntegralAdapter(Context context, List<IntegralListBean.ResponseListBean> list) {
        super(context, list, R.layout.item_integral);
    }

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemIntegralBinding binding, IntegralListBean.ResponseListBean item, int size, int position) {
        binding.tvName.setText(item.getModelString());
        // Non-negative amounts get an explicit plus: 5 shows "+5" and 0 shows "+0". Negative
        // values keep their own minus sign, so -3 shows "-3".
        binding.tvIntegral.setText(item.getIntegralString()>=0?"+"+item.getIntegralString():item.getIntegralString()+"");
        binding.tvTime.setText(DateUtil.getStringByFormat(item.getCreateTime(),"yyyy/MM/dd HH:mm"));
        // Gains, including zero, are shown in red and losses in green. The same >= 0 test is used
        // as for the sign.
        if (item.getIntegralString()>=0){
            binding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            binding.tvIntegral.setTextColor(mContext.getResources().getColor(R.color.green));
        }

    }
}
