/*
 * Gives typed access to six views of one layout: one EditText, one ImageView, one LinearLayout and
 * three TextViews. A subclass locates the views and passes them to the protected constructor, and
 * because the fields are final they cannot be replaced after construction.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final ImageView ivCleanUserPwd;

  @NonNull
  public final LinearLayout llUserPwd;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameters map to fields by position only, with super called first as Java requires.
   */
  protected ActivityModifMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUserPwd, ImageView ivCleanUserPwd, LinearLayout llUserPwd, TextView tvBtn, TextView tvMobile, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserPwd = etUserPwd;
    this.ivCleanUserPwd = ivCleanUserPwd;
    this.llUserPwd = llUserPwd;
    this.tvBtn = tvBtn;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
  }
}
