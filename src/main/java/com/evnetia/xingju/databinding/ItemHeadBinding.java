/*
 * Exposes one final, non-null MyRCImageView field, ivHead, set once from the view a subclass
 * constructor passes in along with the root and the local field count.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivHead;

  protected ItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
  }
}
