/*
 * Connects the inflated activity_stage_performance_detail view tree to eleven typed views and a
 * StagePerformanceDetailVM slot. The public constructor has mapBindings walk the root and fill a
 * twelve-slot array using sViewsWithIds. The private constructor then casts each slot to its view
 * type and hands the views to the parent class. Variable changes go through setVariable or setVm,
 * which set a bit in mDirtyFlags and ask for a rebind. executeBindings later only clears those
 * bits, so the binding itself never writes to a view.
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
 * Binding of activity_stage_performance_detail. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityStagePerformanceDetailBindingImpl extends ActivityStagePerformanceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // start at 1 and run up to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topRankContainer, 1);
    sViewsWithIds.put(R.id.topTipsText, 2);
    sViewsWithIds.put(R.id.rankList, 3);
    sViewsWithIds.put(R.id.countdownText, 4);
    sViewsWithIds.put(R.id.rankButton, 5);
    sViewsWithIds.put(R.id.ruleButton, 6);
    sViewsWithIds.put(R.id.backButton, 7);
    sViewsWithIds.put(R.id.prevButton, 8);
    sViewsWithIds.put(R.id.nextButton, 9);
    sViewsWithIds.put(R.id.giftButton, 10);
    sViewsWithIds.put(R.id.panelView, 11);
  }

  /**
   * Pending-change bits: 0x1 means vm was replaced and 0x2 means a full rebind was asked for. The
   * starting -1 sets every bit, and it lasts only until the constructor's invalidateAll replaces
   * it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityStagePerformanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root plus the eleven ids above. A smaller count would leave no slot for
    // panelView at index 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityStagePerformanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class that the layout uses at that id. A mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind on the same root returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit and drops any pending vm bit, since a full rebind covers
      // that change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit set by setVm or invalidateAll has not yet been cleared by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the vm id is accepted; any other id returns false and changes nothing. A value that is
    // not a StagePerformanceDetailVM throws ClassCastException in the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.StagePerformanceDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.StagePerformanceDetailVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that vm changed, then schedules a pass that ends in
    // executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears every bit and writes to no view, so a rebind's only effect is that
      // hasPendingBindings turns false.
      mDirtyFlags = 0L;
    }
  }
}
