/*
 * Null-tolerant emptiness checks for strings, text views, collections and maps, splitting of
 * comma-separated addresses, and builders of styled text for a character range.
 */
package com.evnetia.basedemo.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so "  " returns true.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 输入框/文本内容是否为空
     */
    public static boolean isEmpty(TextView textView) {
        // Goes through the String overload, so a view holding only spaces is empty too.
        return textView == null || textView.getText() == null || isEmpty(textView.getText().toString());
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 逗号分隔的地址拆分成数组
     */
    public static String[] geturl(String urls) {
        if (isEmpty(urls)) {
            return new String[0];
        }
        // Parts are not trimmed and trailing empty parts are dropped: "a, b," gives ["a", " b"].
        return urls.split(",");
    }

    /**
     * 修改 start 到 end 之间文字的大小(sp)
     */
    public static CharSequence changeTextSize(String text, int start, int end, int size) {
        SpannableString spannable = new SpannableString(text);
        // The range runs from start up to but not including end, so start 2 and end 4 styles the
        // third and fourth characters; indices outside the text make setSpan throw.
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 修改 start 到 end 之间文字的大小(sp)和颜色
     */
    public static CharSequence changeTextSizeAndColor(Context context, String text, int start, int end, int size, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
