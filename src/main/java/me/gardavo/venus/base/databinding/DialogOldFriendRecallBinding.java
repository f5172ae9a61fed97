/*
 * Declares the binding type for dialog_old_friend_recall, with static factories that inflate the
 * layout or bind an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.dialog_old_friend_recall to inflateInternal or bind, so every path ties the result to
 * that one layout.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the dialog_old_friend_recall layout.
 */
public abstract class DialogOldFriendRecallBinding extends ViewDataBinding {

  /**
   * _localFieldCount sets how many observable fields the base class tracks, and
   * DialogOldFriendRecallBindingImpl passes 0.
   */
  protected DialogOldFriendRecallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOldFriendRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOldFriendRecallBinding>inflateInternal(inflater, R.layout.dialog_old_friend_recall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOldFriendRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOldFriendRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so no container layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<DialogOldFriendRecallBinding>inflateInternal(inflater, R.layout.dialog_old_friend_recall, null, false, component);
  }

  public static DialogOldFriendRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOldFriendRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_old_friend_recall.
    return (DialogOldFriendRecallBinding) bind(component, view, R.layout.dialog_old_friend_recall);
  }
}
