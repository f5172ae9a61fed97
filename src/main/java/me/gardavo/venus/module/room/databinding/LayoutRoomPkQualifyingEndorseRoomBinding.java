/*
 * Gives typed entry points for inflating layout_room_pk_qualifying_endorse_room, or binding a view
 * already inflated from it, through the data binding library; the layout exposes no view fields,
 * so the type adds only factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those either inflate the layout resource through inflateInternal or bind an existing view
 * through the base class's bind, and the runtime returns the concrete subclass for this layout.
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
 * Binding for the layout_room_pk_qualifying_endorse_room layout.
 */
public abstract class LayoutRoomPkQualifyingEndorseRoomBinding extends ViewDataBinding {

  /**
   * Passes the component, root and number of observed local fields straight to ViewDataBinding;
   * the subclass calls it with a count of zero.
   */
  protected LayoutRoomPkQualifyingEndorseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomPkQualifyingEndorseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomPkQualifyingEndorseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutRoomPkQualifyingEndorseRoomBinding>inflateInternal(inflater, R.layout.layout_room_pk_qualifying_endorse_room, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomPkQualifyingEndorseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomPkQualifyingEndorseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutRoomPkQualifyingEndorseRoomBinding>inflateInternal(inflater, R.layout.layout_room_pk_qualifying_endorse_room, null, false, component);
  }

  public static LayoutRoomPkQualifyingEndorseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomPkQualifyingEndorseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (LayoutRoomPkQualifyingEndorseRoomBinding) bind(component, view, R.layout.layout_room_pk_qualifying_endorse_room);
  }
}
