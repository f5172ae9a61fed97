/*
 * Supplies typed inflate and bind helpers for the dialog_kick_protect_result layout, each
 * returning this binding type. The overloads without a component fetch DataBindingUtil's default
 * component and call the deprecated variants. Those variants pass the layout id to
 * ViewDataBinding's inflateInternal or to bind, then cast the result to this type.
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
 * Binding for the dialog_kick_protect_result layout.
 */
public abstract class DialogKickProtectResultBinding extends ViewDataBinding {

  /**
   * Sets how many observable fields the base class reserves listener slots for.
   */
  protected DialogKickProtectResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKickProtectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and that is passed along as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only if attachToRoot is true.
    return ViewDataBinding.<DialogKickProtectResultBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickProtectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root, because it has no parent.
    return ViewDataBinding.<DialogKickProtectResultBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_result, null, false, component);
  }

  public static DialogKickProtectResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickProtectResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_kick_protect_result.
    return (DialogKickProtectResultBinding) bind(component, view, R.layout.dialog_kick_protect_result);
  }
}
