/*
 * Abstract binding for item_fleet_photo_plus exposing only static factories. The inflate overloads
 * create the view tree from R.layout.item_fleet_photo_plus through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the item_fleet_photo_plus layout.
 */
public abstract class ItemFleetPhotoPlusBinding extends ViewDataBinding {

  /**
   * ItemFleetPhotoPlusBindingImpl passes 0 as the local field count, because it observes no
   * fields.
   */
  protected ItemFleetPhotoPlusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFleetPhotoPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; when true, the inflated view is added to
    // root.
    return ViewDataBinding.<ItemFleetPhotoPlusBinding>inflateInternal(inflater, R.layout.item_fleet_photo_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFleetPhotoPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned view is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ItemFleetPhotoPlusBinding>inflateInternal(inflater, R.layout.item_fleet_photo_plus, null, false, component);
  }

  public static ItemFleetPhotoPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFleetPhotoPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper resolving this layout id on the view to an
    // ItemFleetPhotoPlusBinding subclass.
    return (ItemFleetPhotoPlusBinding) bind(component, view, R.layout.item_fleet_photo_plus);
  }
}
