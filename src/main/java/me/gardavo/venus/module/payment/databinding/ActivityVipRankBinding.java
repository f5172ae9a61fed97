/*
 * Hands out a typed binding for the activity_vip_rank layout, by inflating it or by wrapping a
 * root view that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated twin, which gives this
 * layout's resource id to ViewDataBinding to create the object.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the activity_vip_rank layout.
 */
public abstract class ActivityVipRankBinding extends ViewDataBinding {

  protected ActivityVipRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRankBinding>inflateInternal(inflater, R.layout.activity_vip_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRankBinding>inflateInternal(inflater, R.layout.activity_vip_rank, null, false, component);
  }

  public static ActivityVipRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an activity_vip_rank layout.
    return (ActivityVipRankBinding) bind(component, view, R.layout.activity_vip_rank);
  }
}
