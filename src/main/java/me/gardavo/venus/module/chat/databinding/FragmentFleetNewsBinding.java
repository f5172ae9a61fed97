/*
 * An abstract binding type for the fragment_fleet_news layout, with static methods that inflate
 * that layout or bind an existing view to it. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the two bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the fragment_fleet_news layout.
 */
public abstract class FragmentFleetNewsBinding extends ViewDataBinding {

  /**
   * Hands the component, the root and the subclass's count of observed local fields unchanged to
   * ViewDataBinding.
   */
  protected FragmentFleetNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFleetNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters, and the caller adds the
    // returned root.
    return ViewDataBinding.<FragmentFleetNewsBinding>inflateInternal(inflater, R.layout.fragment_fleet_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFleetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFleetNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFleetNewsBinding>inflateInternal(inflater, R.layout.fragment_fleet_news, null, false, component);
  }

  public static FragmentFleetNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFleetNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFleetNewsBinding) bind(component, view, R.layout.fragment_fleet_news);
  }
}
