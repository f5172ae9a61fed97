/*
 * Gives typed access to the activity_game_rank layout: a TabGroupQv, a FixedViewPager and a header
 * ImageView as final fields, plus one GameRankVM variable. The variable is read through getVm, and
 * only the subclass's setVm writes it, which also marks the binding dirty. Every inflate and bind
 * overload resolves to this layout id, and overloads without a component use DataBindingUtil's
 * default.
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
 * Binding for the activity_game_rank layout: its views are found by id.
 */
public abstract class ActivityGameRankBinding extends ViewDataBinding {

  /**
   * The class type is cast from the slot mapped for R.id.tabGroup, so the layout must declare this
   * exact type under that id.
   */
  @NonNull
  public final me.gardavo.venus.base.view.TabGroupQv tabGroup;

  @NonNull
  public final me.gardavo.venus.base.view.FixedViewPager viewPager;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @Bindable
  protected me.gardavo.venus.module.room.vm.GameRankVM mVm;

  /**
   * Views come in already looked up by the subclass, in slot order 1 to 3; being final, they are
   * fixed for the binding's lifetime.
   */
  protected ActivityGameRankBinding(Object _bindingComponent, View _root, int _localFieldCount, me.gardavo.venus.base.view.TabGroupQv tabGroup, me.gardavo.venus.base.view.FixedViewPager viewPager, android.widget.ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
    this.ivHeader = ivHeader;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind along with storing
   * the model.
   */
  public abstract void setVm(@Nullable me.gardavo.venus.module.room.vm.GameRankVM vm);

  /**
   * Null until setVm is called with a model, or after it is called with null.
   */
  @Nullable
  public me.gardavo.venus.module.room.vm.GameRankVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; with false, root (if present) only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged.
    return ViewDataBinding.<ActivityGameRankBinding>inflateInternal(inflater, R.layout.activity_game_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the caller must attach the root.
    return ViewDataBinding.<ActivityGameRankBinding>inflateInternal(inflater, R.layout.activity_game_rank, null, false, component);
  }

  public static ActivityGameRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_game_rank layout and casts the found binding to
    // this type.
    return (ActivityGameRankBinding) bind(component, view, R.layout.activity_game_rank);
  }
}
