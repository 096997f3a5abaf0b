/*
 * Holds final references to a SlidingTabLayout and a ViewPager from one layout, set once by the
 * protected constructor after ViewDataBinding has the root.
 */
package com.evnetia.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evnetia.basedemo.widget.tablayout.SlidingTabLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout sltTab;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The tab strip comes first and the pager second.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout sltTab, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sltTab = sltTab;
    this.viewPage = viewPage;
  }
}
