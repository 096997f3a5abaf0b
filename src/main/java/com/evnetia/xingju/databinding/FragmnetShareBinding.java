/*
 * Holds the single ImageView of one layout in the final field ivIcon, which the protected
 * constructor sets from its last argument.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmnetShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  protected FragmnetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }
}
