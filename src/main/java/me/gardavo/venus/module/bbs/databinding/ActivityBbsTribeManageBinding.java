/*
 * Declares the typed handles of the tribe management page layout, including the binding of an
 * included data section, and the static inflate and bind factories for
 * R.layout.activity_bbs_tribe_manage. The inflate methods build and bind in one step, and bind
 * wraps an existing hierarchy. Each overload without a component forwards to one that takes
 * DataBindingUtil's default component.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_bbs_tribe_manage layout: its views are found by id.
 */
public abstract class ActivityBbsTribeManageBinding extends ViewDataBinding {

  /**
   * Holds the included layout's own binding rather than a view; that section's views are reached
   * through this object. The subclass registers it as contained in this binding.
   */
  @NonNull
  public final ResBbsTribeManageDataBinding dataInclude;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout newChiefLayout;

  @NonNull
  public final android.view.View roleView;

  /**
   * Arguments arrive in the subclass's slot order: the included binding from slot 1 first, then
   * the views from slots 2 to 4.
   */
  protected ActivityBbsTribeManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ResBbsTribeManageDataBinding dataInclude, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.FrameLayout newChiefLayout, android.view.View roleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataInclude = dataInclude;
    this.recyclerView = recyclerView;
    this.newChiefLayout = newChiefLayout;
    this.roleView = roleView;
  }

  @NonNull
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbsTribeManageBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root.
    return ViewDataBinding.<ActivityBbsTribeManageBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_manage, null, false, component);
  }

  public static ActivityBbsTribeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbsTribeManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBbsTribeManageBinding) bind(component, view, R.layout.activity_bbs_tribe_manage);
  }
}
