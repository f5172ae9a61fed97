/*
 * Gives typed access to the layout_user_gift_wall_tab layout. The binding exposes no views, so
 * callers can only inflate the layout or wrap a view inflated from it. The overloads without a
 * component fill in DataBindingUtil's default one and pass the layout id to the base class, which
 * builds the matching subclass.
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
 * Binding for the layout_user_gift_wall_tab layout.
 */
public abstract class LayoutUserGiftWallTabBinding extends ViewDataBinding {

  /**
   * Subclasses give the number of observable fields they watch through the local field count.
   */
  protected LayoutUserGiftWallTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the returned root
   * stays detached.
   */
  @NonNull
  public static LayoutUserGiftWallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserGiftWallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserGiftWallTabBinding>inflateInternal(inflater, R.layout.layout_user_gift_wall_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout parameters.
   */
  @NonNull
  public static LayoutUserGiftWallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserGiftWallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserGiftWallTabBinding>inflateInternal(inflater, R.layout.layout_user_gift_wall_tab, null, false, component);
  }

  /**
   * The cast on the base result depends on the view having been inflated from
   * layout_user_gift_wall_tab.
   */
  public static LayoutUserGiftWallTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserGiftWallTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserGiftWallTabBinding) bind(component, view, R.layout.layout_user_gift_wall_tab);
  }
}
