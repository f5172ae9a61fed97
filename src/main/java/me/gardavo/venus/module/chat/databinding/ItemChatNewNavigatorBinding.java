/*
 * Inflates or attaches the item_chat_new_navigator layout and returns it typed as this binding.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * the layout id. The class declares no views or variables of its own, so callers get only the root
 * and the base binding behaviour.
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
 * Binding for the item_chat_new_navigator layout.
 */
public abstract class ItemChatNewNavigatorBinding extends ViewDataBinding {

  protected ItemChatNewNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag through; with a parent and false, the parent only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemChatNewNavigatorBinding>inflateInternal(inflater, R.layout.item_chat_new_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemChatNewNavigatorBinding>inflateInternal(inflater, R.layout.item_chat_new_navigator, null, false, component);
  }

  public static ItemChatNewNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatNewNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_chat_new_navigator.
    return (ItemChatNewNavigatorBinding) bind(component, view, R.layout.item_chat_new_navigator);
  }
}
