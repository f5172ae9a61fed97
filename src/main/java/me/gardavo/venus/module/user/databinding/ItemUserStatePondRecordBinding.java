/*
 * Inflates item_user_state_pond_record, or binds to an existing view of it, and exposes the two
 * image views that the subclass maps by id. Overloads without a component use DataBindingUtil's
 * default component, and the rest pass their component on to inflateInternal or bind.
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
 * Binding for the item_user_state_pond_record layout: its views are found by id.
 */
public abstract class ItemUserStatePondRecordBinding extends ViewDataBinding {

  /**
   * ImageView with the id ivAction. It is assigned once, in the constructor, from the subclass's
   * mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivAction;

  /**
   * ImageView with the id ivAvatar. Like ivAction, it is final and set only in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * The subclass passes in the two views taken from its mapped-view array, along with the
   * observed-field count, which is 0 there.
   */
  protected ItemUserStatePondRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAction, android.widget.ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and builds the binding, so both image fields are already
    // filled when it returns. If attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ItemUserStatePondRecordBinding>inflateInternal(inflater, R.layout.item_user_state_pond_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStatePondRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is not attached, and its root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemUserStatePondRecordBinding>inflateInternal(inflater, R.layout.item_user_state_pond_record, null, false, component);
  }

  public static ItemUserStatePondRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStatePondRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so the view must be the root of
    // this layout.
    return (ItemUserStatePondRecordBinding) bind(component, view, R.layout.item_user_state_pond_record);
  }
}
