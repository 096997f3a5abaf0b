/*
 * Holds final references to three EditTexts, two LinearLayouts and two TextViews of one layout,
 * handed in once by the constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPay;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match views
   * to parameters by name; swapping two EditTexts of the same type would still compile.
   */
  protected ActivityApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPay, EditText etPhone, LinearLayout llAddress, LinearLayout llPay, TextView tvAdress, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPay = etPay;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llPay = llPay;
    this.tvAdress = tvAdress;
    this.tvSave = tvSave;
  }
}
