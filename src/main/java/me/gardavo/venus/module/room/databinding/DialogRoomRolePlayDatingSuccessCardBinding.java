/*
 * Creates or wraps the binding for dialog_room_role_play_dating_success_card, returning it typed
 * as DialogRoomRolePlayDatingSuccessCardBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that accept one. Only these
 * deprecated overloads name R.layout.dialog_room_role_play_dating_success_card. They call
 * ViewDataBinding.inflateInternal to inflate new views, or ViewDataBinding.bind to attach to
 * existing ones. No fields are declared, so the methods share no state.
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
 * Binding for the dialog_room_role_play_dating_success_card layout.
 */
public abstract class DialogRoomRolePlayDatingSuccessCardBinding extends ViewDataBinding {

  /**
   * Subclass constructors pass the count of observable fields they watch.
   */
  protected DialogRoomRolePlayDatingSuccessCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomRolePlayDatingSuccessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRolePlayDatingSuccessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRolePlayDatingSuccessCardBinding>inflateInternal(inflater, R.layout.dialog_room_role_play_dating_success_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRolePlayDatingSuccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): unparented and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRolePlayDatingSuccessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRolePlayDatingSuccessCardBinding>inflateInternal(inflater, R.layout.dialog_room_role_play_dating_success_card, null, false, component);
  }

  public static DialogRoomRolePlayDatingSuccessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomRolePlayDatingSuccessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogRoomRolePlayDatingSuccessCardBinding) bind(component, view, R.layout.dialog_room_role_play_dating_success_card);
  }
}
