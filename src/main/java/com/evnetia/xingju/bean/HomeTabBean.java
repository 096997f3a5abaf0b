/*
 * Bundles the label, count and icon views of one home tab into public fields so callers can update
 * them together.
 */
package com.evnetia.xingju.bean;

import android.widget.ImageView;
import android.widget.TextView;

public class HomeTabBean {

    public TextView content;
    public TextView number;
    public ImageView ivTab;

    public HomeTabBean(TextView content, TextView number, ImageView ivTab) {
        this.content = content;
        this.number = number;
        this.ivTab = ivTab;
    }
}
