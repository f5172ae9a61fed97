/*
 * Produces the binding object for item_limited_time_speed_card_sell, either by inflating that
 * layout or by wrapping a view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those pass R.layout.item_limited_time_speed_card_sell to the ViewDataBinding runtime, and the
 * runtime builds the concrete binding. Callers receive the same binding type from every entry
 * point.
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
 * Binding for the item_limited_time_speed_card_sell layout.
 */
public abstract class ItemLimitedTimeSpeedCardSellBinding extends ViewDataBinding {

  /**
   * This constructor is called only from subclasses. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected ItemLimitedTimeSpeedCardSellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and leaves the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added as a child of root. With false, root is
    // consulted only for layout parameters and the view is not attached.
    return ViewDataBinding.<ItemLimitedTimeSpeedCardSellBinding>inflateInternal(inflater, R.layout.item_limited_time_speed_card_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes on to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLimitedTimeSpeedCardSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller receives a standalone root view that still has to
    // be placed into a hierarchy.
    return ViewDataBinding.<ItemLimitedTimeSpeedCardSellBinding>inflateInternal(inflater, R.layout.item_limited_time_speed_card_sell, null, false, component);
  }

  public static ItemLimitedTimeSpeedCardSellBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLimitedTimeSpeedCardSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_limited_time_speed_card_sell inflation. The runtime's
    // result is cast to this binding type.
    return (ItemLimitedTimeSpeedCardSellBinding) bind(component, view, R.layout.item_limited_time_speed_card_sell);
  }
}
