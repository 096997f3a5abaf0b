/*
 * Holds typed references to four views of one layout: an ImageView, two RecyclerViews and a
 * SmartRefreshLayout. A subclass passes them to the protected constructor, which stores each view
 * in a final public field.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWarmHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The two RecyclerView arguments share a type, so swapping rvFriend and rvList would compile but
   * bind each to the other's view.
   */
  protected FragmentWarmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish, RecyclerView rvFriend, RecyclerView rvList, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.rvFriend = rvFriend;
    this.rvList = rvList;
    this.smart = smart;
  }
}
