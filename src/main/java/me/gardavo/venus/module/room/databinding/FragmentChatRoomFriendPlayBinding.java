/*
 * Supplies static factories that inflate fragment_chat_room_friend_play or attach to a view
 * already inflated from it, returning the typed binding. Calls without a component route through
 * DataBindingUtil's default. All calls end in the framework with this layout's id, and the
 * framework creates the concrete subclass.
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
 * Binding for the fragment_chat_room_friend_play layout.
 */
public abstract class FragmentChatRoomFriendPlayBinding extends ViewDataBinding {

  /**
   * Protected so only generated subclasses can build it. All three values go straight to
   * ViewDataBinding.
   */
  protected FragmentChatRoomFriendPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result joins root's children; if false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentChatRoomFriendPlayBinding>inflateInternal(inflater, R.layout.fragment_chat_room_friend_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomFriendPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and no attach means the root view starts with no layout parameters.
    return ViewDataBinding.<FragmentChatRoomFriendPlayBinding>inflateInternal(inflater, R.layout.fragment_chat_room_friend_play, null, false, component);
  }

  public static FragmentChatRoomFriendPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomFriendPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view or builds one for this layout id, then casts it
    // to this type.
    return (FragmentChatRoomFriendPlayBinding) bind(component, view, R.layout.fragment_chat_room_friend_play);
  }
}
