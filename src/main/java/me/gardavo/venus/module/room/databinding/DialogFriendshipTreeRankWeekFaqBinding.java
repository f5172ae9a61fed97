/*
 * Defines typed inflate and bind entry points for the dialog_friendship_tree_rank_week_faq layout.
 * All inflate overloads finish in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads finish in ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-component forms. The
 * concrete instance is chosen by the data binding library; this class only gives the result its
 * type.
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
 * Binding for the dialog_friendship_tree_rank_week_faq layout.
 */
public abstract class DialogFriendshipTreeRankWeekFaqBinding extends ViewDataBinding {

  /**
   * Passes on how many observable fields the subclass tracks; here the implementation uses 0.
   */
  protected DialogFriendshipTreeRankWeekFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFriendshipTreeRankWeekFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendshipTreeRankWeekFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, root is used only for layout parameters.
    return ViewDataBinding.<DialogFriendshipTreeRankWeekFaqBinding>inflateInternal(inflater, R.layout.dialog_friendship_tree_rank_week_faq, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendshipTreeRankWeekFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendshipTreeRankWeekFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<DialogFriendshipTreeRankWeekFaqBinding>inflateInternal(inflater, R.layout.dialog_friendship_tree_rank_week_faq, null, false, component);
  }

  public static DialogFriendshipTreeRankWeekFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendshipTreeRankWeekFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, and the cast throws if the binding belongs to another class.
    return (DialogFriendshipTreeRankWeekFaqBinding) bind(component, view, R.layout.dialog_friendship_tree_rank_week_faq);
  }
}
