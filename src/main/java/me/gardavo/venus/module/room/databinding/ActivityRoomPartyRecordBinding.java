/*
 * Binds the party record activity layout, which exposes no views by id and no variables, so the
 * binding offers only the root. The static inflate overloads build a new tree of
 * activity_room_party_record and the bind overloads wrap an existing one, those without a
 * component argument passing the data binding default component.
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
 * Binding for the activity_room_party_record layout.
 */
public abstract class ActivityRoomPartyRecordBinding extends ViewDataBinding {

  /**
   * Only passes its arguments on to ViewDataBinding; a generated subclass supplies them.
   */
  protected ActivityRoomPartyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityRoomPartyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyRecordBinding>inflateInternal(inflater, R.layout.activity_room_party_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRoomPartyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPartyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPartyRecordBinding>inflateInternal(inflater, R.layout.activity_room_party_record, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ActivityRoomPartyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPartyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomPartyRecordBinding) bind(component, view, R.layout.activity_room_party_record);
  }
}
