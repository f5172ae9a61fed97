/*
 * Declares the binding type for the invite-apprentice layout, with no views or variables exposed.
 * Each inflate path ends in inflateInternal with R.layout.activity_ts_invite_apprentice, and the
 * overloads without a component pass DataBindingUtil's default. bind attaches a binding to a tree
 * already inflated from this layout. ActivityTsInviteApprenticeBindingImpl does the flag handling.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the activity_ts_invite_apprentice layout.
 */
public abstract class ActivityTsInviteApprenticeBinding extends ViewDataBinding {

  protected ActivityTsInviteApprenticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // 0 local fields are passed by the subclass, so nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTsInviteApprenticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, only contributes layout params because attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsInviteApprenticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTsInviteApprenticeBinding>inflateInternal(inflater, R.layout.activity_ts_invite_apprentice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTsInviteApprenticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTsInviteApprenticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent; attaching it is up to the caller.
    return ViewDataBinding.<ActivityTsInviteApprenticeBinding>inflateInternal(inflater, R.layout.activity_ts_invite_apprentice, null, false, component);
  }

  public static ActivityTsInviteApprenticeBinding bind(@NonNull View view) {
    // Uses the default component, like the other non-deprecated factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTsInviteApprenticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTsInviteApprenticeBinding) bind(component, view, R.layout.activity_ts_invite_apprentice);
  }
}
