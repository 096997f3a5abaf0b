/*
 * Feeds task advertisement records to a carousel from the youth banner library. onCreateHolder
 * inflates item_task_banner, and the holder looks up its four views once. onBindView fills the
 * name, description and image, and wires the finish button to pass the bound record to the
 * OnItemClick listener.
 */
package com.evnetia.xingju.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.widget.MyRCImageView;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TaskBannerAdapter extends BannerAdapter<BannerBean.RecordsBean, TaskBannerAdapter.TaskBannerViewHolder> {
    private OnItemClick itemClick;
    public TaskBannerAdapter(List<BannerBean.RecordsBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TaskBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_banner, parent, false);
        return new TaskBannerViewHolder(view);
    }

    @Override
    public void onBindView(TaskBannerViewHolder holder, BannerBean.RecordsBean data, int position, int size) {
        holder.mTvName.setText(data.getAdvertisingName());
        holder.mTvDesc.setText(data.getDescription());
        holder.mIv.setUrl(data.getImageUrl());
        // itemClick is read when the button is pressed, not at bind time, so setItemClick may be
        // called after binding. With no listener set, the tap does nothing.
        holder.mTvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (itemClick != null) {
                  itemClick.toFinish(data);
              }
            }
        });
    }

    /**
     * Caches the four views by id so each bind skips findViewById.
     */
    class TaskBannerViewHolder extends RecyclerView.ViewHolder{
        private TextView mTvName;
        private TextView mTvDesc;
        private TextView mTvFinish;
        private MyRCImageView mIv;
        public TaskBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvFinish = itemView.findViewById(R.id.tv_finish);
            mIv = itemView.findViewById(R.id.iv_task);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Receives the record whose finish button was tapped.
     */
    public interface OnItemClick{
        void toFinish(BannerBean.RecordsBean data);
    }
}
