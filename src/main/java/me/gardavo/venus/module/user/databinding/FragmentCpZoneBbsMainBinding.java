/*
 * Returns a binding for this layout, built either by inflating the layout or by binding a view
 * inflated from it. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. No variables or view fields are declared here; a concrete subclass
 * provides the binding behaviour.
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
 * Binding for the fragment_cp_zone_bbs_main layout.
 */
public abstract class FragmentCpZoneBbsMainBinding extends ViewDataBinding {

  /**
   * The local field count goes to ViewDataBinding to size its observable tracking.
   */
  protected FragmentCpZoneBbsMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCpZoneBbsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneBbsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // params, and a null root supplies none.
    return ViewDataBinding.<FragmentCpZoneBbsMainBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_bbs_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpZoneBbsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpZoneBbsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentCpZoneBbsMainBinding>inflateInternal(inflater, R.layout.fragment_cp_zone_bbs_main, null, false, component);
  }

  public static FragmentCpZoneBbsMainBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpZoneBbsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind's result for this layout id, cast to this type.
    return (FragmentCpZoneBbsMainBinding) bind(component, view, R.layout.fragment_cp_zone_bbs_main);
  }
}
