/*
 * Provides typed factory methods for the item_user_gift_title layout binding. The inflate
 * overloads create the view tree and its binding together, while bind wraps a view that already
 * came from this layout; all of them end in one of the library's static helpers with this class's
 * layout id.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;

/**
 * Binding for the item_user_gift_title layout.
 */
public abstract class ItemUserGiftTitleBinding extends ViewDataBinding {

  /**
   * Holds no views of its own; the library base keeps the root.
   */
  protected ItemUserGiftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUserGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own binding component; the non-deprecated forms pass the
    // default one.
    return ViewDataBinding.<ItemUserGiftTitleBinding>inflateInternal(inflater, R.layout.item_user_gift_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result has no parent and the caller attaches its root view.
    return ViewDataBinding.<ItemUserGiftTitleBinding>inflateInternal(inflater, R.layout.item_user_gift_title, null, false, component);
  }

  public static ItemUserGiftTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGiftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserGiftTitleBinding) bind(component, view, R.layout.item_user_gift_title);
  }
}
