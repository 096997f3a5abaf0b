/*
 * Bundles nine views of one layout into final fields: a MyRCImageView, a LinearLayout and seven
 * TextViews. The protected constructor is the only place they are set, and it takes views that a
 * subclass has already found under the root.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class ActivityMyPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final MyRCImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPhopo;

  @NonNull
  public final TextView tvWx;

  /**
   * ivHead is typed as MyRCImageView, so the view passed in that position must be that widget
   * class or a subclass of it.
   */
  protected ActivityMyPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRCImageView ivHead, LinearLayout llHead, TextView tvAdress, TextView tvCard, TextView tvIdCode, TextView tvName, TextView tvOutLogin, TextView tvPhopo, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.tvAdress = tvAdress;
    this.tvCard = tvCard;
    this.tvIdCode = tvIdCode;
    this.tvName = tvName;
    this.tvOutLogin = tvOutLogin;
    this.tvPhopo = tvPhopo;
    this.tvWx = tvWx;
  }
}
