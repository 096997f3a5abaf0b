/*
 * Holds three views of the activity_preferences_setting layout, two RecyclerViews and a TextView,
 * in final fields, and offers inflate and bind factories for that layout. The public overloads add
 * the default DataBindingComponent and forward to deprecated variants. Those variants call into
 * ViewDataBinding with R.layout.activity_preferences_setting. The concrete subclass supplies the
 * resolved views through the protected constructor.
 */
package com.evnetia.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.xingju.R;

public abstract class ActivityPreferencesSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvNext;

  /**
   * The parameter order rvList1, rvList2, tvNext must match what the subclass passes, because the
   * two RecyclerViews share a type and a swap would go unnoticed.
   */
  protected ActivityPreferencesSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList1, RecyclerView rvList2, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityPreferencesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreferencesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPreferencesSettingBinding>inflateInternal(inflater, R.layout.activity_preferences_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreferencesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreferencesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityPreferencesSettingBinding>inflateInternal(inflater, R.layout.activity_preferences_setting, null, false, component);
  }

  public static ActivityPreferencesSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferencesSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that is the root of this layout; the general binding returned is cast
    // to this type.
    return (ActivityPreferencesSettingBinding)bind(component, view, R.layout.activity_preferences_setting);
  }
}
