/*
 * Gives callers typed access to the binding for R.layout.fragment_friendship_tree_rank_week,
 * either by inflating that layout or by wrapping a view already inflated from it. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * end in ViewDataBinding.bind. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). No views or variables are declared here;
 * FragmentFriendshipTreeRankWeekBindingImpl in the same package implements the rebinding hooks the
 * base class calls.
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
 * Binding for the fragment_friendship_tree_rank_week layout.
 */
public abstract class FragmentFriendshipTreeRankWeekBinding extends ViewDataBinding {

  /**
   * The local field count sets how many observable fields the base class tracks; the Impl subclass
   * passes 0 because it observes nothing.
   */
  protected FragmentFriendshipTreeRankWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFriendshipTreeRankWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendshipTreeRankWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<FragmentFriendshipTreeRankWeekBinding>inflateInternal(inflater, R.layout.fragment_friendship_tree_rank_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendshipTreeRankWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but inflated without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendshipTreeRankWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout attributes unresolved against any container; the
    // caller must attach the view itself.
    return ViewDataBinding.<FragmentFriendshipTreeRankWeekBinding>inflateInternal(inflater, R.layout.fragment_friendship_tree_rank_week, null, false, component);
  }

  public static FragmentFriendshipTreeRankWeekBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_friendship_tree_rank_week layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendshipTreeRankWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (FragmentFriendshipTreeRankWeekBinding) bind(component, view, R.layout.fragment_friendship_tree_rank_week);
  }
}
