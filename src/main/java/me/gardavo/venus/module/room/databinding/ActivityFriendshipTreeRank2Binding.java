/*
 * Exposes the activity_friendship_tree_rank2 layout as a typed binding with no view fields and no
 * variables, so callers get only its root. Every inflate and bind overload ends in one
 * ViewDataBinding call keyed by this layout id. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the activity_friendship_tree_rank2 layout.
 */
public abstract class ActivityFriendshipTreeRank2Binding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because this layout observes nothing.
   */
  protected ActivityFriendshipTreeRank2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFriendshipTreeRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root (if given)
    // only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged to the inflation call.
    return ViewDataBinding.<ActivityFriendshipTreeRank2Binding>inflateInternal(inflater, R.layout.activity_friendship_tree_rank2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendshipTreeRank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeRank2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must place the returned root into a
    // window or view group itself.
    return ViewDataBinding.<ActivityFriendshipTreeRank2Binding>inflateInternal(inflater, R.layout.activity_friendship_tree_rank2, null, false, component);
  }

  public static ActivityFriendshipTreeRank2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendshipTreeRank2Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_friendship_tree_rank2 layout; the
    // result is cast to this type.
    return (ActivityFriendshipTreeRank2Binding) bind(component, view, R.layout.activity_friendship_tree_rank2);
  }
}
