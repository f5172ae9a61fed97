/*
 * Gives typed access to the item_room_pk_qualifying_cur_pk_record layout through eleven final view
 * fields, set once in the constructor from views found by id. The inflate overloads create the
 * view tree and the bind overloads wrap an existing one. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Callers
 * fill these views directly, because the implementation binds no data.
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
 * Binding for the item_room_pk_qualifying_cur_pk_record layout: its views are found by id.
 */
public abstract class ItemRoomPkQualifyingCurPkRecordBinding extends ViewDataBinding {

  /**
   * The self* fields and the opponent* fields form two matching sets: one ImageView followed by
   * three TextViews.
   */
  @NonNull
  public final android.widget.ImageView selfCover;

  @NonNull
  public final android.widget.TextView selfRoomName;

  @NonNull
  public final android.widget.TextView selfResult;

  @NonNull
  public final android.widget.TextView selfBeans;

  /**
   * The opponent set mirrors the self set field for field.
   */
  @NonNull
  public final android.widget.ImageView opponentCover;

  @NonNull
  public final android.widget.TextView opponentRoomName;

  @NonNull
  public final android.widget.TextView opponentResult;

  @NonNull
  public final android.widget.TextView opponentBeans;

  /**
   * An ImageView that belongs to neither side.
   */
  @NonNull
  public final android.widget.ImageView resultIcon;

  /**
   * A TextView that belongs to neither side.
   */
  @NonNull
  public final android.widget.TextView pkTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View invalidView;

  /**
   * The parameter order must match the order of casts in the implementation, because each argument
   * comes from a fixed slot in the bindings array.
   */
  protected ItemRoomPkQualifyingCurPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView selfCover, android.widget.TextView selfRoomName, android.widget.TextView selfResult, android.widget.TextView selfBeans, android.widget.ImageView opponentCover, android.widget.TextView opponentRoomName, android.widget.TextView opponentResult, android.widget.TextView opponentBeans, android.widget.ImageView resultIcon, android.widget.TextView pkTime, android.view.View invalidView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these references stay fixed for the binding's lifetime.
    this.selfCover = selfCover;
    this.selfRoomName = selfRoomName;
    this.selfResult = selfResult;
    this.selfBeans = selfBeans;
    this.opponentCover = opponentCover;
    this.opponentRoomName = opponentRoomName;
    this.opponentResult = opponentResult;
    this.opponentBeans = opponentBeans;
    this.resultIcon = resultIcon;
    this.pkTime = pkTime;
    this.invalidView = invalidView;
  }

  @NonNull
  public static ItemRoomPkQualifyingCurPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingCurPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, and the implementation's constructor fills the view
    // fields.
    return ViewDataBinding.<ItemRoomPkQualifyingCurPkRecordBinding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_cur_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomPkQualifyingCurPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomPkQualifyingCurPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root's layout_ attributes without a container to apply
    // to.
    return ViewDataBinding.<ItemRoomPkQualifyingCurPkRecordBinding>inflateInternal(inflater, R.layout.item_room_pk_qualifying_cur_pk_record, null, false, component);
  }

  public static ItemRoomPkQualifyingCurPkRecordBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomPkQualifyingCurPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout, since the binding class and its id map are
    // chosen by the layout id.
    return (ItemRoomPkQualifyingCurPkRecordBinding) bind(component, view, R.layout.item_room_pk_qualifying_cur_pk_record);
  }
}
