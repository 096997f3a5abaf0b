/*
 * Keeps three LinearLayout references for a layout, each passed once to the constructor and held
 * final, so callers reach these rows through the fields instead of findViewById. The
 * _localFieldCount argument goes straight to ViewDataBinding.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutXinju;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAboutXinju, LinearLayout llXieyi, LinearLayout llYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutXinju = llAboutXinju;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
  }
}
