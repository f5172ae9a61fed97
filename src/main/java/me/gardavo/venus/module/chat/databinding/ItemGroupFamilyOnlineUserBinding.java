/*
 * Entry points for the item_group_family_online_user binding: four inflate overloads and two bind
 * overloads, in default and explicit-component forms, all ending in ViewDataBinding calls keyed by
 * R.layout.item_group_family_online_user. The default-component forms read
 * DataBindingUtil.getDefaultComponent() on each call, so a default set later still applies.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the item_group_family_online_user layout.
 */
public abstract class ItemGroupFamilyOnlineUserBinding extends ViewDataBinding {

  protected ItemGroupFamilyOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupFamilyOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFamilyOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupFamilyOnlineUserBinding>inflateInternal(inflater, R.layout.item_group_family_online_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFamilyOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFamilyOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout's own root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ItemGroupFamilyOnlineUserBinding>inflateInternal(inflater, R.layout.item_group_family_online_user, null, false, component);
  }

  public static ItemGroupFamilyOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFamilyOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type; the cast narrows it to this binding for the
    // caller.
    return (ItemGroupFamilyOnlineUserBinding) bind(component, view, R.layout.item_group_family_online_user);
  }
}
