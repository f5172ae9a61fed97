/*
 * Static factory methods for the fragment_family_title binding. A caller either inflates the
 * layout and gets the view tree with its binding, or hands over an existing root view to bind.
 * Overloads without a component argument use the app-wide default component and forward to the
 * deprecated ones, which call the library's inflateInternal or bind with
 * R.layout.fragment_family_title.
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
 * Binding for the fragment_family_title layout.
 */
public abstract class FragmentFamilyTitleBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the library's table of observed fields; zero is passed by the
   * implementation.
   */
  protected FragmentFamilyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default binding component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only gives
    // layout parameters.
    return ViewDataBinding.<FragmentFamilyTitleBinding>inflateInternal(inflater, R.layout.fragment_family_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself, for example as a
    // fragment's content view.
    return ViewDataBinding.<FragmentFamilyTitleBinding>inflateInternal(inflater, R.layout.fragment_family_title, null, false, component);
  }

  public static FragmentFamilyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here, so the cast matches only views inflated
    // from fragment_family_title.
    return (FragmentFamilyTitleBinding) bind(component, view, R.layout.fragment_family_title);
  }
}
