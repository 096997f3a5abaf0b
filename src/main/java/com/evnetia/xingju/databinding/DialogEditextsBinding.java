/*
 * Holds an EditText, an ImageView and three TextViews of one layout as final fields, each set once
 * when a subclass calls the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditextsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * tvDismiss, tvTitle and tvYes are three TextViews in a row, so the caller's argument order is
   * what keeps each matched to the right view.
   */
  protected DialogEditextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName, ImageView ivDelect, TextView tvDismiss, TextView tvTitle,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.ivDelect = ivDelect;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }
}
