/*
 * Holds five views of one layout as final fields: an EditText, two ImageViews, a MyRCImageView and
 * a TextView. Each is set once through the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class DialogAddFeedbacBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivChacha;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final MyRCImageView ivImage;

  @NonNull
  public final TextView tvNext;

  /**
   * ivImage must be a MyRCImageView, while ivChacha and ivDelect are plain ImageViews told apart
   * only by their place in the argument list.
   */
  protected DialogAddFeedbacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, ImageView ivChacha, ImageView ivDelect, MyRCImageView ivImage,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.ivChacha = ivChacha;
    this.ivDelect = ivDelect;
    this.ivImage = ivImage;
    this.tvNext = tvNext;
  }
}
