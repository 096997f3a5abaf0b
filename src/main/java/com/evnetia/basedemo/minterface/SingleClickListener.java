/*
 * Callback given the clicked view when a single-button dialog's button is pressed.
 */
package com.evnetia.basedemo.minterface;

import android.view.View;

/**
 * 单按钮弹框的按钮回调
 */
public interface SingleClickListener {
    void onClick(View v);
}
