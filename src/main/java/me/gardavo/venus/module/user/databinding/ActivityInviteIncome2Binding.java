/*
 * Declares the typed view holder for the invite income 2 screen, which has one FixedViewPager and
 * a view model slot. The inflate and bind factories resolve activity_invite_income2 and return the
 * binding made for it. The overloads without a component fall back to DataBindingUtil's default.
 * setVm is abstract so the concrete subclass can set its dirty bit before requesting a rebind.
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
 * Binding for the activity_invite_income2 layout: its views are found by id.
 */
public abstract class ActivityInviteIncome2Binding extends ViewDataBinding {

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Holds the model last given to setVm. It stays null until one is set, and getVm returns it as
   * is.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.InviteIncome2VM mVm;

  /**
   * The subclass passes the pager already cast from slot 1 of its mapped array.
   */
  protected ActivityInviteIncome2Binding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.InviteIncome2VM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.InviteIncome2VM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInviteIncome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates with the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteIncome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteIncome2Binding>inflateInternal(inflater, R.layout.activity_invite_income2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteIncome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteIncome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach leave the root view unattached for the caller to place.
    return ViewDataBinding.<ActivityInviteIncome2Binding>inflateInternal(inflater, R.layout.activity_invite_income2, null, false, component);
  }

  public static ActivityInviteIncome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteIncome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for this layout id being this type.
    return (ActivityInviteIncome2Binding) bind(component, view, R.layout.activity_invite_income2);
  }
}
