/*
 * Gives typed handles to four views of the view_room_center_float layout: a LinearLayout
 * container, two FrameLayouts and a plain anchor View. The concrete subclass finds these views by
 * id and passes them to the protected constructor, which stores each one in a final field. The
 * overloads without a component argument fill in the default binding component and hand off to the
 * deprecated overloads. Those give this layout's id to the data binding runtime, which picks the
 * subclass.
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
 * Binding for the view_room_center_float layout.
 */
public abstract class ViewRoomCenterFloatBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view whose id is floatContainer; a LinearLayout, so
   * children can be added to it.
   */
  @NonNull
  public final android.widget.LinearLayout floatContainer;

  /**
   * A FrameLayout, so callers can place child views inside it.
   */
  @NonNull
  public final android.widget.FrameLayout marryLayout;

  @NonNull
  public final android.widget.FrameLayout activityEntrance;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View floatAnchor;

  /**
   * The parameter order must match the order in which the subclass passes its cast views; the
   * order of the assignments below makes no difference.
   */
  protected ViewRoomCenterFloatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout floatContainer, android.widget.FrameLayout marryLayout, android.widget.FrameLayout activityEntrance, View floatAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatAnchor = floatAnchor;
    this.floatContainer = floatContainer;
    this.marryLayout = marryLayout;
    this.activityEntrance = activityEntrance;
  }

  @NonNull
  public static ViewRoomCenterFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<ViewRoomCenterFloatBinding>inflateInternal(inflater, R.layout.view_room_center_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, so no parent layout parameters.
    return ViewDataBinding.<ViewRoomCenterFloatBinding>inflateInternal(inflater, R.layout.view_room_center_float, null, false, component);
  }

  public static ViewRoomCenterFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id maps to a subclass of this type.
    return (ViewRoomCenterFloatBinding) bind(component, view, R.layout.view_room_center_float);
  }
}
