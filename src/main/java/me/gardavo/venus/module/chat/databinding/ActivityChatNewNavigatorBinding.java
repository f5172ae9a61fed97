/*
 * Gives typed access to the activity_chat_new_navigator layout: two view references fixed at
 * construction, a ChatNewNavigatorVM slot whose setter a subclass supplies, and static factories.
 * Each inflate overload ends in inflateInternal with the layout id, and each bind overload ends in
 * the base bind with that id. Callers therefore get whichever subclass the data binding library
 * maps to that layout. The overloads without a component argument pass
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
 * Binding for the activity_chat_new_navigator layout: its views are found by id.
 */
public abstract class ActivityChatNewNavigatorBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.gardavo.venus.module.chat.vm.ChatNewNavigatorVM mVm;

  /**
   * The views come in the same order as the fields; the subclass passes them from its mapped
   * array, so any change of order here has to be matched there.
   */
  protected ActivityChatNewNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatNewNavigatorVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.ChatNewNavigatorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so calling this equals calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatNewNavigatorBinding>inflateInternal(inflater, R.layout.activity_chat_new_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatNewNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityChatNewNavigatorBinding>inflateInternal(inflater, R.layout.activity_chat_new_navigator, null, false, component);
  }

  public static ActivityChatNewNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatNewNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_chat_new_navigator.
    return (ActivityChatNewNavigatorBinding) bind(component, view, R.layout.activity_chat_new_navigator);
  }
}
