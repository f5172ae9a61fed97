/*
 * Creates a typed binding for the dialog_vip_center_get_preferential layout, from a fresh
 * inflation or from an existing root view. Every overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated counterpart. The
 * counterpart passes this layout's resource id to ViewDataBinding, which makes the instance.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the dialog_vip_center_get_preferential layout.
 */
public abstract class DialogVipCenterGetPreferentialBinding extends ViewDataBinding {

  protected DialogVipCenterGetPreferentialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipCenterGetPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the tree is not added to root, which then serves only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCenterGetPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCenterGetPreferentialBinding>inflateInternal(inflater, R.layout.dialog_vip_center_get_preferential, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipCenterGetPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, the returned root is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCenterGetPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCenterGetPreferentialBinding>inflateInternal(inflater, R.layout.dialog_vip_center_get_preferential, null, false, component);
  }

  public static DialogVipCenterGetPreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCenterGetPreferentialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only if view is the root of a dialog_vip_center_get_preferential layout.
    return (DialogVipCenterGetPreferentialBinding) bind(component, view, R.layout.dialog_vip_center_get_preferential);
  }
}
