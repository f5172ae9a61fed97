/*
 * Typed access to the dialog_fish_pond_setting layout. Every inflate and bind overload ends in a
 * ViewDataBinding static helper that is given R.layout.dialog_fish_pond_setting, and the result is
 * cast to this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the dialog_fish_pond_setting layout.
 */
public abstract class DialogFishPondSettingBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count goes unchanged to ViewDataBinding.
   */
  protected DialogFishPondSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFishPondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFishPondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root may only supply
    // layout parameters.
    return ViewDataBinding.<DialogFishPondSettingBinding>inflateInternal(inflater, R.layout.dialog_fish_pond_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFishPondSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFishPondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<DialogFishPondSettingBinding>inflateInternal(inflater, R.layout.dialog_fish_pond_setting, null, false, component);
  }

  public static DialogFishPondSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFishPondSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast assumes the layout id maps to a
    // subclass of this type.
    return (DialogFishPondSettingBinding) bind(component, view, R.layout.dialog_fish_pond_setting);
  }
}
