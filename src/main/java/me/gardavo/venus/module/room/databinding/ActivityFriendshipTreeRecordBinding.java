/*
 * Gives typed access to the activity_friendship_tree_record layout: six views held as final fields
 * (a ViewStub, a panel, a close container, a RecyclerView, a SmartRefreshLayout and an empty-state
 * view) plus one FriendshipTreeRecordVM variable. The variable is read through getVm and written
 * only through the subclass's setVm, which also flags a rebind. All inflate and bind overloads
 * resolve to this layout id, and those without a component use DataBindingUtil's default.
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
 * Binding for the activity_friendship_tree_record layout: its views are found by id.
 */
public abstract class ActivityFriendshipTreeRecordBinding extends ViewDataBinding {

  /**
   * A ViewStub is replaced in the hierarchy when inflated, but this field keeps pointing at the
   * stub object, not at the inflated view.
   */
  @NonNull
  public final android.view.ViewStub viewStub;

  @NonNull
  public final android.view.View panelView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout closeView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.view.View emptyView;

  @Bindable
  protected me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM mVm;

  /**
   * Receives views already found by the subclass, in the order of its id slots 1 to 6; the fields
   * are final, so the views cannot be swapped after construction.
   */
  protected ActivityFriendshipTreeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.ViewStub viewStub, android.view.View panelView, androidx.constraintlayout.widget.ConstraintLayout closeView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
    this.panelView = panelView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * Left abstract so the implementation can set its dirty bit and request a rebind along with
   * storing the model.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM vm);

  /**
   * Returns null until setVm is called with a model, or after it is called with null.
   */
  @Nullable
  public me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFriendshipTreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root, when given, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged to the inflation call.
    return ViewDataBinding.<ActivityFriendshipTreeRecordBinding>inflateInternal(inflater, R.layout.activity_friendship_tree_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendshipTreeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendshipTreeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityFriendshipTreeRecordBinding>inflateInternal(inflater, R.layout.activity_friendship_tree_record, null, false, component);
  }

  public static ActivityFriendshipTreeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendshipTreeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_friendship_tree_record layout; the
    // binding found is cast to this type.
    return (ActivityFriendshipTreeRecordBinding) bind(component, view, R.layout.activity_friendship_tree_record);
  }
}
