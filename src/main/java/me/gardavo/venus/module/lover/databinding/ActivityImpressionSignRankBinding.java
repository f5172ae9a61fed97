/*
 * Gives typed entry points for inflating or binding the activity_impression_sign_rank layout
 * through the androidx data binding runtime. Every overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding's inflate or bind helper, and the helper builds the
 * concrete binding. The layout exposes no view fields or variables here, so the returned object
 * carries only its root view.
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
 * Binding for the activity_impression_sign_rank layout.
 */
public abstract class ActivityImpressionSignRankBinding extends ViewDataBinding {

  /**
   * The local field count is passed to the base class, which sizes its table of observed fields
   * from it.
   */
  protected ActivityImpressionSignRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the layout into root, attaching only when attachToRoot is true, and uses the default
   * component.
   */
  @NonNull
  public static ActivityImpressionSignRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImpressionSignRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_impression_sign_rank and returns the binding
    // object the runtime built for that inflated tree.
    return ViewDataBinding.<ActivityImpressionSignRankBinding>inflateInternal(inflater, R.layout.activity_impression_sign_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityImpressionSignRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImpressionSignRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is fixed at false and the root is returned detached.
    return ViewDataBinding.<ActivityImpressionSignRankBinding>inflateInternal(inflater, R.layout.activity_impression_sign_rank, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityImpressionSignRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImpressionSignRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the given view.
    return (ActivityImpressionSignRankBinding) bind(component, view, R.layout.activity_impression_sign_rank);
  }
}
