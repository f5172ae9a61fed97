/*
 * Supplies the static constructors for the fragment_family_user_rank binding. inflate creates
 * views and binding together from the layout resource, and bind attaches a binding to an already
 * inflated root view. Overloads lacking a component argument pass the default binding component to
 * their deprecated counterparts, which invoke the shared ViewDataBinding helpers with
 * R.layout.fragment_family_user_rank.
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
 * Binding for the fragment_family_user_rank layout.
 */
public abstract class FragmentFamilyUserRankBinding extends ViewDataBinding {

  /**
   * The field count sizes the library's observer table; the subclass passes zero because it
   * observes nothing.
   */
  protected FragmentFamilyUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilyUserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyUserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentFamilyUserRankBinding>inflateInternal(inflater, R.layout.fragment_family_user_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyUserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller decides where the root view goes.
    return ViewDataBinding.<FragmentFamilyUserRankBinding>inflateInternal(inflater, R.layout.fragment_family_user_rank, null, false, component);
  }

  public static FragmentFamilyUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyUserRankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the layout id, so view should come from
    // fragment_family_user_rank.
    return (FragmentFamilyUserRankBinding) bind(component, view, R.layout.fragment_family_user_rank);
  }
}
