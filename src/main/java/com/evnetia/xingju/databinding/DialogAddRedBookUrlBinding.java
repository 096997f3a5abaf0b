/*
 * Exposes six views of one layout as final fields: an EditText, an ImageView, a MyRCImageView, a
 * LinearLayout and two TextViews. A subclass finds the views and passes them to the protected
 * constructor, which calls ViewDataBinding first and then assigns each field exactly once.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnetia.basedemo.widget.MyRCImageView;

public abstract class DialogAddRedBookUrlBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRedBook;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final MyRCImageView ivImage;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvUrlHelp;

  /**
   * tvBtn and tvUrlHelp are both TextViews at the end of the list, so swapping them compiles but
   * binds the wrong views.
   */
  protected DialogAddRedBookUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRedBook, ImageView ivDelect, MyRCImageView ivImage, LinearLayout llComplaint,
      TextView tvBtn, TextView tvUrlHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRedBook = etRedBook;
    this.ivDelect = ivDelect;
    this.ivImage = ivImage;
    this.llComplaint = llComplaint;
    this.tvBtn = tvBtn;
    this.tvUrlHelp = tvUrlHelp;
  }
}
