/*
 * Keeps final references to an item layout's ImageView and TextView so callers reach them without
 * a lookup by id; everything else goes to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  protected ItemNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }
}
