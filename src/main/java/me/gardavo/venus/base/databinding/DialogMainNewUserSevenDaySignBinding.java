/*
 * Supplies static inflate and bind factories for this seven day sign dialog layout, each giving
 * back the binding the library builds. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those run
 * inflateInternal or bind with this layout's id.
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
 * Binding for the dialog_main_new_user_seven_day_sign layout.
 */
public abstract class DialogMainNewUserSevenDaySignBinding extends ViewDataBinding {

  /**
   * Hands the field count to ViewDataBinding unchanged. The subclass passes 0.
   */
  protected DialogMainNewUserSevenDaySignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMainNewUserSevenDaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the new view, and attachToRoot true also attaches the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainNewUserSevenDaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the other deprecated inflate overload are the only places that name the layout id.
    return ViewDataBinding.<DialogMainNewUserSevenDaySignBinding>inflateInternal(inflater, R.layout.dialog_main_new_user_seven_day_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMainNewUserSevenDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is supplied here before forwarding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainNewUserSevenDaySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view gets no parent layout params and is not attached.
    return ViewDataBinding.<DialogMainNewUserSevenDaySignBinding>inflateInternal(inflater, R.layout.dialog_main_new_user_seven_day_sign, null, false, component);
  }

  public static DialogMainNewUserSevenDaySignBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainNewUserSevenDaySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the cast narrows it to this type.
    return (DialogMainNewUserSevenDaySignBinding) bind(component, view, R.layout.dialog_main_new_user_seven_day_sign);
  }
}
