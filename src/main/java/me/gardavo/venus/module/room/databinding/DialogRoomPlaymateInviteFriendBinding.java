/*
 * Wraps the dialog_room_playmate_invite_friend layout in typed inflate and bind methods. Each path
 * passes this layout's resource id to a ViewDataBinding helper and casts the returned binding to
 * this type. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which hold the only calls into ViewDataBinding.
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
 * Binding for the dialog_room_playmate_invite_friend layout.
 */
public abstract class DialogRoomPlaymateInviteFriendBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the Impl in this
   * package passes 0.
   */
  protected DialogRoomPlaymateInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomPlaymateInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given with attachToRoot false, root only provides layout params; if true, the
    // inflated view is also added to root.
    return ViewDataBinding.<DialogRoomPlaymateInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPlaymateInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout_ attributes on the layout's root are not resolved against one and the
    // view is returned unattached.
    return ViewDataBinding.<DialogRoomPlaymateInviteFriendBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_invite_friend, null, false, component);
  }

  public static DialogRoomPlaymateInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPlaymateInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id; the view is expected to be that
    // layout's root.
    return (DialogRoomPlaymateInviteFriendBinding) bind(component, view, R.layout.dialog_room_playmate_invite_friend);
  }
}
