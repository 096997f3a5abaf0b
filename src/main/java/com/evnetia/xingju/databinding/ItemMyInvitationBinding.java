/*
 * Holds four views of one item layout, a MyRCImageView and three TextViews, each kept in a final
 * public field.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemMyInvitationBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The three TextView arguments come in the fixed order time, title, type; misordering them
   * compiles.
   */
  protected ItemMyInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivIcon, TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
