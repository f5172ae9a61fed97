/*
 * Offers the factories for the dialog_family_upgrade_room binding, both inflating new views and
 * binding existing ones. The overloads without a component supply DataBindingUtil's default
 * component and delegate. The delegates pass this layout's resource id to ViewDataBinding's
 * inflate or bind helper and return the result typed as this class for the concrete subclass.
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
 * Binding for the dialog_family_upgrade_room layout.
 */
public abstract class DialogFamilyUpgradeRoomBinding extends ViewDataBinding {

  protected DialogFamilyUpgradeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFamilyUpgradeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyUpgradeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyUpgradeRoomBinding>inflateInternal(inflater, R.layout.dialog_family_upgrade_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFamilyUpgradeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and returns a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFamilyUpgradeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFamilyUpgradeRoomBinding>inflateInternal(inflater, R.layout.dialog_family_upgrade_room, null, false, component);
  }

  public static DialogFamilyUpgradeRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFamilyUpgradeRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind helper returns the general type, so the result is cast to this
    // binding class.
    return (DialogFamilyUpgradeRoomBinding) bind(component, view, R.layout.dialog_family_upgrade_room);
  }
}
