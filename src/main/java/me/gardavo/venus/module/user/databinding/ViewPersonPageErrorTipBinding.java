/*
 * Abstract binding type for the view_person_page_error_tip layout, with the static ways to obtain
 * one. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component on to its deprecated twin. That twin names the layout resource so
 * ViewDataBinding can inflate or bind it and return the generated subclass.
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
 * Binding for the view_person_page_error_tip layout.
 */
public abstract class ViewPersonPageErrorTipBinding extends ViewDataBinding {

  /**
   * The local field count is how many observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ViewPersonPageErrorTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPersonPageErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonPageErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonPageErrorTipBinding>inflateInternal(inflater, R.layout.view_person_page_error_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonPageErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonPageErrorTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and its
    // root layout parameters are not resolved against any parent.
    return ViewDataBinding.<ViewPersonPageErrorTipBinding>inflateInternal(inflater, R.layout.view_person_page_error_tip, null, false, component);
  }

  public static ViewPersonPageErrorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonPageErrorTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (ViewPersonPageErrorTipBinding) bind(component, view, R.layout.view_person_page_error_tip);
  }
}
