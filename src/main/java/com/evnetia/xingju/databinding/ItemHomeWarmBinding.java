/*
 * Holds sixteen views of one item layout: a LinearLayout, two MyRCImageViews, two ImageViews and
 * eleven TextViews. ItemHomeWarmBindingImpl finds them by slot and passes them to the protected
 * constructor, which stores each in a final public field. Argument order and slot order coincide
 * here, so parameter n is filled from slot n.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemHomeWarmBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (R.id.cl_attention); despite its prefix, it is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout clAttention;

  /**
   * ivAvatar and ivImg come from slots 2 and 3; ivState and ivType, plain ImageViews, come from
   * slots 4 and 5.
   */
  @NonNull
  public final MyRCImageView ivAvatar;

  @NonNull
  public final MyRCImageView ivImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAthuor;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCollections;

  @NonNull
  public final TextView tvCollectionsCount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrise;

  @NonNull
  public final TextView tvPriseCount;

  /**
   * Filled from slot 16, the last registered id.
   */
  @NonNull
  public final TextView tvWarm;

  /**
   * Eleven consecutive TextView parameters run from tvAthuor (slot 6) to tvWarm (slot 16). Any
   * reordering compiles but shifts text onto the wrong view.
   */
  protected ItemHomeWarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clAttention, MyRCImageView ivAvatar, MyRCImageView ivImg, ImageView ivState, ImageView ivType, TextView tvAthuor, TextView tvAttention, TextView tvAttentionCount, TextView tvCollections, TextView tvCollectionsCount, TextView tvComment, TextView tvCommentCount, TextView tvName, TextView tvPrise, TextView tvPriseCount, TextView tvWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttention = clAttention;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivState = ivState;
    this.ivType = ivType;
    this.tvAthuor = tvAthuor;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCollections = tvCollections;
    this.tvCollectionsCount = tvCollectionsCount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvPrise = tvPrise;
    this.tvPriseCount = tvPriseCount;
    this.tvWarm = tvWarm;
  }
}
