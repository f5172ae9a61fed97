/*
 * Supplies DialogPickStarFreeGetCoinRecordBinding instances for the
 * dialog_pick_star_free_get_coin_record layout. Callers either inflate the layout, optionally into
 * a parent, or bind a view that already holds it. Each non-deprecated method forwards with
 * DataBindingUtil.getDefaultComponent(), and each deprecated one hands this layout's id to
 * ViewDataBinding.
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
 * Binding for the dialog_pick_star_free_get_coin_record layout.
 */
public abstract class DialogPickStarFreeGetCoinRecordBinding extends ViewDataBinding {

  protected DialogPickStarFreeGetCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Subclasses choose the local field count; the concrete one passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPickStarFreeGetCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which is null until the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStarFreeGetCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickStarFreeGetCoinRecordBinding>inflateInternal(inflater, R.layout.dialog_pick_star_free_get_coin_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickStarFreeGetCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickStarFreeGetCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<DialogPickStarFreeGetCoinRecordBinding>inflateInternal(inflater, R.layout.dialog_pick_star_free_get_coin_record, null, false, component);
  }

  public static DialogPickStarFreeGetCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickStarFreeGetCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains a binding for the existing view via ViewDataBinding.bind and casts it to this type.
    return (DialogPickStarFreeGetCoinRecordBinding) bind(component, view, R.layout.dialog_pick_star_free_get_coin_record);
  }
}
