/*
 * Creates or attaches the typed binding for the dialog_room_playmate_story layout. Calls without a
 * component get DataBindingUtil.getDefaultComponent() and are passed to deprecated overloads that
 * take an explicit component. Those overloads name R.layout.dialog_room_playmate_story and
 * delegate to ViewDataBinding.inflateInternal for new views, or to ViewDataBinding.bind for views
 * that already exist. Only those deprecated overloads name the layout id.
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
 * Binding for the dialog_room_playmate_story layout.
 */
public abstract class DialogRoomPlaymateStoryBinding extends ViewDataBinding {

  protected DialogRoomPlaymateStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomPlaymateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout params for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPlaymateStoryBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_story, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPlaymateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlaymateStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, the same as the three-argument form called with null and false.
    return ViewDataBinding.<DialogRoomPlaymateStoryBinding>inflateInternal(inflater, R.layout.dialog_room_playmate_story, null, false, component);
  }

  public static DialogRoomPlaymateStoryBinding bind(@NonNull View view) {
    // The overload below casts the library's result, so the view must have been inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPlaymateStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomPlaymateStoryBinding) bind(component, view, R.layout.dialog_room_playmate_story);
  }
}
