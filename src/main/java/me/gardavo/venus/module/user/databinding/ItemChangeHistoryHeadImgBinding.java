/*
 * Typed factory for the item_change_history_head_img binding, with inflate overloads that create
 * the view tree and bind overloads that attach to an existing view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms,
 * which pass the layout id to ViewDataBinding.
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
 * Binding for the item_change_history_head_img layout.
 */
public abstract class ItemChangeHistoryHeadImgBinding extends ViewDataBinding {

  protected ItemChangeHistoryHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller's root and attachToRoot reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeHistoryHeadImgBinding>inflateInternal(inflater, R.layout.item_change_history_head_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeHistoryHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the tree comes back detached, without layout parameters
    // from any parent, for the caller to add.
    return ViewDataBinding.<ItemChangeHistoryHeadImgBinding>inflateInternal(inflater, R.layout.item_change_history_head_img, null, false, component);
  }

  public static ItemChangeHistoryHeadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeHistoryHeadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the generic bind finds for this layout id to this type.
    return (ItemChangeHistoryHeadImgBinding) bind(component, view, R.layout.item_change_history_head_img);
  }
}
