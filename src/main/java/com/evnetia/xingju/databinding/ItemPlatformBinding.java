/*
 * Exposes no views; it only passes the root, binding component and local field count to
 * ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlatformBinding extends ViewDataBinding {
  protected ItemPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
