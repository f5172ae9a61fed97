/*
 * Supplies typed inflate and bind entry points for fragment_limited_time_black_market_gift. The
 * inflate and bind overloads that lack a component take DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated forms. Those forms hand
 * R.layout.fragment_limited_time_black_market_gift to inflateInternal or to the base bind method,
 * so every path ends in a call keyed by that one layout id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the fragment_limited_time_black_market_gift layout.
 */
public abstract class FragmentLimitedTimeBlackMarketGiftBinding extends ViewDataBinding {

  /**
   * Passes the local field count to ViewDataBinding; FragmentLimitedTimeBlackMarketGiftBindingImpl
   * supplies 0.
   */
  protected FragmentLimitedTimeBlackMarketGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLimitedTimeBlackMarketGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLimitedTimeBlackMarketGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the inflater; with attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentLimitedTimeBlackMarketGiftBinding>inflateInternal(inflater, R.layout.fragment_limited_time_black_market_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLimitedTimeBlackMarketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLimitedTimeBlackMarketGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLimitedTimeBlackMarketGiftBinding>inflateInternal(inflater, R.layout.fragment_limited_time_black_market_gift, null, false, component);
  }

  public static FragmentLimitedTimeBlackMarketGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLimitedTimeBlackMarketGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so the view must be the root of this layout.
    return (FragmentLimitedTimeBlackMarketGiftBinding) bind(component, view, R.layout.fragment_limited_time_black_market_gift);
  }
}
