/*
 * Offers typed inflate and bind entry points for the dialog_fans_club_select_time layout. Every
 * inflate variant ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * variant ends in ViewDataBinding.bind. Calls that omit a component get
 * DataBindingUtil.getDefaultComponent(). The deprecated Object-component overloads are the shared
 * endpoints that the shorter overloads forward to.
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
 * Binding for the dialog_fans_club_select_time layout.
 */
public abstract class DialogFansClubSelectTimeBinding extends ViewDataBinding {

  /**
   * Forwards the local field count; the implementation passes 0, meaning no observed fields.
   */
  protected DialogFansClubSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFansClubSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansClubSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // view stays detached.
    return ViewDataBinding.<DialogFansClubSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_fans_club_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFansClubSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansClubSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<DialogFansClubSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_fans_club_select_time, null, false, component);
  }

  public static DialogFansClubSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFansClubSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view has another class.
    return (DialogFansClubSelectTimeBinding) bind(component, view, R.layout.dialog_fans_club_select_time);
  }
}
