/*
 * Provides the entry points for the item_room_pk_qualifying_contribute_rank_user_top3 layout: the
 * inflate overloads create a new view tree and the bind overloads wrap an existing one. The short
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which take an explicit
 * component. The class has no view fields, so callers reach children through getRoot().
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
 * Binding for the item_room_pk_qualifying_contribute_rank_user_top3 layout.
 */
public abstract class ItemRoomPkQualifyingContributeRankUserTop3Binding extends ViewDataBinding {

  /**
   * The subclass decides the local field count; the implementation shown passes zero.
   */
  protected ItemRoomPkQualifyingContributeRankUserTop3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomPkQualifyingContributeRankUserTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingContributeRankUserTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for it, cast to this type.
    return ViewDataBinding.<ItemRoomPkQualifyingContributeRankUserTop3Binding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_contribute_rank_user_top3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPkQualifyingContributeRankUserTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it is meant for views added to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingContributeRankUserTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view detached, so the layout_ attributes on its root
    // get no parent to resolve against.
    return ViewDataBinding.<ItemRoomPkQualifyingContributeRankUserTop3Binding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_contribute_rank_user_top3, null, false, component);
  }

  public static ItemRoomPkQualifyingContributeRankUserTop3Binding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPkQualifyingContributeRankUserTop3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, since bind resolves the
    // binding class from the layout id.
    return (ItemRoomPkQualifyingContributeRankUserTop3Binding) bind(component, view, R.layout.item_room_pk_qualifying_contribute_rank_user_top3);
  }
}
