/*
 * Fills an ItemHomeWarmBinding row for each warm-list post: four integral counts, the author's
 * avatar and name, the title and image, a type badge, a follow icon, and a warm button whose look
 * follows item.isClick(). Taps on the image and on the warm button both go to OnItemClick.warm,
 * and taps on the follow area go to attention. The listener is read from a field when the tap
 * happens, so setItemClick can be called before or after the rows are bound.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.LogUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.HomeWarmBean;
import com.evnetia.xingju.databinding.ItemHomeWarmBinding;

import java.util.List;

public class HomeWarmAdapter extends BaseAdapter<HomeWarmBean.WramList, ItemHomeWarmBinding> {

    private int type;

    public HomeWarmAdapter(Context context, List<HomeWarmBean.WramList> list) {
        super(context, list, R.layout.item_home_warm);
    }

    /**
     * The callback may be left null; every click handler checks for null before calling it.
     */
    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    private OnItemClick itemClick;

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemHomeWarmBinding binding, HomeWarmBean.WramList item, int size, int position) {
        // Each pair hides its label and count views when the count is zero.
        setStatus(binding.tvPrise, binding.tvPriseCount, item.getPraiseIntegralCount());
        setStatus(binding.tvCollections, binding.tvCollectionsCount, item.getCollectionIntegralCount());
        setStatus(binding.tvComment, binding.tvCommentCount, item.getCommentsIntegralCount());
        setStatus(binding.tvAttention, binding.tvAttentionCount, item.getFocusIntegralCount());
        binding.ivAvatar.setRoundAsCircle(true);
        binding.ivAvatar.setUrl(item.getWarmInitVO().getAvatar());
        binding.tvName.setText(item.getTitle());
        binding.ivImg.setUrl(item.getNoteImageUrl());
        LogUtil.d("HomeWarmAdapter", item.getWarmInitVO().getNikeName());
        binding.tvAthuor.setText(item.getWarmInitVO().getNikeName());
        // Type 2 shows the badge. isMySelf 1 hides the follow icon, and isFriend 1 chooses the
        // followed icon over the unfollowed one.
        binding.ivType.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
        binding.ivState.setVisibility(item.getIsMySelf() == 1 ? View.GONE : View.VISIBLE);
        binding.ivState.setImageResource(item.getIsFriend() == 1 ? R.mipmap.icon_attention : R.mipmap.icon_un_attention);
        // The text, colour and background all come from the same isClick flag and are set in both
        // branches, so a recycled row never keeps the previous post's button state.
        binding.tvWarm.setText(item.isClick() ? "已互暖" : "互暖");
        binding.tvWarm.setTextColor(item.isClick() ? this.mContext.getColor(R.color.white) : this.mContext.getColor(R.color.red));
        binding.tvWarm.setBackgroundResource(item.isClick() ? R.drawable.bg_gray_12 : R.drawable.bg_warm);
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.warm(item);
                }
            }
        });
        binding.tvWarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.warm(item);
                }
            }
        });
        // The author's own posts (isMySelf 1) ignore follow taps, which matches the follow icon
        // hidden above.
        binding.clAttention.setOnClickListener(v -> {
            if (itemClick != null&&item.getIsMySelf()!=1) {
                itemClick.attention(item);
            }
        });

    }

    /**
     * 暖心值为0时隐藏标签，否则显示数量
     */
    private void setStatus(TextView label, TextView countView, int count) {

        // For a count of 0, both the label and the count are hidden. For a count of 3, both are
        // shown and the count reads "3". The text is set even while hidden.
        label.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        countView.setVisibility(count != 0 ? View.VISIBLE : View.GONE);
        countView.setText(String.valueOf(count));
    }

    /**
     * Callback for row taps. It receives the bound list item itself.
     */
    public interface OnItemClick {
        void warm(HomeWarmBean.WramList bean);

        void attention(HomeWarmBean.WramList bean);
    }
}
