/*
 * Declares a bindable FireInfoVM for the activity_fire_info layout, with static factories that
 * inflate or attach the binding but no view fields. Short overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads that pass this layout's resource id to
 * inflateInternal or to the base bind. The subclass implements setVm, and getVm returns the stored
 * field.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_fire_info layout.
 */
public abstract class ActivityFireInfoBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.chat.vm.FireInfoVM mVm;

  protected ActivityFireInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the vm, sets its dirty bit, notifies BR.vm listeners and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.FireInfoVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.FireInfoVM getVm() {
    // This returns the last value given to setVm, and null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityFireInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFireInfoBinding>inflateInternal(inflater, R.layout.activity_fire_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFireInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityFireInfoBinding>inflateInternal(inflater, R.layout.activity_fire_info, null, false, component);
  }

  public static ActivityFireInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFireInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fire_info.
    return (ActivityFireInfoBinding) bind(component, view, R.layout.activity_fire_info);
  }
}
