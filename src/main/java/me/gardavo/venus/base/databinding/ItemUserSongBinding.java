/*
 * Gives typed access to the item_user_song layout: five views with ids are exposed as public
 * fields, and static methods inflate the layout or bind a view already inflated from it. The
 * concrete subclass looks up those views during construction and passes them to the constructor
 * here in a fixed order, and every factory forwards to the library with this class's layout id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_user_song layout: its views are found by id.
 */
public abstract class ItemUserSongBinding extends ViewDataBinding {

  /**
   * Filled by the constructor from the mapped view array; like the other four view fields, it is
   * final and set once.
   */
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView indexView;

  @NonNull
  public final android.view.View modeView;

  @NonNull
  public final android.widget.TextView songNameView;

  @NonNull
  public final android.widget.TextView orderPvView;

  /**
   * Assigns the views in parameter order, so the subclass must pass checkBox, indexView, modeView,
   * songNameView and orderPvView in that sequence.
   */
  protected ItemUserSongBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.TextView indexView, android.view.View modeView, android.widget.TextView songNameView, android.widget.TextView orderPvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.indexView = indexView;
    this.modeView = modeView;
    this.songNameView = songNameView;
    this.orderPvView = orderPvView;
  }

  @NonNull
  public static ItemUserSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserSongBinding>inflateInternal(inflater, R.layout.item_user_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemUserSongBinding>inflateInternal(inflater, R.layout.item_user_song, null, false, component);
  }

  public static ItemUserSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSongBinding) bind(component, view, R.layout.item_user_song);
  }
}
