/*
 * Holds final, non-null references to the avatar MyRCImageView and the name TextView, each set
 * once from the views a subclass constructor passes in.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemFriendWarmBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  protected ItemFriendWarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }
}
