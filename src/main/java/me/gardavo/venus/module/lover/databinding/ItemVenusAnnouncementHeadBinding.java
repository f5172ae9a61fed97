/*
 * Gives typed entry points for the item_venus_announcement_head layout. The inflate overloads
 * create its view tree, and the bind overloads wrap a tree already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the component-taking
 * versions. Those versions alone pass R.layout.item_venus_announcement_head to ViewDataBinding,
 * which returns the typed binding.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;

/**
 * Binding for the item_venus_announcement_head layout.
 */
public abstract class ItemVenusAnnouncementHeadBinding extends ViewDataBinding {

  /**
   * Forwards the observed-field count; this layout's implementation passes 0.
   */
  protected ItemVenusAnnouncementHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When root is non-null its layout params are applied, and attachToRoot true also makes the
   * inflated view a child of root.
   */
  @NonNull
  public static ItemVenusAnnouncementHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenusAnnouncementHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides that item_venus_announcement_head is inflated; the component may
    // be null.
    return ViewDataBinding.<ItemVenusAnnouncementHeadBinding>inflateInternal(inflater, R.layout.item_venus_announcement_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemVenusAnnouncementHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVenusAnnouncementHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVenusAnnouncementHeadBinding>inflateInternal(inflater, R.layout.item_venus_announcement_head, null, false, component);
  }

  /**
   * Expects the root view of an item_venus_announcement_head inflation, since the binding is
   * looked up by that layout id.
   */
  public static ItemVenusAnnouncementHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVenusAnnouncementHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by that id returning this binding type.
    return (ItemVenusAnnouncementHeadBinding) bind(component, view, R.layout.item_venus_announcement_head);
  }
}
