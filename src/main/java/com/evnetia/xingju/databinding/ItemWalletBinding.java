/*
 * Keeps final references to a LinearLayout and six TextViews of a list-item layout, stored once by
 * the constructor. The root, binding component and local field count go to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * The six TextView arguments share one type, so passing them in a different order compiles but
   * puts each view in the wrong field.
   */
  protected ItemWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, TextView tvMoney, TextView tvTime, TextView tvType, TextView tvType1, TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }
}
