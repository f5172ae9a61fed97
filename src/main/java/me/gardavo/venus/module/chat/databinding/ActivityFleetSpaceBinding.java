/*
 * Gives typed access to the activity_fleet_space layout. The static factories either inflate the
 * layout or bind a view that is already inflated, and return the generated concrete binding. The
 * overloads that take no component fill in DataBindingUtil's default component and then forward to
 * the deprecated overloads, which accept a component.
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
 * Binding for the activity_fleet_space layout.
 */
public abstract class ActivityFleetSpaceBinding extends ViewDataBinding {

  /**
   * Subclasses pass the number of observable fields the base class should watch.
   */
  protected ActivityFleetSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFleetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root lends only its layout params.
    return ViewDataBinding.<ActivityFleetSpaceBinding>inflateInternal(inflater, R.layout.activity_fleet_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityFleetSpaceBinding>inflateInternal(inflater, R.layout.activity_fleet_space, null, false, component);
  }

  public static ActivityFleetSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the activity_fleet_space layout.
    return (ActivityFleetSpaceBinding) bind(component, view, R.layout.activity_fleet_space);
  }
}
