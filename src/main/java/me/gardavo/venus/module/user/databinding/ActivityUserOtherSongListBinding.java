/*
 * Declares the binding for the activity_user_other_song_list layout. It has no view fields, and
 * its only state is a vm slot of type UserOtherSongListVM, which a subclass's setVm writes and
 * getVm reads. Callers use the static inflate overloads and bind: the short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * the base bind with this layout's id and cast the result.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;

/**
 * Binding for the activity_user_other_song_list layout.
 */
public abstract class ActivityUserOtherSongListBinding extends ViewDataBinding {

  @Bindable
  protected me.gardavo.venus.module.user.vm.UserOtherSongListVM mVm;

  /**
   * No views are passed, because this type declares no view fields.
   */
  protected ActivityUserOtherSongListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the vm and request a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UserOtherSongListVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UserOtherSongListVM getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityUserOtherSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOtherSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout params.
    return ViewDataBinding.<ActivityUserOtherSongListBinding>inflateInternal(inflater, R.layout.activity_user_other_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOtherSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOtherSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so it is detached and has no parent layout params.
    return ViewDataBinding.<ActivityUserOtherSongListBinding>inflateInternal(inflater, R.layout.activity_user_other_song_list, null, false, component);
  }

  public static ActivityUserOtherSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserOtherSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityUserOtherSongListBinding) bind(component, view, R.layout.activity_user_other_song_list);
  }
}
