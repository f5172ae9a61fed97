/*
 * Declares the typed binding for the dialog_color_remark_preview layout and the ways to obtain it.
 * It can be inflated with or without a parent, or bound to a view already inflated from this
 * layout. There are no view fields or variables, so the binding offers only its root. Overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads.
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
 * Binding for the dialog_color_remark_preview layout.
 */
public abstract class DialogColorRemarkPreviewBinding extends ViewDataBinding {

  /**
   * The shown subclass passes zero here, because it observes no fields.
   */
  protected DialogColorRemarkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogColorRemarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorRemarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorRemarkPreviewBinding>inflateInternal(inflater, R.layout.dialog_color_remark_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColorRemarkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorRemarkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<DialogColorRemarkPreviewBinding>inflateInternal(inflater, R.layout.dialog_color_remark_preview, null, false, component);
  }

  public static DialogColorRemarkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogColorRemarkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (DialogColorRemarkPreviewBinding) bind(component, view, R.layout.dialog_color_remark_preview);
  }
}
