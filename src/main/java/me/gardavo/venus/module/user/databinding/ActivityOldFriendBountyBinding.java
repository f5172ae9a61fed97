/*
 * Declares the binding type for activity_old_friend_bounty. It holds five views, which the
 * subclass constructor passes in and which are kept as final fields, plus the mVm variable, read
 * through getVm and set through the subclass's setVm. The static inflate and bind methods all end
 * in ViewDataBinding's helpers with this layout's id. The overloads without a component argument
 * pass DataBindingUtil's default component, while the deprecated ones let the caller supply one.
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
 * Binding for the activity_old_friend_bounty layout: its views are found by id.
 */
public abstract class ActivityOldFriendBountyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHelp;

  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final android.view.View noticeFlipper;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @Bindable
  protected me.gardavo.venus.module.user.vm.OldFriendBountyVM mVm;

  /**
   * The views come from the subclass already cast. The local field count goes to ViewDataBinding,
   * which sizes its observed-field tracking by it.
   */
  protected ActivityOldFriendBountyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivHelp, me.gardavo.venus.base.view.TabGroupQv tabGroup, android.view.View noticeFlipper, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tabGroup = tabGroup;
    this.noticeFlipper = noticeFlipper;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.OldFriendBountyVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.OldFriendBountyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOldFriendBountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) inflates against parent's layout parameters but
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldFriendBountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldFriendBountyBinding>inflateInternal(inflater, R.layout.activity_old_friend_bounty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldFriendBountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOldFriendBountyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOldFriendBountyBinding>inflateInternal(inflater, R.layout.activity_old_friend_bounty, null, false, component);
  }

  public static ActivityOldFriendBountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOldFriendBountyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_old_friend_bounty layout; the
    // base result is narrowed by cast.
    return (ActivityOldFriendBountyBinding) bind(component, view, R.layout.activity_old_friend_bounty);
  }
}
