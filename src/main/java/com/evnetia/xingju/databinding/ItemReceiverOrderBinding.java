/*
 * Keeps final references to the ten views of a list item: an image in the MyRCImageView widget
 * type, an ImageView, a LinearLayout and seven TextViews. The constructor stores each view once
 * and hands the root, binding component and local field count to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemReceiverOrderBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreSign;

  /**
   * Arguments are assigned in the order given, so swapping two of the TextView arguments still
   * compiles but fills the wrong fields.
   */
  protected ItemReceiverOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivImg, ImageView ivType, LinearLayout ll, TextView tag1, TextView tag2, TextView tag3, TextView tag4, TextView tvName, TextView tvScore, TextView tvScoreSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.ll = ll;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreSign = tvScoreSign;
  }
}
