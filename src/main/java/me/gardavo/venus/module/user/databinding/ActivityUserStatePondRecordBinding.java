/*
 * Declares the typed binding for activity_user_state_pond_record with its static factories. It
 * holds no view fields and no variable, so its only use is access to the root. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes
 * the component. That overload in turn calls inflateInternal or bind with this layout's id.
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
 * Binding for the activity_user_state_pond_record layout.
 */
public abstract class ActivityUserStatePondRecordBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed through to the base class as the number of observed fields.
   */
  protected ActivityUserStatePondRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserStatePondRecordBinding>inflateInternal(inflater, R.layout.activity_user_state_pond_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStatePondRecordBinding>inflateInternal(inflater, R.layout.activity_user_state_pond_record, null, false, component);
  }

  public static ActivityUserStatePondRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStatePondRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_state_pond_record for the cast to hold.
    return (ActivityUserStatePondRecordBinding) bind(component, view, R.layout.activity_user_state_pond_record);
  }
}
