/*
 * Static helpers that inflate dialog_room_mini_games_for_tag, or bind to a view inflated from it,
 * and return the binding typed as this class. Both overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Each deprecated overload hands the layout id to
 * ViewDataBinding, which picks the concrete subclass.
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
 * Binding for the dialog_room_mini_games_for_tag layout.
 */
public abstract class DialogRoomMiniGamesForTagBinding extends ViewDataBinding {

  protected DialogRoomMiniGamesForTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomMiniGamesForTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component set
    // through DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMiniGamesForTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomMiniGamesForTagBinding>inflateInternal(inflater, R.layout.dialog_room_mini_games_for_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomMiniGamesForTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomMiniGamesForTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached tree to add wherever it needs.
    return ViewDataBinding.<DialogRoomMiniGamesForTagBinding>inflateInternal(inflater, R.layout.dialog_room_mini_games_for_tag, null, false, component);
  }

  public static DialogRoomMiniGamesForTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomMiniGamesForTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_room_mini_games_for_tag.
    return (DialogRoomMiniGamesForTagBinding) bind(component, view, R.layout.dialog_room_mini_games_for_tag);
  }
}
