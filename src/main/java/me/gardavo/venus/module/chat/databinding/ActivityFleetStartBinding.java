/*
 * Gives typed access to the activity_fleet_start layout. The static inflate and bind factories
 * return the generated concrete binding, either by inflating the layout or by attaching to an
 * existing root view. The overloads that take no component use DataBindingUtil's default component
 * and forward to the deprecated ones.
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
 * Binding for the activity_fleet_start layout.
 */
public abstract class ActivityFleetStartBinding extends ViewDataBinding {

  /**
   * Called only by subclasses, which give the count of observable fields to track.
   */
  protected ActivityFleetStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFleetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityFleetStartBinding>inflateInternal(inflater, R.layout.activity_fleet_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must insert the root view.
    return ViewDataBinding.<ActivityFleetStartBinding>inflateInternal(inflater, R.layout.activity_fleet_start, null, false, component);
  }

  public static ActivityFleetStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must be this layout's root.
    return (ActivityFleetStartBinding) bind(component, view, R.layout.activity_fleet_start);
  }
}
