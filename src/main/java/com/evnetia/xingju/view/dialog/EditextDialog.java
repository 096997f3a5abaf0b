/*
 * Shows a one-field text editor dialog whose title, hint, starting text and maximum length come
 * from the arguments Bundle that newInstance builds. initView reads those arguments, caps input
 * with a LengthFilter, and wires three buttons: one clears the field, one dismisses, and one
 * confirms. Confirm hands the current text to the registered CallBack and then dismisses.
 * setCallBack returns the dialog, so it can be chained with show.
 */
package com.evnetia.xingju.view.dialog;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.fragment.app.FragmentManager;

import com.evnetia.basedemo.base.BaseDialog;
import com.evnetia.basedemo.base.BaseVM;
import com.evnetia.xingju.R;
import com.evnetia.xingju.databinding.DialogEditextsBinding;

/**
 * 编辑文本的弹框
 */
public class EditextDialog extends BaseDialog<DialogEditextsBinding, BaseVM> {

    CallBack callBack;
    /**
     * Starts at 500; initView overwrites it with the "length" argument and falls back to 500 when
     * that argument is absent.
     */
    int length=500;
    String title;
    String tost;
    String text;

    @Override
    public int getLayout() { return R.layout.dialog_editexts; }

    @Override
    public BaseVM createVM() { return null; }

    @Override
    public void initView() {
        title = getArguments().getString("title", "");
        tost = getArguments().getString("tost", "");
        text = getArguments().getString("text", "");
        length = getArguments().getInt("length", 500);
        mBinding.etUserName.setText(text);
        // Both branches install a LengthFilter of the same size, so input is always capped at
        // length; for example, length 20 stops typing at 20 characters.
        if (length != 500) {
            mBinding.etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        } else {
            mBinding.etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        }
        mBinding.tvTitle.setText(title);
        mBinding.etUserName.setHint(tost);
        mBinding.ivDelect.setOnClickListener(view -> mBinding.etUserName.setText(""));
        mBinding.tvDismiss.setOnClickListener(view -> dismiss());
        // Without a registered CallBack, confirm still closes the dialog and the typed text is
        // discarded.
        mBinding.tvYes.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.getText(mBinding.etUserName.getText().toString());
            }
            dismiss();
        });
    }

    @Override
    public void initData() { }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface CallBack { void getText(String text); }

    public EditextDialog setCallBack(CallBack callBacks) {
        this.callBack = callBacks;
        return this;
    }

    public static EditextDialog newInstance(String title,String tost,String text,int length) {

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text",text);
        bundle.putString("tost",tost);
        bundle.putInt("length",length);
        EditextDialog fragment = new EditextDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the four-argument factory, with the length fixed at 500.
     */
    public static EditextDialog newInstance(String title,String tost,String text) {

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tost",tost);
        bundle.putString("text",text);
        bundle.putInt("length",500);
        EditextDialog fragment = new EditextDialog();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Shows the dialog with the class name as its tag and returns this, so
     * newInstance(...).setCallBack(...).show(fm) works as a single chain.
     */
    @Override
    public EditextDialog show(FragmentManager manager) { super.show(manager, getClass().getName()); return this;}
}
