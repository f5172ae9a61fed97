/*
 * Provides typed inflate and bind helpers for the dialog_kick_protect_punish_type layout, each
 * returning this binding type. The convenience overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind, so all paths go through one inflate call and one bind
 * call.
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
 * Binding for the dialog_kick_protect_punish_type layout.
 */
public abstract class DialogKickProtectPunishTypeBinding extends ViewDataBinding {

  /**
   * The field count passed up sizes the base class's observer slots, and the subclass uses zero.
   */
  protected DialogKickProtectPunishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKickProtectPunishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectPunishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is a parent only when attachToRoot is true. Otherwise it gives layout params alone.
    return ViewDataBinding.<DialogKickProtectPunishTypeBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_punish_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickProtectPunishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectPunishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<DialogKickProtectPunishTypeBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_punish_type, null, false, component);
  }

  public static DialogKickProtectPunishTypeBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickProtectPunishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_kick_protect_punish_type.
    return (DialogKickProtectPunishTypeBinding) bind(component, view, R.layout.dialog_kick_protect_punish_type);
  }
}
