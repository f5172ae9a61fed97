/*
 * Defines the abstract fragment_old_friend_store binding and its static creation API. Inflation
 * and binding each come as a plain overload, which adds DataBindingUtil.getDefaultComponent(), and
 * a deprecated overload that forwards to ViewDataBinding. New views go through inflateInternal and
 * existing ones through the protected bind, both given R.layout.fragment_old_friend_store.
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
 * Binding for the fragment_old_friend_store layout.
 */
public abstract class FragmentOldFriendStoreBinding extends ViewDataBinding {

  protected FragmentOldFriendStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses pass their observable field count here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOldFriendStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldFriendStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<FragmentOldFriendStoreBinding>inflateInternal(inflater, R.layout.fragment_old_friend_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOldFriendStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOldFriendStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldFriendStoreBinding>inflateInternal(inflater, R.layout.fragment_old_friend_store, null, false, component);
  }

  public static FragmentOldFriendStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldFriendStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind returns ViewDataBinding, hence the cast to this type.
    return (FragmentOldFriendStoreBinding) bind(component, view, R.layout.fragment_old_friend_store);
  }
}
