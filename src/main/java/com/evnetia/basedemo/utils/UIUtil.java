/*
 * Shows the loading dialog on a FragmentActivity and dismisses it through LodingDialog's static
 * call.
 */
package com.evnetia.basedemo.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.evnetia.basedemo.mdialog.LodingDialog;

/**
 * 加载框（即 LodingDialog）
 */
public class UIUtil {

    public static void showLoadingDialog(Activity activity) {
        // Other activity types and finishing activities get no dialog, so showing on a closing
        // screen is skipped.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            LodingDialog.newInstance().show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public static void cancelLoadingDiaoog() {
        LodingDialog.dismis();
    }
}
