/*
 * Declares the typed view of activity_family_task used by its activity: four TextViews and a
 * FixedViewPager, assigned once in the constructor, plus a bindable FamilyTaskActivityVM
 * reference. The static inflate overloads go through ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps an already inflated view. The overloads without a component pass
 * DataBindingUtil's default one, and setVm is left abstract for the concrete subclass.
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
 * Binding for the activity_family_task layout: its views are found by id.
 */
public abstract class ActivityFamilyTaskBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView signButton;

  @NonNull
  public final android.widget.TextView signedCountText;

  @NonNull
  public final android.widget.TextView unsignedCountText;

  @NonNull
  public final android.widget.TextView signDescText;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyTaskActivityVM mVm;

  /**
   * The views are assigned in parameter order, so a subclass must pass them in the same order as
   * these fields.
   */
  protected ActivityFamilyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView signButton, android.widget.TextView signedCountText, android.widget.TextView unsignedCountText, android.widget.TextView signDescText, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signButton = signButton;
    this.signedCountText = signedCountText;
    this.unsignedCountText = unsignedCountText;
    this.signDescText = signDescText;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyTaskActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyTaskActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params for the inflated tree, and attachToRoot true also
    // adds the tree to it.
    return ViewDataBinding.<ActivityFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_family_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityFamilyTaskBinding>inflateInternal(inflater, R.layout.activity_family_task, null, false, component);
  }

  public static ActivityFamilyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_family_task tree.
    return (ActivityFamilyTaskBinding) bind(component, view, R.layout.activity_family_task);
  }
}
