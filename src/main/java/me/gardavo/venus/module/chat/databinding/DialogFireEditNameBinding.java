/*
 * Inflates or attaches the dialog_fire_edit_name layout and returns it typed as
 * DialogFireEditNameBinding. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand
 * R.layout.dialog_fire_edit_name to ViewDataBinding.inflateInternal or bind; the library chooses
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
 * Binding for the dialog_fire_edit_name layout.
 */
public abstract class DialogFireEditNameBinding extends ViewDataBinding {

  /**
   * Called only by subclasses; DialogFireEditNameBindingImpl passes 0 as _localFieldCount since it
   * watches no fields.
   */
  protected DialogFireEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFireEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFireEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root still supplies layout params when
    // attachToRoot is false.
    return ViewDataBinding.<DialogFireEditNameBinding>inflateInternal(inflater, R.layout.dialog_fire_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFireEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller has to place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFireEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFireEditNameBinding>inflateInternal(inflater, R.layout.dialog_fire_edit_name, null, false, component);
  }

  public static DialogFireEditNameBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_fire_edit_name; its layout tag determines the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFireEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because ViewDataBinding.bind is typed to the base class.
    return (DialogFireEditNameBinding) bind(component, view, R.layout.dialog_fire_edit_name);
  }
}
