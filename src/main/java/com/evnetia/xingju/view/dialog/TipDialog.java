/*
 * Displays a title and an optional name line, both read from the arguments that newInstance
 * stores. initView only copies the arguments into fields and initData then binds them, so the
 * fields are filled before they are displayed. The left text button and the close icon both just
 * dismiss the dialog.
 */
package com.evnetia.xingju.view.dialog;

import android.os.Bundle;
import android.view.View;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.utils.StringUtil;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DialogTipsBinding;

public class TipDialog extends BaseDialog<DialogTipsBinding, BaseVM> {

    String name;
    String title;
    String buttonText;
    BaseDialogCallBack callBack;

    @Override
    public int getLayout() {
        return R.layout.dialog_tips;
    }

    @Override
    public BaseVM createVM() {
        return null;
    }


    @Override
    public void initView() {
        name = getString("name", "");
        title = getString("title", "");
        buttonText = getString("buttonText", "");
    }

    @Override
    public void initData() {
        mBinding.tvTitle.setText(title);
        // When StringUtil.isEmpty reports the name as empty, the name view is set to GONE so it
        // takes no layout space.
        if (!StringUtil.isEmpty(name)) {
            mBinding.tvName.setText(name);
        } else {
            mBinding.tvName.setVisibility(View.GONE);
        }

        mBinding.tvLeftText.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.ivFinish.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Stores the three strings in the arguments Bundle, which Android keeps when the fragment is
     * recreated.
     */
    public static TipDialog newInstance(String name, String title, String buttonText) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("title", title);
        bundle.putString("buttonText", buttonText);
        TipDialog fragment = new TipDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallBack(BaseDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
