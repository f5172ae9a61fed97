/*
 * Gives typed entry points for the fragment_room_pk_qualifying_level layout. inflate builds a
 * fresh view tree from it, and bind wraps a tree already inflated from it. Each overload without a
 * component argument gets DataBindingUtil's default component and defers to its deprecated twin.
 * That twin passes the fixed layout id to the ViewDataBinding helpers, which create the concrete
 * binding.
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
 * Binding for the fragment_room_pk_qualifying_level layout.
 */
public abstract class FragmentRoomPkQualifyingLevelBinding extends ViewDataBinding {

  /**
   * Only subclasses call this, and their arguments go to ViewDataBinding unchanged.
   */
  protected FragmentRoomPkQualifyingLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomPkQualifyingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False leaves it unattached, with root (which may be
    // null) only supplying layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPkQualifyingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always uses this layout id, and the type argument types the binding it
    // returns.
    return ViewDataBinding.<FragmentRoomPkQualifyingLevelBinding>inflateInternal(inflater, R.layout.fragment_room_pk_qualifying_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomPkQualifyingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPkQualifyingLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentRoomPkQualifyingLevelBinding>inflateInternal(inflater, R.layout.fragment_room_pk_qualifying_level, null, false, component);
  }

  public static FragmentRoomPkQualifyingLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPkQualifyingLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view came from this layout, since bind resolves the binding by this layout
    // id.
    return (FragmentRoomPkQualifyingLevelBinding) bind(component, view, R.layout.fragment_room_pk_qualifying_level);
  }
}
