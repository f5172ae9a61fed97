/*
 * Static entry points that produce the binding for fragment_family_treasury_dynamic_record. The
 * inflate overloads create the view tree from the layout resource and return its binding. The bind
 * overloads build a binding for a root view inflated earlier. Each overload without a component
 * argument substitutes DataBindingUtil's default component and delegates. The deprecated overloads
 * make the single call into ViewDataBinding that does the work for this layout's id.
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
 * Binding for the fragment_family_treasury_dynamic_record layout.
 */
public abstract class FragmentFamilyTreasuryDynamicRecordBinding extends ViewDataBinding {

  /**
   * Subclasses report how many observable fields they track; the implementation here reports zero.
   */
  protected FragmentFamilyTreasuryDynamicRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilyTreasuryDynamicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide, or null if nothing was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTreasuryDynamicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and constructs the binding; root is the optional parent,
    // and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<FragmentFamilyTreasuryDynamicRecordBinding>inflateInternal(inflater, R.layout.fragment_family_treasury_dynamic_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyTreasuryDynamicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTreasuryDynamicRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root view is detached and carries no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentFamilyTreasuryDynamicRecordBinding>inflateInternal(inflater, R.layout.fragment_family_treasury_dynamic_record, null, false, component);
  }

  public static FragmentFamilyTreasuryDynamicRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyTreasuryDynamicRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout id, so the view passed in should be the
    // root of this layout.
    return (FragmentFamilyTreasuryDynamicRecordBinding) bind(component, view, R.layout.fragment_family_treasury_dynamic_record);
  }
}
