/*
 * Creates or attaches the binding for the fragment_family_square_reco layout. The inflate
 * overloads build a new view tree together with its binding. The bind overloads wrap a view tree
 * that already exists. The shorter overloads fill in the default binding component and hand off to
 * the longer ones, so every path ends in the library's inflate or bind logic, keyed by this
 * layout's resource id.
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
 * Binding for the fragment_family_square_reco layout.
 */
public abstract class FragmentFamilySquareRecoBinding extends ViewDataBinding {

  /**
   * The last argument counts the observable fields that the subclass watches; the implementation
   * below passes zero.
   */
  protected FragmentFamilySquareRecoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilySquareRecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set for the whole app through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareRecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id under root and returns the binding the library builds for it; with
    // attachToRoot false, root only supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<FragmentFamilySquareRecoBinding>inflateInternal(inflater, R.layout.fragment_family_square_reco, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySquareRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySquareRecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a root view with no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentFamilySquareRecoBinding>inflateInternal(inflater, R.layout.fragment_family_square_reco, null, false, component);
  }

  public static FragmentFamilySquareRecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilySquareRecoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id given here, so view should be the
    // root of a tree inflated from this layout.
    return (FragmentFamilySquareRecoBinding) bind(component, view, R.layout.fragment_family_square_reco);
  }
}
