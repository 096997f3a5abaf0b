/*
 * Holds typed references to the nine id-bearing views of one layout: two Banner views, two
 * SmartRefreshLayout containers, two RecyclerViews, two LinearLayouts and a TextView. The
 * protected constructor stores each view in a final public field, and
 * FragmentReceivingOrderBindingImpl supplies the views from its slot table.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentReceivingOrderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerTask;

  @NonNull
  public final LinearLayout llFreeUse;

  @NonNull
  public final RecyclerView rvFreeUse;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout signStatus;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smart2;

  @NonNull
  public final TextView tvFreeMore;

  /**
   * Parameter order is alphabetical by field name, not by position in the layout, so the subclass
   * passes slots 2, 3, 4, 6, 7, 9, 1, 8 and 5. Swapping same-typed arguments such as smart and
   * smart2 would compile but bind the wrong view.
   */
  protected FragmentReceivingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, Banner bannerTask, LinearLayout llFreeUse,
      RecyclerView rvFreeUse, RecyclerView rvList, LinearLayout signStatus,
      SmartRefreshLayout smart, SmartRefreshLayout smart2, TextView tvFreeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerTask = bannerTask;
    this.llFreeUse = llFreeUse;
    this.rvFreeUse = rvFreeUse;
    this.rvList = rvList;
    this.signStatus = signStatus;
    this.smart = smart;
    this.smart2 = smart2;
    this.tvFreeMore = tvFreeMore;
  }
}
