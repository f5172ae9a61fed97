/*
 * Abstract data binding for R.layout.fragment_dispatch_msg_chat with no view fields and no
 * variables, holding only factory methods. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, always with
 * this layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the fragment_dispatch_msg_chat layout.
 */
public abstract class FragmentDispatchMsgChatBinding extends ViewDataBinding {

  /**
   * The local field count is passed on unchanged; the generated subclass here uses 0.
   */
  protected FragmentDispatchMsgChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDispatchMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // shapes the layout params.
    return ViewDataBinding.<FragmentDispatchMsgChatBinding>inflateInternal(inflater, R.layout.fragment_dispatch_msg_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDispatchMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDispatchMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is a detached root that the caller must place.
    return ViewDataBinding.<FragmentDispatchMsgChatBinding>inflateInternal(inflater, R.layout.fragment_dispatch_msg_chat, null, false, component);
  }

  public static FragmentDispatchMsgChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDispatchMsgChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout gives a binding of this type, which is why the cast is
    // made after bind.
    return (FragmentDispatchMsgChatBinding) bind(component, view, R.layout.fragment_dispatch_msg_chat);
  }
}
