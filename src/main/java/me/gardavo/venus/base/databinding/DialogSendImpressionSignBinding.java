/*
 * Builds or looks up the typed binding for the dialog_send_impression_sign layout resource. Every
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
 * Binding for the dialog_send_impression_sign layout.
 */
public abstract class DialogSendImpressionSignBinding extends ViewDataBinding {

  /**
   * Reached from the concrete subclass; the last argument is the number of observable fields that
   * subclass tracks.
   */
  protected DialogSendImpressionSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSendImpressionSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendImpressionSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendImpressionSignBinding>inflateInternal(inflater, R.layout.dialog_send_impression_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendImpressionSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendImpressionSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<DialogSendImpressionSignBinding>inflateInternal(inflater, R.layout.dialog_send_impression_sign, null, false, component);
  }

  public static DialogSendImpressionSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendImpressionSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the cast narrows it to this type.
    return (DialogSendImpressionSignBinding) bind(component, view, R.layout.dialog_send_impression_sign);
  }
}
