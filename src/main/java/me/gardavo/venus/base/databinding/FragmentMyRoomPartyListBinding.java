/*
 * Gives typed inflate and bind access to the fragment_my_room_party_list layout. The
 * three-argument and one-argument inflate overloads, and bind(View), add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Those pass R.layout.fragment_my_room_party_list to inflateInternal or to the base
 * bind method and return the result as FragmentMyRoomPartyListBinding.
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
 * Binding for the fragment_my_room_party_list layout.
 */
public abstract class FragmentMyRoomPartyListBinding extends ViewDataBinding {

  /**
   * ViewDataBinding keeps the count of observed local fields; FragmentMyRoomPartyListBindingImpl
   * passes 0.
   */
  protected FragmentMyRoomPartyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyRoomPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRoomPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRoomPartyListBinding>inflateInternal(inflater, R.layout.fragment_my_room_party_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRoomPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRoomPartyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so root is null, attachToRoot is false and the tree comes back
    // unattached.
    return ViewDataBinding.<FragmentMyRoomPartyListBinding>inflateInternal(inflater, R.layout.fragment_my_room_party_list, null, false, component);
  }

  public static FragmentMyRoomPartyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRoomPartyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from this layout, matched by layout id.
    return (FragmentMyRoomPartyListBinding) bind(component, view, R.layout.fragment_my_room_party_list);
  }
}
