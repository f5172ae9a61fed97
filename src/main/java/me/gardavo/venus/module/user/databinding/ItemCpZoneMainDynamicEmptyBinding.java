/*
 * Typed binding for item_cp_zone_main_dynamic_empty that holds direct references to a TextView and
 * an EditText from that layout. Those references are set once in the constructor, which the
 * generated subclass calls with views found by id. Inflating, or binding an existing root, goes
 * through the static overloads. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and hand off to the ViewDataBinding helpers with this
 * layout id.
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
 * Binding for the item_cp_zone_main_dynamic_empty layout: its views are found by id.
 */
public abstract class ItemCpZoneMainDynamicEmptyBinding extends ViewDataBinding {

  /**
   * Final and non-null, so it is fixed for the life of the binding; the subclass supplies the view
   * mapped from R.id.tvEmpty.
   */
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Comes from the view with R.id.editEntry in the same inflated tree.
   */
  @NonNull
  public final android.widget.EditText editEntry;

  protected ItemCpZoneMainDynamicEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEmpty, android.widget.EditText editEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.editEntry = editEntry;
  }

  @NonNull
  public static ItemCpZoneMainDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneMainDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpZoneMainDynamicEmptyBinding>inflateInternal(inflater, R.layout.item_cp_zone_main_dynamic_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpZoneMainDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpZoneMainDynamicEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, so it is not attached anywhere when returned.
    return ViewDataBinding.<ItemCpZoneMainDynamicEmptyBinding>inflateInternal(inflater, R.layout.item_cp_zone_main_dynamic_empty, null, false, component);
  }

  public static ItemCpZoneMainDynamicEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpZoneMainDynamicEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpZoneMainDynamicEmptyBinding) bind(component, view, R.layout.item_cp_zone_main_dynamic_empty);
  }
}
