/*
 * Holds final references to the views of a detail layout: a Banner, ImageViews, LinearLayouts,
 * TextViews, a RecyclerView and two WebViews. A subclass resolves the views and passes them to the
 * single constructor, which only stores them.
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

public abstract class ActivityApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a Banner despite the iv prefix, so calls on it belong to the Banner API, not
   * ImageView.
   */
  @NonNull
  public final Banner ivShop;

  @NonNull
  public final LinearLayout llApplied;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llRequire;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The bare name tv sits beside tvPrice in the Impl's id table, at indices 18 and 19.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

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
   * Parameters come in alphabetical name order, and the Impl maps each from its slot index: ivShop
   * is bindings[1] but the third argument.
   */
  protected ActivityApplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFinish, ImageView ivShare, Banner ivShop, LinearLayout llApplied, LinearLayout llApply, LinearLayout llRequire, RecyclerView rvList, TextView tv, TextView tvApply, TextView tvFans, TextView tvPreference, TextView tvPrice, TextView tvProduct, TextView tvRemainCount, TextView tvRemainDay, TextView tvSize, TextView tvTime, TextView tvTitle, TextView tvType, WebView wvDesc, WebView wvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.llApplied = llApplied;
    this.llApply = llApply;
    this.llRequire = llRequire;
    this.rvList = rvList;
    this.tv = tv;
    this.tvApply = tvApply;
    this.tvFans = tvFans;
    this.tvPreference = tvPreference;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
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
