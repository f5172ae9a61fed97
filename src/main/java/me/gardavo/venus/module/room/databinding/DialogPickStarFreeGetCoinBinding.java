/*
 * Creates DialogPickStarFreeGetCoinBinding objects for dialog_pick_star_free_get_coin, by
 * inflation with an optional parent or by binding an existing view. The public non-deprecated
 * overloads only add DataBindingUtil's default component. The deprecated ones do the work through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout's id.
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
 * Binding for the dialog_pick_star_free_get_coin layout.
 */
public abstract class DialogPickStarFreeGetCoinBinding extends ViewDataBinding {

  protected DialogPickStarFreeGetCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickStarFreeGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here on each call, not cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStarFreeGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPickStarFreeGetCoinBinding>inflateInternal(inflater, R.layout.dialog_pick_star_free_get_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickStarFreeGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStarFreeGetCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPickStarFreeGetCoinBinding>inflateInternal(inflater, R.layout.dialog_pick_star_free_get_coin, null, false, component);
  }

  public static DialogPickStarFreeGetCoinBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickStarFreeGetCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped binding returned for this layout id is cast back to this type.
    return (DialogPickStarFreeGetCoinBinding) bind(component, view, R.layout.dialog_pick_star_free_get_coin);
  }
}
