/*
 * Renders each Object entry with the item_platform layout. bindingData reads nothing from the
 * entry, position or holder, so every row looks as inflated.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.ItemPlatformBinding;

import java.util.List;

public class PlatformAdapter extends BaseAdapter<Object,ItemPlatformBinding> {
    public PlatformAdapter(Context mContext, List<Object> mList) {
        super(mContext, mList, R.layout.item_platform);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemPlatformBinding binding, Object data, int size, int position) {

    }
}
