/*
 * Provides typed entry points for inflating or binding the dialog_fans_interaction_add_confirm
 * layout. Inflate overloads meet at ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads meet at ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Only the return type is
 * fixed here; the concrete binding comes from the data binding library.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the dialog_fans_interaction_add_confirm layout.
 */
public abstract class DialogFansInteractionAddConfirmBinding extends ViewDataBinding {

  /**
   * The count tells the base class how many observable fields to track; the implementation gives
   * 0.
   */
  protected DialogFansInteractionAddConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFansInteractionAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansInteractionAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFansInteractionAddConfirmBinding>inflateInternal(inflater, R.layout.dialog_fans_interaction_add_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFansInteractionAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansInteractionAddConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is inflated detached with no parent layout parameters.
    return ViewDataBinding.<DialogFansInteractionAddConfirmBinding>inflateInternal(inflater, R.layout.dialog_fans_interaction_add_confirm, null, false, component);
  }

  public static DialogFansInteractionAddConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFansInteractionAddConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class returned for this view makes the cast throw ClassCastException.
    return (DialogFansInteractionAddConfirmBinding) bind(component, view, R.layout.dialog_fans_interaction_add_confirm);
  }
}
