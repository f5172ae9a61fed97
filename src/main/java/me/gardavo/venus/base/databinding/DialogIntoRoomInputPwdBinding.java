/*
 * Gives typed entry points for the dialog_into_room_input_pwd layout. The inflate overloads build
 * the view tree and its binding in one step, and the bind overloads attach a binding to a view
 * that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones, which hand the layout
 * id to the ViewDataBinding runtime.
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
 * Binding for the dialog_into_room_input_pwd layout.
 */
public abstract class DialogIntoRoomInputPwdBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the slots for observed fields; the implementation in this package
   * passes 0.
   */
  protected DialogIntoRoomInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogIntoRoomInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntoRoomInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntoRoomInputPwdBinding>inflateInternal(inflater, R.layout.dialog_into_room_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntoRoomInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntoRoomInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent.
    return ViewDataBinding.<DialogIntoRoomInputPwdBinding>inflateInternal(inflater, R.layout.dialog_into_room_input_pwd, null, false, component);
  }

  public static DialogIntoRoomInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntoRoomInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building the binding class registered for this layout id.
    return (DialogIntoRoomInputPwdBinding) bind(component, view, R.layout.dialog_into_room_input_pwd);
  }
}
