/*
 * Inflates dialog_room_playmate_silk_bag, or binds to views already inflated from it, and returns
 * them as a DialogRoomPlaymateSilkBagBinding. Three deprecated overloads carry an explicit
 * component and name R.layout.dialog_room_playmate_silk_bag. Every other overload calls one of
 * them with DataBindingUtil.getDefaultComponent(). Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, so changing the layout
 * id means changing only those three deprecated overloads.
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
 * Binding for the dialog_room_playmate_silk_bag layout.
 */
public abstract class DialogRoomPlaymateSilkBagBinding extends ViewDataBinding {

  protected DialogRoomPlaymateSilkBagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomPlaymateSilkBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the view is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateSilkBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPlaymateSilkBagBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_silk_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPlaymateSilkBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateSilkBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPlaymateSilkBagBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_silk_bag, null, false, component);
  }

  public static DialogRoomPlaymateSilkBagBinding bind(@NonNull View view) {
    // The view must come from this layout, since the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPlaymateSilkBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomPlaymateSilkBagBinding) bind(component, view, R.layout.dialog_room_playmate_silk_bag);
  }
}
