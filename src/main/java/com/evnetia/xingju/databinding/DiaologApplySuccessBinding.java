/*
 * Wraps a single ImageView of one layout in a final field, stored by the protected constructor
 * right after ViewDataBinding records the root view.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DiaologApplySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChacha;

  protected DiaologApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChacha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChacha = ivChacha;
  }
}
