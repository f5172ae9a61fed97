/*
 * Typed handle for the activity_dispatch_msg layout, which exposes no view fields and no
 * variables. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass and returns it under this type. The only view reachable through it
 * is the root that ViewDataBinding provides.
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
 * Binding for the activity_dispatch_msg layout.
 */
public abstract class ActivityDispatchMsgBinding extends ViewDataBinding {

  /**
   * The local field count is how many observables the subclass watches; the subclass passes zero.
   */
  protected ActivityDispatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only lends its
   * layout parameters.
   */
  @NonNull
  public static ActivityDispatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no container layout parameters until the
   * caller adds it.
   */
  @NonNull
  public static ActivityDispatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDispatchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDispatchMsgBinding>inflateInternal(inflater, R.layout.activity_dispatch_msg, null, false, component);
  }

  /**
   * Casts whatever binding ViewDataBinding.bind finds for this layout id, so the view must have
   * been inflated from activity_dispatch_msg.
   */
  public static ActivityDispatchMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDispatchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDispatchMsgBinding) bind(component, view, R.layout.activity_dispatch_msg);
  }
}
