/*
 * Gives typed access to the view_room_fans_privilege layout, exposing two TextViews and one
 * ImageView as final fields once the layout is inflated or bound. The public factories supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.view_room_fans_privilege to ViewDataBinding. The library then builds the concrete
 * subclass, which finds the three views by id and passes them to the constructor in a fixed order.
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
 * Binding for the view_room_fans_privilege layout: its views are found by id.
 */
public abstract class ViewRoomFansPrivilegeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView privilegeName;

  @NonNull
  public final android.widget.TextView privilegeDesc;

  /**
   * Typed as ImageView, so the view mapped under this id must be an ImageView or the subclass's
   * cast fails.
   */
  @NonNull
  public final android.widget.ImageView privilegeIcon;

  /**
   * The three view parameters must arrive in the order the subclass passes its mapped slots.
   * privilegeName and privilegeDesc share a type, so swapping them would compile but bind the
   * wrong views.
   */
  protected ViewRoomFansPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView privilegeName, android.widget.TextView privilegeDesc, android.widget.ImageView privilegeIcon) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeName = privilegeName;
    this.privilegeDesc = privilegeDesc;
    this.privilegeIcon = privilegeIcon;
  }

  @NonNull
  public static ViewRoomFansPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomFansPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass with all three fields already filled.
    return ViewDataBinding.<ViewRoomFansPrivilegeBinding>inflateInternal(inflater, R.layout.view_room_fans_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomFansPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomFansPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ViewRoomFansPrivilegeBinding>inflateInternal(inflater, R.layout.view_room_fans_privilege, null, false, component);
  }

  public static ViewRoomFansPrivilegeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomFansPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, and the cast narrows it to this type.
    return (ViewRoomFansPrivilegeBinding) bind(component, view, R.layout.view_room_fans_privilege);
  }
}
