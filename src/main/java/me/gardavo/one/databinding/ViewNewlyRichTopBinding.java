/*
 * Gives typed inflate and bind calls for the view_newly_rich_top layout, each handing
 * R.layout.view_newly_rich_top to ViewDataBinding. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that accept one.
 * With no variables or view fields declared, callers use the root view from the base class.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the view_newly_rich_top layout.
 */
public abstract class ViewNewlyRichTopBinding extends ViewDataBinding {

  /**
   * ViewDataBinding keeps this many observed-field slots; the implementation passes 0.
   */
  protected ViewNewlyRichTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNewlyRichTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then runs the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewlyRichTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<ViewNewlyRichTopBinding>inflateInternal(inflater, R.layout.view_newly_rich_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewlyRichTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewlyRichTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null, so the returned root carries no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ViewNewlyRichTopBinding>inflateInternal(inflater, R.layout.view_newly_rich_top, null, false, component);
  }

  public static ViewNewlyRichTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewlyRichTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of a view_newly_rich_top inflation works here; the base finds the binding
    // by layout id and the cast expects this type.
    return (ViewNewlyRichTopBinding) bind(component, view, R.layout.view_newly_rich_top);
  }
}
