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
 * Binding for the fragment_vip_rank_child layout.
 */
public abstract class FragmentVipRankChildBinding extends ViewDataBinding {

  /**
   * Passes the local field count to ViewDataBinding; FragmentVipRankChildBindingImpl uses 0, so
   * nothing is observed.
   */
  protected FragmentVipRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives the inflated view its layout params, and attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static FragmentVipRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipRankChildBinding>inflateInternal(inflater, R.layout.fragment_vip_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false produce a detached view that has no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipRankChildBinding>inflateInternal(inflater, R.layout.fragment_vip_rank_child, null, false, component);
  }

  public static FragmentVipRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns a ViewDataBinding, cast here to this type; the layout id decides the
   * concrete class.
   */
  @Deprecated
  public static FragmentVipRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipRankChildBinding) bind(component, view, R.layout.fragment_vip_rank_child);
  }
}
