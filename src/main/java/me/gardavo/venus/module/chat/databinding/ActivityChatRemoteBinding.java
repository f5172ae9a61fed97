/*
 * Gives typed access to the activity_chat_remote layout: eight references fixed at construction, a
 * ChatRemoteVM slot and static factories. Seven references are widgets and one is a nested binding
 * for an included tips layout. A subclass supplies setVm, and getVm reads the stored value back.
 * Each inflate overload ends in inflateInternal with the layout id, and each bind overload ends in
 * the base bind with it; overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_chat_remote layout: its views are found by id.
 */
public abstract class ActivityChatRemoteBinding extends ViewDataBinding {

  /**
   * Typed to the widget classes the layout uses; the subclass casts mapped slots to these types,
   * so a widget type changed in the layout shows up as a ClassCastException at construction.
   */
  @NonNull
  public final me.prilatec.refresh.pullableview.PullableListView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final android.view.View allLoadedView;

  @NonNull
  public final android.view.View emptyView;

  /**
   * Three TextView references, set once and never reassigned, since the fields are final.
   */
  @NonNull
  public final android.widget.TextView maxViewableText;

  @NonNull
  public final android.widget.TextView loadedToText;

  @NonNull
  public final android.widget.TextView loadMoreButton;

  /**
   * A nested binding rather than a view: the subclass builds it from the view mapped for
   * vipExpiredTips, and that layout's views are reached through it.
   */
  @NonNull
  public final LayoutChatRemoteVipTipsBinding vipExpiredTips;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ChatRemoteVM mVm;

  /**
   * The eight references follow the field order; the subclass must pass its mapped slots in this
   * exact sequence, and two TextView or View arguments swapped would still compile.
   */
  protected ActivityChatRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, me.prilatec.refresh.pullableview.PullableListView listView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View allLoadedView, android.view.View emptyView, android.widget.TextView maxViewableText, android.widget.TextView loadedToText, android.widget.TextView loadMoreButton, LayoutChatRemoteVipTipsBinding vipExpiredTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.allLoadedView = allLoadedView;
    this.emptyView = emptyView;
    this.maxViewableText = maxViewableText;
    this.loadedToText = loadedToText;
    this.loadMoreButton = loadMoreButton;
    this.vipExpiredTips = vipExpiredTips;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatRemoteVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.ChatRemoteVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with R.layout.activity_chat_remote, so the returned object is
    // the binding the library maps to that layout.
    return ViewDataBinding.<ActivityChatRemoteBinding>inflateInternal(inflater, R.layout.activity_chat_remote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatRemoteBinding>inflateInternal(inflater, R.layout.activity_chat_remote, null, false, component);
  }

  public static ActivityChatRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_chat_remote.
    return (ActivityChatRemoteBinding) bind(component, view, R.layout.activity_chat_remote);
  }
}
