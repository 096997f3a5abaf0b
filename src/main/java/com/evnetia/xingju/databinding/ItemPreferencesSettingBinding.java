/*
 * Holds three views of a layout (an image view, a LinearLayout and a TextView), which a subclass
 * finds and passes in once; they stay final for the binding's life.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemPreferencesSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivImgview;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  protected ItemPreferencesSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivImgview, LinearLayout llBg, TextView tvName) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgview = ivImgview;
    this.llBg = llBg;
    this.tvName = tvName;
  }
}
