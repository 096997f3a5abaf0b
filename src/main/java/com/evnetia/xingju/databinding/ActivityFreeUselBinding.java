/*
 * Holds final references to a detail layout's views: a Banner, three ImageViews, a LinearLayout, a
 * RecyclerView, TextViews and two WebViews, stored once by the constructor. It resembles
 * ActivityApplyDetailBinding but adds ivExtends, rvHead, tvIntegral, tvOldPrice and tvProgress and
 * drops llApply, llApplied, rvList and tv. Code shared between the two can only rely on the names
 * they have in common.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityFreeUselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExtends;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRequire;

  /**
   * The Banner is named productBanner here, whereas ActivityApplyDetailBinding holds the same type
   * as ivShop.
   */
  @NonNull
  public final Banner productBanner;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvRequire;

  /**
   * Twenty-two views arrive in alphabetical name order; a subclass must match each to its
   * parameter by name, since many TextViews sit side by side and a swap would still compile.
   */
  protected ActivityFreeUselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExtends, ImageView ivFinish, ImageView ivShare, LinearLayout llRequire, Banner productBanner, RecyclerView rvHead, TextView tvApply, TextView tvFans, TextView tvIntegral, TextView tvOldPrice, TextView tvPreference, TextView tvPrice, TextView tvProduct, TextView tvProgress, TextView tvRemainCount, TextView tvRemainDay, TextView tvSize, TextView tvTime, TextView tvTitle, TextView tvType, WebView wvDesc, WebView wvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtends = ivExtends;
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
    this.llRequire = llRequire;
    this.productBanner = productBanner;
    this.rvHead = rvHead;
    this.tvApply = tvApply;
    this.tvFans = tvFans;
    this.tvIntegral = tvIntegral;
    this.tvOldPrice = tvOldPrice;
    this.tvPreference = tvPreference;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvProgress = tvProgress;
    this.tvRemainCount = tvRemainCount;
    this.tvRemainDay = tvRemainDay;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.wvDesc = wvDesc;
    this.wvRequire = wvRequire;
  }
}
