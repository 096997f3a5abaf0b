/*
 * A NestedScrollView that passes each scroll position change to one stored listener after the base
 * class has handled it.
 */
package com.evnetia.basedemo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 *
 * 描述：自定义一个netScroll来监听子类ndtScroll滑动
 */

public class MyNetScrollView extends NestedScrollView {
    public MyNetScrollView(Context context) {
        super(context);
    }

    public MyNetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNetScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Held apart from the base class's own scroll listener; setListener replaces it, and null
     * stops the forwarding.
     */
    NestedScrollView.OnScrollChangeListener listener;

    public void setListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Arguments pass through unchanged: the new x and y offsets, then the previous ones.
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }


}
