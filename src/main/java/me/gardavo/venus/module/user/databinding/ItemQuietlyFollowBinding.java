/*
 * Declares the typed binding for the item_quietly_follow layout, which exposes no views, along
 * with its static factories. The inflate overloads inflate the layout and bind it in one step,
 * bind wraps a view that already exists, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_quietly_follow layout.
 */
public abstract class ItemQuietlyFollowBinding extends ViewDataBinding {

  /**
   * Only subclasses call this, and _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemQuietlyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout params; with true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static ItemQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuietlyFollowBinding>inflateInternal(inflater, R.layout.item_quietly_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the layout's root layout params are not applied
   * here.
   */
  @NonNull
  public static ItemQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemQuietlyFollowBinding>inflateInternal(inflater, R.layout.item_quietly_follow, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_quietly_follow and builds the binding over it.
   */
  public static ItemQuietlyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuietlyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuietlyFollowBinding) bind(component, view, R.layout.item_quietly_follow);
  }
}
