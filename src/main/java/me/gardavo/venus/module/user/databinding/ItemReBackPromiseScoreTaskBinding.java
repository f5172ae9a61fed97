/*
 * Declares the typed binding for the item_re_back_promise_score_task layout, which exposes no
 * views, along with the static factories that create it. The inflate overloads inflate the layout
 * and bind it in one step, bind wraps a view that already exists, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_re_back_promise_score_task layout.
 */
public abstract class ItemReBackPromiseScoreTaskBinding extends ViewDataBinding {

  /**
   * Only subclasses call this, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemReBackPromiseScoreTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout params; with true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static ItemReBackPromiseScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReBackPromiseScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReBackPromiseScoreTaskBinding>inflateInternal(inflater, R.layout.item_re_back_promise_score_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root element's layout params are not
   * applied here.
   */
  @NonNull
  public static ItemReBackPromiseScoreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReBackPromiseScoreTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReBackPromiseScoreTaskBinding>inflateInternal(inflater, R.layout.item_re_back_promise_score_task, null, false, component);
  }

  /**
   * Expects a view inflated from item_re_back_promise_score_task and builds the binding over it.
   */
  public static ItemReBackPromiseScoreTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static ItemReBackPromiseScoreTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReBackPromiseScoreTaskBinding) bind(component, view, R.layout.item_re_back_promise_score_task);
  }
}
