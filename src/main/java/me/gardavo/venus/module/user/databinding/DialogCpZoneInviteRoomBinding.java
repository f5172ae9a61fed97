/*
 * Typed entry points for the dialog_cp_zone_invite_room layout, adding no view fields or variables
 * to ViewDataBinding. The inflate overloads without a component fetch DataBindingUtil's default
 * one and forward to the overload that takes it, which calls inflateInternal with this layout id.
 * bind follows the same pattern for a view that already exists. The object returned comes from the
 * data binding runtime, not from a constructor here.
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
 * Binding for the dialog_cp_zone_invite_room layout.
 */
public abstract class DialogCpZoneInviteRoomBinding extends ViewDataBinding {

  protected DialogCpZoneInviteRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpZoneInviteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneInviteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<DialogCpZoneInviteRoomBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_invite_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpZoneInviteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpZoneInviteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCpZoneInviteRoomBinding>inflateInternal(inflater, R.layout.dialog_cp_zone_invite_room, null, false, component);
  }

  public static DialogCpZoneInviteRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpZoneInviteRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view, and the cast narrows its
    // general result.
    return (DialogCpZoneInviteRoomBinding) bind(component, view, R.layout.dialog_cp_zone_invite_room);
  }
}
