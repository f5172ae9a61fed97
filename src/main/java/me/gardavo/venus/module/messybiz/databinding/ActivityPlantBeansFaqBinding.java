/*
 * Entry point for the activity_plant_beans_faq layout. It lets callers inflate the layout,
 * optionally into a parent, or bind a root that is already inflated. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones, which pass
 * R.layout.activity_plant_beans_faq to ViewDataBinding for inflating and binding.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the activity_plant_beans_faq layout.
 */
public abstract class ActivityPlantBeansFaqBinding extends ViewDataBinding {

  /**
   * Hands the watched-field count to ViewDataBinding; the subclass gives 0.
   */
  protected ActivityPlantBeansFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPlantBeansFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantBeansFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPlantBeansFaqBinding>inflateInternal(inflater, R.layout.activity_plant_beans_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantBeansFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with a parent, but without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantBeansFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityPlantBeansFaqBinding>inflateInternal(inflater, R.layout.activity_plant_beans_faq, null, false, component);
  }

  public static ActivityPlantBeansFaqBinding bind(@NonNull View view) {
    // Expects the root view of an activity_plant_beans_faq layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantBeansFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (ActivityPlantBeansFaqBinding) bind(component, view, R.layout.activity_plant_beans_faq);
  }
}
