/*
 * Gives typed entry points for inflating or binding the activity_marriage_market layout through
 * the androidx data binding runtime. Overloads without a component argument use DataBindingUtil's
 * default component and call the overload that takes one. That overload passes the layout id to
 * ViewDataBinding's helpers. No views or variables are exposed, so callers reach the UI only
 * through the root.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_marriage_market layout.
 */
public abstract class ActivityMarriageMarketBinding extends ViewDataBinding {

  /**
   * The local field count goes to the base class, which uses it to size its table of observed
   * fields.
   */
  protected ActivityMarriageMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityMarriageMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarriageMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_marriage_market and returns the binding the
    // runtime created for it.
    return ViewDataBinding.<ActivityMarriageMarketBinding>inflateInternal(inflater, R.layout.activity_marriage_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarriageMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarriageMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed arguments null and false mean inflation with no parent and no attaching.
    return ViewDataBinding.<ActivityMarriageMarketBinding>inflateInternal(inflater, R.layout.activity_marriage_market, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityMarriageMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarriageMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the runtime builds for this view.
    return (ActivityMarriageMarketBinding) bind(component, view, R.layout.activity_marriage_market);
  }
}
