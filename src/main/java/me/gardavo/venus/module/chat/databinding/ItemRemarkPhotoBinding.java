/*
 * Typed factories for the item_remark_photo binding: inflate overloads create the view tree from
 * R.layout.item_remark_photo and bind overloads attach to an existing one, in both cases through
 * ViewDataBinding. Forms with no component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms.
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
 * Binding for the item_remark_photo layout.
 */
public abstract class ItemRemarkPhotoBinding extends ViewDataBinding {

  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding.
   */
  protected ItemRemarkPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRemarkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemarkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root is used only to build layout params for
    // the new view.
    return ViewDataBinding.<ItemRemarkPhotoBinding>inflateInternal(inflater, R.layout.item_remark_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemarkPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemarkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRemarkPhotoBinding>inflateInternal(inflater, R.layout.item_remark_photo, null, false, component);
  }

  public static ItemRemarkPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemarkPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from item_remark_photo and casts it to this type.
    return (ItemRemarkPhotoBinding) bind(component, view, R.layout.item_remark_photo);
  }
}
