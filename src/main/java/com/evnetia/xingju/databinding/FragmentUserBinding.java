/*
 * Holds typed references to the 34 id-bearing views of one layout: thirteen LinearLayout rows,
 * sixteen TextViews, three image views, a MyNetScrollView and a ProgressBar.
 * FragmentUserBindingImpl resolves each view from a slot table and passes all of them to the
 * protected constructor. The constructor stores each view in a final public field, and callers
 * then read those fields directly instead of searching by id.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyNetScrollView;
import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * The only field typed as a plain ImageView; it is filled from slot 20, keyed by R.id.iv_access.
   */
  @NonNull
  public final ImageView ivAccess;

  /**
   * Filled from slot 2 (R.id.iv_head). ivLeve, the other MyRCImageView, comes from slot 9.
   */
  @NonNull
  public final MyRCImageView ivHead;

  @NonNull
  public final MyRCImageView ivLeve;

  /**
   * The thirteen LinearLayout fields come from slots spread between 13 and 32; llAbout, from slot
   * 32, is the highest of them.
   */
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBindingAccess;

  @NonNull
  public final LinearLayout llFankui;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llMyWarm;

  @NonNull
  public final LinearLayout llPreferencesSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTopHunuam;

  @NonNull
  public final LinearLayout llTopPrice;

  @NonNull
  public final LinearLayout llTopTask;

  @NonNull
  public final LinearLayout llUpdata;

  @NonNull
  public final LinearLayout llWalle;

  /**
   * Slot 1, the first id registered, keyed by R.id.nested_scroll_view; its class comes from
   * com.evnetia.basedemo.widget.
   */
  @NonNull
  public final MyNetScrollView nestedScrollView;

  /**
   * Filled from slot 10 (R.id.progress).
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollow1;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLeveTost;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRemoveBinding;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTaskNum;

  /**
   * Filled from slot 34, the last registered id, so the slot array needs 35 entries to reach it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCenter;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWarmNum;

  @NonNull
  public final TextView tvWarmNum1;

  /**
   * Takes 34 views in alphabetical order of field name, unrelated to slot order; for example
   * ivAccess comes first but from slot 20. Many arguments share the TextView or LinearLayout type,
   * so a misordered call compiles and silently binds the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccess, MyRCImageView ivHead, MyRCImageView ivLeve, LinearLayout llAbout,
      LinearLayout llBindingAccess, LinearLayout llFankui, LinearLayout llFriend,
      LinearLayout llMyWarm, LinearLayout llPreferencesSetting, LinearLayout llShare,
      LinearLayout llTask, LinearLayout llTopHunuam, LinearLayout llTopPrice,
      LinearLayout llTopTask, LinearLayout llUpdata, LinearLayout llWalle,
      MyNetScrollView nestedScrollView, ProgressBar progress, TextView tvFollow, TextView tvFollow1,
      TextView tvIntegral, TextView tvLeveTost, TextView tvMoney, TextView tvNickName,
      TextView tvOutLogin, TextView tvPremium, TextView tvRemoveBinding, TextView tvShare,
      TextView tvTaskNum, TextView tvTitle, TextView tvUserCenter, TextView tvVersion,
      TextView tvWarmNum, TextView tvWarmNum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccess = ivAccess;
    this.ivHead = ivHead;
    this.ivLeve = ivLeve;
    this.llAbout = llAbout;
    this.llBindingAccess = llBindingAccess;
    this.llFankui = llFankui;
    this.llFriend = llFriend;
    this.llMyWarm = llMyWarm;
    this.llPreferencesSetting = llPreferencesSetting;
    this.llShare = llShare;
    this.llTask = llTask;
    this.llTopHunuam = llTopHunuam;
    this.llTopPrice = llTopPrice;
    this.llTopTask = llTopTask;
    this.llUpdata = llUpdata;
    this.llWalle = llWalle;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.tvFollow = tvFollow;
    this.tvFollow1 = tvFollow1;
    this.tvIntegral = tvIntegral;
    this.tvLeveTost = tvLeveTost;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvOutLogin = tvOutLogin;
    this.tvPremium = tvPremium;
    this.tvRemoveBinding = tvRemoveBinding;
    this.tvShare = tvShare;
    this.tvTaskNum = tvTaskNum;
    this.tvTitle = tvTitle;
    this.tvUserCenter = tvUserCenter;
    this.tvVersion = tvVersion;
    this.tvWarmNum = tvWarmNum;
    this.tvWarmNum1 = tvWarmNum1;
  }
}
