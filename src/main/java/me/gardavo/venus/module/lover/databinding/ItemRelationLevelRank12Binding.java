/*
 * Typed binding for the item_relation_level_rank1_2 layout that exposes its llLeft linear layout
 * as a field. The inflate overloads create views from the layout, the bind overloads wrap a tree
 * already inflated from it, and each plain overload passes DataBindingUtil's default component to
 * a deprecated one that gives R.layout.item_relation_level_rank1_2 to ViewDataBinding.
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
 * Binding for the item_relation_level_rank1_2 layout: its views are found by id.
 */
public abstract class ItemRelationLevelRank12Binding extends ViewDataBinding {

  /**
   * The LinearLayout with id llLeft, taken from slot 1 of the mapped views by the subclass
   * constructor and final after that.
   */
  @NonNull
  public final android.widget.LinearLayout llLeft;

  protected ItemRelationLevelRank12Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
  }

  /**
   * When attachToRoot is true the views go under root; otherwise a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemRelationLevelRank12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationLevelRank12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationLevelRank12Binding>inflateInternal(inflater, R.layout.item_relation_level_rank1_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ItemRelationLevelRank12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationLevelRank12Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationLevelRank12Binding>inflateInternal(inflater, R.layout.item_relation_level_rank1_2, null, false, component);
  }

  public static ItemRelationLevelRank12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationLevelRank12Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_relation_level_rank1_2, since the binding is looked
    // up by that layout id.
    return (ItemRelationLevelRank12Binding) bind(component, view, R.layout.item_relation_level_rank1_2);
  }
}
