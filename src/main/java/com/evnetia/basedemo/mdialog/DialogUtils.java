/*
 * Builds a one- or two-button message dialog as a DialogFragment and shows it with the given
 * FragmentManager. The text goes into the fragment arguments, so it survives recreation. The click
 * callbacks are plain fields and do not survive, so a dialog restored from saved state without
 * them dismisses itself. Every click closes the dialog before it calls the callback.
 */
package com.evnetia.basedemo.mdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evnetia.basedemo.R;
import com.evnetia.basedemo.minterface.BaseDialogCallBack;
import com.evnetia.basedemo.minterface.SingleClickListener;
import com.evnetia.basedemo.utils.StringUtil;

/**
 * 通用提示弹框
 */
public class DialogUtils {

    /**
     * 确认弹框：左边按钮 btn（onLeftClick），右边 "取消"（onRightText）
     */
    public static MessageDialog show(FragmentManager manager, String msg, String btn, BaseDialogCallBack callBack) {
        // The title is empty, which onCreateView tests with StringUtil.isEmpty to hide the title
        // row.
        return show(manager, "", msg, btn, "取消", callBack);
    }

    public static MessageDialog show(FragmentManager manager, String title, String msg, String leftBtn, String rightBtn, BaseDialogCallBack callBack) {
        MessageDialog dialog = MessageDialog.newInstance(title, msg, leftBtn, rightBtn);
        dialog.callBack = callBack;
        // Every dialog uses the same tag, so the tag does not tell one dialog from another.
        dialog.show(manager, "DialogUtils");
        return dialog;
    }

    /**
     * 单按钮弹框
     */
    public static MessageDialog showSingle(FragmentManager manager, String msg, String btn, SingleClickListener listener) {
        // A null right label is how onCreateView knows to hide the second button.
        MessageDialog dialog = MessageDialog.newInstance("", msg, btn, null);
        dialog.singleClickListener = listener;
        dialog.show(manager, "DialogUtils");
        return dialog;
    }

    public static class MessageDialog extends DialogFragment {
        BaseDialogCallBack callBack;
        SingleClickListener singleClickListener;

        /**
         * Arguments keep the strings across recreation; a null rightBtn is stored as null and read
         * back as null.
         */
        static MessageDialog newInstance(String title, String msg, String leftBtn, String rightBtn) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("msg", msg);
            bundle.putString("leftBtn", leftBtn);
            bundle.putString("rightBtn", rightBtn);
            MessageDialog dialog = new MessageDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // STYLE_NO_TITLE removes the framework title bar; the layout's own title view is used
            // instead.
            setStyle(STYLE_NO_TITLE, 0);
            if (savedInstanceState != null && callBack == null && singleClickListener == null) {
                // 重建后调用方的回调已不在，按钮点了也不会执行：不再显示
                dismissAllowingStateLoss();
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_base, container, false);
            Bundle args = requireArguments();
            TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
            TextView tvMsg = view.findViewById(R.id.tv_dialog_msg);
            TextView tvLeft = view.findViewById(R.id.tv_dialog_left);
            TextView tvRight = view.findViewById(R.id.tv_dialog_right);
            String title = args.getString("title");
            tvTitle.setText(title);
            tvTitle.setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvMsg.setText(args.getString("msg"));
            tvLeft.setText(args.getString("leftBtn"));
            String rightBtn = args.getString("rightBtn");
            // A null label hides the button, but an empty label still shows an empty button.
            if (rightBtn == null) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setText(rightBtn);
            }
            tvLeft.setOnClickListener(v -> {
                // Dismissing first means a callback that opens another dialog does not have this
                // one still open beneath it.
                dismiss();
                if (callBack != null) {
                    // Both listener kinds are checked, so a dialog given both would call both on a
                    // left click.
                    callBack.onLeftClick(v);
                }
                if (singleClickListener != null) {
                    singleClickListener.onClick(v);
                }
            });
            // The right button has no single-button listener; in showSingle it is hidden, so this
            // only calls the two-button callback.
            tvRight.setOnClickListener(v -> {
                dismiss();
                if (callBack != null) {
                    callBack.onRightText(v);
                }
            });
            return view;
        }
    }
}
