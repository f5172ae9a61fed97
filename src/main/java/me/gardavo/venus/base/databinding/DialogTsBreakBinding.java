/*
 * Static inflate and bind entry points for the dialog_ts_break layout. Overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which inflate or bind
 * by the fixed layout id through ViewDataBinding.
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
 * Binding for the dialog_ts_break layout.
 */
public abstract class DialogTsBreakBinding extends ViewDataBinding {

  /**
   * The field count sizes the observed-field table that ViewDataBinding keeps.
   */
  protected DialogTsBreakBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTsBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root if attachToRoot is true and returns the binding.
    return ViewDataBinding.<DialogTsBreakBinding>inflateInternal(inflater, R.layout.dialog_ts_break, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTsBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTsBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached.
    return ViewDataBinding.<DialogTsBreakBinding>inflateInternal(inflater, R.layout.dialog_ts_break, null, false, component);
  }

  public static DialogTsBreakBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTsBreakBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which assumes the view is this layout's root.
    return (DialogTsBreakBinding) bind(component, view, R.layout.dialog_ts_break);
  }
}
