/*
 * Creates or attaches the binding for the item_dispatch_msg_request layout. Inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.item_dispatch_msg_request. Bind overloads end
 * in ViewDataBinding.bind with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so both inflate routes and the bind route share one
 * implementation each. Callers get back the library-built subclass typed as this class.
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
 * Binding for the item_dispatch_msg_request layout.
 */
public abstract class ItemDispatchMsgRequestBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; they pass how many observable fields they track, which
   * ViewDataBinding uses to size its listener slots.
   */
  protected ItemDispatchMsgRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDispatchMsgRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDispatchMsgRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDispatchMsgRequestBinding>inflateInternal(inflater, R.layout.item_dispatch_msg_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDispatchMsgRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDispatchMsgRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDispatchMsgRequestBinding>inflateInternal(inflater, R.layout.item_dispatch_msg_request, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was already inflated from
   * item_dispatch_msg_request, using the default component.
   */
  public static ItemDispatchMsgRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDispatchMsgRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDispatchMsgRequestBinding) bind(component, view, R.layout.item_dispatch_msg_request);
  }
}
