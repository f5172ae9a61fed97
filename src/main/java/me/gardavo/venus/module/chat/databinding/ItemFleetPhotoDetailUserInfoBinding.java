/*
 * Abstract binding for the photo detail user info layout, created only through static factory
 * methods. inflate builds a new tree from R.layout.item_fleet_photo_detail_user_info, and bind
 * wraps an existing root inflated from that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind.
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
 * Binding for the item_fleet_photo_detail_user_info layout.
 */
public abstract class ItemFleetPhotoDetailUserInfoBinding extends ViewDataBinding {

  /**
   * The local field count passed up is how many observables the subclass watches;
   * ItemFleetPhotoDetailUserInfoBindingImpl passes 0.
   */
  protected ItemFleetPhotoDetailUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFleetPhotoDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot true the view is added to root, and a
    // null root requires false.
    return ViewDataBinding.<ItemFleetPhotoDetailUserInfoBinding>inflateInternal(inflater, R.layout.item_fleet_photo_detail_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFleetPhotoDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFleetPhotoDetailUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<ItemFleetPhotoDetailUserInfoBinding>inflateInternal(inflater, R.layout.item_fleet_photo_detail_user_info, null, false, component);
  }

  public static ItemFleetPhotoDetailUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFleetPhotoDetailUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the view was inflated from
    // R.layout.item_fleet_photo_detail_user_info, so the mapper returns this type.
    return (ItemFleetPhotoDetailUserInfoBinding) bind(component, view, R.layout.item_fleet_photo_detail_user_info);
  }
}
