/*
 * Holds final references to an ImageView, a RecyclerView and a TextView from one layout, filled in
 * once through the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvWarm;

  /**
   * Each argument has a different type here, so a call with the views out of order fails to
   * compile.
   */
  protected DialogWarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, RecyclerView rvList, TextView tvWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.rvList = rvList;
    this.tvWarm = tvWarm;
  }
}
