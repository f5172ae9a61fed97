/*
 * Produces the binding object for item_gift_announcement, either by inflating that layout or by
 * wrapping a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 * Those pass R.layout.item_gift_announcement to the ViewDataBinding runtime, which creates the
 * concrete binding that is returned.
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
 * Binding for the item_gift_announcement layout.
 */
public abstract class ItemGiftAnnouncementBinding extends ViewDataBinding {

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields
   * the subclass watches.
   */
  protected ItemGiftAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component while keeping the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view becomes a child of root. Otherwise root serves only
    // for layout parameters.
    return ViewDataBinding.<ItemGiftAnnouncementBinding>inflateInternal(inflater, R.layout.item_gift_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that is not in any
    // hierarchy yet.
    return ViewDataBinding.<ItemGiftAnnouncementBinding>inflateInternal(inflater, R.layout.item_gift_announcement, null, false, component);
  }

  public static ItemGiftAnnouncementBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_gift_announcement inflation. The runtime's
    // result is cast to this class.
    return (ItemGiftAnnouncementBinding) bind(component, view, R.layout.item_gift_announcement);
  }
}
