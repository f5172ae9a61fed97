/*
 * Gives typed access to the activity_group_fleet_user layout. The static factories either inflate
 * that layout or attach to an already inflated root view, and return the generated concrete
 * binding. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which accept one explicitly.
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
 * Binding for the activity_group_fleet_user layout.
 */
public abstract class ActivityGroupFleetUserBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields to track.
   */
  protected ActivityGroupFleetUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGroupFleetUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFleetUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the returned view stays
    // detached.
    return ViewDataBinding.<ActivityGroupFleetUserBinding>inflateInternal(inflater, R.layout.activity_group_fleet_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupFleetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFleetUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityGroupFleetUserBinding>inflateInternal(inflater, R.layout.activity_group_fleet_user, null, false, component);
  }

  public static ActivityGroupFleetUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupFleetUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must be the root of this layout.
    return (ActivityGroupFleetUserBinding) bind(component, view, R.layout.activity_group_fleet_user);
  }
}
