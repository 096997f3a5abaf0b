/*
 * Presents a list of notes at the bottom of the screen for the user to pick one. initView sets up
 * the RecyclerView, asks NoteVM for the list with "0", and has the refresh button call noteUpdate;
 * setAdapter receives the notes to display. Choosing a row marks it selected in the adapter. When
 * an OnItemClick listener is set, the chosen note is passed out and the dialog closes. onStart
 * restyles the window each time the dialog starts: transparent background, full width, 400dp tall,
 * and the BottomDialog_Animation window animation.
 */
package com.evnetia.xingju.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.base.BaseAdapter;
import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.utils.SizeUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.NoteAdapter;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.databinding.DialogNoteBinding;
import com.evnetia.xingju.view.vm.NoteVM;

import java.util.List;

public class NoteDialog extends BaseDialog<DialogNoteBinding, NoteVM> {
    private NoteAdapter mAdapter;
    private OnItemClick itemClick;

    @Override
    public int getLayout() { return R.layout.dialog_note; }

    @Override
    public NoteVM createVM() { return new NoteVM(getActivity(), this); }

    @Override
    public void initView() {
        //init recyclerview
        mBinding.rvList.setLayoutManager((new LinearLayoutManager(getContext())));
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dismiss(); }
        });
        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { mVM.noteUpdate(); }
        });
        mVM.getNoteList("0");
    }

    @Override
    public void initData() { }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Window attributes are set in onStart, once the dialog's window exists; the null
            // check skips styling when there is no dialog.
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Converts 400dp to pixels for the current screen density.
            lp.height = SizeUtil.dpToPx(getContext(),400);
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * The first call creates the adapter; later calls pass the new list to the same adapter
     * through refresh. The click listener is registered again on every call.
     */
    public void setAdapter(List<NoteBean.Notes> matchs) {

        if (mAdapter == null) {
            mAdapter = new NoteAdapter(getContext(),matchs);
        } else {
            mAdapter.refresh(matchs);
        }
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewDataBinding binding, RecyclerView.ViewHolder holder, int position, Object data) {
                mAdapter.setSel(position);
                // Without a listener, the tapped row is only highlighted and the dialog stays
                // open.
                if (itemClick != null) {
                    itemClick.select((NoteBean.Notes) data);
                    dismiss();
                }
            }
        });
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void select(NoteBean.Notes notes);
    }
}
