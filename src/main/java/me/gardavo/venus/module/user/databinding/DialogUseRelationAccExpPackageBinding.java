/*
 * Static factories build this binding for one layout resource, either by inflating that layout or
 * by wrapping a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal or to ViewDataBinding.bind. The class
 * declares no fields or variables of its own, so a subclass supplies the binding logic.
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
 * Binding for the dialog_use_relation_acc_exp_package layout.
 */
public abstract class DialogUseRelationAccExpPackageBinding extends ViewDataBinding {

  /**
   * Passes the count of observed local fields to ViewDataBinding; a subclass that passes 0 tracks
   * no observables.
   */
  protected DialogUseRelationAccExpPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUseRelationAccExpPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseRelationAccExpPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root gives none.
    return ViewDataBinding.<DialogUseRelationAccExpPackageBinding>inflateInternal(inflater, R.layout.dialog_use_relation_acc_exp_package, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseRelationAccExpPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseRelationAccExpPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout params
    // from a container.
    return ViewDataBinding.<DialogUseRelationAccExpPackageBinding>inflateInternal(inflater, R.layout.dialog_use_relation_acc_exp_package, null, false, component);
  }

  public static DialogUseRelationAccExpPackageBinding bind(@NonNull View view) {
    // Hands off to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseRelationAccExpPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind resolves for this layout id, cast to this
    // type.
    return (DialogUseRelationAccExpPackageBinding) bind(component, view, R.layout.dialog_use_relation_acc_exp_package);
  }
}
