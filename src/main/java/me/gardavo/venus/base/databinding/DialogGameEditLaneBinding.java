/*
 * Supplies a typed binding for the dialog_game_edit_lane layout, made by inflating the layout or
 * by binding a view inflated from it earlier. Overloads without a component argument use
 * DataBindingUtil's default component and call the deprecated overloads, which give the layout id
 * to ViewDataBinding.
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
 * Binding for the dialog_game_edit_lane layout.
 */
public abstract class DialogGameEditLaneBinding extends ViewDataBinding {

  protected DialogGameEditLaneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the component, root and local field count untouched to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGameEditLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEditLaneBinding>inflateInternal(inflater, R.layout.dialog_game_edit_lane, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameEditLaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameEditLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameEditLaneBinding>inflateInternal(inflater, R.layout.dialog_game_edit_lane, null, false, component);
  }

  public static DialogGameEditLaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameEditLaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_game_edit_lane for the cast to this type to hold.
    return (DialogGameEditLaneBinding) bind(component, view, R.layout.dialog_game_edit_lane);
  }
}
