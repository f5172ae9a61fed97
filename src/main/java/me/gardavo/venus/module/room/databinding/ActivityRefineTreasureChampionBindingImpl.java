/*
 * A concrete binding for activity_refine_treasure_champion that locates thirteen views by id,
 * passes them up to the base fields, and stores the view model without binding anything from it.
 * setVm and invalidateAll set dirty bits and request a rebind. When the rebind runs,
 * executeBindings simply clears those bits.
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
 * Binding of activity_refine_treasure_champion. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRefineTreasureChampionBindingImpl extends ActivityRefineTreasureChampionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 13 because slot 0 holds the root, which is why mapBindings below is
    // asked for 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backView, 1);
    sViewsWithIds.put(R.id.taskContainer, 2);
    sViewsWithIds.put(R.id.rewardContainer, 3);
    sViewsWithIds.put(R.id.myScoreLayout, 4);
    sViewsWithIds.put(R.id.myHeadImgView, 5);
    sViewsWithIds.put(R.id.myNicknameView, 6);
    sViewsWithIds.put(R.id.myScoreView, 7);
    sViewsWithIds.put(R.id.distanceScoreView, 8);
    sViewsWithIds.put(R.id.championBgView, 9);
    sViewsWithIds.put(R.id.headImgView, 10);
    sViewsWithIds.put(R.id.championNameView, 11);
    sViewsWithIds.put(R.id.championScoreView, 12);
    sViewsWithIds.put(R.id.championTimeView, 13);
  }

  /**
   * 0x1 flags a new model and 0x2 an invalidation. For example, construction leaves 0x2, setVm
   * makes it 0x3, and executeBindings sets it to 0, which ends the true result from
   * hasPendingBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityRefineTreasureChampionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityRefineTreasureChampionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field type, so a view of another class under one of these ids
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind, and hasPendingBindings returns true until it runs.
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
    // Only BR.vm is taken, and every other id leaves the model as it is and returns false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RefineTreasureChampionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RefineTreasureChampionVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells BR.vm observers of the change before requestRebind queues
    // executeBindings.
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
