/*
 * Binds MssgBean items into message rows with a title, content, icon, a warm-back button and a
 * relative time. The constructor's type flag switches the title to the sender's nickname and hides
 * the button.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.databinding.ItemMessageBinding;

import java.text.ParseException;
import java.util.List;

public class MessageAdapter extends BaseAdapter<MssgBean, ItemMessageBinding> {

    /**
     * Zero means the plain message list. Any other value selects the nickname title and hides the
     * button in bindingData.
     */
    public int types = 0;

    public MessageAdapter(Context context, List<MssgBean> list, int type) {
        super(context, list, R.layout.item_message);
        this.types = type;
    }

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemMessageBinding binding, MssgBean bean, int size, int position) {
        binding.tvTitle.setText(bean.getMsgTitle());
        binding.tvContent.setText(bean.getMsgTopic());
        binding.ivIcon.setUrl(bean.getMsgIco());
        // This overrides the title set just above. The button's text and background are still set
        // below even when it is hidden.
        if (types != 0) {
            binding.tvTitle.setText(bean.getUserNickname());
            binding.tvBtn.setVisibility(View.GONE);
        }
        // warmBack 0 shows the active "回暖" button. 2 shows "已结束" on gray, and any other value
        // shows "已互暖" on gray.
        if (bean.getWarmBack() == 0) {
            binding.tvBtn.setBackgroundResource(R.drawable.main_btnon);
            binding.tvBtn.setText("回暖");
        } else if (bean.getWarmBack() == 2) {
            binding.tvBtn.setBackgroundResource(R.drawable.grary_ccc_bg);
            binding.tvBtn.setText("已结束");
        } else {
            binding.tvBtn.setBackgroundResource(R.drawable.grary_ccc_bg);
            binding.tvBtn.setText("已互暖");
        }
        // On a ParseException the time text is left as the recycled row had it.
        try {
            binding.tvTime.setText(DateUtil.handleDate(bean.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
