/*
 * Abstract binding for the fragment_room_center_base layout. It exposes three ConstraintLayouts as
 * final fields, container, roomContainer and contentLayout, and declares no variables. Callers get
 * an instance from an inflate overload, which builds a new tree, or from bind, which wraps an
 * existing one. Each path ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_room_center_base.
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
 * Binding for the fragment_room_center_base layout.
 */
public abstract class FragmentRoomCenterBaseBinding extends ViewDataBinding {

  /**
   * The shown subclass fills this from slot 0, the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Filled from slot 1, the view that carries the roomContainer id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout roomContainer;

  /**
   * Filled from slot 2, the view with the contentLayout id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The parameter order matches the slot order the subclass passes: the root first, then the two
   * id'd children.
   */
  protected FragmentRoomCenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout roomContainer, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.roomContainer = roomContainer;
    this.contentLayout = contentLayout;
  }

  /**
   * With attachToRoot false, root only gives layout parameters; with true, the inflated container
   * is added under it.
   */
  @NonNull
  public static FragmentRoomCenterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCenterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCenterBaseBinding>inflateInternal(inflater, R.layout.fragment_room_center_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCenterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomCenterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root container's layout_ attributes have nothing to resolve
    // against.
    return ViewDataBinding.<FragmentRoomCenterBaseBinding>inflateInternal(inflater, R.layout.fragment_room_center_base, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout; the three fields then point into that existing
   * tree.
   */
  public static FragmentRoomCenterBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCenterBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomCenterBaseBinding) bind(component, view, R.layout.fragment_room_center_base);
  }
}
