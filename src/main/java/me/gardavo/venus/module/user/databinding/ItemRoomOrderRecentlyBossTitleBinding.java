/*
 * Inflates the item_room_order_recently_boss_title layout, or binds a view already inflated from
 * it, and returns the result typed as this binding. Overloads without a component fetch
 * DataBindingUtil's default component and forward to their sibling. Each path therefore ends in
 * inflateInternal or ViewDataBinding.bind, and both return the concrete subclass.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the item_room_order_recently_boss_title layout.
 */
public abstract class ItemRoomOrderRecentlyBossTitleBinding extends ViewDataBinding {

  /**
   * Reached only from subclasses; the last argument is how many observable fields the binding
   * watches.
   */
  protected ItemRoomOrderRecentlyBossTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomOrderRecentlyBossTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time and may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomOrderRecentlyBossTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the new view is
    // returned detached.
    return ViewDataBinding.<ItemRoomOrderRecentlyBossTitleBinding>inflateInternal(inflater, R.layout.item_room_order_recently_boss_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomOrderRecentlyBossTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomOrderRecentlyBossTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemRoomOrderRecentlyBossTitleBinding>inflateInternal(inflater, R.layout.item_room_order_recently_boss_title, null, false, component);
  }

  public static ItemRoomOrderRecentlyBossTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomOrderRecentlyBossTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to its binding class.
    return (ItemRoomOrderRecentlyBossTitleBinding) bind(component, view, R.layout.item_room_order_recently_boss_title);
  }
}
