/*
 * Typed factories for ItemSingerRecommendBinding over the item_singer_recommend layout. Inflating
 * goes through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind, both with R.layout.item_singer_recommend and a cast to this type. The
 * shorter overloads fill in DataBindingUtil's default component, and the component-taking ones are
 * deprecated.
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
 * Binding for the item_singer_recommend layout.
 */
public abstract class ItemSingerRecommendBinding extends ViewDataBinding {

  /**
   * Passes the number of observable local fields on; the implementation for this layout gives 0.
   */
  protected ItemSingerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSingerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot, only adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingerRecommendBinding>inflateInternal(inflater, R.layout.item_singer_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, as no parent is supplied.
    return ViewDataBinding.<ItemSingerRecommendBinding>inflateInternal(inflater, R.layout.item_singer_recommend, null, false, component);
  }

  public static ItemSingerRecommendBinding bind(@NonNull View view) {
    // Takes the root view of an inflated item_singer_recommend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingerRecommendBinding) bind(component, view, R.layout.item_singer_recommend);
  }
}
