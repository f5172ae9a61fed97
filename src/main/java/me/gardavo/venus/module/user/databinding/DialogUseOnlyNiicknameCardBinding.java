/*
 * Static entry points that bind a layout with no declared views or variables, either by inflating
 * it fresh or by wrapping a view already inflated from it. Every path reaches ViewDataBinding,
 * which builds the concrete subclass. Overloads that omit the component use DataBindingUtil's
 * default, possibly null, and forward to the deprecated overloads that take the component.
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
 * Binding for the dialog_use_only_niickname_card layout.
 */
public abstract class DialogUseOnlyNiicknameCardBinding extends ViewDataBinding {

  /**
   * Passes up how many observable fields the binding monitors; the concrete subclass passes zero.
   */
  protected DialogUseOnlyNiicknameCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters, and the caller must place
   * the returned view.
   */
  @NonNull
  public static DialogUseOnlyNiicknameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseOnlyNiicknameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseOnlyNiicknameCardBinding>inflateInternal(inflater, R.layout.dialog_use_only_niickname_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseOnlyNiicknameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseOnlyNiicknameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent or attaching, the root view gets no parent layout parameters and remains
    // detached.
    return ViewDataBinding.<DialogUseOnlyNiicknameCardBinding>inflateInternal(inflater, R.layout.dialog_use_only_niickname_card, null, false, component);
  }

  public static DialogUseOnlyNiicknameCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseOnlyNiicknameCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps this layout id to the binding class and returns the base type, so the
    // result is cast down.
    return (DialogUseOnlyNiicknameCardBinding) bind(component, view, R.layout.dialog_use_only_niickname_card);
  }
}
