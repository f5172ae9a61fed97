/*
 * Declares the typed binding for activity_verify_old_phone. The subclass constructor hands in the
 * selfUnbindEntry view and the tvContactService TextView, which are kept in final fields. A
 * VerifyOldPhoneVM variable is stored through the abstract setVm and read back with getVm. The
 * static inflate and bind overloads reach ViewDataBinding helpers for
 * R.layout.activity_verify_old_phone, and the overloads without a component argument supply
 * DataBindingUtil's default component.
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
 * Binding for the activity_verify_old_phone layout: its views are found by id.
 */
public abstract class ActivityVerifyOldPhoneBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast. It is assigned
   * once, from the subclass's mapped array.
   */
  @NonNull
  public final android.view.View selfUnbindEntry;

  @NonNull
  public final android.widget.TextView tvContactService;

  @Bindable
  protected me.gardavo.venus.module.user.vm.VerifyOldPhoneVM mVm;

  /**
   * The two views arrive in the order the subclass reads them from its bindings array: index 1,
   * then index 2.
   */
  protected ActivityVerifyOldPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View selfUnbindEntry, android.widget.TextView tvContactService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfUnbindEntry = selfUnbindEntry;
    this.tvContactService = tvContactService;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.VerifyOldPhoneVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.VerifyOldPhoneVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOldPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, for the caller to
    // add later.
    return ViewDataBinding.<ActivityVerifyOldPhoneBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone, null, false, component);
  }

  public static ActivityVerifyOldPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOldPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int), picked by its argument types, rather
    // than recursing.
    return (ActivityVerifyOldPhoneBinding) bind(component, view, R.layout.activity_verify_old_phone);
  }
}
