/*
 * Abstract data binding for the view_room_party_invite_birthday layout, consisting of static
 * factories that inflate the layout or wrap an already inflated view. Overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one. Those call
 * ViewDataBinding's static helpers with R.layout.view_room_party_invite_birthday and return the
 * concrete binding they produce.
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
 * Binding for the view_room_party_invite_birthday layout.
 */
public abstract class ViewRoomPartyInviteBirthdayBinding extends ViewDataBinding {

  /**
   * Forwards the component, the root and the count of observed local fields, unchanged, to
   * ViewDataBinding.
   */
  protected ViewRoomPartyInviteBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRoomPartyInviteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomPartyInviteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached only when attachToRoot is true; a null root leaves it detached and
    // without parent layout params.
    return ViewDataBinding.<ViewRoomPartyInviteBirthdayBinding>inflateInternal(inflater, R.layout.view_room_party_invite_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomPartyInviteBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomPartyInviteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent returns a detached root that has no container layout params.
    return ViewDataBinding.<ViewRoomPartyInviteBirthdayBinding>inflateInternal(inflater, R.layout.view_room_party_invite_birthday, null, false, component);
  }

  public static ViewRoomPartyInviteBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomPartyInviteBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated view_room_party_invite_birthday layout; the cast narrows the
    // library's generic result.
    return (ViewRoomPartyInviteBirthdayBinding) bind(component, view, R.layout.view_room_party_invite_birthday);
  }
}
