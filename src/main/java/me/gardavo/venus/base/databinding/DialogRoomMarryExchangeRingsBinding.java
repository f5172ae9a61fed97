/*
 * Creates the binding for dialog_room_marry_exchange_rings, either by inflating the layout or by
 * wrapping an existing view. Overloads without a component pass DataBindingUtil's default
 * component on to a deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.dialog_room_marry_exchange_rings.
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
 * Binding for the dialog_room_marry_exchange_rings layout.
 */
public abstract class DialogRoomMarryExchangeRingsBinding extends ViewDataBinding {

  /**
   * Forwards the observed-field count to ViewDataBinding; DialogRoomMarryExchangeRingsBindingImpl
   * passes 0.
   */
  protected DialogRoomMarryExchangeRingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomMarryExchangeRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMarryExchangeRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to the parent given.
    return ViewDataBinding.<DialogRoomMarryExchangeRingsBinding>inflateInternal(inflater, R.layout.dialog_room_marry_exchange_rings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomMarryExchangeRingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMarryExchangeRingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached, and LayoutInflater skips its
    // layout_ attributes.
    return ViewDataBinding.<DialogRoomMarryExchangeRingsBinding>inflateInternal(inflater, R.layout.dialog_room_marry_exchange_rings, null, false, component);
  }

  public static DialogRoomMarryExchangeRingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMarryExchangeRingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout; the layout id is how the library chooses
    // the binding class to build.
    return (DialogRoomMarryExchangeRingsBinding) bind(component, view, R.layout.dialog_room_marry_exchange_rings);
  }
}
