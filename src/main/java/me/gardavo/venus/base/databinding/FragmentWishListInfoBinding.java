/*
 * Static factories for the fragment_wish_list_info binding. inflate(inflater, root, attach),
 * inflate(inflater) and bind(view) supply DataBindingUtil's default component and delegate to
 * deprecated overloads that accept any component object. Those overloads call inflateInternal or
 * the base bind with R.layout.fragment_wish_list_info, so the layout id decides which binding the
 * library builds, and the result is cast to this abstract type.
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
 * Binding for the fragment_wish_list_info layout.
 */
public abstract class FragmentWishListInfoBinding extends ViewDataBinding {

  /**
   * Protected, so instances come only through the static factories or a subclass, which picks the
   * observed-field count.
   */
  protected FragmentWishListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListInfoBinding>inflateInternal(inflater, R.layout.fragment_wish_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the inflated root unattached; the caller must add it
    // to a view tree itself.
    return ViewDataBinding.<FragmentWishListInfoBinding>inflateInternal(inflater, R.layout.fragment_wish_list_info, null, false, component);
  }

  public static FragmentWishListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Here the view must already be inflated from fragment_wish_list_info; no inflation happens.
    return (FragmentWishListInfoBinding) bind(component, view, R.layout.fragment_wish_list_info);
  }
}
