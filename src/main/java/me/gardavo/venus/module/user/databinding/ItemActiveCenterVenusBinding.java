/*
 * Static factories for item_active_center_venus bindings: inflate builds the item's views and
 * their binding, and bind recovers one for a view already inflated. The shorter overloads add
 * DataBindingUtil's default component before ViewDataBinding does the work with this layout id.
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
 * Binding for the item_active_center_venus layout.
 */
public abstract class ItemActiveCenterVenusBinding extends ViewDataBinding {

  /**
   * Protected, so instances come from a subclass, which gives ViewDataBinding its observable field
   * count.
   */
  protected ItemActiveCenterVenusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot go on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the new root layout params from it.
    return ViewDataBinding.<ItemActiveCenterVenusBinding>inflateInternal(inflater, R.layout.item_active_center_venus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveCenterVenusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveCenterVenusBinding>inflateInternal(inflater, R.layout.item_active_center_venus, null, false, component);
  }

  public static ItemActiveCenterVenusBinding bind(@NonNull View view) {
    // The view is resolved against item_active_center_venus by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveCenterVenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id producing this binding type.
    return (ItemActiveCenterVenusBinding) bind(component, view, R.layout.item_active_center_venus);
  }
}
