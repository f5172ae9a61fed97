/*
 * Wraps the fragment_venus_main_playmate layout in a typed binding, created either by inflation or
 * by binding an existing view tree. Each public overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form. That form hands the
 * layout id to ViewDataBinding and returns the result as this type. The class declares no fields
 * of its own.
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
 * Binding for the fragment_venus_main_playmate layout.
 */
public abstract class FragmentVenusMainPlaymateBinding extends ViewDataBinding {

  protected FragmentVenusMainPlaymateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVenusMainPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through untouched and keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusMainPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVenusMainPlaymateBinding>inflateInternal(inflater, R.layout.fragment_venus_main_playmate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenusMainPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; this form never attaches the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusMainPlaymateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVenusMainPlaymateBinding>inflateInternal(inflater, R.layout.fragment_venus_main_playmate, null, false, component);
  }

  public static FragmentVenusMainPlaymateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenusMainPlaymateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from an inflation of this layout id.
    return (FragmentVenusMainPlaymateBinding) bind(component, view, R.layout.fragment_venus_main_playmate);
  }
}
