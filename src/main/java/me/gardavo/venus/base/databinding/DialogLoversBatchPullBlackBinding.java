/*
 * Contains static inflate and bind factories for this batch dialog layout, returning the binding
 * the data binding library builds. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those make the
 * inflateInternal or bind call with this layout's resource id.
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
 * Binding for the dialog_lovers_batch_pull_black layout.
 */
public abstract class DialogLoversBatchPullBlackBinding extends ViewDataBinding {

  /**
   * Forwards the field count to ViewDataBinding. The subclass passes 0.
   */
  protected DialogLoversBatchPullBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoversBatchPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoversBatchPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this and the other deprecated inflate overload name the layout id.
    return ViewDataBinding.<DialogLoversBatchPullBlackBinding>inflateInternal(inflater, R.layout.dialog_lovers_batch_pull_black, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoversBatchPullBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoversBatchPullBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the view unattached and without parent layout params.
    return ViewDataBinding.<DialogLoversBatchPullBlackBinding>inflateInternal(inflater, R.layout.dialog_lovers_batch_pull_black, null, false, component);
  }

  public static DialogLoversBatchPullBlackBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoversBatchPullBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, and the result is cast to this type.
    return (DialogLoversBatchPullBlackBinding) bind(component, view, R.layout.dialog_lovers_batch_pull_black);
  }
}
