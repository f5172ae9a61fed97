/*
 * Declares the binding type for item_chat_background and the static factories to obtain it, by
 * inflating the layout afresh or by binding a view already inflated from it. Overloads without a
 * component take DataBindingUtil's default and call the deprecated variants, which pass the layout
 * id to ViewDataBinding.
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
 * Binding for the item_chat_background layout.
 */
public abstract class ItemChatBackgroundBinding extends ViewDataBinding {

  protected ItemChatBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater decides attachment: true adds the tree to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemChatBackgroundBinding>inflateInternal(inflater, R.layout.item_chat_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, no attachment.
    return ViewDataBinding.<ItemChatBackgroundBinding>inflateInternal(inflater, R.layout.item_chat_background, null, false, component);
  }

  /**
   * Binds with the default component.
   */
  public static ItemChatBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete binding comes from the library's lookup by layout id; the cast narrows it.
    return (ItemChatBackgroundBinding) bind(component, view, R.layout.item_chat_background);
  }
}
