/*
 * Factory entry points for a binding whose layout declares no views or variables. Inflating builds
 * a new tree, and binding wraps a tree already inflated; either way ViewDataBinding creates the
 * concrete subclass. Overloads without an explicit component pass DataBindingUtil's default one to
 * the deprecated overloads that accept it.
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
 * Binding for the dialog_singer_album_bg layout.
 */
public abstract class DialogSingerAlbumBgBinding extends ViewDataBinding {

  /**
   * The last argument tells the base class how many observables to track; the subclass sends zero.
   */
  protected DialogSingerAlbumBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root only provides layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static DialogSingerAlbumBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingerAlbumBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingerAlbumBgBinding>inflateInternal(inflater, R.layout.dialog_singer_album_bg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingerAlbumBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingerAlbumBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view stays detached with only its
    // own layout attributes.
    return ViewDataBinding.<DialogSingerAlbumBgBinding>inflateInternal(inflater, R.layout.dialog_singer_album_bg, null, false, component);
  }

  public static DialogSingerAlbumBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingerAlbumBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class; the result comes back as
    // ViewDataBinding and needs this cast.
    return (DialogSingerAlbumBgBinding) bind(component, view, R.layout.dialog_singer_album_bg);
  }
}
