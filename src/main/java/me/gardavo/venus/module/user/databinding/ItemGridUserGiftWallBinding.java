/*
 * Creates the typed binding for the item_grid_user_gift_wall layout, either by inflating the
 * layout or by wrapping a view that is already inflated. Every overload ends in one of two
 * ViewDataBinding calls, inflateInternal or bind, with this layout's id fixed in the call. The
 * shorter overloads only fill in the default component from DataBindingUtil and delegate.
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
 * Binding for the item_grid_user_gift_wall layout.
 */
public abstract class ItemGridUserGiftWallBinding extends ViewDataBinding {

  /**
   * Reached only from a subclass constructor; the component, root view and count of observed
   * fields go to ViewDataBinding unchanged.
   */
  protected ItemGridUserGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGridUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given; the type argument gives a typed result without
    // a cast.
    return ViewDataBinding.<ItemGridUserGiftWallBinding>inflateInternal(inflater, R.layout.item_grid_user_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridUserGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching, so
    // the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGridUserGiftWallBinding>inflateInternal(inflater, R.layout.item_grid_user_gift_wall, null, false, component);
  }

  public static ItemGridUserGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridUserGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_grid_user_gift_wall.
    return (ItemGridUserGiftWallBinding) bind(component, view, R.layout.item_grid_user_gift_wall);
  }
}
