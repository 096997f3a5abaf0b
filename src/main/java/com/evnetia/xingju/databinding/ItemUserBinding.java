/*
 * Exposes one view, v1, typed as plain View, so only View methods are available on it without a
 * cast; everything else goes to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final View v1;

  protected ItemUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v1 = v1;
  }
}
