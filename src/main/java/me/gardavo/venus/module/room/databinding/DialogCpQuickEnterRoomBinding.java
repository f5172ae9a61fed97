/*
 * Gives typed entry points to the dialog_cp_quick_enter_room layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take an Object component are
 * deprecated. This class only narrows the result type; the data binding library picks the concrete
 * instance.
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
 * Binding for the dialog_cp_quick_enter_room layout.
 */
public abstract class DialogCpQuickEnterRoomBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the implementation in
   * this module passes 0.
   */
  protected DialogCpQuickEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCpQuickEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpQuickEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpQuickEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_cp_quick_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpQuickEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpQuickEnterRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the layout's root are
    // not resolved against any parent.
    return ViewDataBinding.<DialogCpQuickEnterRoomBinding>inflateInternal(inflater, R.layout.dialog_cp_quick_enter_room, null, false, component);
  }

  public static DialogCpQuickEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpQuickEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view belongs to another
    // class.
    return (DialogCpQuickEnterRoomBinding) bind(component, view, R.layout.dialog_cp_quick_enter_room);
  }
}
