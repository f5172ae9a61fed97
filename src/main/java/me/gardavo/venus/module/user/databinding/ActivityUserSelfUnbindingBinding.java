/*
 * Declares the typed binding for activity_user_self_unbinding. It holds three views found by id in
 * the layout (tvNotice, layoutConditions and llConditions) and one bindable variable in mVm.
 * Subclasses fill the view fields through the constructor and implement setVm, and getVm reads the
 * stored value back. The static inflate and bind overloads create the binding; the short forms
 * pass DataBindingUtil's default component to the deprecated forms.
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
 * Binding for the activity_user_self_unbinding layout: its views are found by id.
 */
public abstract class ActivityUserSelfUnbindingBinding extends ViewDataBinding {

  /**
   * The view fields are final and set once by the constructor. They refer to the inflated views
   * themselves.
   */
  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.FrameLayout layoutConditions;

  @NonNull
  public final android.widget.LinearLayout llConditions;

  @Bindable
  protected me.gardavo.venus.module.user.vm.UserSelfUnbindingVM mVm;

  /**
   * Arguments must come in the order the subclass maps them: tvNotice, layoutConditions, then
   * llConditions.
   */
  protected ActivityUserSelfUnbindingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNotice, android.widget.FrameLayout layoutConditions, android.widget.LinearLayout llConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
    this.layoutConditions = layoutConditions;
    this.llConditions = llConditions;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UserSelfUnbindingVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UserSelfUnbindingVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityUserSelfUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSelfUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the result is not added
    // to it.
    return ViewDataBinding.<ActivityUserSelfUnbindingBinding>inflateInternal(inflater, R.layout.activity_user_self_unbinding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSelfUnbindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSelfUnbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSelfUnbindingBinding>inflateInternal(inflater, R.layout.activity_user_self_unbinding, null, false, component);
  }

  public static ActivityUserSelfUnbindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSelfUnbindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityUserSelfUnbindingBinding) bind(component, view, R.layout.activity_user_self_unbinding);
  }
}
