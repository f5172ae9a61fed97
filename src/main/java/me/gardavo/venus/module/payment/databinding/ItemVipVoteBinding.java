/*
 * Static factories for the item_vip_vote binding. The overloads without a component fill in
 * DataBindingUtil's default component and defer to the deprecated overloads. Those overloads
 * inflate R.layout.item_vip_vote through ViewDataBinding, or bind a view already inflated from it.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.payment.R;

/**
 * Binding for the item_vip_vote layout.
 */
public abstract class ItemVipVoteBinding extends ViewDataBinding {

  /**
   * The local field count is the number of observable fields the subclass watches.
   */
  protected ItemVipVoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipVoteBinding>inflateInternal(inflater, R.layout.item_vip_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemVipVoteBinding>inflateInternal(inflater, R.layout.item_vip_vote, null, false, component);
  }

  public static ItemVipVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_vip_vote layout for this cast to hold.
    return (ItemVipVoteBinding) bind(component, view, R.layout.item_vip_vote);
  }
}
