/*
 * An image view that falls down the screen inside a RelativeLayout: init gives it a random size,
 * speed and left position, and each refresh moves it down. It removes itself from the group when
 * tapped or once past the screen height, setting isOut either way.
 */
package com.evnetia.basedemo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evnetia.basedemo.R;
import com.evnetia.basedemo.base.BaseActivity;

public class RedView extends AppCompatImageView {
    ViewGroup group;
    public RedView(Context context) {
        super(context);
    }

    public RedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // falling speed in pixels per refresh
    int v = 1;
    int margTop = 0;
    boolean isOut = false;
    int maxHeight = 0;
    public void init(ViewGroup group) {
        this.group = group;
        isOut = false;
        DisplayMetrics  dm = getResources().getDisplayMetrics();
          maxHeight = dm.heightPixels;
          // Speed ends up an integer from 8 to 15, since the random part stays below 8.
          v = (int) (8+Math.random()*8);
          // The random part truncates to 0..39 dp, so the view is a square 40 to 79 dp on a side.
          wide =BaseActivity.dp2px(getContext(),40) + BaseActivity.dp2px(getContext(),(int)(Math.random()*40.0));
          height =wide;
        // The cast needs the view to already sit in a RelativeLayout with its params set, so init
        // must come after it is added.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = wide;
        // Left margin runs from 40 dp up to the screen width minus 80 dp; at 1080 px wide and
        // density 3 that is 120 to 840 px.
        layoutParams.leftMargin = (int)(Math.random()*(dm.widthPixels-BaseActivity.dp2px(getContext(),120))+BaseActivity.dp2px(getContext(),40));
        setLayoutParams(layoutParams);
        setBackgroundResource(R.mipmap.fenye);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(GONE);
                isOut = true;
                RedView.this.group.removeView(RedView.this);
            }
        });
    }
    int height,wide;
    public void refresh(){
        margTop+=v;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.topMargin = margTop;
        setLayoutParams(layoutParams);
        // With v of 10 and a 1920 px screen, removal happens on the 192nd refresh.
        if(margTop>=maxHeight){
            isOut = true;
            group.removeView(RedView.this);
        }
    }


}
