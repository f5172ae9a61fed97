/*
 * Typed handle for the activity_heart_signal_setting layout, with one RecyclerView field and one
 * vm variable. A caller obtains it from a static inflate or bind method, which hands the layout id
 * to ViewDataBinding to build the concrete subclass. The caller then calls setVm, whose model
 * getVm returns afterwards.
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
 * Binding for the activity_heart_signal_setting layout: its views are found by id.
 */
public abstract class ActivityHeartSignalSettingBinding extends ViewDataBinding {

  /**
   * Final and assigned once by the constructor, so it always refers to the RecyclerView found when
   * the binding was made.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.HeartSignalSettingVM mVm;

  /**
   * The subclass supplies the view it found by id, already cast to RecyclerView.
   */
  protected ActivityHeartSignalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass also sets a dirty bit, notifies BR.vm listeners and requests a rebind, so callers
   * go through this setter rather than writing mVm.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.HeartSignalSettingVM vm);

  /**
   * Returns whatever setVm last stored, which may be null.
   */
  @Nullable
  public me.gardavo.venus.module.lover.vm.HeartSignalSettingVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityHeartSignalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartSignalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartSignalSettingBinding>inflateInternal(inflater, R.layout.activity_heart_signal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static ActivityHeartSignalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartSignalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartSignalSettingBinding>inflateInternal(inflater, R.layout.activity_heart_signal_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below assumes a binding
   * of this type.
   */
  public static ActivityHeartSignalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartSignalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeartSignalSettingBinding) bind(component, view, R.layout.activity_heart_signal_setting);
  }
}
