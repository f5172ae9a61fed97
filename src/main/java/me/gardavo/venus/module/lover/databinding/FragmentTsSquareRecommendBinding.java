/*
 * Creates or attaches the binding for the fragment_ts_square_recommend layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind on a view that already exists. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. The object handed back is the subclass the library builds for this layout id, such as the
 * Impl class, so callers work only with this abstract type.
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
 * Binding for the fragment_ts_square_recommend layout.
 */
public abstract class FragmentTsSquareRecommendBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentTsSquareRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTsSquareRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTsSquareRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTsSquareRecommendBinding>inflateInternal(inflater, R.layout.fragment_ts_square_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTsSquareRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTsSquareRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTsSquareRecommendBinding>inflateInternal(inflater, R.layout.fragment_ts_square_recommend, null, false, component);
  }

  public static FragmentTsSquareRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTsSquareRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTsSquareRecommendBinding) bind(component, view, R.layout.fragment_ts_square_recommend);
  }
}
