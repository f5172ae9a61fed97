/*
 * Typed access to the activity_singer_apply layout: four view fields, fixed when the subclass
 * constructor runs, expose the submit button, the tips view, the protocol text and the agree
 * checkbox. The vm variable carries a SingerApplyVM set through setVm. The inflate overloads
 * create the tree from R.layout.activity_singer_apply, and the bind overloads wrap an existing
 * one.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_singer_apply layout: its views are found by id.
 */
public abstract class ActivitySingerApplyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Only a plain View, unlike the other three fields, so calls to widget-specific methods need a
   * cast to its real type.
   */
  @NonNull
  public final android.view.View tips;

  @NonNull
  public final android.widget.TextView protocolText;

  /**
   * Its checked state lives only in the view, and the binding copies nothing from it into the view
   * model.
   */
  @NonNull
  public final android.widget.CheckBox agreeCheck;

  /**
   * Null until setVm runs, and getVm returns whatever was last stored, including null.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerApplyVM mVm;

  protected ActivitySingerApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView submitButton, android.view.View tips, android.widget.TextView protocolText, android.widget.CheckBox agreeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tips = tips;
    this.protocolText = protocolText;
    this.agreeCheck = agreeCheck;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerApplyVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.SingerApplyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root and still returns the binding, not the
    // parent.
    return ViewDataBinding.<ActivitySingerApplyBinding>inflateInternal(inflater, R.layout.activity_singer_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller decides where the returned root goes.
    return ViewDataBinding.<ActivitySingerApplyBinding>inflateInternal(inflater, R.layout.activity_singer_apply, null, false, component);
  }

  public static ActivitySingerApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingerApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerApplyBinding) bind(component, view, R.layout.activity_singer_apply);
  }
}
