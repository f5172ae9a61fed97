/*
 * Defines the binding type for the item_family_fund_record layout, with no view fields and with
 * static factories. Two inflate overloads and one bind overload fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated counterparts. Those counterparts
 * hand the layout id to ViewDataBinding to inflate or bind.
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
 * Binding for the item_family_fund_record layout.
 */
public abstract class ItemFamilyFundRecordBinding extends ViewDataBinding {

  protected ItemFamilyFundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.item_family_fund_record to inflateInternal, which inflates through
    // DataBindingUtil and returns the binding typed as this class.
    return ViewDataBinding.<ItemFamilyFundRecordBinding>inflateInternal(inflater, R.layout.item_family_fund_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached result: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ItemFamilyFundRecordBinding>inflateInternal(inflater, R.layout.item_family_fund_record, null, false, component);
  }

  public static ItemFamilyFundRecordBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_family_fund_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyFundRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyFundRecordBinding) bind(component, view, R.layout.item_family_fund_record);
  }
}
