/*
 * Factory methods return this layout's binding, either by inflating the layout or by binding a
 * view inflated from it. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants, which give the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The class defines no variables or view fields; its subclass carries the
 * binding behaviour.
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
 * Binding for the dialog_user_self_unbind layout.
 */
public abstract class DialogUserSelfUnbindBinding extends ViewDataBinding {

  /**
   * The local field count is passed to ViewDataBinding to size its observable tracking.
   */
  protected DialogUserSelfUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserSelfUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSelfUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the tree is also added to it, and a null
    // root gives no params.
    return ViewDataBinding.<DialogUserSelfUnbindBinding>inflateInternal(inflater, R.layout.dialog_user_self_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserSelfUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserSelfUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no container layout params.
    return ViewDataBinding.<DialogUserSelfUnbindBinding>inflateInternal(inflater, R.layout.dialog_user_self_unbind, null, false, component);
  }

  public static DialogUserSelfUnbindBinding bind(@NonNull View view) {
    // Calls the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserSelfUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind resolves for this layout id.
    return (DialogUserSelfUnbindBinding) bind(component, view, R.layout.dialog_user_self_unbind);
  }
}
