/*
 * Declares the binding type for activity_family_fund_record, which keeps no view references and no
 * variables, together with its factory methods. Each inflate and bind overload resolves through
 * ViewDataBinding with R.layout.activity_family_fund_record. What comes back is the concrete
 * binding the library maps to that layout id, cast to this type.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the activity_family_fund_record layout.
 */
public abstract class ActivityFamilyFundRecordBinding extends ViewDataBinding {

  /**
   * This only forwards to ViewDataBinding, because there are no views to keep.
   */
  protected ActivityFamilyFundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil and delegates to the overload that
    // accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundRecordBinding>inflateInternal(inflater, R.layout.activity_family_fund_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundRecordBinding>inflateInternal(inflater, R.layout.activity_family_fund_record, null, false, component);
  }

  /**
   * Creates a binding over a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static ActivityFamilyFundRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyFundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyFundRecordBinding) bind(component, view, R.layout.activity_family_fund_record);
  }
}
