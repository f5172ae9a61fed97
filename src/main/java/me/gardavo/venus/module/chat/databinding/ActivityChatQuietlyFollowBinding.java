/*
 * Gives typed entry points to the activity_chat_quietly_follow layout, which exposes no views and
 * no variables. The four inflate overloads and two bind overloads differ only in parent, attach
 * flag and component. All of them funnel into inflateInternal or the base bind with
 * R.layout.activity_chat_quietly_follow. The component-free ones pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_chat_quietly_follow layout.
 */
public abstract class ActivityChatQuietlyFollowBinding extends ViewDataBinding {

  /**
   * Takes no view references, only what ViewDataBinding needs; the subclass passes 0 as the local
   * field count.
   */
  protected ActivityChatQuietlyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true the inflated tree is added to it.
    return ViewDataBinding.<ActivityChatQuietlyFollowBinding>inflateInternal(inflater, R.layout.activity_chat_quietly_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuietlyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatQuietlyFollowBinding>inflateInternal(inflater, R.layout.activity_chat_quietly_follow, null, false, component);
  }

  public static ActivityChatQuietlyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatQuietlyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view whose layout is activity_chat_quietly_follow.
    return (ActivityChatQuietlyFollowBinding) bind(component, view, R.layout.activity_chat_quietly_follow);
  }
}
