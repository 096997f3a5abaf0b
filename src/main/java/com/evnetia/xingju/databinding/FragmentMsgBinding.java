/*
 * Holds typed references to eight views of one layout: three LinearLayouts, three TextViews, a
 * SmartRefreshLayout and a RecyclerView. A subclass locates the views and hands them to the
 * protected constructor, which stores each one in a final public field that callers read directly.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Arguments must come in exactly this order, which is alphabetical by field name;
   * FragmentMsgBindingImpl supplies slots 1, 3, 5, 8, 7, 2, 4 and 6. Swapping two arguments of the
   * same type would still compile but would bind the wrong view.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, RecyclerView rvList,
      SmartRefreshLayout smart, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rvList = rvList;
    this.smart = smart;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
