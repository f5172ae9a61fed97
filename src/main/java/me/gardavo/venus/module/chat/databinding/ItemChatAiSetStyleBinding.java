/*
 * Declares the binding type for item_chat_ai_set_style and its static constructors: inflate makes
 * a new view tree from the layout, bind attaches to one already made. Component-less forms pass
 * DataBindingUtil's default component to the deprecated forms, which call ViewDataBinding with the
 * layout id.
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
 * Binding for the item_chat_ai_set_style layout.
 */
public abstract class ItemChatAiSetStyleBinding extends ViewDataBinding {

  protected ItemChatAiSetStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatAiSetStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAiSetStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout parameters; true adds the tree to it.
    return ViewDataBinding.<ItemChatAiSetStyleBinding>inflateInternal(inflater, R.layout.item_chat_ai_set_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAiSetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAiSetStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the tree comes back detached.
    return ViewDataBinding.<ItemChatAiSetStyleBinding>inflateInternal(inflater, R.layout.item_chat_ai_set_style, null, false, component);
  }

  public static ItemChatAiSetStyleBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAiSetStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding from the layout id; the cast narrows it.
    return (ItemChatAiSetStyleBinding) bind(component, view, R.layout.item_chat_ai_set_style);
  }
}
