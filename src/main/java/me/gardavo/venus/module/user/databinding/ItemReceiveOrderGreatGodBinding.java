/*
 * Declares the typed binding for item_receive_order_great_god, holding seven of its views as
 * public final fields, along with the static factories that create it. The inflate overloads
 * inflate the layout and bind it in one step, bind wraps an existing view, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The fields are filled once, by
 * the constructor, from the views that the generated subclass looks up by id.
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
 * Binding for the item_receive_order_great_god layout: its views are found by id.
 */
public abstract class ItemReceiveOrderGreatGodBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView starGodLevelView;

  @NonNull
  public final android.widget.ImageView greatView;

  /**
   * The binding never configures this list, so its adapter and layout manager have to be set by
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView skillRecyclerView;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * This is the only field the subclass writes to: each binding pass sets it to the bound item's
   * nickname.
   */
  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.ImageView singerCertificationView;

  @NonNull
  public final android.widget.TextView singerLevelView;

  /**
   * Views arrive in this parameter order, and the subclass passes binding slots 1 to 7 in the same
   * order, so reordering these parameters means reordering those casts.
   */
  protected ItemReceiveOrderGreatGodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView starGodLevelView, android.widget.ImageView greatView, androidx.recyclerview.widget.RecyclerView skillRecyclerView, android.widget.LinearLayout contentLayout, android.widget.TextView nicknameView, android.widget.ImageView singerCertificationView, android.widget.TextView singerLevelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starGodLevelView = starGodLevelView;
    this.greatView = greatView;
    this.skillRecyclerView = skillRecyclerView;
    this.contentLayout = contentLayout;
    this.nicknameView = nicknameView;
    this.singerCertificationView = singerCertificationView;
    this.singerLevelView = singerLevelView;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static ItemReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveOrderGreatGodBinding>inflateInternal(inflater, R.layout.item_receive_order_great_god, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveOrderGreatGodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiveOrderGreatGodBinding>inflateInternal(inflater, R.layout.item_receive_order_great_god, null, false, component);
  }

  /**
   * Expects a view inflated from item_receive_order_great_god; its seven fields come from that
   * view's ids.
   */
  public static ItemReceiveOrderGreatGodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveOrderGreatGodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiveOrderGreatGodBinding) bind(component, view, R.layout.item_receive_order_great_god);
  }
}
