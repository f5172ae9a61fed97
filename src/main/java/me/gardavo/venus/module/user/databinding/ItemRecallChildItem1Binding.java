/*
 * Declares the typed binding for the item_recall_child_item1 layout, which exposes no views,
 * together with its static factories. The inflate overloads build the views and the binding
 * together, bind wraps an existing view, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_recall_child_item1 layout.
 */
public abstract class ItemRecallChildItem1Binding extends ViewDataBinding {

  /**
   * Only subclasses call this, and _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected ItemRecallChildItem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * new view is also added to root.
   */
  @NonNull
  public static ItemRecallChildItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecallChildItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecallChildItem1Binding>inflateInternal(inflater, R.layout.item_recall_child_item1, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root layout params are not applied until the caller places
   * the view.
   */
  @NonNull
  public static ItemRecallChildItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecallChildItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecallChildItem1Binding>inflateInternal(inflater, R.layout.item_recall_child_item1, null, false, component);
  }

  /**
   * Expects a view inflated from item_recall_child_item1 and builds the binding over that view.
   */
  public static ItemRecallChildItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecallChildItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecallChildItem1Binding) bind(component, view, R.layout.item_recall_child_item1);
  }
}
