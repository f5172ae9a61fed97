/*
 * Gives typed access to the activity_invite_battle layout: a RecyclerView, a SmartRefreshLayout
 * and a search EditText, plus an InviteBattleActivityVM variable. The subclass passes in the views
 * it finds by id and implements setVm, which stores the value that getVm returns. The static
 * inflate methods create the layout and its binding together, and bind wraps a view that was
 * inflated earlier. The overloads without a component use DataBindingUtil's default one.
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
 * Binding for the activity_invite_battle layout: its views are found by id.
 */
public abstract class ActivityInviteBattleBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.EditText etSearch;

  /**
   * Null until setVm runs; the subclass writes it and getVm reads it.
   */
  @Bindable
  protected me.gardavo.venus.module.room.vm.InviteBattleActivityVM mVm;

  /**
   * Each view is stored once in a final field, so callers always get the instance found at
   * construction.
   */
  protected ActivityInviteBattleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.etSearch = etSearch;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.InviteBattleActivityVM vm);

  @Nullable
  public me.gardavo.venus.module.room.vm.InviteBattleActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBattleBinding>inflateInternal(inflater, R.layout.activity_invite_battle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the view comes back detached.
    return ViewDataBinding.<ActivityInviteBattleBinding>inflateInternal(inflater, R.layout.activity_invite_battle, null, false, component);
  }

  public static ActivityInviteBattleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from activity_invite_battle.
    return (ActivityInviteBattleBinding) bind(component, view, R.layout.activity_invite_battle);
  }
}
