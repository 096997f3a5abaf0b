/*
 * Declares the typed view handles for the activity_perfect_information layout and the static entry
 * points that create or attach a binding for it. inflate builds a new view tree from the layout,
 * while bind wraps a tree that already exists. Each public overload forwards to a deprecated one
 * that adds the default DataBindingComponent, and those call into ViewDataBinding with
 * R.layout.activity_perfect_information. A concrete subclass resolves the views and passes them
 * through the protected constructor, which stores them in final fields so they stay fixed for the
 * binding's lifetime.
 */
package com.evnetia.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;
import com.evnetia.xingju.R;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTab;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the basedemo MyRCImageView rather than a plain ImageView, so callers can use that
   * class's own methods on it.
   */
  @NonNull
  public final MyRCImageView ivCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * Held as a RelativeLayout even though the neighbouring ll fields are LinearLayouts, so code
   * using it must not assume a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llImgCode;

  @NonNull
  public final LinearLayout llInvate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvUrlHelp;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Takes each view already resolved by the subclass; _localFieldCount tells the parent how many
   * observable fields to track, and the argument order must match what the subclass passes, or
   * views land in the wrong fields.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etAdress, EditText etCode,
      EditText etEmail, EditText etInviteCode, EditText etName, EditText etTab, EditText etWx,
      ImageView ivCheck, MyRCImageView ivCode, ImageView ivDelete, ImageView ivLogo,
      LinearLayout llAccount, LinearLayout llAdress, LinearLayout llCode, LinearLayout llEmail,
      RelativeLayout llImgCode, LinearLayout llInvate, LinearLayout llName, LinearLayout llTab,
      LinearLayout llWx, TextView tv, TextView tvAdress, TextView tvBtn, TextView tvCheck,
      TextView tvCodeHelp, TextView tvUrlHelp, TextView tvYinsixieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etAdress = etAdress;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etInviteCode = etInviteCode;
    this.etName = etName;
    this.etTab = etTab;
    this.etWx = etWx;
    this.ivCheck = ivCheck;
    this.ivCode = ivCode;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.llAccount = llAccount;
    this.llAdress = llAdress;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.llImgCode = llImgCode;
    this.llInvate = llInvate;
    this.llName = llName;
    this.llTab = llTab;
    this.llWx = llWx;
    this.tv = tv;
    this.tvAdress = tvAdress;
    this.tvBtn = tvBtn;
    this.tvCheck = tvCheck;
    this.tvCodeHelp = tvCodeHelp;
    this.tvUrlHelp = tvUrlHelp;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the new tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree has no parent and the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, component);
  }

  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_perfect_information tree; the parent call returns a
    // general ViewDataBinding, so the result is cast to this type.
    return (ActivityPerfectInformationBinding)bind(component, view, R.layout.activity_perfect_information);
  }
}
