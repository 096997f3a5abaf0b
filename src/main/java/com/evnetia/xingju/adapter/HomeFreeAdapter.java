/*
 * Binds each free-trial task into a card that shows its first image, its name, a price label and a
 * struck-through market price; tapping the card opens FreeUseActivity for that task's id. The
 * price comes from the first entry of the task's basics-info list.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ItemFreeUseBinding;
import com.evnetia.xingju.view.activity.FreeUseActivity;

import java.util.List;

/**
 * 接单首页 新品试用（横向列表）
 */
public class HomeFreeAdapter extends BaseAdapter<TaskBean.RecordsBean, ItemFreeUseBinding> {

    public HomeFreeAdapter(Activity mContext, List<TaskBean.RecordsBean> mList) {
        super(mContext, mList, R.layout.item_free_use);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemFreeUseBinding binding, TaskBean.RecordsBean data, int size, int position) {
        // urls holds several addresses separated by commas; only the first is shown.
        String[] split = data.getUrls().split(",");
        binding.ivImg.setUrl(split[0]);
        binding.ivImg.setErr(mContext.getDrawable(R.mipmap.icon_avatar));
        binding.tvName.setText(data.getTaskName());
        // The price block is filled only when StringUtil.isEmpty says the info list has entries
        // and the first one is not null; otherwise the price is cleared and the old price hidden.
        if (!StringUtil.isEmpty(data.getTaskBasicsInfos()) && data.getTaskBasicsInfos().get(0) != null) {
            // 价格类型 0 米粒，其余按积分显示（同 FreeUseActivity）
            TaskBean.RecordsBean.TaskBasicsInfosBean bean = data.getTaskBasicsInfos().get(0);
            if (bean.getPriceType() != 0) {
                // Example: a priceType of 1 with integral 50 shows "50积分", whatever maxPrice is.
                binding.tvPrice.setText(bean.getIntegral() + "积分");
            } else if (bean.getMaxPrice() == 0) {
                binding.tvPrice.setText("免费");
            } else {
                binding.tvPrice.setText(FormatUtils.money(bean.getMaxPrice()) + "米粒");
            }
            // The market price is shown raw, not through FormatUtils.money as the current price
            // is.
            binding.tvOldPrice.setText(bean.getMarketPrice() + "米粒");
            // setPaintFlags replaces all paint flags with strike-through alone instead of adding
            // it to the current ones.
            binding.tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOldPrice.setVisibility(View.VISIBLE);
        } else {
            binding.tvPrice.setText("");
            binding.tvOldPrice.setVisibility(View.GONE);
        }
        // The cast works because the constructor only accepts an Activity as context.
        binding.ll.setOnClickListener(v -> FreeUseActivity.start((Activity) mContext, data.getId()));
    }
}
