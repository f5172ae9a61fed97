/*
 * Implements the activity_friendship_tree_record binding. A static id table tells mapBindings
 * which slot of a seven-slot array each view lands in, and the constructor hands slots 1 to 6 to
 * the base fields. Two dirty bits track state: 0x1 for a new vm and 0x2 for a full invalidate.
 * setVm and setVariable(BR.vm) store the model and request a rebind, while executeBindings only
 * clears the bits.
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
 * Binding of activity_friendship_tree_record. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFriendshipTreeRecordBindingImpl extends ActivityFriendshipTreeRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot mapBindings fills for that id. Slot 0 is the root, so the
    // indices start at 1 and the size passed below is 7 (the root plus six ids); adding an id
    // means changing that size and the constructor casts together.
    sViewsWithIds.put(R.id.viewStub, 1);
    sViewsWithIds.put(R.id.panelView, 2);
    sViewsWithIds.put(R.id.closeView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
  }

  /**
   * -1L sets every bit, so the binding is pending from the start; the constructor's invalidateAll
   * then narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityFriendshipTreeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFriendshipTreeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared under that id in the layout; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.view.ViewStub) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.view.View) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit, one above setVm's 0x1. Trace: the constructor leaves 0x2,
      // a setVm call ORs in 0x1 to give 0x3, and executeBindings brings it back to 0.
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
    if (BR.vm == variableId) {
      // A variable that is not a FriendshipTreeRecordVM throws ClassCastException here; null
      // passes the cast and clears the model.
      setVm((me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.FriendshipTreeRecordVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // OR keeps a pending full-invalidate bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.vm are notified first, and then a rebind is scheduled for the new model.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Both bits are dropped without writing to any view, so hasPendingBindings returns false until
    // the next setVm or invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
