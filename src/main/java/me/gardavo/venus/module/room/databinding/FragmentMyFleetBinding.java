/*
 * Supplies typed entry points for the fragment_my_fleet layout. The inflate overloads create the
 * views together with a binding, and the bind overloads wrap views that were already inflated.
 * Each path hands R.layout.fragment_my_fleet to ViewDataBinding, which returns the subclass
 * registered for that id.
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
 * Binding for the fragment_my_fleet layout.
 */
public abstract class FragmentMyFleetBinding extends ViewDataBinding {

  protected FragmentMyFleetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes the default binding component, then defers to the overload that accepts one.
   */
  @NonNull
  public static FragmentMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot true adds the inflated view to root before the binding is
   * returned.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFleetBinding>inflateInternal(inflater, R.layout.fragment_my_fleet, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentMyFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFleetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFleetBinding>inflateInternal(inflater, R.layout.fragment_my_fleet, null, false, component);
  }

  public static FragmentMyFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding that is found for this layout id to the concrete type.
   */
  @Deprecated
  public static FragmentMyFleetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFleetBinding) bind(component, view, R.layout.fragment_my_fleet);
  }
}
