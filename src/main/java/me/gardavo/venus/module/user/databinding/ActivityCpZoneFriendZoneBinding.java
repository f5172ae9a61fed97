/*
 * Base binding type for activity_cp_zone_friend_zone. It declares no view fields and no variables,
 * only the constructor for the subclass and the static factories. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated ones.
 * These inflate R.layout.activity_cp_zone_friend_zone or fetch the binding already attached to a
 * view inflated from it.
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
 * Binding for the activity_cp_zone_friend_zone layout.
 */
public abstract class ActivityCpZoneFriendZoneBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the base tracks, and the subclass passes 0.
   */
  protected ActivityCpZoneFriendZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCpZoneFriendZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneFriendZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCpZoneFriendZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone_friend_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpZoneFriendZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpZoneFriendZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityCpZoneFriendZoneBinding>inflateInternal(inflater, R.layout.activity_cp_zone_friend_zone, null, false, component);
  }

  public static ActivityCpZoneFriendZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpZoneFriendZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_cp_zone_friend_zone.
    return (ActivityCpZoneFriendZoneBinding) bind(component, view, R.layout.activity_cp_zone_friend_zone);
  }
}
