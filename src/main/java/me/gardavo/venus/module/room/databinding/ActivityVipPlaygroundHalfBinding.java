/*
 * Declares the activity_vip_playground_half binding: one LinearLayout field, contentLayout, fixed
 * at construction, and a bindable VipPlaygroundHalfVM slot. A subclass's setVm writes the slot and
 * getVm reads it. Callers get an instance through the static inflate and bind overloads. The ones
 * without a component pass DataBindingUtil's default component to the deprecated forms, which
 * inflate or look up this layout by id.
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
 * Binding for the activity_vip_playground_half layout: its views are found by id.
 */
public abstract class ActivityVipPlaygroundHalfBinding extends ViewDataBinding {

  /**
   * Final and marked non-null; it is taken from the id lookup in the subclass constructor and
   * never reassigned.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Null until setVm stores a view model.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.VipPlaygroundHalfVM mVm;

  protected ActivityVipPlaygroundHalfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.VipPlaygroundHalfVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.VipPlaygroundHalfVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipPlaygroundHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPlaygroundHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityVipPlaygroundHalfBinding>inflateInternal(inflater, R.layout.activity_vip_playground_half, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPlaygroundHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPlaygroundHalfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return ViewDataBinding.<ActivityVipPlaygroundHalfBinding>inflateInternal(inflater, R.layout.activity_vip_playground_half, null, false, component);
  }

  public static ActivityVipPlaygroundHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPlaygroundHalfBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so the view must come from
    // activity_vip_playground_half.
    return (ActivityVipPlaygroundHalfBinding) bind(component, view, R.layout.activity_vip_playground_half);
  }
}
