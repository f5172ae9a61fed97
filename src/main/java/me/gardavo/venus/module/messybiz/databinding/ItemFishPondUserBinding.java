/*
 * Supplies typed factories that inflate item_fish_pond_user, or bind a view already inflated from
 * it, and return an ItemFishPondUserBinding. Overloads without a component use DataBindingUtil's
 * default one and delegate to the deprecated versions. Those pass the layout id to
 * ViewDataBinding, where the concrete binding is chosen.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the item_fish_pond_user layout.
 */
public abstract class ItemFishPondUserBinding extends ViewDataBinding {

  /**
   * Keeps no view references; it only forwards the component, root and field count.
   */
  protected ItemFishPondUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFishPondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFishPondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, if attachToRoot is true, as the parent the view is
    // added to.
    return ViewDataBinding.<ItemFishPondUserBinding>inflateInternal(inflater, R.layout.item_fish_pond_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFishPondUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFishPondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFishPondUserBinding>inflateInternal(inflater, R.layout.item_fish_pond_user, null, false, component);
  }

  public static ItemFishPondUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFishPondUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated item_fish_pond_user.
    return (ItemFishPondUserBinding) bind(component, view, R.layout.item_fish_pond_user);
  }
}
