/*
 * Binds task records to item_new_free rows through BaseAdapter. Each row shows the first image
 * from the record's comma-separated URLs, the task name, and a price taken from the first entry of
 * the basics-info list. That price is drawn as 米粒 in red or as 积分 in dark text, depending on the
 * entry's price type.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ItemNewFreeBinding;

import java.util.List;

public class NewFreeAdapter extends BaseAdapter<TaskBean.RecordsBean, ItemNewFreeBinding> {
    public NewFreeAdapter(Context mContext, List<TaskBean.RecordsBean> mList) {
        super(mContext, mList, R.layout.item_new_free);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemNewFreeBinding binding, TaskBean.RecordsBean data, int size, int position) {
        // A row is filled only when the record exists, StringUtil.isEmpty reports its basics-info
        // list as non-empty, and the first entry is non-null. Otherwise the row keeps whatever
        // text and image it already had.
        if (data != null && !StringUtil.isEmpty(data.getTaskBasicsInfos())) {
            if (data.getTaskBasicsInfos().get(0) != null ){
                // Only the text before the first comma becomes the image, so "a.jpg,b.jpg" shows
                // "a.jpg".
                String[] split = data.getUrls().split(",");
                binding.ivImg.setUrl(split[0]);
                binding.ivImg.setErr(mContext.getDrawable(R.mipmap.icon_avatar));
                binding.tvName.setText(data.getTaskName());
                // 价格类型 0米粒 -- 单价；1米粒 -- 范围2积分
                TaskBean.RecordsBean.TaskBasicsInfosBean bean = data.getTaskBasicsInfos().get(0);
                if (bean.getPriceType() == 0){
                    // A value strictly above 10000 is shortened to its quotient by 10000 plus
                    // "w+". changeTextSize resizes the range from length-2 to length, which is
                    // exactly that suffix: a quotient written "3" gives "3w+" with range 1 to 3. A
                    // value of exactly 10000 takes the plain branch.
                    if (bean.getMaxPrice() > 10000) {
                        String s = bean.getMaxPrice() / 10000 + "w+";
                        binding.tvPay.setText(StringUtil.changeTextSize(s,s.length()-2,s.length(),14));
                    } else {
                        binding.tvPay.setText(FormatUtils.money(bean.getMaxPrice()));
                    }
                    binding.tvPriceSign.setText("米粒");
                    binding.tvPriceSign.setTextColor(mContext.getColor(R.color.red));
                }else if (bean.getPriceType() == 2){
                    // Integral prices follow the same shortening rule as type 0, but the plain
                    // branch prints the raw number instead of FormatUtils.money.
                    if (bean.getIntegral() > 10000) {
                        String s = bean.getIntegral() / 10000 + "w+";
                        binding.tvPay.setText(StringUtil.changeTextSize(s,s.length()-2,s.length(),14));
                    } else {
                        binding.tvPay.setText(String.valueOf(bean.getIntegral()));
                    }
                    binding.tvPriceSign.setText("积分");
                    binding.tvPriceSign.setTextColor(mContext.getColor(R.color.black333));
                }

                binding.tvName.setVisibility(TextUtils.isEmpty(data.getTaskName()) ? View.GONE : View.VISIBLE);
            }
        }
    }
}
