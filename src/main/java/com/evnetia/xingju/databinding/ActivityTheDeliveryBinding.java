/*
 * Gives final, typed access to two EditTexts, a RecyclerView and a TextView of one layout, filled
 * in once through the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTheDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  /**
   * etBody is passed before etTitle, so a subclass that passed the two inputs in another order
   * would swap them without any type error.
   */
  protected ActivityTheDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBody, EditText etTitle, RecyclerView rvList, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
  }
}
