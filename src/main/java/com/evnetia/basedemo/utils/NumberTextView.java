/*
 * An edit field that accepts only unsigned decimal numbers and trims input to at most two digits
 * after the point. Each constructor calls add(), which installs the key listener and a text
 * watcher. The watcher truncates text as it is typed and forwards only afterTextChanged to an
 * optional external watcher set through setTextWatcher.
 */
package com.evnetia.basedemo.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NumberTextView extends AppCompatEditText {
    public NumberTextView(Context context) {
        super(context);
        add();
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        add();
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        add();
    }


    CharSequence text;

    private void add() {
        // The arguments are sign false and decimal true, which allows digits and a decimal point
        // but no minus sign.
        this.setKeyListener(new DigitsKeyListener(false, true));
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                text = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                if (string.contains(".")) {
                    // This is the end index that keeps two decimals. For "12.345" the point is at
                    // 2, so the index is 5, which is less than 6, and the text becomes "12.34".
                    int index = string.indexOf(".") + 3;
                    if (index < string.length()) {
                        String temp = string.substring(0, index);

                        // setText triggers this watcher again, but the shortened text then fails
                        // the length check, so it does not loop.
                        NumberTextView.this.setText(temp);
                        // This moves the cursor to the end, since setText would otherwise reset
                        // it.
                        NumberTextView.this.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is passed on. The external watcher's other two methods are
                // never called.
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }


    TextWatcher textWatcher;

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
