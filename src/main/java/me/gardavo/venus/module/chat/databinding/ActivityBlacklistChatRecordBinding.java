/*
 * Gives typed access to the activity_blacklist_chat_record layout. It exposes the listView found
 * in that layout and holds a BlacklistChatRecordVM variable whose setter the Impl supplies. The
 * inflate overloads without a component pass DataBindingUtil's default component to the ones that
 * take one, and those call inflateInternal with this layout's id. bind attaches to a view that was
 * already inflated from this layout.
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
 * Binding for the activity_blacklist_chat_record layout: its views are found by id.
 */
public abstract class ActivityBlacklistChatRecordBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the Impl maps at index 1 for the listView id.
   */
  @NonNull
  public final me.prilatec.refresh.pullableview.PullableListView listView;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.BlacklistChatRecordVM mVm;

  protected ActivityBlacklistChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, me.prilatec.refresh.pullableview.PullableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * The Impl stores the value, flags it dirty, notifies observers and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.BlacklistChatRecordVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.BlacklistChatRecordVM getVm() {
    // Returns the last value passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static ActivityBlacklistChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlacklistChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; this overload is marked
    // deprecated in favour of the one without a component.
    return ViewDataBinding.<ActivityBlacklistChatRecordBinding>inflateInternal(inflater, R.layout.activity_blacklist_chat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlacklistChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlacklistChatRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<ActivityBlacklistChatRecordBinding>inflateInternal(inflater, R.layout.activity_blacklist_chat_record, null, false, component);
  }

  public static ActivityBlacklistChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlacklistChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for the view to this layout's type.
    return (ActivityBlacklistChatRecordBinding) bind(component, view, R.layout.activity_blacklist_chat_record);
  }
}
