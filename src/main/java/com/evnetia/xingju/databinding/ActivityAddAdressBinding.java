/*
 * Holds final references to an EditText for details and to two TextViews, tvAdress and tvSave, all
 * set once in the constructor. A subclass that builds it must pass the views in the constructor's
 * parameter order.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddAdressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetails;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvSave;

  protected ActivityAddAdressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetails, TextView tvAdress, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetails = etDetails;
    this.tvAdress = tvAdress;
    this.tvSave = tvSave;
  }
}
