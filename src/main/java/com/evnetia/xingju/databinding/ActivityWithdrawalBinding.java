/*
 * Keeps an EditText and two TextViews of one layout as final fields, set once in the protected
 * constructor after ViewDataBinding records the root.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvNext;

  /**
   * tvMyMoney comes before tvNext, and both are TextViews, so only position separates them.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, TextView tvMyMoney, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.tvMyMoney = tvMyMoney;
    this.tvNext = tvNext;
  }
}
