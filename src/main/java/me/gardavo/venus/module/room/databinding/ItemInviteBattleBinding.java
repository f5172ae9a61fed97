/*
 * Lets callers get the item_invite_battle binding. They can inflate R.layout.item_invite_battle
 * through inflateInternal or bind an existing view through ViewDataBinding.bind. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the full overloads.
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
 * Binding for the item_invite_battle layout.
 */
public abstract class ItemInviteBattleBinding extends ViewDataBinding {

  /**
   * Protected, so only subclasses construct it; it passes the component, root and local field
   * count to ViewDataBinding.
   */
  protected ItemInviteBattleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated full form; the component, which may be null, is handed straight to
    // inflateInternal.
    return ViewDataBinding.<ItemInviteBattleBinding>inflateInternal(inflater, R.layout.item_invite_battle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteBattleBinding>inflateInternal(inflater, R.layout.item_invite_battle, null, false, component);
  }

  public static ItemInviteBattleBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up as this layout and casts the resulting binding.
    return (ItemInviteBattleBinding) bind(component, view, R.layout.item_invite_battle);
  }
}
