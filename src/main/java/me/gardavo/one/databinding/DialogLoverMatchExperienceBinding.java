/*
 * Exposes inflate and bind entry points for dialog_lover_match_experience, with no view fields or
 * variables. The non-deprecated overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which pass this layout's id to ViewDataBinding.inflateInternal or bind and
 * cast the returned binding.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the dialog_lover_match_experience layout.
 */
public abstract class DialogLoverMatchExperienceBinding extends ViewDataBinding {

  /**
   * Passes the watched-field count to ViewDataBinding; the Impl gives 0.
   */
  protected DialogLoverMatchExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoverMatchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverMatchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverMatchExperienceBinding>inflateInternal(inflater, R.layout.dialog_lover_match_experience, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoverMatchExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverMatchExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root detached, as no parent is given.
    return ViewDataBinding.<DialogLoverMatchExperienceBinding>inflateInternal(inflater, R.layout.dialog_lover_match_experience, null, false, component);
  }

  public static DialogLoverMatchExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverMatchExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from this layout.
    return (DialogLoverMatchExperienceBinding) bind(component, view, R.layout.dialog_lover_match_experience);
  }
}
