/*
 * Typed handle on the activity_group_family_user layout. It exposes five views as final fields:
 * anchorView, headerView, the memberList of custom type, a plain roomList RecyclerView, and a
 * SmartRefreshLayout. It also holds a GroupFamilyUserVM under the variable id vm. The static
 * factories inflate or bind the layout and return the generated subclass, whose constructor
 * supplies every view once. The view model is written through the subclass's setVm and read back
 * by getVm.
 */
package me.gardavo.venus.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;

/**
 * Binding for the activity_group_family_user layout: its views are found by id.
 */
public abstract class ActivityGroupFamilyUserBinding extends ViewDataBinding {

  /**
   * A plain View, set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.view.View anchorView;

  /**
   * Uses the project's AutoRefreshLoadRecyclerView type, so the view with the memberList id must
   * be of that class.
   */
  @NonNull
  public final me.gardavo.venus.base.view.AutoRefreshLoadRecyclerView memberList;

  /**
   * A plain RecyclerView, unlike the custom type used for memberList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roomList;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that class for this id, or the
   * subclass's cast fails.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout roomRefreshLayout;

  /**
   * A plain View, like anchorView.
   */
  @NonNull
  public final android.view.View headerView;

  /**
   * Bindable, so the notifyPropertyChanged call in setVm reaches listeners.
   */
  @Bindable
  protected me.gardavo.venus.module.chat.vm.GroupFamilyUserVM mVm;

  /**
   * The arguments follow field order; anchorView and headerView share a type, so swapping them
   * would compile and assign the wrong views.
   */
  protected ActivityGroupFamilyUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchorView, me.gardavo.venus.base.view.AutoRefreshLoadRecyclerView memberList, androidx.recyclerview.widget.RecyclerView roomList, com.scwang.smart.refresh.layout.SmartRefreshLayout roomRefreshLayout, android.view.View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.memberList = memberList;
    this.roomList = roomList;
    this.roomRefreshLayout = roomRefreshLayout;
    this.headerView = headerView;
  }

  public abstract void setVm(@Nullable me.gardavo.venus.module.chat.vm.GroupFamilyUserVM vm);

  @Nullable
  public me.gardavo.venus.module.chat.vm.GroupFamilyUserVM getVm() {
    // Returns null until a model is set.
    return mVm;
  }

  @NonNull
  public static ActivityGroupFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params.
    return ViewDataBinding.<ActivityGroupFamilyUserBinding>inflateInternal(inflater, R.layout.activity_group_family_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must insert the root.
    return ViewDataBinding.<ActivityGroupFamilyUserBinding>inflateInternal(inflater, R.layout.activity_group_family_user, null, false, component);
  }

  public static ActivityGroupFamilyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupFamilyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (ActivityGroupFamilyUserBinding) bind(component, view, R.layout.activity_group_family_user);
  }
}
