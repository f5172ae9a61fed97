/*
 * Supplies typed ways to create a binding for the dialog_kick_protect_camp_choice_punish layout,
 * either by inflating the layout or by binding a view tree already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and calls the
 * matching deprecated overload. The deprecated overloads pass this layout's id to ViewDataBinding,
 * which creates the object returned. The constructor is not called by these static methods.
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
 * Binding for the dialog_kick_protect_camp_choice_punish layout.
 */
public abstract class DialogKickProtectCampChoicePunishBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the field count goes to ViewDataBinding unchanged.
   */
  protected DialogKickProtectCampChoicePunishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogKickProtectCampChoicePunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectCampChoicePunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to inflateInternal together with this layout's id.
    return ViewDataBinding.<DialogKickProtectCampChoicePunishBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_camp_choice_punish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKickProtectCampChoicePunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKickProtectCampChoicePunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned tree is detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<DialogKickProtectCampChoicePunishBinding>inflateInternal(inflater, R.layout.dialog_kick_protect_camp_choice_punish, null, false, component);
  }

  public static DialogKickProtectCampChoicePunishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKickProtectCampChoicePunishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the library looks up the
    // binding by layout id, and the result is cast here.
    return (DialogKickProtectCampChoicePunishBinding) bind(component, view, R.layout.dialog_kick_protect_camp_choice_punish);
  }
}
