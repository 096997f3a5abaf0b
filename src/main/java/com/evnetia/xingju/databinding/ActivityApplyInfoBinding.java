/*
 * Holds no view fields; the constructor only forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyInfoBinding extends ViewDataBinding {
  protected ActivityApplyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
