/*
 * Holds three TextViews of one item layout, each stored in a final public field by the protected
 * constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * All three arguments are TextViews, so only their order decides which view becomes tvIntegral,
   * tvName and tvTime.
   */
  protected ItemIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIntegral, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
