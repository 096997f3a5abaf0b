/*
 * Keeps final references to four views of a list-item layout so callers set text and images
 * without a lookup by id. The constructor stores each view and passes the root, binding component
 * and local field count to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemNewFreeBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceSign;

  protected ItemNewFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivImg, TextView tvName, TextView tvPay, TextView tvPriceSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPriceSign = tvPriceSign;
  }
}
