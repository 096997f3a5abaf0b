/*
 * A TextView whose every constructor replaces its typeface with one loaded from the iconfont.otf
 * asset.
 */
package com.evnetia.basedemo.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyStyleTextView extends AppCompatTextView {
    public MyStyleTextView(Context context) {
        super(context);
        setStyle();
    }

    public MyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStyle();
    }

    public MyStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStyle();
    }


    //设置字体
    public void setStyle() {
        // Each call reads the asset again and builds a new Typeface, so every instance loads the
        // font afresh.
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont.otf"));
    }


}
