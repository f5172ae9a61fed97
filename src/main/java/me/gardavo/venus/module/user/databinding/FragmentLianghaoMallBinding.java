/*
 * Declares the typed entry points for the fragment_lianghao_mall binding: four inflate overloads
 * and two bind overloads. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it. Every path therefore ends in
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.fragment_lianghao_mall, and
 * the result is the binding built for that layout.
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
 * Binding for the fragment_lianghao_mall layout.
 */
public abstract class FragmentLianghaoMallBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks;
   * FragmentLianghaoMallBindingImpl passes 0.
   */
  protected FragmentLianghaoMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLianghaoMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLianghaoMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<FragmentLianghaoMallBinding>inflateInternal(inflater, R.layout.fragment_lianghao_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLianghaoMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLianghaoMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLianghaoMallBinding>inflateInternal(inflater, R.layout.fragment_lianghao_mall, null, false, component);
  }

  public static FragmentLianghaoMallBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLianghaoMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLianghaoMallBinding) bind(component, view, R.layout.fragment_lianghao_mall);
  }
}
