/*
 * Gives typed entry points to the fragment_quietly_follow layout. There are inflate overloads with
 * and without a parent, and bind overloads for an existing view. The forms without a component
 * fill in DataBindingUtil's default component. The others pass R.layout.fragment_quietly_follow to
 * ViewDataBinding and return the result as this type.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the fragment_quietly_follow layout.
 */
public abstract class FragmentQuietlyFollowBinding extends ViewDataBinding {

  /**
   * Hands the root and the observed-field count straight to ViewDataBinding. The concrete subclass
   * chooses the count.
   */
  protected FragmentQuietlyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true. If it is false, root only
    // lends its layout params.
    return ViewDataBinding.<FragmentQuietlyFollowBinding>inflateInternal(inflater, R.layout.fragment_quietly_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false for attaching, the caller owns placing the returned root view.
    return ViewDataBinding.<FragmentQuietlyFollowBinding>inflateInternal(inflater, R.layout.fragment_quietly_follow, null, false, component);
  }

  public static FragmentQuietlyFollowBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the deprecated form that names this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuietlyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuietlyFollowBinding) bind(component, view, R.layout.fragment_quietly_follow);
  }
}
