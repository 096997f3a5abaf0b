/*
 * Adapter for String items whose row layout id is supplied by the caller. bindingData does
 * nothing, so each row shows only what that layout itself contains.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.databinding.ItemIntegralMainBinding;

import java.util.List;

public class IntegralMainAdapter extends BaseAdapter<String,ItemIntegralMainBinding> {

    public IntegralMainAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindingData(ViewHolder viewHolder, ItemIntegralMainBinding itemIntegralMainBinding, String s, int size, int position) {

    }
}
