/*
 * Keeps five views of one layout, three EditTexts, an ImageView and a TextView, as final fields
 * assigned by the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvSave;

  /**
   * The three EditText parameters come in the order address, name, phone, and position alone
   * decides which input ends up in which field.
   */
  protected DialogApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etName, EditText etPhone, ImageView ivFinish, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivFinish = ivFinish;
    this.tvSave = tvSave;
  }
}
