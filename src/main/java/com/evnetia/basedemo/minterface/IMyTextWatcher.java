/*
 * TextWatcher with empty default beforeTextChanged and onTextChanged; only afterTextChanged stays
 * abstract, so it can be written as a lambda.
 */
package com.evnetia.basedemo.minterface;

import android.text.TextWatcher;

/**
 * 只需实现 afterTextChanged 的 TextWatcher
 */
public interface IMyTextWatcher extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
