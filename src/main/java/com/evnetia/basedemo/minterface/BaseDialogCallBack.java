/*
 * Callback for a confirm dialog's left and right buttons, given the clicked view.
 */
package com.evnetia.basedemo.minterface;

import android.view.View;

/**
 * 确认弹框的按钮回调：左边为确认按钮，右边为取消按钮
 */
public interface BaseDialogCallBack {
    void onLeftClick(View v);

    void onRightText(View v);
}
