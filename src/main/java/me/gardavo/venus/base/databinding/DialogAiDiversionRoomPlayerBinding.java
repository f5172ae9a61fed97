/*
 * Supplies typed ways to obtain a binding for dialog_ai_diversion_room_player. inflate creates the
 * views from the layout, while bind wraps a view tree that is already built. Overloads that take
 * no component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated form
 * taking an Object component, which reaches ViewDataBinding together with this layout id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_ai_diversion_room_player layout.
 */
public abstract class DialogAiDiversionRoomPlayerBinding extends ViewDataBinding {

  /**
   * ViewDataBinding uses this count to size the list of fields it observes.
   */
  protected DialogAiDiversionRoomPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root is used only for layout params and the tree stays detached.
   */
  @NonNull
  public static DialogAiDiversionRoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDiversionRoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiDiversionRoomPlayerBinding>inflateInternal(inflater, R.layout.dialog_ai_diversion_room_player, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor sized by one.
   */
  @NonNull
  public static DialogAiDiversionRoomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDiversionRoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAiDiversionRoomPlayerBinding>inflateInternal(inflater, R.layout.dialog_ai_diversion_room_player, null, false, component);
  }

  /**
   * The binding made for this layout id is cast to this type.
   */
  public static DialogAiDiversionRoomPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiDiversionRoomPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiDiversionRoomPlayerBinding) bind(component, view, R.layout.dialog_ai_diversion_room_player);
  }
}
