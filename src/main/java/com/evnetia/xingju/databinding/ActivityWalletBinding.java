/*
 * Exposes six views of one layout as final fields: an ImageView, a RecyclerView, a
 * SmartRefreshLayout and three TextViews. The protected constructor hands the root and local field
 * count to ViewDataBinding before storing the views, so the fields stay fixed for the binding's
 * life.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoumi;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * The first three views each have a different parameter type, so a mix-up there fails to
   * compile. The three TextViews are told apart only by position.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, RecyclerView rvList, SmartRefreshLayout smart, TextView tvPrice,
      TextView tvShoumi, TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.rvList = rvList;
    this.smart = smart;
    this.tvPrice = tvPrice;
    this.tvShoumi = tvShoumi;
    this.tvWithdrawal = tvWithdrawal;
  }
}
