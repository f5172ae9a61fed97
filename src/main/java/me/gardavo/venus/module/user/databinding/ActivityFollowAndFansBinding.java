/*
 * Exposes the single id'd view of activity_follow_and_fans, a FixedViewPager, and holds one
 * FollowAndFansVM variable. Callers obtain an instance through inflate or bind, and the subclass
 * fills the view field through the protected constructor. The model is only stored: the subclass's
 * setVm records it and schedules a pass, and getVm hands back the last value, null before any set.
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
 * Binding for the activity_follow_and_fans layout: its views are found by id.
 */
public abstract class ActivityFollowAndFansBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and never null. The subclass casts it from the view under the
   * viewPager id, so a different view type there fails with a ClassCastException on construction.
   */
  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  /**
   * Replaced only by setVm, which also notifies listeners under the vm property id.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.FollowAndFansVM mVm;

  /**
   * _localFieldCount counts observed fields; the subclass passes zero.
   */
  protected ActivityFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks the vm bit dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.FollowAndFansVM vm);

  /**
   * Returns the last model passed to setVm, or null if none was set.
   */
  @Nullable
  public me.gardavo.venus.module.user.vm.FollowAndFansVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by this layout's id with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned detached.
   */
  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_follow_and_fans, using the default component.
   */
  public static ActivityFollowAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ActivityFollowAndFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowAndFansBinding) bind(component, view, R.layout.activity_follow_and_fans);
  }
}
