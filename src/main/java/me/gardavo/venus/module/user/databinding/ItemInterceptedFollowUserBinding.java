/*
 * Creates the typed binding for the item_intercepted_follow_user layout, either inflating it or
 * attaching to a view already inflated. All overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, passing this layout's id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the fuller form.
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
 * Binding for the item_intercepted_follow_user layout.
 */
public abstract class ItemInterceptedFollowUserBinding extends ViewDataBinding {

  /**
   * Reached only through a subclass; component, root and observed-field count are handed to
   * ViewDataBinding as they are.
   */
  protected ItemInterceptedFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged; the type argument returns the result already
    // typed.
    return ViewDataBinding.<ItemInterceptedFollowUserBinding>inflateInternal(inflater, R.layout.item_intercepted_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ItemInterceptedFollowUserBinding>inflateInternal(inflater, R.layout.item_intercepted_follow_user, null, false, component);
  }

  public static ItemInterceptedFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterceptedFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_intercepted_follow_user.
    return (ItemInterceptedFollowUserBinding) bind(component, view, R.layout.item_intercepted_follow_user);
  }
}
