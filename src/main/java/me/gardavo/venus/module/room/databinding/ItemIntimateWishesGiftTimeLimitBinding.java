/*
 * Creates the binding for the item_intimate_wishes_gift_time_limit layout. The inflate overloads
 * turn R.layout.item_intimate_wishes_gift_time_limit into views through inflateInternal. The bind
 * overloads attach a binding to an existing view. Every overload without a component argument
 * forwards with DataBindingUtil.getDefaultComponent(), so each call chain ends in a method that
 * names this layout id.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the item_intimate_wishes_gift_time_limit layout.
 */
public abstract class ItemIntimateWishesGiftTimeLimitBinding extends ViewDataBinding {

  /**
   * Called by subclasses, which supply the component, the root view and their local field count.
   */
  protected ItemIntimateWishesGiftTimeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemIntimateWishesGiftTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If root is null, the view is created without parent
    // layout parameters and is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntimateWishesGiftTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach here or the two-argument variant; each passes the same layout id,
    // so the binding type always matches the layout.
    return ViewDataBinding.<ItemIntimateWishesGiftTimeLimitBinding>inflateInternal(inflater, R.layout.item_intimate_wishes_gift_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntimateWishesGiftTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntimateWishesGiftTimeLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntimateWishesGiftTimeLimitBinding>inflateInternal(inflater, R.layout.item_intimate_wishes_gift_time_limit, null, false, component);
  }

  public static ItemIntimateWishesGiftTimeLimitBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout for the cast in the other
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntimateWishesGiftTimeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntimateWishesGiftTimeLimitBinding) bind(component, view, R.layout.item_intimate_wishes_gift_time_limit);
  }
}
