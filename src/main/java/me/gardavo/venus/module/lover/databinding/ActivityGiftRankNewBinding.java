/*
 * Typed handle for the activity_gift_rank_new layout, without view fields or variables. The
 * inflate overloads pass R.layout.activity_gift_rank_new to ViewDataBinding.inflateInternal, and
 * the bind overloads cast the binding found for an existing view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent.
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
 * Binding for the activity_gift_rank_new layout.
 */
public abstract class ActivityGiftRankNewBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the concrete subclass passes a local field count of zero.
   */
  protected ActivityGiftRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout parameters, and the new view is attached to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityGiftRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRankNewBinding>inflateInternal(inflater, R.layout.activity_gift_rank_new, root, attachToRoot, component);
  }

  /**
   * A null parent means the root view gets no container layout parameters at inflation time.
   */
  @NonNull
  public static ActivityGiftRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRankNewBinding>inflateInternal(inflater, R.layout.activity_gift_rank_new, null, false, component);
  }

  /**
   * Intended for a view inflated from activity_gift_rank_new; the cast below assumes the binding
   * is of this layout.
   */
  public static ActivityGiftRankNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftRankNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftRankNewBinding) bind(component, view, R.layout.activity_gift_rank_new);
  }
}
