/*
 * Gives typed access to the layout_user_gift_wall_search layout. The binding has no view fields,
 * so callers can only inflate the layout or wrap a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default one and pass the layout id to the base class,
 * which creates the concrete subclass.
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
 * Binding for the layout_user_gift_wall_search layout.
 */
public abstract class LayoutUserGiftWallSearchBinding extends ViewDataBinding {

  /**
   * The implementation of this layout passes zero observable fields.
   */
  protected LayoutUserGiftWallSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the root is not
   * added to it.
   */
  @NonNull
  public static LayoutUserGiftWallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserGiftWallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserGiftWallSearchBinding>inflateInternal(inflater, R.layout.layout_user_gift_wall_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutUserGiftWallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserGiftWallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserGiftWallSearchBinding>inflateInternal(inflater, R.layout.layout_user_gift_wall_search, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * layout_user_gift_wall_search.
   */
  public static LayoutUserGiftWallSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserGiftWallSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserGiftWallSearchBinding) bind(component, view, R.layout.layout_user_gift_wall_search);
  }
}
