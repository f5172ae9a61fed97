/*
 * Factory methods for the item_dream_voyage_record_child binding; callers hold this abstract type,
 * and ViewDataBinding chooses the concrete class from the layout id. Three overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take a component. The inflate
 * overloads call inflateInternal with R.layout.item_dream_voyage_record_child, and the bind
 * overload casts what ViewDataBinding's bind returns for that id.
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
 * Binding for the item_dream_voyage_record_child layout.
 */
public abstract class ItemDreamVoyageRecordChildBinding extends ViewDataBinding {

  protected ItemDreamVoyageRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDreamVoyageRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. In
    // either case a given root supplies the layout parameters.
    return ViewDataBinding.<ItemDreamVoyageRecordChildBinding>inflateInternal(inflater, R.layout.item_dream_voyage_record_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDreamVoyageRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDreamVoyageRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDreamVoyageRecordChildBinding>inflateInternal(inflater, R.layout.item_dream_voyage_record_child, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must come from
   * item_dream_voyage_record_child.
   */
  public static ItemDreamVoyageRecordChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDreamVoyageRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDreamVoyageRecordChildBinding) bind(component, view, R.layout.item_dream_voyage_record_child);
  }
}
