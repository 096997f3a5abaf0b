/*
 * Holds five views of one item layout: a MyRCImageView and four TextViews, each stored by the
 * protected constructor in a final public field.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * After ivIcon come four TextView arguments in a fixed order. Swapping any two compiles but
   * binds the wrong view.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivIcon, TextView tvAttention, TextView tvDelete, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAttention = tvAttention;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
