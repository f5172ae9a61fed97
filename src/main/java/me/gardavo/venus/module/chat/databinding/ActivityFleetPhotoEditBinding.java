/*
 * Gives typed access to the activity_fleet_photo_edit layout. The static factories either inflate
 * that layout or attach to a view that is already inflated, and each returns the concrete binding
 * that the data binding library creates for the layout. The shorter overloads pass
 * DataBindingUtil's default component and forward to the deprecated overloads, which take a
 * component explicitly.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_fleet_photo_edit layout.
 */
public abstract class ActivityFleetPhotoEditBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields it must track.
   */
  protected ActivityFleetPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFleetPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view stays
    // detached.
    return ViewDataBinding.<ActivityFleetPhotoEditBinding>inflateInternal(inflater, R.layout.activity_fleet_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetPhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityFleetPhotoEditBinding>inflateInternal(inflater, R.layout.activity_fleet_photo_edit, null, false, component);
  }

  public static ActivityFleetPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFleetPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type, so the view must be the root of this layout.
    return (ActivityFleetPhotoEditBinding) bind(component, view, R.layout.activity_fleet_photo_edit);
  }
}
