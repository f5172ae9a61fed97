/*
 * Declares the typed view of activity_family_setting that activities use. It holds nine view
 * fields, assigned once in the constructor: five FrameLayout rows, a SwitchCompat and three
 * TextViews. It also holds a bindable FamilySettingVM reference. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, bind wraps an already inflated view,
 * and the overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * supplies setVm, which writes mVm and requests a rebind.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the activity_family_setting layout: its views are found by id.
 */
public abstract class ActivityFamilySettingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout layoutFamilyInfo;

  @NonNull
  public final android.widget.FrameLayout layoutJoinSetting;

  @NonNull
  public final android.widget.FrameLayout layoutMessageSetting;

  @NonNull
  public final android.widget.FrameLayout layoutFeedback;

  @NonNull
  public final android.widget.FrameLayout layoutTools;

  /**
   * The switch is exposed as a plain view with no state bound to it, so callers read and set its
   * checked state directly.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat ctvSwitch;

  @NonNull
  public final android.widget.TextView tvMessageSetting;

  @NonNull
  public final android.widget.TextView tvQuit;

  @NonNull
  public final android.widget.TextView tvJoinSetting;

  /**
   * Null until setVm runs; getVm returns the stored reference.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilySettingVM mVm;

  /**
   * The parameter order must match the casts in the subclass, which pass slots 1 to 9 of its
   * bindings array in field order.
   */
  protected ActivityFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutFamilyInfo, android.widget.FrameLayout layoutJoinSetting, android.widget.FrameLayout layoutMessageSetting, android.widget.FrameLayout layoutFeedback, android.widget.FrameLayout layoutTools, androidx.appcompat.widget.SwitchCompat ctvSwitch, android.widget.TextView tvMessageSetting, android.widget.TextView tvQuit, android.widget.TextView tvJoinSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFamilyInfo = layoutFamilyInfo;
    this.layoutJoinSetting = layoutJoinSetting;
    this.layoutMessageSetting = layoutMessageSetting;
    this.layoutFeedback = layoutFeedback;
    this.layoutTools = layoutTools;
    this.ctvSwitch = ctvSwitch;
    this.tvMessageSetting = tvMessageSetting;
    this.tvQuit = tvQuit;
    this.tvJoinSetting = tvJoinSetting;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySettingVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilySettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated tree, and attachToRoot true also
    // adds the tree to it.
    return ViewDataBinding.<ActivityFamilySettingBinding>inflateInternal(inflater, R.layout.activity_family_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilySettingBinding>inflateInternal(inflater, R.layout.activity_family_setting, null, false, component);
  }

  public static ActivityFamilySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_family_setting tree.
    return (ActivityFamilySettingBinding) bind(component, view, R.layout.activity_family_setting);
  }
}
