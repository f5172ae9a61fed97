/*
 * Abstract binding for the fragment_room_call_partner layout. It declares no variables and exposes
 * no views by id, so the binding's use is to create or wrap the layout's tree. The inflate
 * overloads build a new tree and the bind overloads wrap an existing root. Each reaches
 * ViewDataBinding with R.layout.fragment_room_call_partner and either DataBindingUtil's default
 * component or one the caller supplies.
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
 * Binding for the fragment_room_call_partner layout.
 */
public abstract class FragmentRoomCallPartnerBinding extends ViewDataBinding {

  /**
   * Takes only the component, the root and the local field count, 0 in the shown subclass, since
   * there are no views to store.
   */
  protected FragmentRoomCallPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters; if it is true, the tree is
   * added under root.
   */
  @NonNull
  public static FragmentRoomCallPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCallPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCallPartnerBinding>inflateInternal(inflater, R.layout.fragment_room_call_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCallPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCallPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree stays detached and the root's layout_ attributes are
    // ignored.
    return ViewDataBinding.<FragmentRoomCallPartnerBinding>inflateInternal(inflater, R.layout.fragment_room_call_partner, null, false, component);
  }

  /**
   * Returns a binding for a root already inflated from this layout instead of inflating anew.
   */
  public static FragmentRoomCallPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCallPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomCallPartnerBinding) bind(component, view, R.layout.fragment_room_call_partner);
  }
}
