/*
 * Entry point for activity_fish_pond_game_user_list. It exposes five views found by id and a
 * nullable FishPondUserListVM variable called vm. The static inflate and bind methods create a
 * binding from a layout id or an existing root. The subclass fills the view fields once, in its
 * constructor, and implements setVm, which stores the view model, announces the change under BR.vm
 * and schedules a rebind. getVm returns whatever setVm last stored, and null before the first
 * call.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.messybiz.R;

/**
 * Binding for the activity_fish_pond_game_user_list layout: its views are found by id.
 */
public abstract class ActivityFishPondGameUserListBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped views, the R.id.statsText entry; final, so it is set once per
   * binding.
   */
  @NonNull
  public final android.widget.TextView statsText;

  /**
   * Slot 2 of the mapped array, looked up through R.id.userCountText.
   */
  @NonNull
  public final android.widget.TextView userCountText;

  /**
   * Slot 3, mapped from R.id.titleView.
   */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Slot 4, mapped from R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Slot 5, mapped from R.id.refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected me.gardavo.venus.module.messybiz.vm.FishPondUserListVM mVm;

  /**
   * The view parameters follow slots 1 to 5 of the subclass's mapped array. Any reorder must
   * change both sides, or a view lands in the wrong field or a cast fails.
   */
  protected ActivityFishPondGameUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView statsText, android.widget.TextView userCountText, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsText = statsText;
    this.userCountText = userCountText;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store vm in mVm, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.messybiz.vm.FishPondUserListVM vm);

  @Nullable
  public me.gardavo.venus.module.messybiz.vm.FishPondUserListVM getVm() {
    // Null until setVm or setVariable with BR.vm has stored a value.
    return mVm;
  }

  @NonNull
  public static ActivityFishPondGameUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFishPondGameUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityFishPondGameUserListBinding>inflateInternal(inflater, R.layout.activity_fish_pond_game_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFishPondGameUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFishPondGameUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityFishPondGameUserListBinding>inflateInternal(inflater, R.layout.activity_fish_pond_game_user_list, null, false, component);
  }

  public static ActivityFishPondGameUserListBinding bind(@NonNull View view) {
    // view should be the root of an activity_fish_pond_game_user_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFishPondGameUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (ActivityFishPondGameUserListBinding) bind(component, view, R.layout.activity_fish_pond_game_user_list);
  }
}
