/*
 * Typed entry points for building or attaching a binding to R.layout.item_my_room_party_type3. The
 * two inflate paths end in ViewDataBinding.inflateInternal and the bind path ends in
 * ViewDataBinding.bind. The overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated one that takes an explicit
 * component. The class adds no fields, so its instances hold only ViewDataBinding's own state.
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
 * Binding for the item_my_room_party_type3 layout.
 */
public abstract class ItemMyRoomPartyType3Binding extends ViewDataBinding {

  /**
   * Reachable only from subclasses; _localFieldCount sets how many observed fields ViewDataBinding
   * tracks.
   */
  protected ItemMyRoomPartyType3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyRoomPartyType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoomPartyType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component unchanged along with the fixed layout id.
    return ViewDataBinding.<ItemMyRoomPartyType3Binding>inflateInternal(inflater, R.layout.item_my_room_party_type3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRoomPartyType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoomPartyType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves as the parent-taking form with parent null and attachToRoot false.
    return ViewDataBinding.<ItemMyRoomPartyType3Binding>inflateInternal(inflater, R.layout.item_my_room_party_type3, null, false, component);
  }

  /**
   * Binds a view already inflated from item_my_room_party_type3, using the default component.
   */
  public static ItemMyRoomPartyType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRoomPartyType3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (ItemMyRoomPartyType3Binding) bind(component, view, R.layout.item_my_room_party_type3);
  }
}
