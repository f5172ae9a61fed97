/*
 * Supplies the factories for a binding of the dialog_chat_choose_want_to_build_relation layout,
 * which exposes no views or variables. The overloads without a component obtain DataBindingUtil's
 * default component and pass it on. The deprecated overloads then call inflateInternal or bind
 * with this layout id.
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
 * Binding for the dialog_chat_choose_want_to_build_relation layout.
 */
public abstract class DialogChatChooseWantToBuildRelationBinding extends ViewDataBinding {

  /**
   * The local field count is passed through from the subclass, which uses 0 since nothing is
   * observed.
   */
  protected DialogChatChooseWantToBuildRelationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChatChooseWantToBuildRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatChooseWantToBuildRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatChooseWantToBuildRelationBinding>inflateInternal(inflater, R.layout.dialog_chat_choose_want_to_build_relation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatChooseWantToBuildRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatChooseWantToBuildRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned view is unattached.
    return ViewDataBinding.<DialogChatChooseWantToBuildRelationBinding>inflateInternal(inflater, R.layout.dialog_chat_choose_want_to_build_relation, null, false, component);
  }

  public static DialogChatChooseWantToBuildRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatChooseWantToBuildRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_chat_choose_want_to_build_relation.
    return (DialogChatChooseWantToBuildRelationBinding) bind(component, view, R.layout.dialog_chat_choose_want_to_build_relation);
  }
}
