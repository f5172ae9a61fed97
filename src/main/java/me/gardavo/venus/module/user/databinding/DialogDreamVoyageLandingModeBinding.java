/*
 * Exposes typed inflate and bind factories for the dialog_dream_voyage_landing_mode layout. The
 * overloads without a component take DataBindingUtil's default component and delegate to the
 * deprecated ones. The deprecated ones call inflateInternal with this layout id, or cast the
 * result of the base bind method for a view that is already inflated.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the dialog_dream_voyage_landing_mode layout.
 */
public abstract class DialogDreamVoyageLandingModeBinding extends ViewDataBinding {

  /**
   * The local field count is passed to ViewDataBinding; the subclass uses 0.
   */
  protected DialogDreamVoyageLandingModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDreamVoyageLandingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent and attach flag are kept, and the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDreamVoyageLandingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDreamVoyageLandingModeBinding>inflateInternal(inflater, R.layout.dialog_dream_voyage_landing_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDreamVoyageLandingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDreamVoyageLandingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogDreamVoyageLandingModeBinding>inflateInternal(inflater, R.layout.dialog_dream_voyage_landing_mode, null, false, component);
  }

  public static DialogDreamVoyageLandingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDreamVoyageLandingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this layout's type.
    return (DialogDreamVoyageLandingModeBinding) bind(component, view, R.layout.dialog_dream_voyage_landing_mode);
  }
}
