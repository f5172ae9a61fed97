/*
 * Gives typed entry points for the fragment_room_pk_qualifying_all_rank layout. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that was
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and passes it to its deprecated twin. That twin hands the fixed layout id to
 * the ViewDataBinding helpers, which return the concrete binding.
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
 * Binding for the fragment_room_pk_qualifying_all_rank layout.
 */
public abstract class FragmentRoomPkQualifyingAllRankBinding extends ViewDataBinding {

  /**
   * Only subclasses call this, and they pass their arguments to ViewDataBinding unchanged.
   */
  protected FragmentRoomPkQualifyingAllRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRoomPkQualifyingAllRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root may be null and only
    // supplies layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPkQualifyingAllRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates this one layout id, and the type argument types the binding
    // it returns.
    return ViewDataBinding.<FragmentRoomPkQualifyingAllRankBinding>inflateInternal(inflater, R.layout.fragment_room_pk_qualifying_all_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomPkQualifyingAllRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomPkQualifyingAllRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the tree comes back detached and the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<FragmentRoomPkQualifyingAllRankBinding>inflateInternal(inflater, R.layout.fragment_room_pk_qualifying_all_rank, null, false, component);
  }

  public static FragmentRoomPkQualifyingAllRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomPkQualifyingAllRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because bind resolves the
    // binding by that layout id.
    return (FragmentRoomPkQualifyingAllRankBinding) bind(component, view, R.layout.fragment_room_pk_qualifying_all_rank);
  }
}
