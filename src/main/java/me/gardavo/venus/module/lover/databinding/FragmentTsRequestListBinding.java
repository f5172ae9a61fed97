/*
 * Declares the abstract binding for fragment_ts_request_list and its static factories. The short
 * inflate and bind overloads supply DataBindingUtil's default component and call the deprecated
 * ones. Those pass R.layout.fragment_ts_request_list to ViewDataBinding to inflate the layout or
 * look up the binding of an existing view.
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
 * Binding for the fragment_ts_request_list layout.
 */
public abstract class FragmentTsRequestListBinding extends ViewDataBinding {

  /**
   * Only forwards its arguments, and the local field count given by the implementation for this
   * layout is 0.
   */
  protected FragmentTsRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTsRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTsRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the view there only when attachToRoot is true.
    return ViewDataBinding.<FragmentTsRequestListBinding>inflateInternal(inflater, R.layout.fragment_ts_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTsRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTsRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTsRequestListBinding>inflateInternal(inflater, R.layout.fragment_ts_request_list, null, false, component);
  }

  public static FragmentTsRequestListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTsRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTsRequestListBinding) bind(component, view, R.layout.fragment_ts_request_list);
  }
}
