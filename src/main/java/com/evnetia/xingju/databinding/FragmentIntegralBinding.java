/*
 * Exposes eighteen views of one layout as final fields: six LinearLayouts, a MyNetScrollView and
 * eleven TextViews. FragmentIntegralBindingImpl locates them by id and passes them to the
 * protected constructor, which lets ViewDataBinding record the root and local field count before
 * assigning each field once. Because the fields are public and final, callers read them directly
 * and cannot replace a view after construction.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyNetScrollView;

public abstract class FragmentIntegralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llInvate;

  @NonNull
  public final LinearLayout llReceiveTask;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llWarm;

  @NonNull
  public final MyNetScrollView nestedScrollView;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvHunuan;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvate;

  @NonNull
  public final TextView tvLiping;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvMsgNumber1;

  @NonNull
  public final TextView tvReceiveTask;

  @NonNull
  public final TextView tvShiyong;

  @NonNull
  public final TextView tvWarm;

  /**
   * Parameters are grouped by type and then by name, not by position in the layout. A subclass
   * must follow this order, for example passing the view found for ll_evaluation first and the one
   * for tv_warm last. Otherwise views land in the wrong fields with no compile error, since eleven
   * of the parameters are TextViews.
   */
  protected FragmentIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEvaluation, LinearLayout llInvate, LinearLayout llReceiveTask,
      LinearLayout llTitle, LinearLayout llTitle2, LinearLayout llWarm,
      MyNetScrollView nestedScrollView, TextView tvChoujiang, TextView tvEvaluation,
      TextView tvHunuan, TextView tvIntegral, TextView tvInvate, TextView tvLiping,
      TextView tvMsgNumber, TextView tvMsgNumber1, TextView tvReceiveTask, TextView tvShiyong,
      TextView tvWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEvaluation = llEvaluation;
    this.llInvate = llInvate;
    this.llReceiveTask = llReceiveTask;
    this.llTitle = llTitle;
    this.llTitle2 = llTitle2;
    this.llWarm = llWarm;
    this.nestedScrollView = nestedScrollView;
    this.tvChoujiang = tvChoujiang;
    this.tvEvaluation = tvEvaluation;
    this.tvHunuan = tvHunuan;
    this.tvIntegral = tvIntegral;
    this.tvInvate = tvInvate;
    this.tvLiping = tvLiping;
    this.tvMsgNumber = tvMsgNumber;
    this.tvMsgNumber1 = tvMsgNumber1;
    this.tvReceiveTask = tvReceiveTask;
    this.tvShiyong = tvShiyong;
    this.tvWarm = tvWarm;
  }
}
