/*
 * Abstract binding for the photo detail layout whose instances come only from the static
 * factories. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.item_fleet_photo_detail, and wrapping an existing view goes through bind with the same
 * id. The overloads without a component argument pass the default component from DataBindingUtil,
 * so the deprecated forms do all the work.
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
 * Binding for the item_fleet_photo_detail layout.
 */
public abstract class ItemFleetPhotoDetailBinding extends ViewDataBinding {

  /**
   * The implementation passes 0 as the local field count because it registers no observables.
   */
  protected ItemFleetPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params; with true, the view is also
    // added to it.
    return ViewDataBinding.<ItemFleetPhotoDetailBinding>inflateInternal(inflater, R.layout.item_fleet_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<ItemFleetPhotoDetailBinding>inflateInternal(inflater, R.layout.item_fleet_photo_detail, null, false, component);
  }

  public static ItemFleetPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFleetPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view's layout maps to this binding type, or the cast cannot succeed.
    return (ItemFleetPhotoDetailBinding) bind(component, view, R.layout.item_fleet_photo_detail);
  }
}
