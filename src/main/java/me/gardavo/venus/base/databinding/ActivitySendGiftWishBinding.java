/*
 * Declares the typed binding for activity_send_gift_wish, which exposes no views and no variables
 * beyond the ViewDataBinding base. Its static inflate and bind overloads are the entry points. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding helpers with
 * R.layout.activity_send_gift_wish.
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
 * Binding for the activity_send_gift_wish layout.
 */
public abstract class ActivitySendGiftWishBinding extends ViewDataBinding {

  /**
   * Only a subclass can call this. The local field count it forwards sizes the base class's table
   * of observed fields; the subclass passes 0.
   */
  protected ActivitySendGiftWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySendGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivitySendGiftWishBinding>inflateInternal(inflater, R.layout.activity_send_gift_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendGiftWishBinding>inflateInternal(inflater, R.layout.activity_send_gift_wish, null, false, component);
  }

  public static ActivitySendGiftWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendGiftWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static three-argument bind, not to this overload, so there is no
    // recursion.
    return (ActivitySendGiftWishBinding) bind(component, view, R.layout.activity_send_gift_wish);
  }
}
