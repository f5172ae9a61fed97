/*
 * Gives typed access to the 17 views of the activity_singer_request_song_pay layout and to a
 * SingerRequestSongPayVM variable. The views include the content and income areas, four CheckBox
 * tabs, two lists and the close and confirm buttons. Static inflate and bind methods obtain the
 * binding for that layout id, and the concrete subclass then supplies each view to the
 * constructor, which stores it in a final field. The view model is held in mVm, written by the
 * subclass's setVm and read through getVm.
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
 * Binding for the activity_singer_request_song_pay layout: its views are found by id.
 */
public abstract class ActivitySingerRequestSongPayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout incomeLayout;

  @NonNull
  public final android.widget.TextView incomeText;

  @NonNull
  public final android.widget.TextView countText;

  /**
   * The four tabs are CheckBox views, so each keeps its own checked state; nothing in this binding
   * makes them mutually exclusive.
   */
  @NonNull
  public final android.widget.CheckBox totalModeTab;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftRecyclerView;

  @NonNull
  public final android.widget.CheckBox giftPayTab;

  @NonNull
  public final android.widget.CheckBox beanPayTab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRecyclerView;

  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.CheckBox selectModeTab;

  @NonNull
  public final android.widget.FrameLayout countLayout;

  @NonNull
  public final android.widget.TextView songNameText;

  @NonNull
  public final android.widget.TextView singerNameText;

  @NonNull
  public final android.widget.TextView singerMicroNameText;

  /**
   * Null until setVm runs; unlike the singer info binding, setting it attaches no listener to any
   * view.
   */
  @Bindable
  protected me.gardavo.venus.module.user.vm.SingerRequestSongPayVM mVm;

  /**
   * Parameter order matches slots 1 to 17 of the subclass's id table, which are passed by
   * position. Several neighbouring parameters share a type (CheckBox, TextView), so a reordering
   * would still compile.
   */
  protected ActivitySingerRequestSongPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.FrameLayout incomeLayout, android.widget.TextView incomeText, android.widget.TextView countText, android.widget.CheckBox totalModeTab, android.view.View emptyView, androidx.recyclerview.widget.RecyclerView giftRecyclerView, android.widget.CheckBox giftPayTab, android.widget.CheckBox beanPayTab, androidx.recyclerview.widget.RecyclerView userRecyclerView, android.widget.ImageButton closeButton, android.widget.Button confirmButton, android.widget.CheckBox selectModeTab, android.widget.FrameLayout countLayout, android.widget.TextView songNameText, android.widget.TextView singerNameText, android.widget.TextView singerMicroNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.incomeLayout = incomeLayout;
    this.incomeText = incomeText;
    this.countText = countText;
    this.totalModeTab = totalModeTab;
    this.emptyView = emptyView;
    this.giftRecyclerView = giftRecyclerView;
    this.giftPayTab = giftPayTab;
    this.beanPayTab = beanPayTab;
    this.userRecyclerView = userRecyclerView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.selectModeTab = selectModeTab;
    this.countLayout = countLayout;
    this.songNameText = songNameText;
    this.singerNameText = singerNameText;
    this.singerMicroNameText = singerMicroNameText;
  }

  /**
   * The subclass only stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.user.vm.SingerRequestSongPayVM vm);

  /**
   * Returns whatever setVm last stored, or null.
   */
  @Nullable
  public me.gardavo.venus.module.user.vm.SingerRequestSongPayVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySingerRequestSongPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches here or the two-argument variant. Both hand
   * R.layout.activity_singer_request_song_pay to the library, which builds the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerRequestSongPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerRequestSongPayBinding>inflateInternal(inflater, R.layout.activity_singer_request_song_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingerRequestSongPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false, so the returned root is not added to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySingerRequestSongPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingerRequestSongPayBinding>inflateInternal(inflater, R.layout.activity_singer_request_song_pay, null, false, component);
  }

  public static ActivitySingerRequestSongPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root view inflated from this layout.
   */
  @Deprecated
  public static ActivitySingerRequestSongPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingerRequestSongPayBinding) bind(component, view, R.layout.activity_singer_request_song_pay);
  }
}
