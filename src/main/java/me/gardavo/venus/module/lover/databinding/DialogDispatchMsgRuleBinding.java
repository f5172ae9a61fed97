/*
 * Gives typed ways to inflate or attach the dialog_dispatch_msg_rule layout as a data binding.
 * Overloads missing a component take DataBindingUtil's default and forward to the ones accepting
 * it; inflation ends in inflateInternal and binding in ViewDataBinding.bind, each with this layout
 * id.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the dialog_dispatch_msg_rule layout.
 */
public abstract class DialogDispatchMsgRuleBinding extends ViewDataBinding {

  /**
   * Forwards the component, root view and count of observed local fields to ViewDataBinding; the
   * subclass sets the count.
   */
  protected DialogDispatchMsgRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDispatchMsgRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDispatchMsgRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the tree is returned
    // unattached; if true the tree is added to root.
    return ViewDataBinding.<DialogDispatchMsgRuleBinding>inflateInternal(inflater, R.layout.dialog_dispatch_msg_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDispatchMsgRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDispatchMsgRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root view comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<DialogDispatchMsgRuleBinding>inflateInternal(inflater, R.layout.dialog_dispatch_msg_rule, null, false, component);
  }

  public static DialogDispatchMsgRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDispatchMsgRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_dispatch_msg_rule layout.
    return (DialogDispatchMsgRuleBinding) bind(component, view, R.layout.dialog_dispatch_msg_rule);
  }
}
