/*
 * Declares the typed binding for the item_receive_order_great_god_online row. It exposes two views
 * that the implementation finds by id, plus static factories that create the binding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work. Those either inflate the layout through inflateInternal or wrap a
 * view that already holds it. No bindable variables are declared here, so data reaches the row
 * only through setVariable.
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
 * Binding for the item_receive_order_great_god_online layout: its views are found by id.
 */
public abstract class ItemReceiveOrderGreatGodOnlineBinding extends ViewDataBinding {

  /**
   * Filled from the view with id nicknameView. Each binding pass writes the item's nickname into
   * it, or null when no item is set.
   */
  @NonNull
  public final android.widget.TextView nicknameView;

  /**
   * Filled from the view with id greatLevelView; the binding pass never writes to it.
   */
  @NonNull
  public final android.widget.ImageView greatLevelView;

  /**
   * The implementation passes zero for _localFieldCount, because it observes no fields.
   */
  protected ItemReceiveOrderGreatGodOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nicknameView, android.widget.ImageView greatLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameView = nicknameView;
    this.greatLevelView = greatLevelView;
  }

  @NonNull
  public static ItemReceiveOrderGreatGodOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveOrderGreatGodOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated row. The row is also added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemReceiveOrderGreatGodOnlineBinding>inflateInternal(inflater, R.layout.item_receive_order_great_god_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveOrderGreatGodOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveOrderGreatGodOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemReceiveOrderGreatGodOnlineBinding>inflateInternal(inflater, R.layout.item_receive_order_great_god_online, null, false, component);
  }

  public static ItemReceiveOrderGreatGodOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveOrderGreatGodOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_receive_order_great_god_online.
    return (ItemReceiveOrderGreatGodOnlineBinding) bind(component, view, R.layout.item_receive_order_great_god_online);
  }
}
