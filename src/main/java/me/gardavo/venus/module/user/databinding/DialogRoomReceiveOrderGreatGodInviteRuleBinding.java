/*
 * Entry points for binding one layout that declares no views or variables. Two inflate paths build
 * the view tree, and a bind path attaches to a tree that already exists; all of them end in
 * ViewDataBinding, which creates the concrete subclass. Each plain overload supplies
 * DataBindingUtil's default component, which may be null, and forwards to the deprecated overload
 * that takes the component explicitly.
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
 * Binding for the dialog_room_receive_order_great_god_invite_rule layout.
 */
public abstract class DialogRoomReceiveOrderGreatGodInviteRuleBinding extends ViewDataBinding {

  /**
   * The count is how many observable fields the binding watches; the concrete subclass passes
   * zero.
   */
  protected DialogRoomReceiveOrderGreatGodInviteRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomReceiveOrderGreatGodInviteRuleBinding>inflateInternal(inflater, R.layout.dialog_room_receive_order_great_god_invite_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the new root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogRoomReceiveOrderGreatGodInviteRuleBinding>inflateInternal(inflater, R.layout.dialog_room_receive_order_great_god_invite_rule, null, false, component);
  }

  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomReceiveOrderGreatGodInviteRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id and returns the base type, so the cast
    // is needed.
    return (DialogRoomReceiveOrderGreatGodInviteRuleBinding) bind(component, view, R.layout.dialog_room_receive_order_great_god_invite_rule);
  }
}
