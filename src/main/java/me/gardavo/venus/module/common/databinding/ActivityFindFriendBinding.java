/*
 * Offers typed access to the views of the activity_find_friend layout and keeps a FindFriendVM
 * view model beside them. Judging by their types, the views are a search EditText with clear and
 * search controls, a RecyclerView with an empty view and a content layout, and history containers
 * with a clear-history control. A concrete subclass, reached through the static inflate and bind
 * methods, maps the nine views by id and passes them in order to the constructor. The view model
 * is only stored and returned.
 */
package me.gardavo.venus.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.common.R;

/**
 * Binding for the activity_find_friend layout: its views are found by id.
 */
public abstract class ActivityFindFriendBinding extends ViewDataBinding {

  /**
   * etSearch is an EditText, so its text and watchers are reachable without a cast.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.view.View emptyView;

  /**
   * The RecyclerView type lets callers attach an adapter and layout manager directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.ImageView ivClearHistory;

  /**
   * historyContainer and historyLayout are both LinearLayout, so children can be added to either
   * by code.
   */
  @NonNull
  public final android.widget.LinearLayout historyContainer;

  @NonNull
  public final android.widget.LinearLayout historyLayout;

  /**
   * Holds the view model given to setVm. The Bindable mark lets change notifications name the
   * field.
   */
  @Bindable
  protected me.gardavo.venus.module.common.vm.FindFriendVM mVm;

  /**
   * The arguments match slots 1 to 9 of the subclass's bindings array, in this order.
   */
  protected ActivityFindFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.LinearLayout contentLayout, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView ivClear, android.widget.TextView tvSearch, android.widget.ImageView ivClearHistory, android.widget.LinearLayout historyContainer, android.widget.LinearLayout historyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.ivClear = ivClear;
    this.tvSearch = tvSearch;
    this.ivClearHistory = ivClearHistory;
    this.historyContainer = historyContainer;
    this.historyLayout = historyLayout;
  }

  /**
   * The subclass stores the view model, which may be null, and schedules a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.common.vm.FindFriendVM vm);

  @Nullable
  public me.gardavo.venus.module.common.vm.FindFriendVM getVm() {
    return mVm;
  }

  /**
   * Inflates with the default component; with attachToRoot true the result is added to root.
   */
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that passes an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view.
   */
  @NonNull
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindFriendBinding>inflateInternal(inflater, R.layout.activity_find_friend, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout in a binding.
   */
  public static ActivityFindFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindFriendBinding) bind(component, view, R.layout.activity_find_friend);
  }
}
