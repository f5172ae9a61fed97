/*
 * Supplies the creation paths for the dialog_family_remove_room binding: two inflate forms without
 * a component and one bind form without a component, each delegating to a variant that takes one.
 * The delegates hand this layout's resource id to ViewDataBinding, which performs the inflation or
 * the binding lookup. Only the protected constructor is left for a subclass to supply the concrete
 * binding.
 */
package me.gardavo.venus.module.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;

/**
 * Binding for the dialog_family_remove_room layout.
 */
public abstract class DialogFamilyRemoveRoomBinding extends ViewDataBinding {

  /**
   * Forwards the component, root and number of tracked fields unchanged; the concrete subclass
   * passes 0 fields.
   */
  protected DialogFamilyRemoveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyRemoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyRemoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. root may be null, in which case
    // attachToRoot has no parent to attach to.
    return ViewDataBinding.<DialogFamilyRemoveRoomBinding>inflateInternal(inflater, R.layout.dialog_family_remove_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyRemoveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyRemoveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyRemoveRoomBinding>inflateInternal(inflater, R.layout.dialog_family_remove_room, null, false, component);
  }

  public static DialogFamilyRemoveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyRemoveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFamilyRemoveRoomBinding) bind(component, view, R.layout.dialog_family_remove_room);
  }
}
