/*
 * Declares the typed view holder for the intercepted follow user screen: a refresh layout, a list
 * and the view model slot. The static inflate and bind methods resolve the
 * activity_intercepted_follow_user resource and return the binding made for it. setVm is left
 * abstract so the concrete subclass can set a dirty bit and request a rebind when the model
 * changes. The short overloads pass the default DataBindingComponent from DataBindingUtil and, for
 * the single-argument inflate, a null parent with no attachment.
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
 * Binding for the activity_intercepted_follow_user layout: its views are found by id.
 */
public abstract class ActivityInterceptedFollowUserBinding extends ViewDataBinding {

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written only through the subclass's setVm. getVm reads it without taking the binding's lock,
   * so it returns whatever value was last stored, null until a model is set.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.InterceptedFollowUserVM mVm;

  /**
   * The subclass reads the views from the array built by mapBindings and passes them in already
   * cast. The local field count is handed straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityInterceptedFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.InterceptedFollowUserVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.InterceptedFollowUserVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterceptedFollowUserBinding>inflateInternal(inflater, R.layout.activity_intercepted_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterceptedFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attach, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityInterceptedFollowUserBinding>inflateInternal(inflater, R.layout.activity_intercepted_follow_user, null, false, component);
  }

  public static ActivityInterceptedFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterceptedFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for this layout id being of this
    // type.
    return (ActivityInterceptedFollowUserBinding) bind(component, view, R.layout.activity_intercepted_follow_user);
  }
}
