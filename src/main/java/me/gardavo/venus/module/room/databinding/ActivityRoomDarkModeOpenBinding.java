/*
 * Holds ten typed view handles and the vm slot for the activity_room_dark_mode_open layout, plus
 * the static ways to get an instance. Inflating with a parent, inflating without one and binding
 * an existing view all call ViewDataBinding with R.layout.activity_room_dark_mode_open. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * the views in constructor order and implements setVm; getVm returns the last value stored, or
 * null before any set.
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
 * Binding for the activity_room_dark_mode_open layout: its views are found by id.
 */
public abstract class ActivityRoomDarkModeOpenBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * inputEdit and editView are two separate EditText views found under different ids.
   */
  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.TextView countText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View submitView;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearView;

  @NonNull
  public final android.widget.EditText editView;

  @NonNull
  public final android.widget.FrameLayout modeLayout;

  @NonNull
  public final android.widget.LinearLayout inputLayout;

  /**
   * Null until setVm is called. Only the subclass writes it; getVm reads it.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM mVm;

  /**
   * Views are assigned by position, not by id, so the parameter order must match the casts in the
   * implementation's constructor. Swapping two arguments of the same type, such as the EditTexts,
   * would wire the wrong views without any error.
   */
  protected ActivityRoomDarkModeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText inputEdit, android.widget.TextView countText, android.view.View submitView, android.widget.ImageView backView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshView, androidx.constraintlayout.widget.ConstraintLayout clearView, android.widget.EditText editView, android.widget.FrameLayout modeLayout, android.widget.LinearLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.inputEdit = inputEdit;
    this.countText = countText;
    this.submitView = submitView;
    this.backView = backView;
    this.refreshView = refreshView;
    this.clearView = clearView;
    this.editView = editView;
    this.modeLayout = modeLayout;
    this.inputLayout = inputLayout;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomDarkModeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been given globally, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDarkModeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes the caller's own component. inflateInternal inflates the layout
    // and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityRoomDarkModeOpenBinding>inflateInternal(inflater, R.layout.activity_room_dark_mode_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomDarkModeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDarkModeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityRoomDarkModeOpenBinding>inflateInternal(inflater, R.layout.activity_room_dark_mode_open, null, false, component);
  }

  public static ActivityRoomDarkModeOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomDarkModeOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityRoomDarkModeOpenBinding) bind(component, view, R.layout.activity_room_dark_mode_open);
  }
}
