/*
 * Holds direct references to eight views of one layout: two EditText inputs, two ImageViews, two
 * LinearLayouts and two TextViews, so callers reach them without findViewById. A concrete subclass
 * passes in views it has already found, and the protected constructor hands the root and local
 * field count to ViewDataBinding before filling the final fields once.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final ImageView ivCleanUserName;

  @NonNull
  public final ImageView ivCleanUserPwd;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPwd;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Arguments are assigned to fields by position only, so a subclass must pass views in exactly
   * this order; swapping the two EditText arguments would compile yet bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUserName, EditText etUserPwd, ImageView ivCleanUserName, ImageView ivCleanUserPwd, LinearLayout llUserName, LinearLayout llUserPwd, TextView tvBtn, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
    this.ivCleanUserName = ivCleanUserName;
    this.ivCleanUserPwd = ivCleanUserPwd;
    this.llUserName = llUserName;
    this.llUserPwd = llUserPwd;
    this.tvBtn = tvBtn;
    this.tvSendCode = tvSendCode;
  }
}
