/*
 * Abstract data binding for the item_wish_list layout, offering static factories that inflate the
 * layout or wrap an already inflated view. The overloads without a component fill in
 * DataBindingUtil's default component. The overloads that take a component hand
 * R.layout.item_wish_list to ViewDataBinding's static helpers, which produce the concrete binding.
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
 * Binding for the item_wish_list layout.
 */
public abstract class ItemWishListBinding extends ViewDataBinding {

  /**
   * Passes the component, the root and the count of observed local fields on to ViewDataBinding
   * without change.
   */
  protected ItemWishListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true; with a null root the view stays detached.
    return ViewDataBinding.<ItemWishListBinding>inflateInternal(inflater, R.layout.item_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<ItemWishListBinding>inflateInternal(inflater, R.layout.item_wish_list, null, false, component);
  }

  public static ItemWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wish_list layout; the cast narrows the
    // library's generic result to this type.
    return (ItemWishListBinding) bind(component, view, R.layout.item_wish_list);
  }
}
