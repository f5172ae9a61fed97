/*
 * Abstract binding for the fragment_room_choose_song_recommend layout. It holds no views by id and
 * no variables, so the binding is used to create or wrap the layout's tree and reach it through
 * its root. Each inflate and bind overload passes DataBindingUtil's default component or a
 * supplied one to a ViewDataBinding helper keyed by R.layout.fragment_room_choose_song_recommend.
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
 * Binding for the fragment_room_choose_song_recommend layout.
 */
public abstract class FragmentRoomChooseSongRecommendBinding extends ViewDataBinding {

  /**
   * The constructor takes only the component, the root and the local field count, which is 0 in
   * the shown subclass.
   */
  protected FragmentRoomChooseSongRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root contributes only layout parameters; when it is true, the new
   * tree becomes its child.
   */
  @NonNull
  public static FragmentRoomChooseSongRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomChooseSongRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChooseSongRecommendBinding>inflateInternal(inflater, R.layout.fragment_room_choose_song_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomChooseSongRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomChooseSongRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the tree unattached, so the root's layout_ attributes
    // are unused until it is added.
    return ViewDataBinding.<FragmentRoomChooseSongRecommendBinding>inflateInternal(inflater, R.layout.fragment_room_choose_song_recommend, null, false, component);
  }

  /**
   * Builds a binding over a root already inflated from this layout instead of inflating again.
   */
  public static FragmentRoomChooseSongRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomChooseSongRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomChooseSongRecommendBinding) bind(component, view, R.layout.fragment_room_choose_song_recommend);
  }
}
