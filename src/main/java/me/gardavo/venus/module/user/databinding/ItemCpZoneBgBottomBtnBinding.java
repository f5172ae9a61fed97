/*
 * Gives callers a binding for item_cp_zone_bg_bottom_btn, made either by inflating the layout or
 * by binding a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads, which inflate through
 * ViewDataBinding. No views or variables are declared, so the layout is reached through getRoot.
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
 * Binding for the item_cp_zone_bg_bottom_btn layout.
 */
public abstract class ItemCpZoneBgBottomBtnBinding extends ViewDataBinding {

  /**
   * The local field count reaches ViewDataBinding unchanged; the Impl gives 0.
   */
  protected ItemCpZoneBgBottomBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpZoneBgBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneBgBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // True for attachToRoot adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemCpZoneBgBottomBtnBinding>inflateInternal(inflater, R.layout.item_cp_zone_bg_bottom_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneBgBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneBgBottomBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneBgBottomBtnBinding>inflateInternal(inflater, R.layout.item_cp_zone_bg_bottom_btn, null, false, component);
  }

  public static ItemCpZoneBgBottomBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneBgBottomBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's inflated root; the lookup result is cast to this type.
    return (ItemCpZoneBgBottomBtnBinding) bind(component, view, R.layout.item_cp_zone_bg_bottom_btn);
  }
}
