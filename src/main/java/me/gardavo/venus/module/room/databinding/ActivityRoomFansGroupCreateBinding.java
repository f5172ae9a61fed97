/*
 * Exposes five id-bearing views of activity_room_fans_group_create as final fields (two text
 * views, an image view, a plain view and an edit text) and holds one model variable, vm. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass registered for it. The views are fixed at construction; the model changes only through
 * setVm and is read back with getVm.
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
 * Binding for the activity_room_fans_group_create layout: its views are found by id.
 */
public abstract class ActivityRoomFansGroupCreateBinding extends ViewDataBinding {

  /**
   * Filled from the view mapped to R.id.submitButton; each field below comes from its own id the
   * same way.
   */
  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.view.View coverChangeView;

  @NonNull
  public final android.widget.TextView countText;

  /**
   * The subclass attaches a text watcher here that copies every edit into the model's group name.
   */
  @NonNull
  public final android.widget.EditText nameEditText;

  /**
   * Read by that watcher at each edit, so replacing it through setVm sends later edits to the new
   * model.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM mVm;

  /**
   * The views arrive in the order the subclass casts them from bindings[1] to bindings[5].
   */
  protected ActivityRoomFansGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView submitButton, android.widget.ImageView coverImage, android.view.View coverChangeView, android.widget.TextView countText, android.widget.EditText nameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.coverImage = coverImage;
    this.coverChangeView = coverChangeView;
    this.countText = countText;
    this.nameEditText = nameEditText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomFansGroupCreateVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomFansGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomFansGroupCreateBinding>inflateInternal(inflater, R.layout.activity_room_fans_group_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomFansGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomFansGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters stay unset until the root joins a container.
    return ViewDataBinding.<ActivityRoomFansGroupCreateBinding>inflateInternal(inflater, R.layout.activity_room_fans_group_create, null, false, component);
  }

  public static ActivityRoomFansGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomFansGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the layout id to match.
    return (ActivityRoomFansGroupCreateBinding) bind(component, view, R.layout.activity_room_fans_group_create);
  }
}
