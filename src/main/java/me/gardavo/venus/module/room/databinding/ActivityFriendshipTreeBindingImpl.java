/*
 * Fills the friendship-tree binding: it looks up twenty-three views by id into a twenty-four slot
 * array and passes them to the abstract parent in declaration order. setVm and setVariable store
 * the FriendshipTreeVM and set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * clears the mask without writing to any view.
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
 * Binding of activity_friendship_tree. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFriendshipTreeBindingImpl extends ActivityFriendshipTreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot the constructor reads; slot 0 is kept for the root, so the ids take
    // 1 to 23 in field order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomBar, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rvContribution, 5);
    sViewsWithIds.put(R.id.myAvatar, 6);
    sViewsWithIds.put(R.id.myLabel, 7);
    sViewsWithIds.put(R.id.rewardImage, 8);
    sViewsWithIds.put(R.id.treeImage, 9);
    sViewsWithIds.put(R.id.treeUserLayout, 10);
    sViewsWithIds.put(R.id.rankEntry, 11);
    sViewsWithIds.put(R.id.moreButton, 12);
    sViewsWithIds.put(R.id.lookCpButton, 13);
    sViewsWithIds.put(R.id.shareButton, 14);
    sViewsWithIds.put(R.id.tagEntry, 15);
    sViewsWithIds.put(R.id.bgImage, 16);
    sViewsWithIds.put(R.id.expProgress, 17);
    sViewsWithIds.put(R.id.expText, 18);
    sViewsWithIds.put(R.id.levelText, 19);
    sViewsWithIds.put(R.id.rankText, 20);
    sViewsWithIds.put(R.id.rewardDot, 21);
    sViewsWithIds.put(R.id.tagRedPoint, 22);
    sViewsWithIds.put(R.id.accompanyLayout, 23);
  }

  /**
   * Dirty mask guarded by this object's monitor: 0x1 means the vm changed, 0x2 means a full
   * rebind. It starts at -1 with all bits set until the constructor's invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityFriendshipTreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots: the root at 0 plus the twenty-three id'd views at 1 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityFriendshipTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the type its field declares; a view in the layout of another type under
    // one of these ids would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ProgressBar) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[23]);
    ((View) bindings[0]).setTag(null);
    // Registers this binding on the root view after its plain tag is cleared; invalidateAll then
    // asks for the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x2 outright, so any earlier vm bit is replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // Any set bit, vm or full rebind, counts as pending; the check reads the mask under the
        // same lock as its writers.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is handled; other ids return false so the caller knows this layout lacks them. A
    // value of another type throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.FriendshipTreeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.FriendshipTreeVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // Example: after the constructor the mask is 0x2; setVm makes it 0x3, and executeBindings
      // resets it to 0.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the @Bindable vm property, then requests a rebind so executeBindings
    // runs.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered, so nothing triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the mask; no view is updated from the vm.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
