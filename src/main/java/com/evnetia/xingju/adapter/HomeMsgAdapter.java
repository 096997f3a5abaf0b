/*
 * Binds message beans into RecyclerView rows through ComplexRecyclerViewAdapter. onBindLayout
 * inflates the row layout, and onBindViewData fills the title, body, icon and relative time from
 * each MssgBean.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnetia.basedemo.utils.ComplexRecyclerViewAdapter;
import com.evnetia.basedemo.utils.DateUtil;
import com.evnetia.basedemo.widget.MyRCImageView;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.MssgBean;

import java.text.ParseException;
import java.util.List;

public class HomeMsgAdapter extends ComplexRecyclerViewAdapter {

    public HomeMsgAdapter(Context mContext, List<?> mData) {
        super(mContext, mData);
    }

    @Override
    protected View onBindLayout(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // With a null root and attach set to false, the inflated view is returned unattached, so
        // the row's root layout_ attributes are not applied from a parent.
        return inflater.inflate(R.layout.item_home_msg, null,false);

    }

    @Override
    protected void onBindViewData(Object item, ComplexViewHolder holder, int position) {
        // Every item in the list must be a MssgBean, or this cast throws ClassCastException.
        MssgBean mssgBean= (MssgBean) item;
        MyRCImageView myRCImageView=(MyRCImageView) holder.getView(R.id.iv_system);
        holder.setText(R.id.tv_system_title,mssgBean.getMsgTitle());
        holder.setText(R.id.tv_msg_body,mssgBean.getMsgTopic());
        myRCImageView.setUrl(mssgBean.getMsgIco());
        // A ParseException is only printed, so tv_time keeps whatever text the recycled view last
        // showed.
        try {
            holder.setText(R.id.tv_time,DateUtil.handleDate(mssgBean.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


}
