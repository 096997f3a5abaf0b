/*
 * Keeps an ImageView and three TextViews of one layout as final fields, set once by the protected
 * constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * After super records the root, the three TextViews are stored as tvLeftText, tvName and tvTitle
   * in argument order.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, TextView tvLeftText, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.tvLeftText = tvLeftText;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
