/*
 * Entry points for the fragment_cp_zone_leave_message binding. The inflate overloads inflate the
 * layout, and the bind overloads wrap a view that was already inflated from it. Both return the
 * binding typed as this class. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the overload that takes one.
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
 * Binding for the fragment_cp_zone_leave_message layout.
 */
public abstract class FragmentCpZoneLeaveMessageBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells ViewDataBinding how many observable
   * fields to track.
   */
  protected FragmentCpZoneLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentCpZoneLeaveMessageBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneLeaveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCpZoneLeaveMessageBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_leave_message, null, false, component);
  }

  public static FragmentCpZoneLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpZoneLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because DataBindingUtil
    // picks the binding class by that layout id.
    return (FragmentCpZoneLeaveMessageBinding) bind(component, view, R.layout.fragment_cp_zone_leave_message);
  }
}
