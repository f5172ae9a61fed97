/*
 * Gives callers typed ways to get a binding for the dialog_chat_room_tag layout, which has no view
 * fields or variables. The inflate overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated forms, which inflate this layout by id. bind looks up
 * the binding of an existing view and casts it.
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
 * Binding for the dialog_chat_room_tag layout.
 */
public abstract class DialogChatRoomTagBinding extends ViewDataBinding {

  protected DialogChatRoomTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogChatRoomTagBinding>inflateInternal(inflater, R.layout.dialog_chat_room_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view comes back unattached.
    return ViewDataBinding.<DialogChatRoomTagBinding>inflateInternal(inflater, R.layout.dialog_chat_room_tag, null, false, component);
  }

  public static DialogChatRoomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast; a view from another layout fails the cast.
    return (DialogChatRoomTagBinding) bind(component, view, R.layout.dialog_chat_room_tag);
  }
}
