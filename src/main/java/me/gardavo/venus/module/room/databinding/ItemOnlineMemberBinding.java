/*
 * Inflate and bind helpers for item_online_member. The short overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads taking it explicitly; those either inflate
 * the layout through inflateInternal or wrap an existing view through bind, casting to this type.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_online_member layout.
 */
public abstract class ItemOnlineMemberBinding extends ViewDataBinding {

  protected ItemOnlineMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses give the number of observed fields they track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go on unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineMemberBinding>inflateInternal(inflater, R.layout.item_online_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineMemberBinding>inflateInternal(inflater, R.layout.item_online_member, null, false, component);
  }

  public static ItemOnlineMemberBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_online_member for the cast to hold.
    return (ItemOnlineMemberBinding) bind(component, view, R.layout.item_online_member);
  }
}
