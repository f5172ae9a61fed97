/*
 * Declares the binding type for the accept-apprentice half-sheet layout: it exposes the sheetView
 * view and holds the page model in mVm, with static factories to create it. The inflate overloads
 * without a component pass DataBindingUtil's default component on, and every inflate ends in
 * inflateInternal with this layout's id. bind wraps a view tree already inflated from the layout.
 * setVm is left to the subclass, which stores the model, flags it and queues a rebind.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_ts_accept_apprentice_require_half layout: its views are found by id.
 */
public abstract class ActivityTsAcceptApprenticeRequireHalfBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the mapped views and final, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final android.view.View sheetView;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.TSAcceptApprenticeRequireHalfVM mVm;

  /**
   * The local field count is how many observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityTsAcceptApprenticeRequireHalfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View sheetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetView = sheetView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.TSAcceptApprenticeRequireHalfVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.TSAcceptApprenticeRequireHalfVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTsAcceptApprenticeRequireHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null parent only supplies layout params and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsAcceptApprenticeRequireHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTsAcceptApprenticeRequireHalfBinding>inflateInternal(inflater, R.layout.activity_ts_accept_apprentice_require_half, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTsAcceptApprenticeRequireHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsAcceptApprenticeRequireHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a root with no parent, which the caller must
    // attach.
    return ViewDataBinding.<ActivityTsAcceptApprenticeRequireHalfBinding>inflateInternal(inflater, R.layout.activity_ts_accept_apprentice_require_half, null, false, component);
  }

  public static ActivityTsAcceptApprenticeRequireHalfBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsAcceptApprenticeRequireHalfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTsAcceptApprenticeRequireHalfBinding) bind(component, view, R.layout.activity_ts_accept_apprentice_require_half);
  }
}
