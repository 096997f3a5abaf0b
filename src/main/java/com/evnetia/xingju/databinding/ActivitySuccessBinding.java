/*
 * Holds four views of one layout, a MyRCImageView and three TextViews, as final fields set by the
 * protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTost;

  /**
   * The first view argument must be a MyRCImageView. The three TextViews that follow land in
   * tvBtn, tvContent and tvTost in that order.
   */
  protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRCImageView ivIcon, TextView tvBtn, TextView tvContent, TextView tvTost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTost = tvTost;
  }
}
