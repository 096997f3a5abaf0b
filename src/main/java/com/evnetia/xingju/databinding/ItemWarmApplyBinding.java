/*
 * Keeps final references to an item layout's avatar in the MyRCImageView widget type, an ImageView
 * and two TextViews, so callers need no lookup by id. The constructor stores each view once and
 * passes the rest to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemWarmApplyBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ItemWarmApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivAvatar, ImageView ivCheck, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }
}
