/*
 * Builds the choose-order binding. mapBindings puts three views found by id into slots 1 to 3 of
 * an array, with the root at slot 0, and the base constructor receives those views. The vm comes
 * in through setVm or setVariable; each raises a dirty bit and requests a rebind. executeBindings
 * only resets the flags, so the vm updates no view. mDirtyFlags is read and written under the
 * instance lock.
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
 * Binding of activity_room_choose_order. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomChooseOrderBindingImpl extends ActivityRoomChooseOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its view takes in the bindings array. For example,
    // R.id.recyclerView goes to slot 2, which the private constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityRoomChooseOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 is the root plus the three mapped views. It must stay one more than the largest
    // slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRoomChooseOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 pending, so hasPendingBindings returns true until the first executeBindings.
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
    // Any other id returns false without touching mVm. A value of another type throws
    // ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomChooseOrderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomChooseOrderVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORs the bit so a pending full invalidation (0x2) is kept, giving 0x3.
      mDirtyFlags |= 0x1L;
    }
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
