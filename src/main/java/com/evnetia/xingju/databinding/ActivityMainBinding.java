/*
 * Exposes thirteen views of one layout as final fields: four ImageViews, four LinearLayouts and
 * five TextViews, grouped by name into home, jifen, msg and user sets plus a separate tvNumber.
 * The fields are set once in the constructor and are final, so each reference stays the same for
 * the binding's lifetime.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabJifen;

  @NonNull
  public final ImageView ivTabMsg;

  @NonNull
  public final ImageView ivTabUser;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabJifen;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvTabUser;

  /**
   * All thirteen parameters are plain positional views, so the caller's argument order is the only
   * link between a view and its field. super runs first, so ViewDataBinding holds the root and
   * local field count before any field is set.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTabHome, ImageView ivTabJifen, ImageView ivTabMsg, ImageView ivTabUser, LinearLayout llHome, LinearLayout llIntegral, LinearLayout llMsg, LinearLayout llUser, TextView tvNumber, TextView tvTabHome, TextView tvTabJifen, TextView tvTabMsg, TextView tvTabUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabHome = ivTabHome;
    this.ivTabJifen = ivTabJifen;
    this.ivTabMsg = ivTabMsg;
    this.ivTabUser = ivTabUser;
    this.llHome = llHome;
    this.llIntegral = llIntegral;
    this.llMsg = llMsg;
    this.llUser = llUser;
    this.tvNumber = tvNumber;
    this.tvTabHome = tvTabHome;
    this.tvTabJifen = tvTabJifen;
    this.tvTabMsg = tvTabMsg;
    this.tvTabUser = tvTabUser;
  }
}
