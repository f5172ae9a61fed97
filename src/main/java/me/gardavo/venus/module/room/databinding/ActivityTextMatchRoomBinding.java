/*
 * Declares the activity_text_match_room binding, which exposes no views and only a bindable
 * TextMatchRoomVM slot. Subclasses implement setVm to write mVm, and getVm reads it back. The
 * static inflate and bind overloads without a component use DataBindingUtil's default component.
 * They forward to the deprecated forms, which inflate or look up this layout by id and cast the
 * result.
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
 * Binding for the activity_text_match_room layout.
 */
public abstract class ActivityTextMatchRoomBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setVm stores a view model, which is then also reported to observers
   * under BR.vm.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.TextMatchRoomVM mVm;

  protected ActivityTextMatchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.TextMatchRoomVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.TextMatchRoomVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTextMatchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextMatchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityTextMatchRoomBinding>inflateInternal(inflater, R.layout.activity_text_match_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextMatchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextMatchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityTextMatchRoomBinding>inflateInternal(inflater, R.layout.activity_text_match_room, null, false, component);
  }

  public static ActivityTextMatchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextMatchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another layout would fail this cast.
    return (ActivityTextMatchRoomBinding) bind(component, view, R.layout.activity_text_match_room);
  }
}
