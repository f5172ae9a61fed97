/*
 * Gives callers typed access to the data binding of the include_zone_interactive_message_top
 * layout. The inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work through
 * ViewDataBinding.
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
 * Binding for the include_zone_interactive_message_top layout.
 */
public abstract class IncludeZoneInteractiveMessageTopBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the count of observed local fields goes up to ViewDataBinding
   * unchanged.
   */
  protected IncludeZoneInteractiveMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeZoneInteractiveMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root as a child; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneInteractiveMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeZoneInteractiveMessageTopBinding>inflateInternal(inflater, R.layout.include_zone_interactive_message_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeZoneInteractiveMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeZoneInteractiveMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeZoneInteractiveMessageTopBinding>inflateInternal(inflater, R.layout.include_zone_interactive_message_top, null, false, component);
  }

  public static IncludeZoneInteractiveMessageTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeZoneInteractiveMessageTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the cast relies on that.
    return (IncludeZoneInteractiveMessageTopBinding) bind(component, view, R.layout.include_zone_interactive_message_top);
  }
}
