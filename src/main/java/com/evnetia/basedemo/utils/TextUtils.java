/*
 * One instance serves one button and any number of EditTexts, each registered through
 * setOnFocusChangeListener. newInstance evaluates the caller's condition once at creation so the
 * button is correct before any typing, and each text change afterwards refreshes the clear view
 * and re-evaluates the condition through updata.
 */
package com.evnetia.basedemo.utils;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * 输入框联动按钮：注册的输入框内容变化时按 MyTextWatcher.isOnClick() 设置按钮可点/选中；
 * 获得焦点时容器显示选中状态，有内容时显示清除图标，点击清除图标清空内容
 */
public class TextUtils {
    private final MyTextWatcher watcher;
    private final View button;

    private TextUtils(MyTextWatcher watcher, View button) {
        this.watcher = watcher;
        this.button = button;
    }

    public static TextUtils newInstance(MyTextWatcher watcher, View button) {
        TextUtils textUtils = new TextUtils(watcher, button);
        textUtils.updata();
        return textUtils;
    }

    public void setOnFocusChangeListener(EditText editText) {
        setOnFocusChangeListener(null, editText, null);
    }

    public void setOnFocusChangeListener(View container, EditText editText) {
        setOnFocusChangeListener(container, editText, null);
    }

    public void setOnFocusChangeListener(final View container, final EditText editText, final View clearView) {
        if (clearView != null) {
            clearView.setVisibility(View.GONE);
            // Clearing the text fires afterTextChanged, which hides this view and re-evaluates the
            // button.
            clearView.setOnClickListener(v -> editText.setText(""));
        }
        // This replaces any focus listener already set on the EditText, since a view holds only
        // one.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (container != null) {
                container.setSelected(hasFocus);
            }
            showClear(editText, clearView);
        });
        // Text watchers accumulate, so registering the same EditText twice runs this twice per
        // change.
        editText.addTextChangedListener(new com.evnetia.basedemo.utils.MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showClear(editText, clearView);
                updata();
            }
        });
    }

    private void showClear(EditText editText, View clearView) {
        if (clearView != null) {
            clearView.setVisibility(editText.hasFocus() && editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置按钮状态
     */
    public void setBtnType(boolean isOnClick) {
        button.setEnabled(isOnClick);
        button.setClickable(isOnClick); // callers switch the button off with setClickable(false) before handing it over
        button.setSelected(isOnClick);
    }

    /**
     * 按当前输入重新计算按钮状态
     */
    public void updata() {
        setBtnType(watcher.isOnClick());
    }

    public interface MyTextWatcher {
        /**
         * 按钮是否可点
         */
        boolean isOnClick();
    }
}
