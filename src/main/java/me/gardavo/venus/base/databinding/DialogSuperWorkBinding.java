/*
 * Produces typed bindings for dialog_super_work. inflate creates the views from
 * R.layout.dialog_super_work, and bind attaches to views that already exist. Each public
 * non-deprecated overload adds DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes a component.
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
 * Binding for the dialog_super_work layout.
 */
public abstract class DialogSuperWorkBinding extends ViewDataBinding {

  /**
   * Passes the component, the root view and the local field count unchanged to ViewDataBinding.
   */
  protected DialogSuperWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSuperWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperWorkBinding>inflateInternal(inflater, R.layout.dialog_super_work, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuperWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller adds it to a parent or a dialog to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperWorkBinding>inflateInternal(inflater, R.layout.dialog_super_work, null, false, component);
  }

  public static DialogSuperWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuperWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree from this layout, matching the layout id passed here.
    return (DialogSuperWorkBinding) bind(component, view, R.layout.dialog_super_work);
  }
}
