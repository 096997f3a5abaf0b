/*
 * Binds task records to item_receiver_order rows. Each row shows the first image from the
 * comma-separated URLs, the task name, a price from the first basics-info entry, a type badge, and
 * up to four category tags; tapping the row opens the record's apply-detail screen. Price type 0
 * shows the maximum price in 米粒, type 1 the minimum price followed by 米粒起, and type 2 the integral
 * in 积分. The context is cast to Activity for the tap, so the adapter must be built with an
 * Activity.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.FormatUtils;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ItemReceiverOrderBinding;
import com.evnetia.xingju.view.activity.ApplyDetailActivity;

import java.util.List;

public class ReceiveOrderAdpter extends BaseAdapter<TaskBean.RecordsBean, ItemReceiverOrderBinding> {
    public ReceiveOrderAdpter(Context mContext, List<TaskBean.RecordsBean> mList) {
        super(mContext, mList, R.layout.item_receiver_order);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemReceiverOrderBinding binding, TaskBean.RecordsBean data, int size, int position) {
        // Nothing is bound unless the record exists, StringUtil.isEmpty reports its basics-info
        // list as non-empty, and the first entry is non-null.
        if (data != null && !StringUtil.isEmpty(data.getTaskBasicsInfos())) {
            if (data.getTaskBasicsInfos().get(0) != null ){
                String[] split = data.getUrls().split(",");
                binding.ivImg.setUrl(split[0]);
                binding.ivImg.setErr(mContext.getDrawable(R.mipmap.icon_avatar));
                binding.tvName.setText(data.getTaskName());
                // 价格类型 0米粒 -- 单价；1米粒 -- 范围2积分
                TaskBean.RecordsBean.TaskBasicsInfosBean bean = data.getTaskBasicsInfos().get(0);
                if (bean.getPriceType() == 0){
                    // Any value above 10000 shows the fixed text "1w+" however large it is, with
                    // characters 1 to 3 (the "w+") resized to 14. A value of exactly 10000 is
                    // formatted by FormatUtils.money.
                    if (bean.getMaxPrice() > 10000) {
                        String s = "1w+";
                        binding.tvScore.setText(StringUtil.changeTextSize(s,1,3,14));
                    } else {
                        binding.tvScore.setText(FormatUtils.money(bean.getMaxPrice()));
                    }
                    binding.tvScoreSign.setText("米粒");
                    binding.tvScoreSign.setTextColor(mContext.getColor(R.color.red));
                }else if (bean.getPriceType() == 1){
                    String s = FormatUtils.money(bean.getMinPrice());
                    binding.tvScoreSign.setText("米粒起");
                    binding.tvScoreSign.setTextColor(mContext.getColor(R.color.red));
                    binding.tvScore.setText(s);
                }else if (bean.getPriceType() == 2){
                    // Integrals above 10000 get the same fixed "1w+" text; otherwise the raw
                    // number is printed.
                    if (bean.getIntegral() > 10000) {
                        String s = "1w+";
                        binding.tvScore.setText(StringUtil.changeTextSize(s,1,3,14));
                    } else {
                        binding.tvScore.setText(String.valueOf(bean.getIntegral()));
                    }
                    binding.tvScoreSign.setText("积分");
                    binding.tvScoreSign.setTextColor(mContext.getColor(R.color.black333));
                }

                binding.tvName.setVisibility(TextUtils.isEmpty(data.getTaskName()) ? View.GONE : View.VISIBLE);

                // The badge appears only when the first entry's getNoteTye() returns 4.
                binding.ivType.setVisibility(bean.getNoteTye() == 4 ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(data.getTaskTypeName())) {
                    // Each comma-separated name fills one tag in order, up to four. For example,
                    // "a,b" sets tag1 to a and tag2 to b and hides tag3 and tag4; names after the
                    // fourth are not shown. Every tag's visibility is set on each bind so a reused
                    // row keeps no tags from an earlier record.
                    String[] strings = data.getTaskTypeName().split(",");
                    if (strings.length >= 4) {
                        binding.tag4.setText(strings[3]);
                        binding.tag4.setVisibility(View.VISIBLE);
                    } else {
                        binding.tag4.setVisibility(View.GONE);
                    }
                    if (strings.length >= 3) {
                        binding.tag3.setText(strings[2]);
                        binding.tag3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tag3.setVisibility(View.GONE);
                    }
                    if (strings.length >= 2) {
                        binding.tag2.setText(strings[1]);
                        binding.tag2.setVisibility(View.VISIBLE);
                    } else {
                        binding.tag2.setVisibility(View.GONE);
                    }
                    if (strings.length >= 1) {
                        binding.tag1.setText(strings[0]);
                        binding.tag1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tag1.setVisibility(View.GONE);
                    }
                } else {
                    binding.tag1.setVisibility(View.GONE);
                    binding.tag2.setVisibility(View.GONE);
                    binding.tag3.setVisibility(View.GONE);
                    binding.tag4.setVisibility(View.GONE);
                }

                // The listener captures the record bound here, so the id passed is that row's
                // record id.
                binding.ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplyDetailActivity.start((Activity) mContext,data.getId());
                    }
                });
            }
        }
    }
}
