/*
 * Entry points for obtaining the binding of fragment_family_land_game_rank, either by inflating
 * the layout or by attaching to an already inflated root view. The non-deprecated overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. The class exposes no views or variables of its own.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the fragment_family_land_game_rank layout.
 */
public abstract class FragmentFamilyLandGameRankBinding extends ViewDataBinding {

  protected FragmentFamilyLandGameRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent; with false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentFamilyLandGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyLandGameRankBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyLandGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLandGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyLandGameRankBinding>inflateInternal(inflater, R.layout.fragment_family_land_game_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_family_land_game_rank layout; the result is
   * cast to this type.
   */
  public static FragmentFamilyLandGameRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyLandGameRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyLandGameRankBinding) bind(component, view, R.layout.fragment_family_land_game_rank);
  }
}
