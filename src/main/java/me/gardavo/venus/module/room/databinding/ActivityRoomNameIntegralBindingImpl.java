/*
 * Binds the name-integral activity layout: mapBindings fills a four-slot array with the root at
 * slot 0, the tab group and view pager found by id at slots 1 and 2, and the included day-item
 * layout at slot 3, and the private constructor hands them to the superclass. A view model set
 * through setVm or setVariable is kept and flags a rebind, but executeBindings only clears the
 * flags, so no view reads it here.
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
 * Binding of activity_room_name_integral. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomNameIntegralBindingImpl extends ActivityRoomNameIntegralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all; the root at slot 0 includes item_room_name_integral_day, whose binding
    // lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"item_room_name_integral_day"},
        new int[] {3},
        new int[] {R.layout.item_room_name_integral_day});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabGroup, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomNameIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRoomNameIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.gardavo.venus.base.view.TabGroupQv) bindings[1]
        , (me.gardavo.venus.base.view.FixedViewPager) bindings[2]
        , (ItemRoomNameIntegralDayBinding) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Registers the day-item binding as contained in this one, so the data binding library routes
    // its rebind requests through this binding.
    setContainedBinding(this.myDayItem);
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
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomNameIntegralVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomNameIntegralVM vm) {
    this.mVm = vm;
    synchronized (this) {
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
