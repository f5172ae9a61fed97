/*
 * Entry points for the fragment_cp_zone_notice_action binding. The inflate overloads inflate the
 * layout, and the bind overloads wrap a view already built from it. Overloads that take no
 * component look up DataBindingUtil's default component and forward to the overload that takes
 * one, so both styles end in the same ViewDataBinding call.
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
 * Binding for the fragment_cp_zone_notice_action layout.
 */
public abstract class FragmentCpZoneNoticeActionBinding extends ViewDataBinding {

  /**
   * Called only from the concrete binding, which passes a local field count of 0.
   */
  protected FragmentCpZoneNoticeActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCpZoneNoticeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneNoticeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentCpZoneNoticeActionBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_notice_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpZoneNoticeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneNoticeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCpZoneNoticeActionBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_notice_action, null, false, component);
  }

  public static FragmentCpZoneNoticeActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpZoneNoticeActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil choosing the binding class from this layout id, so the
    // view must come from this layout.
    return (FragmentCpZoneNoticeActionBinding) bind(component, view, R.layout.fragment_cp_zone_notice_action);
  }
}
