/*
 * Plain confirmation dialog with no view model and no arguments; the close icon dismisses it.
 */
package com.evnetia.xingju.view.dialog;

import android.os.Bundle;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DiaologApplySuccessBinding;

public class ApplySuccessDialog extends BaseDialog<DiaologApplySuccessBinding, BaseVM> {

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.diaolog_apply_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mBinding.ivChacha.setOnClickListener(v -> { dismiss();});
    }

    /**
     * Sets an empty argument bundle, so getArguments returns a non-null bundle.
     */
    public static ApplySuccessDialog newInstance() {
        Bundle bundle = new Bundle();
        ApplySuccessDialog applySuccessDialog=new ApplySuccessDialog();
        applySuccessDialog.setArguments(bundle);
        return applySuccessDialog;
    }
}
