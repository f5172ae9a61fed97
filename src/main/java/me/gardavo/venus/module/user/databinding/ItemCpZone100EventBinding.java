/*
 * Provides the typed binding for item_cp_zone100_event, either by inflating the layout or by
 * binding a view already inflated from it. Overloads without a component obtain DataBindingUtil's
 * default and delegate to the deprecated overloads, the only ones that name the layout id.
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
 * Binding for the item_cp_zone100_event layout.
 */
public abstract class ItemCpZone100EventBinding extends ViewDataBinding {

  protected ItemCpZone100EventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree; root gets the tree only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCpZone100EventBinding>inflateInternal(inflater, R.layout.item_cp_zone100_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZone100EventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZone100EventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCpZone100EventBinding>inflateInternal(inflater, R.layout.item_cp_zone100_event, null, false, component);
  }

  public static ItemCpZone100EventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZone100EventBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind finds this layout's binding for view, and the result is cast to this type.
    return (ItemCpZone100EventBinding) bind(component, view, R.layout.item_cp_zone100_event);
  }
}
