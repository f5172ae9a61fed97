/*
 * Binding type for activity_dream_voyage_travel_rank that exposes no views and no variables, only
 * the root through the base class. Callers obtain it from an inflate overload or from bind on an
 * existing view. The overloads without a component fill in the default one and forward to those
 * that take it.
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
 * Binding for the activity_dream_voyage_travel_rank layout.
 */
public abstract class ActivityDreamVoyageTravelRankBinding extends ViewDataBinding {

  /**
   * Only forwards to the base. The subclass passes zero observed fields.
   */
  protected ActivityDreamVoyageTravelRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDreamVoyageTravelRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by this layout's id with the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageTravelRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageTravelRankBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_travel_rank, root, attachToRoot, component);
  }

  /**
   * Inflate without a parent: the root view comes back detached.
   */
  @NonNull
  public static ActivityDreamVoyageTravelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDreamVoyageTravelRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDreamVoyageTravelRankBinding>inflateInternal(inflater, R.layout.activity_dream_voyage_travel_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDreamVoyageTravelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the lookup returns for this layout id.
   */
  @Deprecated
  public static ActivityDreamVoyageTravelRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDreamVoyageTravelRankBinding) bind(component, view, R.layout.activity_dream_voyage_travel_rank);
  }
}
