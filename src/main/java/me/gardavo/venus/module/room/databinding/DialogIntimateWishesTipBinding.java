/*
 * Produces typed data binding objects for the dialog_intimate_wishes_tip layout, either by
 * inflating it or by wrapping a view tree made from it. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. The twins
 * pass the layout id to ViewDataBinding, which constructs the returned binding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the dialog_intimate_wishes_tip layout.
 */
public abstract class DialogIntimateWishesTipBinding extends ViewDataBinding {

  /**
   * Subclasses pass the local field count through, and ViewDataBinding sizes its observer tracking
   * from it.
   */
  protected DialogIntimateWishesTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogIntimateWishesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: if true, the new view is added to root, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimateWishesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what the library uses to pick the binding to create.
    return ViewDataBinding.<DialogIntimateWishesTipBinding>inflateInternal(inflater, R.layout.dialog_intimate_wishes_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntimateWishesTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntimateWishesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching returns a detached tree.
    return ViewDataBinding.<DialogIntimateWishesTipBinding>inflateInternal(inflater, R.layout.dialog_intimate_wishes_tip, null, false, component);
  }

  public static DialogIntimateWishesTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntimateWishesTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view from this layout; the binding is found by layout id and cast to this
    // type.
    return (DialogIntimateWishesTipBinding) bind(component, view, R.layout.dialog_intimate_wishes_tip);
  }
}
