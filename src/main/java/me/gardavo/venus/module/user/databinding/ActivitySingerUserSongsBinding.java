/*
 * Abstract binding for activity_singer_user_songs that is built either by inflating that layout or
 * by attaching to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which creates the concrete binding.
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
 * Binding for the activity_singer_user_songs layout.
 */
public abstract class ActivitySingerUserSongsBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ActivitySingerUserSongsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySingerUserSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerUserSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivitySingerUserSongsBinding>inflateInternal(inflater, R.layout.activity_singer_user_songs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerUserSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingerUserSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view without parent layout parameters.
    return ViewDataBinding.<ActivitySingerUserSongsBinding>inflateInternal(inflater, R.layout.activity_singer_user_songs, null, false, component);
  }

  public static ActivitySingerUserSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingerUserSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_singer_user_songs layout, since that layout id
    // picks the binding class that the cast expects.
    return (ActivitySingerUserSongsBinding) bind(component, view, R.layout.activity_singer_user_songs);
  }
}
