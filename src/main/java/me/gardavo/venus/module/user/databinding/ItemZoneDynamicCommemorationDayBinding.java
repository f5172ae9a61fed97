/*
 * Gives typed access to the item_zone_dynamic_commemoration_day layout. The binding has no view
 * fields, so callers can only inflate the layout or wrap a view that was already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and pass the
 * layout id to the base class. The base class then builds the concrete subclass.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_zone_dynamic_commemoration_day layout.
 */
public abstract class ItemZoneDynamicCommemorationDayBinding extends ViewDataBinding {

  /**
   * The local field count is the number of observable fields a subclass watches; the
   * implementation of this layout passes zero.
   */
  protected ItemZoneDynamicCommemorationDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * stays detached from it.
   */
  @NonNull
  public static ItemZoneDynamicCommemorationDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicCommemorationDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicCommemorationDayBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_commemoration_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemZoneDynamicCommemorationDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneDynamicCommemorationDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneDynamicCommemorationDayBinding>inflateInternal(inflater, R.layout.item_zone_dynamic_commemoration_day, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * item_zone_dynamic_commemoration_day.
   */
  public static ItemZoneDynamicCommemorationDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneDynamicCommemorationDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZoneDynamicCommemorationDayBinding) bind(component, view, R.layout.item_zone_dynamic_commemoration_day);
  }
}
