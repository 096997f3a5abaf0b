/*
 * Holds the single TextView of one layout in the final field tvTag, which is assigned once by the
 * protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemApplyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected ItemApplyTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }
}
