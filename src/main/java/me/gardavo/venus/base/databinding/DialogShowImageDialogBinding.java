/*
 * Builds or looks up the typed binding for the dialog_show_image_dialog layout resource. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the library's bind lookup. The shorter forms only fill in the default binding
 * component and, when no parent is passed, a null parent with no attaching.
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
 * Binding for the dialog_show_image_dialog layout.
 */
public abstract class DialogShowImageDialogBinding extends ViewDataBinding {

  /**
   * Reached from the concrete subclass; the last argument is the number of observable fields that
   * subclass tracks.
   */
  protected DialogShowImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShowImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageDialogBinding>inflateInternal(inflater, R.layout.dialog_show_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<DialogShowImageDialogBinding>inflateInternal(inflater, R.layout.dialog_show_image_dialog, null, false, component);
  }

  public static DialogShowImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast narrows it to this type.
    return (DialogShowImageDialogBinding) bind(component, view, R.layout.dialog_show_image_dialog);
  }
}
