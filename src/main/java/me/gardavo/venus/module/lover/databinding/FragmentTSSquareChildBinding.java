/*
 * Gives callers typed ways to create or look up the binding for fragment_t_s_square_child. There
 * are two inflate paths, with or without a parent, and one bind path. Each has a short form that
 * supplies DataBindingUtil's default component and a deprecated form that takes the component and
 * calls into ViewDataBinding.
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
 * Binding for the fragment_t_s_square_child layout.
 */
public abstract class FragmentTSSquareChildBinding extends ViewDataBinding {

  protected FragmentTSSquareChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTSSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTSSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTSSquareChildBinding>inflateInternal(inflater, R.layout.fragment_t_s_square_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTSSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTSSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like inflating with a parent, but with no parent and no attach, so the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentTSSquareChildBinding>inflateInternal(inflater, R.layout.fragment_t_s_square_child, null, false, component);
  }

  public static FragmentTSSquareChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTSSquareChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_t_s_square_child, and the result is cast
    // to this type.
    return (FragmentTSSquareChildBinding) bind(component, view, R.layout.fragment_t_s_square_child);
  }
}
