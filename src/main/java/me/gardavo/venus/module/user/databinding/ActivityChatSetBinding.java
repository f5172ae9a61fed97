/*
 * Provides the typed handle for the activity_chat_set layout. It exposes no id-mapped view fields
 * and keeps a ChatSetVM in a bindable slot that subclasses implement through setVm. The static
 * factories inflate the layout or attach to an existing root by delegating to ViewDataBinding with
 * R.layout.activity_chat_set.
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
 * Binding for the activity_chat_set layout.
 */
public abstract class ActivityChatSetBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.user.vm.ChatSetVM mVm;

  /**
   * Only forwards to the base constructor because the layout exposes no views as fields.
   */
  protected ActivityChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.ChatSetVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.ChatSetVM getVm() {
    // Returns the vm from the last setVm call, or null if none was set.
    return mVm;
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only taking layout params from it.
    return ViewDataBinding.<ActivityChatSetBinding>inflateInternal(inflater, R.layout.activity_chat_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityChatSetBinding>inflateInternal(inflater, R.layout.activity_chat_set, null, false, component);
  }

  public static ActivityChatSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_chat_set tree.
    return (ActivityChatSetBinding) bind(component, view, R.layout.activity_chat_set);
  }
}
