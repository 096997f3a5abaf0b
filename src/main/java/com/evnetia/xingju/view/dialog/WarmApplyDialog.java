/*
 * Shows a centred, non-cancelable list of friends that the user can tick and then follow as a
 * batch. initData requests the list from WarmApplyVM, and setAdapter builds a WarmApplyAdapter
 * whose check callback toggles a friend. The confirm button is enabled only while at least one
 * friend is ticked. Pressing it sends the adapter's selected uids to the view model's attention
 * call. Closing dismisses the dialog and then posts an UPDATE_HOME EventBus message.
 */
package com.evnetia.xingju.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.bean.EventMessage;
import com.evnetia.basedemo.utils.SizeUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.adapter.WarmApplyAdapter;
import com.evnetia.xingju.bean.WramFriendBean;
import com.evnetia.xingju.databinding.DialogWarmBinding;
import com.evnetia.xingju.view.vm.WarmApplyVM;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WarmApplyDialog extends BaseDialog<DialogWarmBinding, WarmApplyVM> {

    private WarmApplyAdapter mAdapter;

    @Override
    public int getLayout() { return R.layout.dialog_warm; }

    @Override
    public WarmApplyVM createVM() {
        return new WarmApplyVM(getActivity(), this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.ivFinish.setOnClickListener(view -> {
            dismiss();
            EventBus.getDefault().post(new EventMessage("UPDATE_HOME"));
        });
        // The button starts selected and enabled before any friend is ticked; the check callback
        // recalculates both states once the user toggles a row.
        mBinding.tvWarm.setSelected(true);
        mBinding.tvWarm.setEnabled(true);
        mVM.getWarmList(getContext());
        mBinding.tvWarm.setOnClickListener(view -> {
            // Ignores taps that arrive before setAdapter has built the adapter.
            if (mAdapter == null) return;
            mVM.attention(mAdapter.getFriendUids());
        });
    }

    public void setAdapter(List<WramFriendBean> friendBeans) {
        mAdapter = new WarmApplyAdapter(getContext(), friendBeans, new WarmApplyAdapter.CheckListener() {
            @Override
            public void setCheck(WramFriendBean friendBean) {
                // Flips the tapped friend's check flag, redraws all rows, then sets the button
                // state from the number of selected uids; for example, unticking the last friend
                // leaves size 0 and disables the button.
                friendBean.setCheck(!friendBean.isCheck());
                mAdapter.notifyDataSetChanged();
                mBinding.tvWarm.setSelected(mAdapter.getFriendUids().size() != 0);
                mBinding.tvWarm.setEnabled(mAdapter.getFriendUids().size() != 0);
            }
        });
        mBinding.rvList.setAdapter(mAdapter);

    }

    @Override
    public void onStart() {
        super.onStart();
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot close the dialog, so closing goes through the
            // close icon, which also posts the home update.
            dialog.setCancelable(false);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The width is the screen width minus 56dp, which leaves a 28dp margin on each side
            // when centred.
            lp.width = SizeUtil.getScreenWidth(getContext()) - SizeUtil.dpToPx(getContext(), 56);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }
}
