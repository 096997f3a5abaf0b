/*
 * Bottom dialog for submitting an application with a name, phone and address. The fields are
 * prefilled from the UserInfoBean passed to newInstance. Saving checks that each field is
 * non-empty and hands the three strings to the CallBack set through setCallBack. onStart pins the
 * window to the bottom at full width, with a transparent background and a custom animation style.
 */
package com.evnetia.xingju.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.utils.ToastUtils;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.databinding.DialogApplyBinding;

public class ApplyDialog extends BaseDialog<DialogApplyBinding, BaseVM> {

    @Override
    public BaseVM createVM() {
        return null;
    }

    CallBack callBack;

    /**
     * Receives the entered name, phone and address, in that order.
     */
    public interface CallBack {
        void apply(String name, String iphone, String address);
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    public ApplyDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_apply;
    }

    @Override
    public void initView() {
        // Needs a "userInfo" argument; without one the bean is null and the getter calls below
        // throw.
        UserInfoBean userInfoBean = (UserInfoBean) getArguments().getSerializable("userInfo");
        mBinding.etName.setText(userInfoBean.getRealName());
        mBinding.etPhone.setText(userInfoBean.getPhone());
        mBinding.etAddress.setText(userInfoBean.getReceDetail());
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: name, phone, address. The first empty field shows its
                // toast and stops the save.
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    ToastUtils.showMessage("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    ToastUtils.showMessage("电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etAddress.getText().toString())) {
                    ToastUtils.showMessage("地址不能为空");
                    return;
                }
                // With no callback set, the tap does nothing and the dialog stays open.
                if (callBack != null) {
                    callBack.apply(mBinding.etName.getText().toString(), mBinding.etPhone.getText().toString(), mBinding.etAddress.getText().toString());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard covers a fragment that has no dialog; the window is changed each time the
        // dialog starts.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            // Changes to the layout params take effect only once they are passed back with
            // setAttributes.
            window.setAttributes(layoutParams);
        }
    }

    public static ApplyDialog newInstance(UserInfoBean userInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfoBean);
        ApplyDialog applyDialog = new ApplyDialog();
        applyDialog.setArguments(bundle);
        return applyDialog;
    }
}
