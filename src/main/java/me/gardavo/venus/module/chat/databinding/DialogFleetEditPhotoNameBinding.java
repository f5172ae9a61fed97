/*
 * An abstract binding type for the dialog_fleet_edit_photo_name layout, with static entry points
 * that either inflate that layout or bind a view tree that already exists. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads
 * end in ViewDataBinding.bind with the same id. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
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
 * Binding for the dialog_fleet_edit_photo_name layout.
 */
public abstract class DialogFleetEditPhotoNameBinding extends ViewDataBinding {

  /**
   * Hands the component, the root view and the subclass's count of observed local fields straight
   * to ViewDataBinding.
   */
  protected DialogFleetEditPhotoNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFleetEditPhotoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetEditPhotoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<DialogFleetEditPhotoNameBinding>inflateInternal(inflater, R.layout.dialog_fleet_edit_photo_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFleetEditPhotoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFleetEditPhotoNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DialogFleetEditPhotoNameBinding>inflateInternal(inflater, R.layout.dialog_fleet_edit_photo_name, null, false, component);
  }

  public static DialogFleetEditPhotoNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFleetEditPhotoNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFleetEditPhotoNameBinding) bind(component, view, R.layout.dialog_fleet_edit_photo_name);
  }
}
