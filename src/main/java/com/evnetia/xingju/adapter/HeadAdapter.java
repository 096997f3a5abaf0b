/*
 * Binds each signed-up user of the free-trial screen into a round avatar, with the default avatar
 * drawable given to setErr.
 */
package com.evnetia.xingju.adapter;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.HeadImageBean;
import com.evnetia.xingju.databinding.ItemHeadBinding;
import com.evnetia.xingju.view.activity.FreeUseActivity;

import java.util.List;

/**
 * 免费试用 报名用户头像
 */
public class HeadAdapter extends BaseAdapter<HeadImageBean, ItemHeadBinding> {

    public HeadAdapter(FreeUseActivity mContext, List<HeadImageBean> mList) {
        super(mContext, mList, R.layout.item_head);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemHeadBinding binding, HeadImageBean item, int size, int position) {
        binding.ivHead.setRoundAsCircle(true);
        // Passed to setErr before the URL, so the view has the fallback drawable when setUrl runs.
        binding.ivHead.setErr(mContext.getDrawable(R.mipmap.icon_avatar));
        binding.ivHead.setUrl(item.getFaceUrl());
    }
}
