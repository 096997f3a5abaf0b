/*
 * Single-choice list of note-type tags: each row shows the label TagEnum gives for the item's note
 * type, and only the row at select is drawn highlighted.
 */
package com.evnetia.xingju.adapter;

import android.app.Activity;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.databinding.ItemApplyTagBinding;
import com.evnetia.xingju.enumbean.TagEnum;

import java.util.List;

/**
 * 任务详情 笔记类型标签（单选）
 */
public class ApplyTagAdapter extends BaseAdapter<TaskBean.RecordsBean.TaskBasicsInfosBean, ItemApplyTagBinding> {

    /**
     * Row position of the chosen tag; -1, the start value, highlights none.
     */
    private int select = -1;

    public ApplyTagAdapter(Activity mContext, List<TaskBean.RecordsBean.TaskBasicsInfosBean> mList) {
        super(mContext, mList, R.layout.item_apply_tag);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemApplyTagBinding binding, TaskBean.RecordsBean.TaskBasicsInfosBean data, int size, int position) {
        binding.tvTag.setText(TagEnum.getLabel(data.getNoteTye()));
        // Both branches set background and text colour, so a recycled row never keeps an old
        // highlight.
        if (position == select) {
            binding.tvTag.setBackgroundResource(R.drawable.main_btnon);
            binding.tvTag.setTextColor(mContext.getColor(R.color.white));
        } else {
            binding.tvTag.setBackgroundResource(R.drawable.grary_ccc_bg);
            binding.tvTag.setTextColor(mContext.getColor(R.color.black333));
        }
    }

    public int getSelect() {
        return select;
    }

    /**
     * @param select 选中的位置，-1 为不选
     */
    public void setSelect(int select) {
        this.select = select;
        // Rebinds every row, since the previously highlighted row must be restyled as well.
        notifyDataSetChanged();
    }
}
