/*
 * Binding of item_heart_signal_record that exposes the layout's RecyclerView as a public final
 * field, set once by the constructor. The inflate and bind overloads differ only in whether a
 * parent and a component are given. Those without a component use
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated forms, which name this
 * layout id.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the item_heart_signal_record layout: its views are found by id.
 */
public abstract class ItemHeartSignalRecordBinding extends ViewDataBinding {

  /**
   * Holds the view the subclass found under R.id.recyclerView, cast to RecyclerView there.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Takes the RecyclerView after the shared arguments so the subclass can pass its mapped view
   * straight in.
   */
  protected ItemHeartSignalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemHeartSignalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartSignalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeartSignalRecordBinding>inflateInternal(inflater, R.layout.item_heart_signal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartSignalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeartSignalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeartSignalRecordBinding>inflateInternal(inflater, R.layout.item_heart_signal_record, null, false, component);
  }

  public static ItemHeartSignalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeartSignalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning this layout's binding type.
    return (ItemHeartSignalRecordBinding) bind(component, view, R.layout.item_heart_signal_record);
  }
}
