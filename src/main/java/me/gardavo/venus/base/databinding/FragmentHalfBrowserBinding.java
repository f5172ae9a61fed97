/*
 * Offers typed ways to inflate the fragment_half_browser layout or to bind a view already inflated
 * from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.fragment_half_browser to inflateInternal or to the base bind method and returns the
 * result as this type.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the fragment_half_browser layout.
 */
public abstract class FragmentHalfBrowserBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; FragmentHalfBrowserBindingImpl passes
   * 0.
   */
  protected FragmentHalfBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHalfBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHalfBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHalfBrowserBinding>inflateInternal(inflater, R.layout.fragment_half_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHalfBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHalfBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the returned tree is
    // attached to no parent.
    return ViewDataBinding.<FragmentHalfBrowserBinding>inflateInternal(inflater, R.layout.fragment_half_browser, null, false, component);
  }

  public static FragmentHalfBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHalfBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must come from fragment_half_browser.
    return (FragmentHalfBrowserBinding) bind(component, view, R.layout.fragment_half_browser);
  }
}
