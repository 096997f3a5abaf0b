/*
 * Fragment base whose view is a FrameLayout wrapping the data-binding layout from getLayout(), so
 * error or empty views can be laid over the content. After the view is created it runs createVM,
 * initView, setOnClick and initData in that order. refresh() runs whenever the fragment becomes
 * visible, on resume or when a hide/show transaction reveals it. The error helpers hand
 * contentView, or a view inside it, to BaseActivity.
 */
package com.evnetia.basedemo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：contentView 包着 getLayout() 的 data-binding 布局，可叠加错误提示；
 * 顺序：createVM → initView → setOnClick → initData；显示时（onResume / 从隐藏变为显示）调用 refresh()
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseVM> extends Fragment {
    public B mBinding;
    public VM mVM;
    public View contentView;

    public abstract int getLayout();

    public abstract VM createVM();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The wrapper, not the binding root, becomes contentView, so views passed to the
        // whole-screen error helper are laid over the entire content.
        FrameLayout root = new FrameLayout(inflater.getContext());
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), root, false);
        root.addView(mBinding.getRoot());
        contentView = root;
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVM = createVM();
        initView();
        setOnClick();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments skip refresh on resume; only the visible one reloads.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not call onResume, so this covers reappearing; a non-null
        // mVM means onViewCreated has already run.
        if (!hidden && mVM != null) {
            refresh();
        }
    }

    /**
     * 界面显示时刷新数据，子类按需重写
     */
    public void refresh() {
    }

    public void setOnClick() {
    }

    /**
     * 整个 Fragment 上显示错误/空数据提示
     */
    public void setErrLayout(View errView) {
        BaseActivity.showErrIn(contentView, errView);
    }

    /**
     * 在 viewId 容器上显示错误/空数据提示
     */
    public void setErrLayout(int viewId, View errView) {
        if (contentView != null) {
            // Does nothing before the view exists; findViewById returns null when viewId is not in
            // this layout, and that null is passed on.
            BaseActivity.showErrIn(contentView.findViewById(viewId), errView);
        }
    }

    public void hiddenErrLayout() {
        BaseActivity.hideErrIn(contentView);
    }
}
