/*
 * Abstract binding for dialog_ai_image_viewer with no variables or exposed views, giving only
 * static factories over the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones with a component. Those ones call
 * ViewDataBinding.inflateInternal or bind.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the dialog_ai_image_viewer layout.
 */
public abstract class DialogAiImageViewerBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected DialogAiImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAiImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout params, and adding the view is up to the
    // caller.
    return ViewDataBinding.<DialogAiImageViewerBinding>inflateInternal(inflater, R.layout.dialog_ai_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching leaves the root without parent layout params.
    return ViewDataBinding.<DialogAiImageViewerBinding>inflateInternal(inflater, R.layout.dialog_ai_image_viewer, null, false, component);
  }

  public static DialogAiImageViewerBinding bind(@NonNull View view) {
    // The view must come from this layout for the layout id below to match the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only if the layout id yields a subclass of this type.
    return (DialogAiImageViewerBinding) bind(component, view, R.layout.dialog_ai_image_viewer);
  }
}
