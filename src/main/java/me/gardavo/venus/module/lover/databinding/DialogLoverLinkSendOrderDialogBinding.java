/*
 * Binds the dialog_lover_link_send_order_dialog layout through the data binding library. The
 * inflate factories create the view tree, and the bind factories attach to views that were already
 * inflated from the layout. The overloads that take no component fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads. Those deprecated overloads are the only
 * places that pass this layout's resource id to inflateInternal or to the base class's bind.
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
 * Binding for the dialog_lover_link_send_order_dialog layout.
 */
public abstract class DialogLoverLinkSendOrderDialogBinding extends ViewDataBinding {

  /**
   * Only subclasses use this. The local field count tells the base class how many observable
   * fields it must follow.
   */
  protected DialogLoverLinkSendOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only when attachToRoot is true is the new root added to the parent. Otherwise the parent
   * supplies only layout parameters.
   */
  @NonNull
  public static DialogLoverLinkSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverLinkSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverLinkSendOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_lover_link_send_order_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the returned root still has to be placed by the
   * caller.
   */
  @NonNull
  public static DialogLoverLinkSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverLinkSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverLinkSendOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_lover_link_send_order_dialog, null, false, component);
  }

  /**
   * Attaches to an existing view tree from this layout and casts the result to this binding type.
   */
  public static DialogLoverLinkSendOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverLinkSendOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoverLinkSendOrderDialogBinding) bind(component, view, R.layout.dialog_lover_link_send_order_dialog);
  }
}
