/*
 * Offers a typed binding for the dialog_vip_gift_package layout, either inflating it or binding to
 * a root view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated overloads. These hand this layout's
 * resource id to ViewDataBinding so it can build the binding.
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
 * Binding for the dialog_vip_gift_package layout.
 */
public abstract class DialogVipGiftPackageBinding extends ViewDataBinding {

  protected DialogVipGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the tree outside root, with root used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_vip_gift_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller has to put the returned root into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipGiftPackageBinding>inflateInternal(inflater, R.layout.dialog_vip_gift_package, null, false, component);
  }

  public static DialogVipGiftPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of a dialog_vip_gift_package layout makes this cast hold.
    return (DialogVipGiftPackageBinding) bind(component, view, R.layout.dialog_vip_gift_package);
  }
}
