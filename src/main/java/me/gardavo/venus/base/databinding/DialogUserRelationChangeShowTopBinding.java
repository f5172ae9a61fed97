/*
 * Gives inflate and bind factories for the dialog_user_relation_change_show_top layout, returning
 * a DialogUserRelationChangeShowTopBinding. Each non-deprecated overload adds
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload with the same shape.
 * That overload calls ViewDataBinding.inflateInternal, or ViewDataBinding.bind followed by a cast.
 * No fields or views are declared here.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_user_relation_change_show_top layout.
 */
public abstract class DialogUserRelationChangeShowTopBinding extends ViewDataBinding {

  /**
   * Passes the observable field count on unchanged; a subclass with no observed fields gives 0.
   */
  protected DialogUserRelationChangeShowTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUserRelationChangeShowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRelationChangeShowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<DialogUserRelationChangeShowTopBinding>inflateInternal(inflater, R.layout.dialog_user_relation_change_show_top, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserRelationChangeShowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserRelationChangeShowTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<DialogUserRelationChangeShowTopBinding>inflateInternal(inflater, R.layout.dialog_user_relation_change_show_top, null, false, component);
  }

  public static DialogUserRelationChangeShowTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserRelationChangeShowTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_user_relation_change_show_top.
    return (DialogUserRelationChangeShowTopBinding) bind(component, view, R.layout.dialog_user_relation_change_show_top);
  }
}
