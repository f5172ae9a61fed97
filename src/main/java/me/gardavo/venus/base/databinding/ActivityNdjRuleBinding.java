/*
 * Binding for activity_ndj_rule, which exposes one view with an id, the TextView tvRule, and one
 * variable, vm, of type NiuDanJiRuleVM. The view is passed in at construction and never changes.
 * setVm is left to the implementation, and getVm only reads the @Bindable field. inflate builds
 * the tree together with its binding, bind attaches to an existing root, and the overloads without
 * a component use DataBindingUtil's default component.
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
 * Binding for the activity_ndj_rule layout: its views are found by id.
 */
public abstract class ActivityNdjRuleBinding extends ViewDataBinding {

  /**
   * Set once by the constructor. Any text it shows comes from whatever code uses the binding.
   */
  @NonNull
  public final android.widget.TextView tvRule;

  /**
   * Null until setVm is called; getVm returns exactly what was last set.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.NiuDanJiRuleVM mVm;

  /**
   * tvRule is the only view passed in, so the implementation's bindings array holds the root plus
   * this one view.
   */
  protected ActivityNdjRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRule = tvRule;
  }

  /**
   * The implementation stores vm and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.NiuDanJiRuleVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.NiuDanJiRuleVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNdjRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNdjRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call returns a new binding. If attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<ActivityNdjRuleBinding>inflateInternal(inflater, R.layout.activity_ndj_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNdjRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNdjRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ActivityNdjRuleBinding>inflateInternal(inflater, R.layout.activity_ndj_rule, null, false, component);
  }

  public static ActivityNdjRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNdjRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ndj_rule.
    return (ActivityNdjRuleBinding) bind(component, view, R.layout.activity_ndj_rule);
  }
}
