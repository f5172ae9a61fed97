/*
 * Abstract binding for activity_self_service_unblocking that exposes four views found by id and a
 * vm variable, plus static inflate and bind factories. The subclass passes the views into the
 * constructor once, so the public fields are final and fixed for the binding's life. setVm is left
 * to the subclass, and getVm reads the field that setVm writes. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), and each one ends in
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
 * Binding for the activity_self_service_unblocking layout: its views are found by id.
 */
public abstract class ActivitySelfServiceUnblockingBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers must cast to reach methods beyond those of View.
   */
  @NonNull
  public final android.view.View tipView;

  /**
   * Like tipView, it comes from its own slot in the subclass's bindings array.
   */
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View formView;

  /**
   * The one field typed as TextView; the subclass casts its slot to TextView, so the element with
   * this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Written by the subclass's setVm; it stays null until a caller sets a view model.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.SelfServiceUnblockingVM mVm;

  protected ActivitySelfServiceUnblockingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tipView, android.view.View loadingView, android.view.View formView, android.widget.TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.loadingView = loadingView;
    this.formView = formView;
    this.submitButton = submitButton;
  }

  /**
   * Implementations keep the value in mVm and request a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.SelfServiceUnblockingVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.SelfServiceUnblockingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelfServiceUnblockingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload with the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceUnblockingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<ActivitySelfServiceUnblockingBinding>inflateInternal(inflater, R.layout.activity_self_service_unblocking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfServiceUnblockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServiceUnblockingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching leaves the root without parent layout params.
    return ViewDataBinding.<ActivitySelfServiceUnblockingBinding>inflateInternal(inflater, R.layout.activity_self_service_unblocking, null, false, component);
  }

  public static ActivitySelfServiceUnblockingBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the layout id below chooses the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfServiceUnblockingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the layout id resolves to a subclass of this type.
    return (ActivitySelfServiceUnblockingBinding) bind(component, view, R.layout.activity_self_service_unblocking);
  }
}
