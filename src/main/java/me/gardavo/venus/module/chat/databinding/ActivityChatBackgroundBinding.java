/*
 * Gives typed access to the activity_chat_background layout. It exposes the tipView and
 * recyclerView found in that layout and holds a ChatBackgroundVM variable whose setter the Impl
 * supplies. The inflate overloads without a component pass DataBindingUtil's default component to
 * those that take one, and those call inflateInternal with this layout's id. bind attaches to a
 * view that was already inflated from this layout.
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
 * Binding for the activity_chat_background layout: its views are found by id.
 */
public abstract class ActivityChatBackgroundBinding extends ViewDataBinding {

  /**
   * Typed as a plain View; the Impl fills it from index 1 of its bindings array.
   */
  @NonNull
  public final android.view.View tipView;

  /**
   * The Impl fills this from index 2 of its bindings array, cast to RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ChatBackgroundVM mVm;

  /**
   * Both views are stored once here and never reassigned, since they are final.
   */
  protected ActivityChatBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View tipView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.recyclerView = recyclerView;
  }

  /**
   * The Impl stores the value, flags it dirty, notifies observers and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatBackgroundVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.ChatBackgroundVM getVm() {
    // Returns whatever setVm last stored, or null if it was never called.
    return mVm;
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and returns this layout's
    // binding.
    return ViewDataBinding.<ActivityChatBackgroundBinding>inflateInternal(inflater, R.layout.activity_chat_background, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityChatBackgroundBinding>inflateInternal(inflater, R.layout.activity_chat_background, null, false, component);
  }

  public static ActivityChatBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for the view to this layout's type.
    return (ActivityChatBackgroundBinding) bind(component, view, R.layout.activity_chat_background);
  }
}
