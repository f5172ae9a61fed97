/*
 * Gives typed entry points for inflating layout_text_match_end, or binding a view already inflated
 * from it, through the data binding library; no view fields are exposed, so the type adds only
 * factories. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads taking one. Those inflate the resource via inflateInternal
 * or bind an existing view via the base class, and the runtime returns this layout's concrete
 * subclass.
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
 * Binding for the layout_text_match_end layout.
 */
public abstract class LayoutTextMatchEndBinding extends ViewDataBinding {

  /**
   * Forwards component, root and the count of observed local fields to ViewDataBinding; the
   * subclass passes zero.
   */
  protected LayoutTextMatchEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTextMatchEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextMatchEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; the inflated tree is not added
    // to it.
    return ViewDataBinding.<LayoutTextMatchEndBinding>inflateInternal(inflater, R.layout.layout_text_match_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextMatchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextMatchEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutTextMatchEndBinding>inflateInternal(inflater, R.layout.layout_text_match_end, null, false, component);
  }

  public static LayoutTextMatchEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextMatchEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view; the result is cast
    // down to this type.
    return (LayoutTextMatchEndBinding) bind(component, view, R.layout.layout_text_match_end);
  }
}
