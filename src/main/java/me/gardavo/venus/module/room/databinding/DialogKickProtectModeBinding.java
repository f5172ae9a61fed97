/*
 * Offers typed inflate and bind entry points for the dialog_kick_protect_mode layout, each
 * returning this binding type. The short overloads look up DataBindingUtil's default component and
 * forward to the deprecated ones. Those deprecated forms hand the layout id to ViewDataBinding's
 * inflateInternal, or cast the result of bind.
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
 * Binding for the dialog_kick_protect_mode layout.
 */
public abstract class DialogKickProtectModeBinding extends ViewDataBinding {

  /**
   * The local field count sets how many observable slots the base class reserves, and the subclass
   * passes zero.
   */
  protected DialogKickProtectModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKickProtectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root still lets root supply layout params.
    return ViewDataBinding.<DialogKickProtectModeBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickProtectModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller is responsible for placing the returned root.
    return ViewDataBinding.<DialogKickProtectModeBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_mode, null, false, component);
  }

  public static DialogKickProtectModeBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickProtectModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from dialog_kick_protect_mode.
    return (DialogKickProtectModeBinding) bind(component, view, R.layout.dialog_kick_protect_mode);
  }
}
