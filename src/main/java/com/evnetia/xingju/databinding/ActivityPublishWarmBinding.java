/*
 * Exposes the views of the activity_publish_warm layout as final public fields and provides
 * inflate and bind factories for that layout. By name, the fields for praise, comment, collection
 * and attention each pair an EditText with an EditCountTextView, alongside an ImageView, a
 * LinearLayout and a TextView. There is also a RecyclerView, a fifth LinearLayout and further
 * TextViews. A concrete subclass resolves all 30 views and passes them through the protected
 * constructor. The public factory overloads add the default DataBindingComponent and forward to
 * deprecated ones that call into ViewDataBinding with R.layout.activity_publish_warm.
 */
package com.evnetia.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.basedemo.widget.EditCountTextView;
import com.evnetia.xingju.R;

public abstract class ActivityPublishWarmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAttention;

  /**
   * An EditCountTextView from the basedemo widget package, not an EditText, so EditText-only calls
   * on it do not compile.
   */
  @NonNull
  public final EditCountTextView etAttentionExtra;

  @NonNull
  public final EditText etCollections;

  @NonNull
  public final EditCountTextView etCollectionsExtra;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditCountTextView etCommentExtra;

  @NonNull
  public final EditText etPraise;

  @NonNull
  public final EditCountTextView etPraiseExtra;

  @NonNull
  public final ImageView ivAttentionSel;

  @NonNull
  public final ImageView ivCollectionSel;

  @NonNull
  public final ImageView ivCommentSel;

  @NonNull
  public final ImageView ivPriseSel;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llColletion;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPrise;

  /**
   * A LinearLayout outside the four named sets.
   */
  @NonNull
  public final LinearLayout llUse;

  /**
   * The only RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvAttentionT;

  @NonNull
  public final TextView tvCollectionT;

  @NonNull
  public final TextView tvCommentsT;

  @NonNull
  public final TextView tvEarnIntetal;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralLack;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseT;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseIntegral;

  /**
   * Each argument goes to the field of the same name. Several parameters share a type (four
   * EditText, four EditCountTextView and twelve TextView), so a subclass passing them in a
   * different order fills the wrong fields without any error.
   */
  protected ActivityPublishWarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAttention, EditCountTextView etAttentionExtra, EditText etCollections,
      EditCountTextView etCollectionsExtra, EditText etComment, EditCountTextView etCommentExtra,
      EditText etPraise, EditCountTextView etPraiseExtra, ImageView ivAttentionSel,
      ImageView ivCollectionSel, ImageView ivCommentSel, ImageView ivPriseSel,
      LinearLayout llAttention, LinearLayout llColletion, LinearLayout llComment,
      LinearLayout llPrise, LinearLayout llUse, RecyclerView rvPlatform, TextView tvAttentionT,
      TextView tvCollectionT, TextView tvCommentsT, TextView tvEarnIntetal, TextView tvIntegral,
      TextView tvIntegralLack, TextView tvNote, TextView tvPraise, TextView tvPraiseT,
      TextView tvPublish, TextView tvTime, TextView tvUseIntegral) {
    // _localFieldCount tells the parent how many observable fields to track, and it is set before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttention = etAttention;
    this.etAttentionExtra = etAttentionExtra;
    this.etCollections = etCollections;
    this.etCollectionsExtra = etCollectionsExtra;
    this.etComment = etComment;
    this.etCommentExtra = etCommentExtra;
    this.etPraise = etPraise;
    this.etPraiseExtra = etPraiseExtra;
    this.ivAttentionSel = ivAttentionSel;
    this.ivCollectionSel = ivCollectionSel;
    this.ivCommentSel = ivCommentSel;
    this.ivPriseSel = ivPriseSel;
    this.llAttention = llAttention;
    this.llColletion = llColletion;
    this.llComment = llComment;
    this.llPrise = llPrise;
    this.llUse = llUse;
    this.rvPlatform = rvPlatform;
    this.tvAttentionT = tvAttentionT;
    this.tvCollectionT = tvCollectionT;
    this.tvCommentsT = tvCommentsT;
    this.tvEarnIntetal = tvEarnIntetal;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLack = tvIntegralLack;
    this.tvNote = tvNote;
    this.tvPraise = tvPraise;
    this.tvPraiseT = tvPraiseT;
    this.tvPublish = tvPublish;
    this.tvTime = tvTime;
    this.tvUseIntegral = tvUseIntegral;
  }

  @NonNull
  public static ActivityPublishWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishWarmBinding>inflateInternal(inflater, R.layout.activity_publish_warm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the tree detached, so its root must be added by the caller.
    return ViewDataBinding.<ActivityPublishWarmBinding>inflateInternal(inflater, R.layout.activity_publish_warm, null, false, component);
  }

  public static ActivityPublishWarmBinding bind(@NonNull View view) {
    // bind resolves the views from an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishWarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_publish_warm tree; the general binding returned by
    // the parent is cast to this type.
    return (ActivityPublishWarmBinding)bind(component, view, R.layout.activity_publish_warm);
  }
}
