/*
 * Declares a binding for a layout with no id-bearing views, so it adds no fields.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIntegralMainBinding extends ViewDataBinding {
  protected ItemIntegralMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
