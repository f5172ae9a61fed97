/*
 * Declares the binding type for the dialog_room_buy_skin layout, with static factories that
 * inflate the layout or bind a view already inflated from it. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_room_buy_skin. The
 * non-deprecated overloads use the default component from DataBindingUtil.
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
 * Binding for the dialog_room_buy_skin layout.
 */
public abstract class DialogRoomBuySkinBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass. DialogRoomBuySkinBindingImpl passes 0.
   */
  protected DialogRoomBuySkinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomBuySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBuySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBuySkinBinding>inflateInternal(inflater, R.layout.dialog_room_buy_skin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomBuySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomBuySkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomBuySkinBinding>inflateInternal(inflater, R.layout.dialog_room_buy_skin, null, false, component);
  }

  public static DialogRoomBuySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomBuySkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from this layout.
    return (DialogRoomBuySkinBinding) bind(component, view, R.layout.dialog_room_buy_skin);
  }
}
