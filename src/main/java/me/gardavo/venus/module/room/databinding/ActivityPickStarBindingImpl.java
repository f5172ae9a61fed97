/*
 * A concrete binding for activity_pick_star that locates its sixteen views by id, passes them to
 * the base fields, and connects four of them to the view model's click handlers. The model arrives
 * through setVariable or setVm. setVm stores it, sets the listeners straight away and flags a
 * rebind, so executeBindings has nothing left to do but clear the dirty flags.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.BR;

/**
 * Binding of activity_pick_star. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityPickStarBindingImpl extends ActivityPickStarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array, and slot 0 is the root, so numbering starts at
    // 1 and mapBindings is asked for 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPickType, 1);
    sViewsWithIds.put(R.id.ivLauncher, 2);
    sViewsWithIds.put(R.id.pickContainer, 3);
    sViewsWithIds.put(R.id.tvCoinStar, 4);
    sViewsWithIds.put(R.id.tvCostCoin, 5);
    sViewsWithIds.put(R.id.iv_pick_reward, 6);
    sViewsWithIds.put(R.id.tvRewardCount, 7);
    sViewsWithIds.put(R.id.ivRewardCount, 8);
    sViewsWithIds.put(R.id.tvPickProgress, 9);
    sViewsWithIds.put(R.id.pbPickProgress, 10);
    sViewsWithIds.put(R.id.actionGiftContainer, 11);
    sViewsWithIds.put(R.id.pagBackground, 12);
    sViewsWithIds.put(R.id.launchBase, 13);
    sViewsWithIds.put(R.id.pickStart, 14);
    sViewsWithIds.put(R.id.pickGetCoin, 15);
    sViewsWithIds.put(R.id.pickRule, 16);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation. For example, the constructor
   * leaves 0x2, a following setVm makes it 0x3, and executeBindings returns it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityPickStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Each slot is cast to the field type it feeds, so a view of another class under one of these
   * ids would throw ClassCastException here.
   */
  private ActivityPickStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (me.gardavo.venus.base.view.DynamicImageView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared just above, and setRootTag then records this binding on the root
    // view so it can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // the page hands its view model under the base's key (BindingKeys.viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.room.vm.PickStarVM) variable);
    }
    else {
      // Any other id changes nothing and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The layout's clicks go to the view model: 摘星 (onPickClick), the one-key pick icon (onOneKeyPickClick), 获取摘星币
   * (onGetCoinClick), 规则 (onRuleClick).
   */
  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.PickStarVM vm) {
    this.mVm = vm;
    // Each lambda captures the vm of this call, so setting a new model replaces all four
    // listeners, and passing null removes them.
    pickStart.setOnClickListener(vm == null ? null : v -> vm.onPickClick());
    ivPickType.setOnClickListener(vm == null ? null : v -> vm.onOneKeyPickClick());
    pickGetCoin.setOnClickListener(vm == null ? null : v -> vm.onGetCoinClick());
    pickRule.setOnClickListener(vm == null ? null : v -> vm.onRuleClick());
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.vm hear of the change before requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
