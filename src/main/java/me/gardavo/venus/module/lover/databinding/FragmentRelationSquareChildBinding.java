/*
 * Declares the abstract binding type for fragment_relation_square_child and its static factories.
 * Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_relation_square_child. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
 * Binding for the fragment_relation_square_child layout.
 */
public abstract class FragmentRelationSquareChildBinding extends ViewDataBinding {

  /**
   * Subclasses pass how many observable fields they track, and the implementation for this layout
   * passes 0.
   */
  protected FragmentRelationSquareChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRelationSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for its top view.
    return ViewDataBinding.<FragmentRelationSquareChildBinding>inflateInternal(inflater, R.layout.fragment_relation_square_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationSquareChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the view detached, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<FragmentRelationSquareChildBinding>inflateInternal(inflater, R.layout.fragment_relation_square_child, null, false, component);
  }

  public static FragmentRelationSquareChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationSquareChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRelationSquareChildBinding) bind(component, view, R.layout.fragment_relation_square_child);
  }
}
