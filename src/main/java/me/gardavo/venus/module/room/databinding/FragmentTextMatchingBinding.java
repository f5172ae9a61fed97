/*
 * Provides inflate and bind factories for fragment_text_matching that return a
 * FragmentTextMatchingBinding; there are no view fields or variables. Every call without a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated
 * overload, and those pass R.layout.fragment_text_matching to ViewDataBinding.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the fragment_text_matching layout.
 */
public abstract class FragmentTextMatchingBinding extends ViewDataBinding {

  /**
   * Passes straight to ViewDataBinding; FragmentTextMatchingBindingImpl supplies 0 observed
   * fields.
   */
  protected FragmentTextMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTextMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides, as in LayoutInflater, whether the view is added to
    // it.
    return ViewDataBinding.<FragmentTextMatchingBinding>inflateInternal(inflater, R.layout.fragment_text_matching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless, unattached inflation.
    return ViewDataBinding.<FragmentTextMatchingBinding>inflateInternal(inflater, R.layout.fragment_text_matching, null, false, component);
  }

  public static FragmentTextMatchingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextMatchingBinding) bind(component, view, R.layout.fragment_text_matching);
  }
}
