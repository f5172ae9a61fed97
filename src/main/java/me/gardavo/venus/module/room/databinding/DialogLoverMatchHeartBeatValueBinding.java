/*
 * Provides the static ways to get a DialogLoverMatchHeartBeatValueBinding for
 * dialog_lover_match_heart_beat_value: inflate it with or without a parent, or bind to a view
 * already inflated from it. Each component-free overload fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. Only the deprecated
 * overloads reach ViewDataBinding.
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
 * Binding for the dialog_lover_match_heart_beat_value layout.
 */
public abstract class DialogLoverMatchHeartBeatValueBinding extends ViewDataBinding {

  protected DialogLoverMatchHeartBeatValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoverMatchHeartBeatValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverMatchHeartBeatValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogLoverMatchHeartBeatValueBinding>inflateInternal(inflater, R.layout.dialog_lover_match_heart_beat_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoverMatchHeartBeatValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverMatchHeartBeatValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverMatchHeartBeatValueBinding>inflateInternal(inflater, R.layout.dialog_lover_match_heart_beat_value, null, false, component);
  }

  public static DialogLoverMatchHeartBeatValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverMatchHeartBeatValueBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding for view under this layout id, so the cast
    // restores the type.
    return (DialogLoverMatchHeartBeatValueBinding) bind(component, view, R.layout.dialog_lover_match_heart_beat_value);
  }
}
