/*
 * Holds two final, non-null image views, assigned once from the views a subclass constructor
 * supplies: ivDelect, a plain ImageView, and ivIcon, a MyRCImageView. The constructor takes them
 * in that order after the root and the local field count.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final MyRCImageView ivIcon;

  protected ItemImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelect, MyRCImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelect = ivDelect;
    this.ivIcon = ivIcon;
  }
}
