/*
 * Keeps final references to a FrameLayout and two TextViews of one layout, filled once by the
 * protected constructor after ViewDataBinding records the root view.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageDetialsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Subclasses supply the three views in the same order as the fields.
   */
  protected ActivityMessageDetialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWebView, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebView = flWebView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
