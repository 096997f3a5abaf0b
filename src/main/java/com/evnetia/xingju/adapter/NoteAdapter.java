/*
 * Shows note titles in item_note rows with a single-selection marker. Only the row whose position
 * equals mSel gets the selected icon.
 */
package com.evnetia.xingju.adapter;

import android.content.Context;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.ViewHolder;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.databinding.ItemNoteBinding;

import java.util.List;

public class NoteAdapter extends BaseAdapter<NoteBean.Notes, ItemNoteBinding> {
    /**
     * -1 matches no position, so no row starts selected.
     */
    private int mSel = -1;
    public NoteAdapter(Context mContext, List<NoteBean.Notes> mList) {
        super(mContext, mList, R.layout.item_note);
    }

    @Override
    protected void bindingData(ViewHolder holder, ItemNoteBinding binding, NoteBean.Notes data, int size, int position) {
        binding.tvTitle.setText(data.getTitle());
        binding.ivStatus.setImageResource(position == mSel
                ? R.mipmap.icon_select
                : R.mipmap.icon_unselect);

    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously marked row also loses its icon.
     */
    public void setSel(int sel) {
        mSel = sel;
        notifyDataSetChanged();
    }

    public int getSel() {
        return mSel;
    }
}
