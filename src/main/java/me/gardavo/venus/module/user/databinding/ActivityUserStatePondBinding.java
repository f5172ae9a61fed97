/*
 * Declares the typed binding for activity_user_state_pond. It holds one bindable variable in mVm
 * and fourteen views found by id: a StatePondRecyclerView, a SmartRefreshLayout, three ImageViews,
 * four TextViews and five plain Views. The subclass hands all fourteen views to the constructor
 * and implements setVm, while getVm returns the stored value. Callers create the binding through
 * the static inflate and bind overloads, which use DataBindingUtil's default component unless one
 * is given.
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
 * Binding for the activity_user_state_pond layout: its views are found by id.
 */
public abstract class ActivityUserStatePondBinding extends ViewDataBinding {

  /**
   * Typed as the custom StatePondRecyclerView, so its own methods can be called without a cast.
   */
  @NonNull
  public final me.gardavo.venus.module.user.ui.widget.StatePondRecyclerView recyclerView;

  /**
   * Comes from the SmartRefreshLayout library. The layout must declare this exact class, or the
   * subclass cast fails.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * Typed as TextView, so changing the widget class in the layout means changing this field and
   * the subclass cast together.
   */
  @NonNull
  public final android.widget.TextView addStateButton;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final android.view.View interactiveView;

  @NonNull
  public final android.widget.TextView moreButton;

  @NonNull
  public final android.widget.TextView filterText;

  @NonNull
  public final android.view.View friendRedDot;

  @NonNull
  public final android.view.View interactiveRedDot;

  @NonNull
  public final android.widget.ImageView stateIcon;

  @NonNull
  public final android.widget.ImageView stateIconBg;

  @NonNull
  public final android.widget.TextView stateHintText;

  @NonNull
  public final android.view.View tipView;

  @NonNull
  public final android.view.View contentRoot;

  @Bindable
  protected me.gardavo.venus.module.user.vm.UserStatePondVM mVm;

  /**
   * The fourteen views must be passed in this order, because the subclass takes them from
   * bindings[1] through bindings[14].
   */
  protected ActivityUserStatePondBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.module.user.ui.widget.StatePondRecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView backButton, android.widget.TextView addStateButton, android.view.View interactiveView, android.widget.TextView moreButton, android.widget.TextView filterText, android.view.View friendRedDot, android.view.View interactiveRedDot, android.widget.ImageView stateIcon, android.widget.ImageView stateIconBg, android.widget.TextView stateHintText, android.view.View tipView, android.view.View contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backButton = backButton;
    this.addStateButton = addStateButton;
    this.interactiveView = interactiveView;
    this.moreButton = moreButton;
    this.filterText = filterText;
    this.friendRedDot = friendRedDot;
    this.interactiveRedDot = interactiveRedDot;
    this.stateIcon = stateIcon;
    this.stateIconBg = stateIconBg;
    this.stateHintText = stateHintText;
    this.tipView = tipView;
    this.contentRoot = contentRoot;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.UserStatePondVM vm);

  @Nullable
  public me.gardavo.venus.module.user.vm.UserStatePondVM getVm() {
    // Returns null until setVm stores a value.
    return mVm;
  }

  @NonNull
  public static ActivityUserStatePondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStatePondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserStatePondBinding>inflateInternal(inflater, R.layout.activity_user_state_pond, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserStatePondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserStatePondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityUserStatePondBinding>inflateInternal(inflater, R.layout.activity_user_state_pond, null, false, component);
  }

  public static ActivityUserStatePondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserStatePondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityUserStatePondBinding) bind(component, view, R.layout.activity_user_state_pond);
  }
}
