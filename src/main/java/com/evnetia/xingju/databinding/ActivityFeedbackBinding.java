/*
 * Holds final references to an EditText named etBody, a RecyclerView, and TextViews named tvBtn
 * and tvNumber, all taken once in the constructor. The fields are non-null and never reassigned,
 * so a caller can read them at any time after construction.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBody;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvNumber;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBody, RecyclerView rvList, TextView tvBtn, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBody = etBody;
    this.rvList = rvList;
    this.tvBtn = tvBtn;
    this.tvNumber = tvNumber;
  }
}
