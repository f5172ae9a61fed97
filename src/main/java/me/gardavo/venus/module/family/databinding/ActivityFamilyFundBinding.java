/*
 * Declares the binding type for activity_family_fund, which keeps no view references and no
 * variables, together with its static factory methods. Each inflate and bind overload reaches
 * ViewDataBinding's helpers with R.layout.activity_family_fund, so the object returned is the
 * concrete binding the library creates for that layout id, cast to this type.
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
 * Binding for the activity_family_fund layout.
 */
public abstract class ActivityFamilyFundBinding extends ViewDataBinding {

  /**
   * There are no views to store, so this only forwards the component, the root and the
   * observable-field count.
   */
  protected ActivityFamilyFundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFamilyFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundBinding>inflateInternal(inflater, R.layout.activity_family_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyFundBinding>inflateInternal(inflater, R.layout.activity_family_fund, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityFamilyFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyFundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyFundBinding) bind(component, view, R.layout.activity_family_fund);
  }
}
