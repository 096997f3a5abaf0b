/*
 * Holds final references to the views of a card layout: five card TextViews, three EditTexts, a
 * LinearLayout and three more TextViews, all stored once by the constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBankCardBinding extends ViewDataBinding {
  /**
   * etCard1 to etCard5 are TextViews despite the et prefix, so they expose no EditText methods;
   * only etCardId, etCode and etPhopo are EditTexts.
   */
  @NonNull
  public final TextView etCard1;

  @NonNull
  public final TextView etCard2;

  @NonNull
  public final TextView etCard3;

  @NonNull
  public final TextView etCard4;

  @NonNull
  public final TextView etCard5;

  @NonNull
  public final EditText etCardId;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhopo;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameters come in alphabetical order, so the Impl passes etCode from slot 10 before etPhopo
   * from slot 9.
   */
  protected ActivityBindingBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etCard1, TextView etCard2, TextView etCard3, TextView etCard4, TextView etCard5, EditText etCardId, EditText etCode, EditText etPhopo, LinearLayout llCard, TextView tvCard, TextView tvNext, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard1 = etCard1;
    this.etCard2 = etCard2;
    this.etCard3 = etCard3;
    this.etCard4 = etCard4;
    this.etCard5 = etCard5;
    this.etCardId = etCardId;
    this.etCode = etCode;
    this.etPhopo = etPhopo;
    this.llCard = llCard;
    this.tvCard = tvCard;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }
}
