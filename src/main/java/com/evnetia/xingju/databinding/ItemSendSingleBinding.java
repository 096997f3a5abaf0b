/*
 * Keeps final references to an item layout's image, typed as the MyRCImageView widget, and two
 * TextViews, so callers need no lookup by id. The root, binding component and local field count go
 * to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemSendSingleBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final TextView tvMsgBody;

  @NonNull
  public final TextView tvTime;

  protected ItemSendSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivIcon, TextView tvMsgBody, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMsgBody = tvMsgBody;
    this.tvTime = tvTime;
  }
}
