/*
 * Gives typed bindings for dialog_choose_status_purple, made either by inflating that layout or by
 * wrapping a view tree already inflated from it. Every overload resolves to ViewDataBinding's
 * inflateInternal or bind with this layout, so the only differences are parent handling and the
 * component passed.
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
 * Binding for the dialog_choose_status_purple layout.
 */
public abstract class DialogChooseStatusPurpleBinding extends ViewDataBinding {

  /**
   * Subclasses pass the number of observable local fields for the base class to track.
   */
  protected DialogChooseStatusPurpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChooseStatusPurpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStatusPurpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root, possibly null, supply only layout
    // params.
    return ViewDataBinding.<DialogChooseStatusPurpleBinding>inflateInternal(inflater, R.layout.dialog_choose_status_purple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseStatusPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseStatusPurpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the root detached and without parent layout params.
    return ViewDataBinding.<DialogChooseStatusPurpleBinding>inflateInternal(inflater, R.layout.dialog_choose_status_purple, null, false, component);
  }

  public static DialogChooseStatusPurpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseStatusPurpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from this layout.
    return (DialogChooseStatusPurpleBinding) bind(component, view, R.layout.dialog_choose_status_purple);
  }
}
