/*
 * Holds final references to the 32 views of one list-item layout, so code that fills the item
 * never looks a view up by id. ItemMyWarmEachOtherBindingImpl walks the inflated tree and passes
 * the views to the constructor. The constructor stores each view and gives the root, binding
 * component and local field count to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemMyWarmEachOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final MyRCImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llG;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llPackUp;

  @NonNull
  public final LinearLayout llPson;

  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llZ;

  @NonNull
  public final TextView tvAll1;

  @NonNull
  public final TextView tvAll2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvG1;

  @NonNull
  public final TextView tvG2;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvZ;

  @NonNull
  public final TextView tvZ1;

  @NonNull
  public final TextView tvZ2;

  /**
   * v1, v2 and v3 are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * _localFieldCount goes to ViewDataBinding, and ItemMyWarmEachOtherBindingImpl passes 0. The
   * views are matched by position, so their order here must match that class's casts of
   * bindings[1] to bindings[32].
   */
  protected ItemMyWarmEachOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArr, MyRCImageView ivIcon, ImageView ivTag, ImageView ivVideo, LinearLayout llG, LinearLayout llP, LinearLayout llPackUp, LinearLayout llPson, LinearLayout llS, LinearLayout llZ, TextView tvAll1, TextView tvAll2, TextView tvBtn, TextView tvCreateTime, TextView tvG, TextView tvG1, TextView tvG2, TextView tvP, TextView tvP1, TextView tvP2, TextView tvS, TextView tvS1, TextView tvS2, TextView tvTime, TextView tvTitle, TextView tvUpdateTime, TextView tvZ, TextView tvZ1, TextView tvZ2, View v1, View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArr = ivArr;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.ivVideo = ivVideo;
    this.llG = llG;
    this.llP = llP;
    this.llPackUp = llPackUp;
    this.llPson = llPson;
    this.llS = llS;
    this.llZ = llZ;
    this.tvAll1 = tvAll1;
    this.tvAll2 = tvAll2;
    this.tvBtn = tvBtn;
    this.tvCreateTime = tvCreateTime;
    this.tvG = tvG;
    this.tvG1 = tvG1;
    this.tvG2 = tvG2;
    this.tvP = tvP;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvS = tvS;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvZ = tvZ;
    this.tvZ1 = tvZ1;
    this.tvZ2 = tvZ2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }
}
