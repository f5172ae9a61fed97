/*
 * Inflates or attaches the dialog_fire_disconnect layout and returns it typed as
 * DialogFireDisconnectBinding. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.dialog_fire_disconnect to ViewDataBinding.inflateInternal or bind; the library picks
 * the concrete subclass from that layout.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the dialog_fire_disconnect layout.
 */
public abstract class DialogFireDisconnectBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; DialogFireDisconnectBindingImpl passes 0 as _localFieldCount
   * because it observes no fields.
   */
  protected DialogFireDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFireDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFireDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root still lends its layout
    // params when attachToRoot is false.
    return ViewDataBinding.<DialogFireDisconnectBinding>inflateInternal(inflater, R.layout.dialog_fire_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFireDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFireDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFireDisconnectBinding>inflateInternal(inflater, R.layout.dialog_fire_disconnect, null, false, component);
  }

  public static DialogFireDisconnectBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_fire_disconnect; its layout tag decides which
    // binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFireDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (DialogFireDisconnectBinding) bind(component, view, R.layout.dialog_fire_disconnect);
  }
}
