/*
 * Exposes the views of the activity_lover_link_order layout as public final fields, along with a
 * LoverLinkOrderVM variable that callers can set. The constructor receives views already found by
 * id and stores them. Three of them, the treasure, charm and star-god containers, arrive as
 * FrameLayouts and are wrapped in their include binding classes. Static inflate and bind overloads
 * hand the layout id to the ViewDataBinding helpers, which build the concrete subclass; that
 * subclass supplies setVm.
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
 * Binding for the activity_lover_link_order layout: its views are found by id.
 */
public abstract class ActivityLoverLinkOrderBinding extends ViewDataBinding {

  /**
   * The field block stores the views found by id; each one is set once, by the constructor.
   */
  @NonNull
  public final android.widget.TextView greatTitle;

  @NonNull
  public final android.view.View greatDivider;

  @NonNull
  public final android.widget.FrameLayout greatStatsLayout;

  @NonNull
  public final android.widget.FrameLayout greatPriceLayout;

  /**
   * Typed as the app's HeadWithWidgetView, so the view found for headView must be of that class or
   * the subclass's cast fails.
   */
  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headView;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * Built from the treasure FrameLayout; this class keeps no separate field for the raw container.
   */
  @NonNull
  public final IncludeLoverLinkTreasureBinding layoutTreasure;

  /**
   * Built from the charm FrameLayout, in the same way as layoutTreasure.
   */
  @NonNull
  public final IncludeLoverLinkCharmBinding layoutCharm;

  @NonNull
  public final android.widget.ImageView ivMemberIcon;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvVoiceLevel;

  @NonNull
  public final android.widget.TextView tvOrderNum;

  @NonNull
  public final android.widget.TextView tvGodRate;

  /**
   * Built from the star-god FrameLayout, like the other two include wrappers.
   */
  @NonNull
  public final IncludeLoverLinkStarGodBinding layoutStarGod;

  /**
   * contentLayout is declared before the buttons here, but it is the last constructor parameter:
   * field order and parameter order differ.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView btnInviteOrder;

  @NonNull
  public final android.widget.TextView btnSendOrder;

  @Bindable
  protected me.gardavo.venus.module.lover.vm.LoverLinkOrderVM mVm;

  /**
   * The parameter order is the contract the subclass's cast list must follow: the two buttons come
   * before contentLayout at the end. Every argument is stored as given except the three include
   * containers, which are wrapped.
   */
  protected ActivityLoverLinkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView greatTitle, android.view.View greatDivider, android.widget.FrameLayout greatStatsLayout, android.widget.FrameLayout greatPriceLayout, me.gardavo.venus.base.view.HeadWithWidgetView headView, android.widget.TextView tvNickname, android.widget.TextView tvCity, android.widget.TextView tvUserId, android.widget.FrameLayout layoutTreasure, android.widget.FrameLayout layoutCharm, android.widget.ImageView ivMemberIcon, android.widget.TextView tvPrice, android.widget.TextView tvVoiceLevel, android.widget.TextView tvOrderNum, android.widget.TextView tvGodRate, android.widget.FrameLayout layoutStarGod, android.widget.TextView btnInviteOrder, android.widget.TextView btnSendOrder, android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatTitle = greatTitle;
    this.greatDivider = greatDivider;
    this.greatStatsLayout = greatStatsLayout;
    this.greatPriceLayout = greatPriceLayout;
    this.headView = headView;
    this.tvNickname = tvNickname;
    this.tvCity = tvCity;
    this.tvUserId = tvUserId;
    // A new wrapper is created per binding instance, so each inflated layout gets its own include
    // objects.
    this.layoutTreasure = new IncludeLoverLinkTreasureBinding(layoutTreasure);
    this.layoutCharm = new IncludeLoverLinkCharmBinding(layoutCharm);
    this.ivMemberIcon = ivMemberIcon;
    this.tvPrice = tvPrice;
    this.tvVoiceLevel = tvVoiceLevel;
    this.tvOrderNum = tvOrderNum;
    this.tvGodRate = tvGodRate;
    this.layoutStarGod = new IncludeLoverLinkStarGodBinding(layoutStarGod);
    this.contentLayout = contentLayout;
    this.btnInviteOrder = btnInviteOrder;
    this.btnSendOrder = btnSendOrder;
  }

  /**
   * Abstract, so that the concrete class can also mark itself dirty and request a rebind whenever
   * a new object is set.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.lover.vm.LoverLinkOrderVM vm);

  @Nullable
  public me.gardavo.venus.module.lover.vm.LoverLinkOrderVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component and forwards to the component-taking overload.
   */
  @NonNull
  public static ActivityLoverLinkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverLinkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lover_link_order, attached to root only if attachToRoot is true,
    // and returns the binding the runtime built for it.
    return ViewDataBinding.<ActivityLoverLinkOrderBinding>inflateInternal(inflater, R.layout.activity_lover_link_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoverLinkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoverLinkOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to add the root
    // view.
    return ViewDataBinding.<ActivityLoverLinkOrderBinding>inflateInternal(inflater, R.layout.activity_lover_link_order, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityLoverLinkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoverLinkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class for the view from the given layout id.
    return (ActivityLoverLinkOrderBinding) bind(component, view, R.layout.activity_lover_link_order);
  }
}
