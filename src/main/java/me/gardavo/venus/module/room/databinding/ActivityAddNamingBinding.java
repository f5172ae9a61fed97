/*
 * Abstract data-binding class for the activity_add_naming layout. Its static inflate and bind
 * methods create a binding through ViewDataBinding with the layout id fixed, and the overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The overloads taking an
 * explicit component are deprecated. ActivityAddNamingBindingImpl extends this class and carries
 * the binding state.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_add_naming layout.
 */
public abstract class ActivityAddNamingBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is handed straight
   * to ViewDataBinding.
   */
  protected ActivityAddNamingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot works as in LayoutInflater.inflate: when true the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityAddNamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNamingBinding>inflateInternal(inflater, R.layout.activity_add_naming, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityAddNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNamingBinding>inflateInternal(inflater, R.layout.activity_add_naming, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_naming instead of inflating a new one.
   */
  public static ActivityAddNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNamingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddNamingBinding) bind(component, view, R.layout.activity_add_naming);
  }
}
