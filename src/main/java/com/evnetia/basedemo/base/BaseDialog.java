/*
 * DialogFragment base that inflates getLayout() as a data-binding layout into mBinding. Once the
 * view exists it runs createVM, initView and initData in that order, so the last two can use both
 * mBinding and mVM. It also reads string arguments with a fallback, shows itself with its class
 * name as the tag, and relays every dismissal to an optional callback.
 */
package com.evnetia.basedemo.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 弹框基类：getLayout() 的 data-binding 布局；顺序 createVM → initView → initData
 */
public abstract class BaseDialog<B extends ViewDataBinding, VM extends BaseVM> extends DialogFragment {
    public B mBinding;
    public VM mVM;
    private OnDismiss mOnDismiss;

    public abstract int getLayout();

    public abstract VM createVM();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog's title area; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; returning the root lets the fragment place it.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createVM runs before initView so view setup can already use mVM.
        mVM = createVM();
        initView();
        initData();
    }

    /**
     * 读取 newInstance 设置的参数
     */
    public String getString(String key, String defValue) {
        // Returns defValue when there are no arguments, or when the key is absent or maps to null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return defValue;
        }
        String value = arguments.getString(key);
        return value == null ? defValue : value;
    }

    public BaseDialog show(FragmentManager manager) {
        // The tag is the class name, so all instances of one subclass share a tag.
        show(manager, getClass().getName());
        return this;
    }

    /**
     * context 为 FragmentActivity
     */
    public BaseDialog show(Context context) {
        // Throws ClassCastException when context is not a FragmentActivity.
        return show(((FragmentActivity) context).getSupportFragmentManager());
    }

    public void setOnDismiss(OnDismiss onDismiss) {
        this.mOnDismiss = onDismiss;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the superclass handling, however the dialog was closed.
        if (mOnDismiss != null) {
            mOnDismiss.dismiss();
        }
    }

    public interface OnDismiss {
        void dismiss();
    }
}
