/*
 * Declares the typed binding for activity_set_gift_wish, which offers no view fields and no
 * variables of its own. Callers get an instance through the static inflate or bind overloads. The
 * overloads that take no component pass DataBindingUtil's default one on to the deprecated
 * overloads, and these call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_set_gift_wish.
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
 * Binding for the activity_set_gift_wish layout.
 */
public abstract class ActivitySetGiftWishBinding extends ViewDataBinding {

  /**
   * Protected so that only the concrete subclass creates instances. The count forwarded here is
   * the number of observable fields the base class tracks, which is 0 from the subclass.
   */
  protected ActivitySetGiftWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySetGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<ActivitySetGiftWishBinding>inflateInternal(inflater, R.layout.activity_set_gift_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGiftWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetGiftWishBinding>inflateInternal(inflater, R.layout.activity_set_gift_wish, null, false, component);
  }

  public static ActivitySetGiftWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGiftWishBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind called here is the inherited static helper, chosen by its argument
    // types, not this method.
    return (ActivitySetGiftWishBinding) bind(component, view, R.layout.activity_set_gift_wish);
  }
}
