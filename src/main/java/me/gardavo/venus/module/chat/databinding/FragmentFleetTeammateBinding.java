/*
 * Declares the binding type for fragment_fleet_teammate and the static ways to get one: inflate
 * builds the view tree from the layout, bind wraps a tree already built from it. All resolve to
 * ViewDataBinding calls keyed by R.layout.fragment_fleet_teammate.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the fragment_fleet_teammate layout.
 */
public abstract class FragmentFleetTeammateBinding extends ViewDataBinding {

  protected FragmentFleetTeammateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFleetTeammateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetTeammateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: attachToRoot true adds the tree to root, false only borrows
    // root's layout parameters.
    return ViewDataBinding.<FragmentFleetTeammateBinding>inflateInternal(inflater, R.layout.fragment_fleet_teammate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFleetTeammateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetTeammateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFleetTeammateBinding>inflateInternal(inflater, R.layout.fragment_fleet_teammate, null, false, component);
  }

  public static FragmentFleetTeammateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFleetTeammateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class; the cast narrows it.
    return (FragmentFleetTeammateBinding) bind(component, view, R.layout.fragment_fleet_teammate);
  }
}
