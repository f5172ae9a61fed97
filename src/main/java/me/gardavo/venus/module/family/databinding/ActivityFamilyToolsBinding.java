/*
 * Gives typed access to the activity_family_tools layout. Static inflate and bind methods build or
 * look up an instance through the data binding library, and each instance holds the tab group, the
 * view pager and an optional view model. The overloads without a component argument pass the
 * library's default component to the deprecated ones, which do the real work.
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
 * Binding for the activity_family_tools layout: its views are found by id.
 */
public abstract class ActivityFamilyToolsBinding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Changed only through setVm, which subclasses implement. getVm returns it as is, so it stays
   * null until a caller supplies one.
   */
  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyToolsVM mVm;

  protected ActivityFamilyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyToolsVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyToolsVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to the given parent. With false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyToolsBinding>inflateInternal(inflater, R.layout.activity_family_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the inflated root stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityFamilyToolsBinding>inflateInternal(inflater, R.layout.activity_family_tools, null, false, component);
  }

  public static ActivityFamilyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_family_tools. The cast relies on the library
    // mapping that layout id to this type.
    return (ActivityFamilyToolsBinding) bind(component, view, R.layout.activity_family_tools);
  }
}
