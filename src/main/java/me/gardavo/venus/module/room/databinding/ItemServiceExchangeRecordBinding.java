/*
 * Inflates the item_service_exchange_record layout, or binds a view already inflated from it, and
 * returns the result as this binding type. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes a component. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_service_exchange_record, so the layout id appears in three places that must change
 * together.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_service_exchange_record layout.
 */
public abstract class ItemServiceExchangeRecordBinding extends ViewDataBinding {

  /**
   * Passes the component, root view and count of observed local fields straight to
   * ViewDataBinding; the subclass here passes a count of 0.
   */
  protected ItemServiceExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemServiceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceExchangeRecordBinding>inflateInternal(inflater, R.layout.item_service_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root belongs to no view
    // group and the caller must add it somewhere.
    return ViewDataBinding.<ItemServiceExchangeRecordBinding>inflateInternal(inflater, R.layout.item_service_exchange_record, null, false, component);
  }

  public static ItemServiceExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding made for this layout id being of this type, so view should
    // be the root of an item_service_exchange_record layout.
    return (ItemServiceExchangeRecordBinding) bind(component, view, R.layout.item_service_exchange_record);
  }
}
