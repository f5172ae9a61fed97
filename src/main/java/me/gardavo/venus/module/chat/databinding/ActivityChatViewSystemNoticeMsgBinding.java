/*
 * Gives static entry points for the activity_chat_view_system_notice_msg layout; the binding
 * declares no views or variables of its own. The short overloads supply DataBindingUtil's default
 * component and delegate to deprecated overloads that take a component argument. Those overloads
 * pass this layout's resource id to inflateInternal or to the base bind, and the view-free inflate
 * forms never attach the result.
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
 * Binding for the activity_chat_view_system_notice_msg layout.
 */
public abstract class ActivityChatViewSystemNoticeMsgBinding extends ViewDataBinding {

  /**
   * The count is handed to ViewDataBinding, which uses it to size its observer slots.
   */
  protected ActivityChatViewSystemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a default set later still applies to later
    // inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityChatViewSystemNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_chat_view_system_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatViewSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Called with a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityChatViewSystemNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_chat_view_system_notice_msg, null, false, component);
  }

  public static ActivityChatViewSystemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatViewSystemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_chat_view_system_notice_msg.
    return (ActivityChatViewSystemNoticeMsgBinding) bind(component, view, R.layout.activity_chat_view_system_notice_msg);
  }
}
