/*
 * Declares the binding type for activity_family_contribution: eight view references, one
 * FamilyContributionVM variable, and the static methods that create the binding. The view fields
 * are final and are filled once by the constructor from views a subclass passes in, so they point
 * at the same views for the binding's whole lifetime. The variable is kept in mVm, is read back by
 * getVm, and is written by the subclass's setVm. Every inflate and bind overload ends in
 * ViewDataBinding's helpers with R.layout.activity_family_contribution, so the concrete binding
 * returned is the one the library creates for that layout id.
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
 * Binding for the activity_family_contribution layout: its views are found by id.
 */
public abstract class ActivityFamilyContributionBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView memberRecycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat monthSwitch;

  @NonNull
  public final android.widget.TextView leftArrowText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat rangeSwitcher;

  @NonNull
  public final android.widget.TextView rightArrowText;

  @NonNull
  public final android.widget.ImageView nobleIcon;

  @NonNull
  public final android.widget.TextView nobleLevelText;

  @Bindable
  protected me.gardavo.venus.module.family.vm.FamilyContributionVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must come in the same order as the fields, because each one is stored under the matching name.
   */
  protected ActivityFamilyContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView memberRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.SwitchCompat monthSwitch, android.widget.TextView leftArrowText, androidx.appcompat.widget.SwitchCompat rangeSwitcher, android.widget.TextView rightArrowText, android.widget.ImageView nobleIcon, android.widget.TextView nobleLevelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberRecycler = memberRecycler;
    this.refreshLayout = refreshLayout;
    this.monthSwitch = monthSwitch;
    this.leftArrowText = leftArrowText;
    this.rangeSwitcher = rangeSwitcher;
    this.rightArrowText = rightArrowText;
    this.nobleIcon = nobleIcon;
    this.nobleLevelText = nobleLevelText;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored, marked dirty and
   * signalled.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyContributionVM vm);

  @Nullable
  public me.gardavo.venus.module.family.vm.FamilyContributionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyContributionBinding>inflateInternal(inflater, R.layout.activity_family_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyContributionBinding>inflateInternal(inflater, R.layout.activity_family_contribution, null, false, component);
  }

  /**
   * Creates a binding over a view already inflated from this layout instead of inflating a new
   * one. The view is expected to be the root of an activity_family_contribution layout.
   */
  public static ActivityFamilyContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyContributionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilyContributionBinding) bind(component, view, R.layout.activity_family_contribution);
  }
}
