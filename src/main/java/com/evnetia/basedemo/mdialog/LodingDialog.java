/*
 * Loading dialog that shows R.layout.dialog_loading without a title and cannot be cancelled by the
 * user. A static field tracks the instance made by newInstance, and newInstance dismisses any
 * earlier one first, so at most one such instance is tracked. dismis can be called from any thread
 * and uses dismissAllowingStateLoss, so it does not throw after the host has saved its state.
 */
package com.evnetia.basedemo.mdialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnetia.basedemo.R;

/**
 * 加载框
 */
public class LodingDialog extends DialogFragment {
    private static LodingDialog dialog;

    public static LodingDialog newInstance() {
        dismis();
        dialog = new LodingDialog();
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, "LodingDialog");
    }

    /**
     * 关闭 newInstance 创建的加载框（可在任意线程调用）
     */
    public static void dismis() {
        // Clearing the field before dismissing turns a second call into a no-op and lets
        // newInstance store a new dialog at once.
        final LodingDialog current = dialog;
        dialog = null;
        if (current == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.dismissAllowingStateLoss();
        } else {
            // Off the main thread the dismissal is posted to it.
            new Handler(Looper.getMainLooper()).post(current::dismissAllowingStateLoss);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Back presses and outside taps do not close the dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_loading, container, false);
    }
}
