/*
 * Holds final references to an ImageView and a WebView from one layout, stored by the protected
 * constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final WebView webView;

  /**
   * The WebView is the last argument and lands in webView.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFinish, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.webView = webView;
  }
}
