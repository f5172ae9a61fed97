/*
 * Creates typed bindings for the dialog_input_custom_text layout. The inflate overloads inflate
 * that layout id via ViewDataBinding.inflateInternal, and the bind overloads bind an existing view
 * via ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_input_custom_text layout.
 */
public abstract class DialogInputCustomTextBinding extends ViewDataBinding {

  /**
   * Passes its arguments straight to ViewDataBinding; the count is the number of observed local
   * fields.
   */
  protected DialogInputCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; attachToRoot true adds the view to root, while false uses root
   * only to build layout parameters.
   */
  @NonNull
  public static DialogInputCustomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCustomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputCustomTextBinding>inflateInternal(inflater, R.layout.dialog_input_custom_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCustomTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<DialogInputCustomTextBinding>inflateInternal(inflater, R.layout.dialog_input_custom_text, null, false, component);
  }

  public static DialogInputCustomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCustomTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id selects which binding the binder creates.
    return (DialogInputCustomTextBinding) bind(component, view, R.layout.dialog_input_custom_text);
  }
}
