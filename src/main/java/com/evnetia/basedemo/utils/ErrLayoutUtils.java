/*
 * Builds a standalone error or empty-data view from layout_err_view and lets the caller set its
 * message text before adding the view to a screen through getErrView.
 */
package com.evnetia.basedemo.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnetia.basedemo.R;

/**
 * 空数据/错误提示布局
 */
public class ErrLayoutUtils {
    private final View errView;
    private final TextView tvTost;

    private ErrLayoutUtils(Activity activity) {
        // Inflated without a parent, so the caller chooses the container and layout params when
        // attaching it.
        errView = LayoutInflater.from(activity).inflate(R.layout.layout_err_view, null, false);
        tvTost = errView.findViewById(R.id.tvErrTost);
    }

    public static ErrLayoutUtils newInstance(Activity activity) {
        return new ErrLayoutUtils(activity);
    }

    /**
     * 设置提示文字
     */
    public ErrLayoutUtils setTost(String tost) {
        tvTost.setText(tost);
        return this;
    }

    public View getErrView() {
        return errView;
    }
}
