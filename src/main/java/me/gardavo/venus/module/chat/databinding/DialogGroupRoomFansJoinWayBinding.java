/*
 * An abstract binding type for the dialog_group_room_fans_join_way layout, offering static inflate
 * and bind calls that return a binding for that view tree. Each of the four inflate overloads
 * finishes in ViewDataBinding.inflateInternal with this layout's id, and each bind overload
 * finishes in ViewDataBinding.bind with the same id. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for the dialog_group_room_fans_join_way layout.
 */
public abstract class DialogGroupRoomFansJoinWayBinding extends ViewDataBinding {

  /**
   * Passes the component, the root view and the subclass's count of observed local fields through
   * to ViewDataBinding without change.
   */
  protected DialogGroupRoomFansJoinWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGroupRoomFansJoinWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupRoomFansJoinWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout parameters; adding the returned
    // view stays the caller's job.
    return ViewDataBinding.<DialogGroupRoomFansJoinWayBinding>inflateInternal(inflater, R.layout.dialog_group_room_fans_join_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupRoomFansJoinWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupRoomFansJoinWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no layout parameters taken from a
    // parent.
    return ViewDataBinding.<DialogGroupRoomFansJoinWayBinding>inflateInternal(inflater, R.layout.dialog_group_room_fans_join_way, null, false, component);
  }

  public static DialogGroupRoomFansJoinWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupRoomFansJoinWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupRoomFansJoinWayBinding) bind(component, view, R.layout.dialog_group_room_fans_join_way);
  }
}
