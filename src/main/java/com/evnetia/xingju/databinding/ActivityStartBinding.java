/*
 * Keeps typed, final references to two ImageViews and three TextViews of one layout, so callers
 * use fields instead of lookups by id.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDui;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Views are matched to fields by position: two ImageViews, then three TextViews, each stored
   * once after super has run.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDui, ImageView ivWx, TextView tvNext, TextView tvXieyi, TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDui = ivDui;
    this.ivWx = ivWx;
    this.tvNext = tvNext;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }
}
