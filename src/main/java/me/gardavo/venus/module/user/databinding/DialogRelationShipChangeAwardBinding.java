/*
 * Gives callers typed ways to inflate or bind the dialog_relation_ship_change_award layout, with
 * each overload funnelling into ViewDataBinding using that layout id and, when no component is
 * given, the default from DataBindingUtil.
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
 * Binding for the dialog_relation_ship_change_award layout.
 */
public abstract class DialogRelationShipChangeAwardBinding extends ViewDataBinding {

  /**
   * Forwards the component, root and field count unchanged to ViewDataBinding.
   */
  protected DialogRelationShipChangeAwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRelationShipChangeAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so callers need not handle the deprecated component
    // parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationShipChangeAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the matching
    // binding typed as this class.
    return ViewDataBinding.<DialogRelationShipChangeAwardBinding>inflateInternal(inflater, R.layout.dialog_relation_ship_change_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationShipChangeAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRelationShipChangeAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root without parent layout parameters.
    return ViewDataBinding.<DialogRelationShipChangeAwardBinding>inflateInternal(inflater, R.layout.dialog_relation_ship_change_award, null, false, component);
  }

  public static DialogRelationShipChangeAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which binding to create, and the result is cast back to this
   * type.
   */
  @Deprecated
  public static DialogRelationShipChangeAwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRelationShipChangeAwardBinding) bind(component, view, R.layout.dialog_relation_ship_change_award);
  }
}
