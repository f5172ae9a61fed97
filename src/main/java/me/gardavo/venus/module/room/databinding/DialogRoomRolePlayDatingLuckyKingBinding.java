/*
 * Inflates dialog_room_role_play_dating_lucky_king, or binds to a view tree already built from it,
 * and returns a DialogRoomRolePlayDatingLuckyKingBinding. The public non-deprecated overloads
 * differ from the deprecated ones only by supplying DataBindingUtil.getDefaultComponent() in place
 * of an explicit component. Only the deprecated overloads name
 * R.layout.dialog_room_role_play_dating_lucky_king. They call ViewDataBinding.inflateInternal for
 * inflation or ViewDataBinding.bind for an existing view.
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
 * Binding for the dialog_room_role_play_dating_lucky_king layout.
 */
public abstract class DialogRoomRolePlayDatingLuckyKingBinding extends ViewDataBinding {

  /**
   * Protected so only subclasses can build it; the count says how many observable fields they
   * track.
   */
  protected DialogRoomRolePlayDatingLuckyKingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomRolePlayDatingLuckyKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRolePlayDatingLuckyKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params.
    return ViewDataBinding.<DialogRoomRolePlayDatingLuckyKingBinding>inflateInternal(inflater, R.layout.dialog_room_role_play_dating_lucky_king, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRolePlayDatingLuckyKingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRolePlayDatingLuckyKingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRolePlayDatingLuckyKingBinding>inflateInternal(inflater, R.layout.dialog_room_role_play_dating_lucky_king, null, false, component);
  }

  public static DialogRoomRolePlayDatingLuckyKingBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomRolePlayDatingLuckyKingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomRolePlayDatingLuckyKingBinding) bind(component, view, R.layout.dialog_room_role_play_dating_lucky_king);
  }
}
