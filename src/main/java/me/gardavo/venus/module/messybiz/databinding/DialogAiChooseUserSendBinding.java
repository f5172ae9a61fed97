/*
 * Exposes the dialog_ai_choose_user_send layout as a typed binding: two view fields, flowLayout
 * and confirmButton, are set once by the constructor, and mVm holds the view model that setVm
 * stores and getVm returns. The inflate and bind overloads create or wrap the view tree and cast
 * the result to this type, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the dialog_ai_choose_user_send layout: its views are found by id.
 */
public abstract class DialogAiChooseUserSendBinding extends ViewDataBinding {

  /**
   * Filled from the bindings array by the Impl constructor with the view whose id is flowLayout.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout flowLayout;

  @NonNull
  public final android.widget.Button confirmButton;

  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.AIChooseUserSendVM mVm;

  protected DialogAiChooseUserSendBinding(Object _bindingComponent, View _root, int _localFieldCount, org.apmem.tools.layouts.FlowLayout flowLayout, android.widget.Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.confirmButton = confirmButton;
  }

  /**
   * The Impl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.AIChooseUserSendVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.AIChooseUserSendVM getVm() {
    // Returns what setVm last stored, or null before any call.
    return mVm;
  }

  @NonNull
  public static DialogAiChooseUserSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiChooseUserSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiChooseUserSendBinding>inflateInternal(inflater, R.layout.dialog_ai_choose_user_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiChooseUserSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiChooseUserSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached root with no parent layout params; the caller attaches it.
    return ViewDataBinding.<DialogAiChooseUserSendBinding>inflateInternal(inflater, R.layout.dialog_ai_choose_user_send, null, false, component);
  }

  public static DialogAiChooseUserSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiChooseUserSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiChooseUserSendBinding) bind(component, view, R.layout.dialog_ai_choose_user_send);
  }
}
