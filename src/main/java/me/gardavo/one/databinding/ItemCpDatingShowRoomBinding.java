/*
 * Exposes the five views of item_cp_dating_show_room as typed, final fields, alongside inflate and
 * bind factories like those of the other layout bindings. A subclass hands the views to the
 * protected constructor in parameter order, and each is stored once. The factories build that
 * subclass through ViewDataBinding and return it as this type, so callers use avatarView,
 * rippleView, typeView, matchView and onlineView directly.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the item_cp_dating_show_room layout: its views are found by id.
 */
public abstract class ItemCpDatingShowRoomBinding extends ViewDataBinding {

  /**
   * Set only in the constructor, like each of the five view fields, so the binding never swaps a
   * view after creation.
   */
  @NonNull
  public final me.gardavo.venus.base.view.BorderForCircleImageView avatarView;

  @NonNull
  public final me.gardavo.venus.base.view.RippleView2 rippleView;

  @NonNull
  public final android.widget.TextView typeView;

  @NonNull
  public final android.widget.TextView matchView;

  @NonNull
  public final me.gardavo.venus.lib.emoji.ui.LocalImageView onlineView;

  /**
   * The subclass passes the views in this order; a view given in the wrong position would be
   * stored under the wrong field name.
   */
  protected ItemCpDatingShowRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.BorderForCircleImageView avatarView, me.gardavo.venus.base.view.RippleView2 rippleView, android.widget.TextView typeView, android.widget.TextView matchView, me.gardavo.venus.lib.emoji.ui.LocalImageView onlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rippleView = rippleView;
    this.typeView = typeView;
    this.matchView = matchView;
    this.onlineView = onlineView;
  }

  @NonNull
  public static ItemCpDatingShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpDatingShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpDatingShowRoomBinding>inflateInternal(inflater, R.layout.item_cp_dating_show_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpDatingShowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpDatingShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Takes no parent and does no attaching, so the root comes back detached.
    return ViewDataBinding.<ItemCpDatingShowRoomBinding>inflateInternal(inflater, R.layout.item_cp_dating_show_room, null, false, component);
  }

  public static ItemCpDatingShowRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpDatingShowRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout found on the view, cast to this type.
    return (ItemCpDatingShowRoomBinding) bind(component, view, R.layout.item_cp_dating_show_room);
  }
}
