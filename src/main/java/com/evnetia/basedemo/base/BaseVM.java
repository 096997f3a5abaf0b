/*
 * Holds the owning activity and the screen a view model serves, both fixed at construction.
 */
package com.evnetia.basedemo.base;

/**
 * ViewModel 基类：C 为所在的 Activity，V 为界面（Activity/Fragment/Dialog）
 */
public class BaseVM<C, V> {
    public C mContext;
    public V mView;

    public BaseVM(C context, V view) {
        this.mContext = context;
        this.mView = view;
    }
}
