package com.evnetia.basedemo.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载框
 */
public class UIUtil {
    private static ProgressDialog loadingDialog;

    public static void showLoadingDialog(Activity activity) {
        cancelLoadingDiaoog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void cancelLoadingDiaoog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
