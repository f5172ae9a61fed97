/*
 * Builds typed data binding objects for the dialog_friendship_tree_tag_new layout, either by
 * inflating the layout or by wrapping a view tree already inflated from it. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, so the object returned is
 * made by the library rather than by the constructor here.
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
 * Binding for the dialog_friendship_tree_tag_new layout.
 */
public abstract class DialogFriendshipTreeTagNewBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the count is passed on unchanged and tells the base class how many
   * observable fields it tracks.
   */
  protected DialogFriendshipTreeTagNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFriendshipTreeTagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new tree is added to root depends on attachToRoot, as with LayoutInflater; root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendshipTreeTagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFriendshipTreeTagNewBinding>inflateInternal(inflater, R.layout.dialog_friendship_tree_tag_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendshipTreeTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendshipTreeTagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the inflated tree is left detached.
    return ViewDataBinding.<DialogFriendshipTreeTagNewBinding>inflateInternal(inflater, R.layout.dialog_friendship_tree_tag_new, null, false, component);
  }

  public static DialogFriendshipTreeTagNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendshipTreeTagNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the base bind looks the
    // binding up by this layout id, and the result is cast to this type.
    return (DialogFriendshipTreeTagNewBinding) bind(component, view, R.layout.dialog_friendship_tree_tag_new);
  }
}
