/*
 * Holds final references to a RecyclerView and a SmartRefreshLayout from one layout, assigned once
 * by the protected constructor after ViewDataBinding has recorded the root.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySendSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * rvList is the first view argument and smart the second.
   */
  protected ActivitySendSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smart = smart;
  }
}
