/*
 * Wraps the fragment_banquet layout in a typed binding with no exposed views or variables.
 * Overloads without a component fetch DataBindingUtil's default one and forward it. The others
 * give this layout's id to ViewDataBinding, which inflates or wraps the views and returns the
 * binding.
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
 * Binding for the fragment_banquet layout.
 */
public abstract class FragmentBanquetBinding extends ViewDataBinding {

  protected FragmentBanquetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBanquetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root right away.
    return ViewDataBinding.<FragmentBanquetBinding>inflateInternal(inflater, R.layout.fragment_banquet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBanquetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBanquetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation; the caller attaches the root itself.
    return ViewDataBinding.<FragmentBanquetBinding>inflateInternal(inflater, R.layout.fragment_banquet, null, false, component);
  }

  public static FragmentBanquetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBanquetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (FragmentBanquetBinding) bind(component, view, R.layout.fragment_banquet);
  }
}
