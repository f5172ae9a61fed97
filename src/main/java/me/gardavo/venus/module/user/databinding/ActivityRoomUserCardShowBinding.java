/*
 * Gives typed entry points for the activity_room_user_card_show layout: the inflate overloads
 * build a new view tree and the bind overloads wrap one that already exists, and each returns the
 * concrete binding the data binding mapper creates for this layout. The layout exposes no views
 * and no variables, so callers reach only the root, through getRoot().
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
 * Binding for the activity_room_user_card_show layout.
 */
public abstract class ActivityRoomUserCardShowBinding extends ViewDataBinding {

  protected ActivityRoomUserCardShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRoomUserCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomUserCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomUserCardShowBinding>inflateInternal(inflater, R.layout.activity_room_user_card_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomUserCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomUserCardShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityRoomUserCardShowBinding>inflateInternal(inflater, R.layout.activity_room_user_card_show, null, false, component);
  }

  public static ActivityRoomUserCardShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomUserCardShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomUserCardShowBinding) bind(component, view, R.layout.activity_room_user_card_show);
  }
}
