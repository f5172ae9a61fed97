/*
 * Builds the PK qualifying binding from an inflated view tree and keeps its view model. The
 * constructor asks mapBindings for a 17-slot array: slot 0 is the root, and slots 1 to 16 are the
 * views in the id map, which are cast and handed to the base in that order. setVm stores the
 * model, sets bit 0x1 and schedules a rebind. Because the layout binds nothing, executeBindings
 * only clears the flags.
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
 * Binding of activity_room_pk_qualifying. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomPkQualifyingBindingImpl extends ActivityRoomPkQualifyingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot the view lands in. Adding a view needs a new unique slot, a
    // larger count in mapBindings and a matching cast in the constructor; for example, a 17th id
    // would need 18 slots.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.ruleButton, 2);
    sViewsWithIds.put(R.id.refreshButton, 3);
    sViewsWithIds.put(R.id.endorseContainer, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.seasonImage, 6);
    sViewsWithIds.put(R.id.endorseLayout, 7);
    sViewsWithIds.put(R.id.rankContainer, 8);
    sViewsWithIds.put(R.id.rankTitle, 9);
    sViewsWithIds.put(R.id.rankImage, 10);
    sViewsWithIds.put(R.id.nickName, 11);
    sViewsWithIds.put(R.id.fightValue, 12);
    sViewsWithIds.put(R.id.levelIcon, 13);
    sViewsWithIds.put(R.id.levelLabel, 14);
    sViewsWithIds.put(R.id.starText, 15);
    sViewsWithIds.put(R.id.headerArea, 16);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomPkQualifyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRoomPkQualifyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.gardavo.venus.base.view.FixedViewPager) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings reports true until that pass runs.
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
    // Only BR.vm is accepted. Any other id returns false and leaves the binding unchanged, which
    // tells a generic caller that this layout does not use the variable.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomPKQualifyingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPKQualifyingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORed in so that a pending full invalidation is kept. After construction plus setVm the
      // flags are 0x3, and one pass clears both bits.
      mDirtyFlags |= 0x1L;
    }
    // Tells @Bindable observers of mVm that the model changed before the rebind runs.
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
      // Clearing the flags is all a pass does, so hasPendingBindings returns false until the next
      // setVm or invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
