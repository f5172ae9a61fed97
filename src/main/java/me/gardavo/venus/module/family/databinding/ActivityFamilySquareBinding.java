/*
 * Gives activities a typed handle on the activity_family_square layout, exposing no view fields
 * and no variables. The inflate overloads call ViewDataBinding.inflateInternal with the layout id,
 * and bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for the activity_family_square layout.
 */
public abstract class ActivityFamilySquareBinding extends ViewDataBinding {

  /**
   * Only the root view is kept, through the base class; the subclass passes 0 local fields.
   */
  protected ActivityFamilySquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<ActivityFamilySquareBinding>inflateInternal(inflater, R.layout.activity_family_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilySquareBinding>inflateInternal(inflater, R.layout.activity_family_square, null, false, component);
  }

  public static ActivityFamilySquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_family_square tree.
    return (ActivityFamilySquareBinding) bind(component, view, R.layout.activity_family_square);
  }
}
