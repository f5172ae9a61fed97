/*
 * Provides the entry points for the activity_invite_into_family layout. The layout exposes no
 * views and no variables, so the binding gives callers only the root. Inflate creates the views
 * and the binding together, and bind attaches a binding to views inflated elsewhere. The short
 * overloads pass the library's default component on to the deprecated ones.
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
 * Binding for the activity_invite_into_family layout.
 */
public abstract class ActivityInviteIntoFamilyBinding extends ViewDataBinding {

  /**
   * Only subclasses can call this; outside code gets instances through inflate or bind.
   */
  protected ActivityInviteIntoFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityInviteIntoFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. root may be null, in which case there is no parent for
    // attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteIntoFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteIntoFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_into_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteIntoFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteIntoFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteIntoFamilyBinding>inflateInternal(inflater, R.layout.activity_invite_into_family, null, false, component);
  }

  public static ActivityInviteIntoFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteIntoFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (ActivityInviteIntoFamilyBinding) bind(component, view, R.layout.activity_invite_into_family);
  }
}
