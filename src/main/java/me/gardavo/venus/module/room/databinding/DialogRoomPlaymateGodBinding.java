/*
 * Supplies the factory methods that give a DialogRoomPlaymateGodBinding for the
 * dialog_room_playmate_god layout. Inflation ends in inflateInternal and binding an existing view
 * ends in ViewDataBinding's bind, both keyed by this layout's resource id, and each result is cast
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_room_playmate_god layout.
 */
public abstract class DialogRoomPlaymateGodBinding extends ViewDataBinding {

  /**
   * Protected so only subclasses can construct it; the count is the number of observable fields
   * they watch.
   */
  protected DialogRoomPlaymateGodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomPlaymateGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPlaymateGodBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_god, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPlaymateGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attach false, so the inflated view is returned without being added
    // anywhere.
    return ViewDataBinding.<DialogRoomPlaymateGodBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_god, null, false, component);
  }

  public static DialogRoomPlaymateGodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPlaymateGodBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_room_playmate_god layout for the cast to hold.
    return (DialogRoomPlaymateGodBinding) bind(component, view, R.layout.dialog_room_playmate_god);
  }
}
