/*
 * Binds selectable friend rows showing avatar, name and account info, with a check icon that
 * reflects each item's check flag. Taps on the icon are passed to a CheckListener, and
 * getFriendUids later reads the flags back.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.WramFriendBean;
import com.evnetia.xingju.databinding.ItemWarmApplyBinding;

import java.util.ArrayList;
import java.util.List;

public class WarmApplyAdapter extends BaseAdapter<WramFriendBean, ItemWarmApplyBinding> {

    private CheckListener listener;

    public WarmApplyAdapter(Context context, List<WramFriendBean> list, CheckListener listener) {
        super(context, list, R.layout.item_warm_apply);
        this.listener = listener;
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemWarmApplyBinding binding, WramFriendBean item, int size, int position) {
        binding.ivAvatar.setUrl(item.getFaceUrl());
        binding.tvName.setText(item.getNikeName());
        binding.tvDesc.setText(item.getAccountInfo());
        binding.ivCheck.setImageResource(item.isCheck() ? R.mipmap.icon_select : R.mipmap.icon_unselect);
        // The adapter never flips the flag itself. The listener must update the item and have the
        // row rebound before the icon changes.
        binding.ivCheck.setOnClickListener(v -> {
            if (listener != null) {
                listener.setCheck(item);
            }
        });
    }

    /**
     * Returns the uids of checked items in list order, or an empty list when none are checked.
     */
    public List<String> getFriendUids() {
        List<String> list = new ArrayList<>();
        for (WramFriendBean item : mList) {
            if (item.isCheck()) {
                list.add(item.getUid());
            }
        }
        return list;
    }

    public interface CheckListener {
        void setCheck(WramFriendBean bean);
    }
}
