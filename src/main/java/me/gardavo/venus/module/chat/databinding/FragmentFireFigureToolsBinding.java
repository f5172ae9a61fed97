/*
 * An abstract binding type for the fragment_fire_figure_tools layout, with static entry points
 * that inflate that layout or bind a view already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind with that same id. An overload without a component argument inserts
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
 * Binding for the fragment_fire_figure_tools layout.
 */
public abstract class FragmentFireFigureToolsBinding extends ViewDataBinding {

  /**
   * Passes the component, the root view and the subclass's number of observed local fields through
   * to ViewDataBinding.
   */
  protected FragmentFireFigureToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFireFigureToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFireFigureToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false is used only for layout parameters, and the inflated
    // view is not added to it.
    return ViewDataBinding.<FragmentFireFigureToolsBinding>inflateInternal(inflater, R.layout.fragment_fire_figure_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFireFigureToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFireFigureToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so no parent layout parameters reach the root.
    return ViewDataBinding.<FragmentFireFigureToolsBinding>inflateInternal(inflater, R.layout.fragment_fire_figure_tools, null, false, component);
  }

  public static FragmentFireFigureToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFireFigureToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFireFigureToolsBinding) bind(component, view, R.layout.fragment_fire_figure_tools);
  }
}
