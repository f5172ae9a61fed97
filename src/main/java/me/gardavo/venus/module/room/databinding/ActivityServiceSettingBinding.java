/*
 * Holds the views of activity_service_setting that code reaches by id, plus the view-model slot.
 * These are a save control, a title for the tag section, and three FlowLayout containers for
 * prices, tags and skills. The constructor fixes the five view references, and mVm changes only
 * through the subclass's setVm. The static inflate and bind methods all route to the
 * ViewDataBinding helpers with this layout's id, filling in the default component where none is
 * given.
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
 * Binding for the activity_service_setting layout: its views are found by id.
 */
public abstract class ActivityServiceSettingBinding extends ViewDataBinding {

  /**
   * Filled from the view with id btn_save, so the field name and the id differ.
   */
  @NonNull
  public final android.widget.TextView saveButton;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout priceContainer;

  @NonNull
  public final android.widget.TextView tagTitle;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout tagContainer;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout skillContainer;

  /**
   * Null until setVm runs. getVm returns whatever was set last, null included.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.ServiceSettingActivityVM mVm;

  /**
   * The subclass must pass views in this parameter order. Swapping two of the same-typed
   * FlowLayouts compiles but puts the wrong container in each field.
   */
  protected ActivityServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView saveButton, org.apmem.tools.layouts.FlowLayout priceContainer, android.widget.TextView tagTitle, org.apmem.tools.layouts.FlowLayout tagContainer, org.apmem.tools.layouts.FlowLayout skillContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.priceContainer = priceContainer;
    this.tagTitle = tagTitle;
    this.tagContainer = tagContainer;
    this.skillContainer = skillContainer;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.ServiceSettingActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.ServiceSettingActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, null, false, component);
  }

  public static ActivityServiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_service_setting; otherwise the cast fails.
    return (ActivityServiceSettingBinding) bind(component, view, R.layout.activity_service_setting);
  }
}
