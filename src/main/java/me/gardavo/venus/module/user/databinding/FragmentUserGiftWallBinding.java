/*
 * Static ways to get a fragment_user_gift_wall binding, either by inflating the layout or by
 * binding an inflated root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them rely on ViewDataBinding resolving the
 * binding from the layout id.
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
 * Binding for the fragment_user_gift_wall layout.
 */
public abstract class FragmentUserGiftWallBinding extends ViewDataBinding {

  protected FragmentUserGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the new root matching layout params without
    // adding it to root.
    return ViewDataBinding.<FragmentUserGiftWallBinding>inflateInternal(inflater, R.layout.fragment_user_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form, with a null parent and no attachment.
    return ViewDataBinding.<FragmentUserGiftWallBinding>inflateInternal(inflater, R.layout.fragment_user_gift_wall, null, false, component);
  }

  public static FragmentUserGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type the lookup produces for this layout id.
    return (FragmentUserGiftWallBinding) bind(component, view, R.layout.fragment_user_gift_wall);
  }
}
