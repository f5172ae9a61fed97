/*
 * Exposes the dialog_lover_link_invite_order layout as a typed data binding. The static inflate
 * methods create the view tree from the layout's resource id, and the bind methods wrap a tree
 * that already exists. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated overloads, so the layout id is named only in
 * inflateInternal and bind.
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
 * Binding for the dialog_lover_link_invite_order layout.
 */
public abstract class DialogLoverLinkInviteOrderBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. The local field count is handed to the base class, which uses it to
   * size its observer tracking.
   */
  protected DialogLoverLinkInviteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view is attached to the parent only when attachToRoot is true. Otherwise the parent serves
   * just for layout parameters.
   */
  @NonNull
  public static DialogLoverLinkInviteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverLinkInviteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverLinkInviteOrderBinding>inflateInternal(inflater, R.layout.dialog_lover_link_invite_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoverLinkInviteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller owns where the root view goes.
   */
  @NonNull
  @Deprecated
  public static DialogLoverLinkInviteOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoverLinkInviteOrderBinding>inflateInternal(inflater, R.layout.dialog_lover_link_invite_order, null, false, component);
  }

  public static DialogLoverLinkInviteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps existing views instead of inflating new ones. The cast assumes the view was inflated
   * from this same layout.
   */
  @Deprecated
  public static DialogLoverLinkInviteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoverLinkInviteOrderBinding) bind(component, view, R.layout.dialog_lover_link_invite_order);
  }
}
