/*
 * Creates or recovers the binding for fragment_room_receive_order_great_god. inflate builds the
 * views from the layout resource and binds them, and bind wraps views already inflated. Each
 * overload without a component forwards to one that takes DataBindingUtil's default component, and
 * the real work happens in ViewDataBinding, keyed by this layout id.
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
 * Binding for the fragment_room_receive_order_great_god layout.
 */
public abstract class FragmentRoomReceiveOrderGreatGodBinding extends ViewDataBinding {

  /**
   * Subclasses pass the root view and the count of observable fields on to ViewDataBinding.
   */
  protected FragmentRoomReceiveOrderGreatGodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null when it is
    // false.
    return ViewDataBinding.<FragmentRoomReceiveOrderGreatGodBinding>inflateInternal(inflater, R.layout.fragment_room_receive_order_great_god, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomReceiveOrderGreatGodBinding>inflateInternal(inflater, R.layout.fragment_room_receive_order_great_god, null, false, component);
  }

  public static FragmentRoomReceiveOrderGreatGodBinding bind(@NonNull View view) {
    // view should be the root of this layout, since the binding is looked up for it by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomReceiveOrderGreatGodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomReceiveOrderGreatGodBinding) bind(component, view, R.layout.fragment_room_receive_order_great_god);
  }
}
