/*
 * Typed entry points for the fragment_venus_cp_list layout: inflate it with or without a parent,
 * or attach to a view already inflated from it. The binding declares no views or variables. The
 * overloads without a component pass DataBindingUtil's default one and call the deprecated forms,
 * which pass the layout id to ViewDataBinding.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the fragment_venus_cp_list layout.
 */
public abstract class FragmentVenusCpListBinding extends ViewDataBinding {

  /**
   * The subclass supplies zero local fields because nothing is observed.
   */
  protected FragmentVenusCpListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVenusCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to the parent.
    return ViewDataBinding.<FragmentVenusCpListBinding>inflateInternal(inflater, R.layout.fragment_venus_cp_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenusCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusCpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view with no parent, so the caller attaches it.
    return ViewDataBinding.<FragmentVenusCpListBinding>inflateInternal(inflater, R.layout.fragment_venus_cp_list, null, false, component);
  }

  public static FragmentVenusCpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenusCpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must hold this layout.
    return (FragmentVenusCpListBinding) bind(component, view, R.layout.fragment_venus_cp_list);
  }
}
