/*
 * Abstract binding for activity_tools_record exposing static factories that inflate the layout or
 * bind a view already inflated from it. Overloads lacking a component supply DataBindingUtil's
 * default and call the deprecated overloads. Those pass the layout id to ViewDataBinding to build
 * the concrete binding.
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
 * Binding for the activity_tools_record layout.
 */
public abstract class ActivityToolsRecordBinding extends ViewDataBinding {

  /**
   * Given 0 by the implementation, which watches no observable fields.
   */
  protected ActivityToolsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityToolsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters and may be null; with true,
    // the tree is added to root.
    return ViewDataBinding.<ActivityToolsRecordBinding>inflateInternal(inflater, R.layout.activity_tools_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityToolsRecordBinding>inflateInternal(inflater, R.layout.activity_tools_record, null, false, component);
  }

  public static ActivityToolsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an activity_tools_record layout, since its layout id chooses the
    // binding class that the cast assumes.
    return (ActivityToolsRecordBinding) bind(component, view, R.layout.activity_tools_record);
  }
}
