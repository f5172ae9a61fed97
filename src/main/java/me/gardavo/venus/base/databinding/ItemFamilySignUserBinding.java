/*
 * Abstract binding type for item_family_sign_user that declares no fields beyond
 * ViewDataBinding's. Callers obtain one through static factories: inflate builds the hierarchy
 * from the layout via ViewDataBinding.inflateInternal, attached to a parent or not, and bind wraps
 * a view already inflated. The overloads that take no component forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_family_sign_user layout.
 */
public abstract class ItemFamilySignUserBinding extends ViewDataBinding {

  protected ItemFamilySignUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against the parent; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ItemFamilySignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilySignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilySignUserBinding>inflateInternal(inflater, R.layout.item_family_sign_user, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemFamilySignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilySignUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilySignUserBinding>inflateInternal(inflater, R.layout.item_family_sign_user, null, false, component);
  }

  public static ItemFamilySignUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; ViewDataBinding.bind returns the untyped binding for the view, which is cast to
   * this layout's type.
   */
  @Deprecated
  public static ItemFamilySignUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilySignUserBinding) bind(component, view, R.layout.item_family_sign_user);
  }
}
