/*
 * Binding for the activity_half_screen_browser layout with no view fields and no variables. Its
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, either with the
 * default component or with one the caller supplies. Its bind overloads wrap a root view that
 * already exists. Any view inside must be found from the binding's root.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the activity_half_screen_browser layout.
 */
public abstract class ActivityHalfScreenBrowserBinding extends ViewDataBinding {

  /**
   * The constructor has no views to store, so it only forwards the component, root and local field
   * count.
   */
  protected ActivityHalfScreenBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHalfScreenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that passes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityHalfScreenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHalfScreenBrowserBinding>inflateInternal(inflater, R.layout.activity_half_screen_browser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityHalfScreenBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHalfScreenBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHalfScreenBrowserBinding>inflateInternal(inflater, R.layout.activity_half_screen_browser, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one.
   */
  public static ActivityHalfScreenBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHalfScreenBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHalfScreenBrowserBinding) bind(component, view, R.layout.activity_half_screen_browser);
  }
}
