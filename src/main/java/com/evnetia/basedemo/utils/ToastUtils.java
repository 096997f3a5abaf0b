/*
 * Shows short toasts through the application context, either plain or as a centred card with an
 * icon above the text.
 */
package com.evnetia.basedemo.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnetia.basedemo.BaseApplication;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static void showMessage(String msg) {
        // The application context lets this be called from anywhere without an activity.
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 带图标的提示，居中显示
     */
    public static void showMessage(String msg, int drawableRes) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        // 16 dp is converted to pixels once and used as the card padding, and half of it as the
        // gap above the text.
        int padding = SizeUtil.dpToPx(BaseApplication.getInstance(), 16);
        LinearLayout layout = new LinearLayout(BaseApplication.getInstance());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // A partly transparent black background behind the white text.
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(BaseApplication.getInstance());
        icon.setImageResource(drawableRes);
        layout.addView(icon);
        TextView text = new TextView(BaseApplication.getInstance());
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);
        // The custom view replaces the toast's default look; makeText still supplies the duration.
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
