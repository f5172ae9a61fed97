/*
 * Supplies static factories that return a typed binding for fragment_venus_room_recommend_new,
 * from a fresh inflation or from a view already in a hierarchy. The overloads chain so that each
 * ends in a ViewDataBinding call given R.layout.fragment_venus_room_recommend_new.
 * DataBindingUtil's default component is filled in when the caller gives none. The binding exposes
 * no named views; use getRoot() for the inflated tree.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the fragment_venus_room_recommend_new layout.
 */
public abstract class FragmentVenusRoomRecommendNewBinding extends ViewDataBinding {

  /**
   * Forwards the component, root and local field count to ViewDataBinding unchanged.
   */
  protected FragmentVenusRoomRecommendNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVenusRoomRecommendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusRoomRecommendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<FragmentVenusRoomRecommendNewBinding>inflateInternal(inflater, R.layout.fragment_venus_room_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVenusRoomRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVenusRoomRecommendNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVenusRoomRecommendNewBinding>inflateInternal(inflater, R.layout.fragment_venus_room_recommend_new, null, false, component);
  }

  public static FragmentVenusRoomRecommendNewBinding bind(@NonNull View view) {
    // Shorthand that fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVenusRoomRecommendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVenusRoomRecommendNewBinding) bind(component, view, R.layout.fragment_venus_room_recommend_new);
  }
}
