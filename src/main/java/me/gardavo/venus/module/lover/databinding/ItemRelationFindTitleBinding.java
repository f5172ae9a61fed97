/*
 * Typed entry points for the item_relation_find_title binding: inflate overloads make the views
 * from the layout and bind overloads wrap views already inflated from it. Overloads without a
 * component use DataBindingUtil's default and forward to deprecated ones, which pass
 * R.layout.item_relation_find_title to ViewDataBinding.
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
 * Binding for the item_relation_find_title layout.
 */
public abstract class ItemRelationFindTitleBinding extends ViewDataBinding {

  /**
   * The subclass supplies a field count of 0, having no observable fields.
   */
  protected ItemRelationFindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the views to root; false keeps them detached and uses a non-null root
   * only for layout parameters.
   */
  @NonNull
  public static ItemRelationFindTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindTitleBinding>inflateInternal(inflater, R.layout.item_relation_find_title, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemRelationFindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationFindTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationFindTitleBinding>inflateInternal(inflater, R.layout.item_relation_find_title, null, false, component);
  }

  public static ItemRelationFindTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationFindTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_relation_find_title, since the binding is looked
    // up by that layout id.
    return (ItemRelationFindTitleBinding) bind(component, view, R.layout.item_relation_find_title);
  }
}
