/*
 * Connects the dark-mode-open layout's ten views, found by id, to the base binding and tracks
 * changes to its one vm variable. Construction builds an eleven-slot array with mapBindings and
 * casts slots 1 to 10 in the order the base constructor expects. It then tags the root and calls
 * invalidateAll. Later setVm calls raise bit 0x1 and request a rebind, and the rebind's
 * executeBindings clears every bit without writing to any view.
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
 * Binding of activity_room_dark_mode_open. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomDarkModeOpenBindingImpl extends ActivityRoomDarkModeOpenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers are the positions the private constructor reads. A new id needs a new slot
    // here, a larger size in mapBindings and a matching cast.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.inputEdit, 2);
    sViewsWithIds.put(R.id.countText, 3);
    sViewsWithIds.put(R.id.submitView, 4);
    sViewsWithIds.put(R.id.backView, 5);
    sViewsWithIds.put(R.id.refreshView, 6);
    sViewsWithIds.put(R.id.clearView, 7);
    sViewsWithIds.put(R.id.editView, 8);
    sViewsWithIds.put(R.id.modeLayout, 9);
    sViewsWithIds.put(R.id.inputLayout, 10);
  }

  private long mDirtyFlags = -1L;

  public ActivityRoomDarkModeOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root at slot 0 plus the ten ids above. A smaller size would leave the last slots
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRoomDarkModeOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class the layout uses for that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit above the vm bit, and any non-zero value counts as pending in
      // hasPendingBindings.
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
      // Any id other than BR.vm makes this return false and stores nothing.
      setVm((me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires even when the same vm is set again, because the old value is never compared.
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
      // Any pending vm or invalidation bit is dropped here, and nothing is read from it first.
      mDirtyFlags = 0L;
    }
  }
}
