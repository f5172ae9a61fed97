/*
 * Abstract binding type for fragment_cp_zone_system_notify. Callers inflate or bind through its
 * static methods; each default-component overload passes DataBindingUtil.getDefaultComponent() to
 * a deprecated overload, and those pass R.layout.fragment_cp_zone_system_notify to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for the fragment_cp_zone_system_notify layout.
 */
public abstract class FragmentCpZoneSystemNotifyBinding extends ViewDataBinding {

  protected FragmentCpZoneSystemNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses supply the local field count; FragmentCpZoneSystemNotifyBindingImpl passes 0, so
    // no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; a null root leaves the tree without a parent.
    return ViewDataBinding.<FragmentCpZoneSystemNotifyBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_system_notify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixed to parent null and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCpZoneSystemNotifyBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_system_notify, null, false, component);
  }

  public static FragmentCpZoneSystemNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpZoneSystemNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cp_zone_system_notify layout for this cast to hold.
    return (FragmentCpZoneSystemNotifyBinding) bind(component, view, R.layout.fragment_cp_zone_system_notify);
  }
}
