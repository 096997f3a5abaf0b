/*
 * Dialog that carries an AdressBean: newInstance stores it, serialized, under KEY, and initView
 * reads it back into adressBean. No view model is created, and initData does nothing.
 */
package com.evnetia.xingju.view.dialog;

import android.os.Bundle;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;
import com.evnetia.xingju.bean.AdressBean;
import com.evnetia.xingju.databinding.DialogAdressBinding;

public class AdressDialog extends BaseDialog<DialogAdressBinding, BaseVM> {

    /**
     * Shared argument key; newInstance and initView must use the same one.
     */
    public final static String KEY = "AdressBean";

    AdressBean adressBean;

    @Override
    public BaseVM createVM() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_adress;
    }

    @Override
    public void initView() {
        adressBean = (AdressBean) getArguments().getSerializable(KEY);
    }

    @Override
    public void initData() {

    }

    public static AdressDialog newInstance(AdressBean adressBean) {
        Bundle bundle = new Bundle();
        AdressDialog adressDialog = new AdressDialog();
        bundle.putSerializable(KEY, adressBean);
        adressDialog.setArguments(bundle);
        return adressDialog;
    }
}
