/*
 * Binds user entries to item_user rows. Only the first row shows the v1 view, and no field of the
 * bean is read.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.View;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserListBean;
import com.evnetia.xingju.databinding.ItemUserBinding;

import java.util.List;

public class UserAdapter extends BaseAdapter<UserListBean, ItemUserBinding> {
    public UserAdapter(Context mContext, List<UserListBean> mList) {
        super(mContext, mList, R.layout.item_user);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemUserBinding binding, UserListBean data, int size, int position) {
        // Both branches set v1, so a row bound at position 0 and later reused at another position
        // hides it again.
        if (position == 0) {
            binding.v1.setVisibility(View.VISIBLE);
        } else {
            binding.v1.setVisibility(View.GONE);
        }
    }
}
