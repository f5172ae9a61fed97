/*
 * Holds the fourteen views that the activity_room_game_micro_pk layout marks with ids, paired red
 * and blue views among them, plus a slot for the view model. Static factories either inflate the
 * layout or bind an existing root by layout id through ViewDataBinding. They use the default
 * component from DataBindingUtil unless one is passed. The view fields are set once in the
 * constructor, and only the view model changes later, through setVm.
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
 * Binding for the activity_room_game_micro_pk layout: its views are found by id.
 */
public abstract class ActivityRoomGameMicroPkBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View bottomBar;

  @NonNull
  public final android.widget.TextView recordButton;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView redAvatar;

  @NonNull
  public final android.widget.ImageView blueAvatar;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.ProgressBar gameProgressView;

  @NonNull
  public final android.widget.TextView redMicIndex;

  @NonNull
  public final android.widget.TextView redName;

  @NonNull
  public final android.widget.TextView blueMicIndex;

  @NonNull
  public final android.widget.TextView blueName;

  @NonNull
  public final android.widget.LinearLayout punishmentContainer;

  @NonNull
  public final android.widget.TextView toggleButton;

  /**
   * The subclass keeps this input and the view model's content LiveData in step once both a view
   * model and a lifecycle owner have been set.
   */
  @NonNull
  public final android.widget.EditText contentInput;

  @Bindable
  protected me.gardavo.venus.module.room.vm.RoomGameMicroPkVM mVm;

  /**
   * The views arrive in the same order as the slots the subclass maps them to, from the bottom bar
   * first to the content input last; any change to that order would hand the wrong view to each
   * field.
   */
  protected ActivityRoomGameMicroPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomBar, android.widget.TextView recordButton, android.widget.ImageView backButton, android.widget.ImageView redAvatar, android.widget.ImageView blueAvatar, android.widget.TextView timeText, android.widget.ProgressBar gameProgressView, android.widget.TextView redMicIndex, android.widget.TextView redName, android.widget.TextView blueMicIndex, android.widget.TextView blueName, android.widget.LinearLayout punishmentContainer, android.widget.TextView toggleButton, android.widget.EditText contentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.recordButton = recordButton;
    this.backButton = backButton;
    this.redAvatar = redAvatar;
    this.blueAvatar = blueAvatar;
    this.timeText = timeText;
    this.gameProgressView = gameProgressView;
    this.redMicIndex = redMicIndex;
    this.redName = redName;
    this.blueMicIndex = blueMicIndex;
    this.blueName = blueName;
    this.punishmentContainer = punishmentContainer;
    this.toggleButton = toggleButton;
    this.contentInput = contentInput;
  }

  /**
   * The subclass does more than store the model: it also wires the content input to it.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomGameMicroPkVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.RoomGameMicroPkVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRoomGameMicroPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGameMicroPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent; with a parent and no
    // attach, the parent only supplies layout params.
    return ViewDataBinding.<ActivityRoomGameMicroPkBinding>inflateInternal(inflater, R.layout.activity_room_game_micro_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomGameMicroPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomGameMicroPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, which leaves placing the root to the caller.
    return ViewDataBinding.<ActivityRoomGameMicroPkBinding>inflateInternal(inflater, R.layout.activity_room_game_micro_pk, null, false, component);
  }

  public static ActivityRoomGameMicroPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomGameMicroPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must be the root of
    // this layout.
    return (ActivityRoomGameMicroPkBinding) bind(component, view, R.layout.activity_room_game_micro_pk);
  }
}
