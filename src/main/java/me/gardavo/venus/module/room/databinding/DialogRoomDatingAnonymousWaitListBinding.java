/*
 * Supplies the static inflate and bind entry points for dialog_room_dating_anonymous_wait_list,
 * each returning the binding typed as this class. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads go through ViewDataBinding.bind, both
 * keyed by the layout id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward.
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
 * Binding for the dialog_room_dating_anonymous_wait_list layout.
 */
public abstract class DialogRoomDatingAnonymousWaitListBinding extends ViewDataBinding {

  /**
   * Forwards the component, root view and observed-field count to ViewDataBinding unchanged.
   */
  protected DialogRoomDatingAnonymousWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomDatingAnonymousWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomDatingAnonymousWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomDatingAnonymousWaitListBinding>inflateInternal(inflater, R.layout.dialog_room_dating_anonymous_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomDatingAnonymousWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomDatingAnonymousWaitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is returned detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<DialogRoomDatingAnonymousWaitListBinding>inflateInternal(inflater, R.layout.dialog_room_dating_anonymous_wait_list, null, false, component);
  }

  public static DialogRoomDatingAnonymousWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomDatingAnonymousWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogRoomDatingAnonymousWaitListBinding) bind(component, view, R.layout.dialog_room_dating_anonymous_wait_list);
  }
}
