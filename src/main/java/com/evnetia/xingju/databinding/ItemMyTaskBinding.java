/*
 * Holds five views of one item layout, a MyRCImageView and four TextViews, which the protected
 * constructor stores in final public fields.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The four TextView arguments follow alphabetical field order; swapping any two compiles but
   * binds the wrong view.
   */
  protected ItemMyTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivIcon, TextView tvBtn, TextView tvTime2, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
