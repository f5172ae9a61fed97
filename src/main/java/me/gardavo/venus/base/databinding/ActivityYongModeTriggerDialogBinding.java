/*
 * Declares the typed binding for activity_yong_mode_trigger_dialog. It keeps three TextViews,
 * tvContent, openButton and exitButton, in final fields set by the subclass constructor. It also
 * holds a YongModeTriggerDialogVM variable that the abstract setVm stores and getVm returns. The
 * static inflate and bind overloads all use R.layout.activity_yong_mode_trigger_dialog. The
 * overloads without a component argument take DataBindingUtil's default component and delegate to
 * the deprecated ones, which reach ViewDataBinding's inflateInternal or bind.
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
 * Binding for the activity_yong_mode_trigger_dialog layout: its views are found by id.
 */
public abstract class ActivityYongModeTriggerDialogBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so callers can read it directly for the whole life of
   * the binding.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Declared as TextView; the subclass casts mapped slot 2 to this type before storing it.
   */
  @NonNull
  public final android.widget.TextView openButton;

  @NonNull
  public final android.widget.TextView exitButton;

  @Bindable
  protected me.gardavo.venus.module.user.vm.YongModeTriggerDialogVM mVm;

  /**
   * The three views must be passed in the subclass's mapping order, slots 1, 2 and 3, or the
   * fields end up holding the wrong views.
   */
  protected ActivityYongModeTriggerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView openButton, android.widget.TextView exitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.openButton = openButton;
    this.exitButton = exitButton;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.YongModeTriggerDialogVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.YongModeTriggerDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityYongModeTriggerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYongModeTriggerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYongModeTriggerDialogBinding>inflateInternal(inflater, R.layout.activity_yong_mode_trigger_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYongModeTriggerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYongModeTriggerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<ActivityYongModeTriggerDialogBinding>inflateInternal(inflater, R.layout.activity_yong_mode_trigger_dialog, null, false, component);
  }

  public static ActivityYongModeTriggerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYongModeTriggerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The call picks the inherited static bind(Object, View, int) by its argument types, not this
    // overload.
    return (ActivityYongModeTriggerDialogBinding) bind(component, view, R.layout.activity_yong_mode_trigger_dialog);
  }
}
