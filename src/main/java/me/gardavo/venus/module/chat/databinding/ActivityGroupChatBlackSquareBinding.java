/*
 * Typed handle on the activity_group_chat_black_square layout that also carries one view model, a
 * GroupChatBlackSquareVM, under the variable id vm. Callers create it through the static inflate
 * or bind factories, then pass the model to setVm. The concrete subclass stores the model here and
 * schedules a rebind, and getVm reads back whatever was stored. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for the activity_group_chat_black_square layout.
 */
public abstract class ActivityGroupChatBlackSquareBinding extends ViewDataBinding {

  /**
   * Marked bindable so that change notifications for vm reach listeners; only the subclass's setVm
   * writes it.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.ui.group.vm.GroupChatBlackSquareVM mVm;

  protected ActivityGroupChatBlackSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The generated subclass implements this and also marks the binding dirty.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.ui.group.vm.GroupChatBlackSquareVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.ui.group.vm.GroupChatBlackSquareVM getVm() {
    // Returns null until setVm is called, and again after setVm is called with null.
    return mVm;
  }

  @NonNull
  public static ActivityGroupChatBlackSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBlackSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params.
    return ViewDataBinding.<ActivityGroupChatBlackSquareBinding>inflateInternal(inflater, R.layout.activity_group_chat_black_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatBlackSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBlackSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityGroupChatBlackSquareBinding>inflateInternal(inflater, R.layout.activity_group_chat_black_square, null, false, component);
  }

  public static ActivityGroupChatBlackSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBlackSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityGroupChatBlackSquareBinding) bind(component, view, R.layout.activity_group_chat_black_square);
  }
}
