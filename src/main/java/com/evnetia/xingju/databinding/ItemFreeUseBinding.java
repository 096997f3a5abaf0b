/*
 * Holds five views of one item layout: a MyRCImageView, a LinearLayout and three TextViews. The
 * protected constructor stores each in a final public field.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemFreeUseBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * The last three arguments are all TextViews, taken in the order name, old price, price; a
   * misordered call compiles but swaps the text targets.
   */
  protected ItemFreeUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivImg, LinearLayout ll, TextView tvName, TextView tvOldPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ll = ll;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }
}
