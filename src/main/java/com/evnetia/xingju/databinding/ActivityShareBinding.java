/*
 * Exposes seven views of one layout as final fields: four ImageViews, two TextViews and a
 * ViewPager. A subclass passes the views it has found to the protected constructor, which lets
 * ViewDataBinding record the root and field count first and then stores each view once.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxCircle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Four ImageView parameters sit side by side, so their order is the only thing keeping
   * ivDownload, ivFinish, ivWx and ivWxCircle apart.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDownload, ImageView ivFinish, ImageView ivWx, ImageView ivWxCircle,
      TextView tvCopy, TextView tvInviteCode, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivFinish = ivFinish;
    this.ivWx = ivWx;
    this.ivWxCircle = ivWxCircle;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.viewPage = viewPage;
  }
}
