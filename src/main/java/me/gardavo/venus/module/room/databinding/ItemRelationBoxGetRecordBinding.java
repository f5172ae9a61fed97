/*
 * Inflates or attaches the item_relation_box_get_record layout and returns it as this binding
 * type. Overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated forms. Those hand R.layout.item_relation_box_get_record to ViewDataBinding's inflate
 * and bind helpers. No view fields exist, so callers reach the views from the root.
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
 * Binding for the item_relation_box_get_record layout.
 */
public abstract class ItemRelationBoxGetRecordBinding extends ViewDataBinding {

  /**
   * The subclass gives 0 here, so the base class watches no observable fields.
   */
  protected ItemRelationBoxGetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRelationBoxGetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationBoxGetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Holds the layout id; every inflate overload ends at this call or the parentless one below.
    return ViewDataBinding.<ItemRelationBoxGetRecordBinding>inflateInternal(inflater, R.layout.item_relation_box_get_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationBoxGetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationBoxGetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemRelationBoxGetRecordBinding>inflateInternal(inflater, R.layout.item_relation_box_get_record, null, false, component);
  }

  public static ItemRelationBoxGetRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationBoxGetRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this class.
    return (ItemRelationBoxGetRecordBinding) bind(component, view, R.layout.item_relation_box_get_record);
  }
}
