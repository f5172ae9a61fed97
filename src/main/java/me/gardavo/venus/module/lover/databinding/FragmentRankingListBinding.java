/*
 * Creates or looks up the binding for the fragment_ranking_list layout. Each overload without a
 * component passes DataBindingUtil's default one to the overload that takes it. That overload
 * gives this layout's id to ViewDataBinding, which inflates the layout or finds the binding of an
 * already inflated view. No view fields or variables are declared.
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
 * Binding for the fragment_ranking_list layout.
 */
public abstract class FragmentRankingListBinding extends ViewDataBinding {

  /**
   * Forwarded unchanged to ViewDataBinding to size its observed-field tracking; the concrete
   * subclass passes 0.
   */
  protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise a non-null root only sets its
    // layout parameters.
    return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, null, false, component);
  }

  public static FragmentRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id and casts the result to this type.
    return (FragmentRankingListBinding) bind(component, view, R.layout.fragment_ranking_list);
  }
}
